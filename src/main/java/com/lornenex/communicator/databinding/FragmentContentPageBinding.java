/*
 * Binds the content page layout, which holds a WebView, an empty-state view, a loading bar, a
 * custom swipe-refresh container, a translation frame and a snack view with its own nested
 * binding. The root RelativeLayout is exposed twice, as the value of getRoot and as
 * contentContainer. Callers get an instance from inflate or bind. bind resolves eight children in
 * a fixed order and throws a NullPointerException naming the first missing one, so any instance it
 * returns has no null fields.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;
import com.lornenex.communicator.ui.core.CustomSwipeRefreshLayout;

public final class FragmentContentPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final WebView contentView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final CustomSwipeRefreshLayout refreshContainer;

  /**
   * A nested binding built from the child with id snackView, so callers use its fields instead of
   * the raw view.
   */
  @NonNull
  public final WidgetContentUpdateBinding snackView;

  @NonNull
  public final FrameLayout translationContainer;

  private FragmentContentPageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentContainer, @NonNull WebView contentView,
      @NonNull ImageView emptyImage, @NonNull TextView emptyMessage,
      @NonNull RelativeLayout emptyView, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull CustomSwipeRefreshLayout refreshContainer,
      @NonNull WidgetContentUpdateBinding snackView, @NonNull FrameLayout translationContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.contentView = contentView;
    this.emptyImage = emptyImage;
    this.emptyMessage = emptyMessage;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.refreshContainer = refreshContainer;
    this.snackView = snackView;
    this.translationContainer = translationContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root. With attachToRoot true the
    // inflater would return the parent instead, which bind could not use, so attaching is done by
    // hand on the next step.
    View root = inflater.inflate(R.layout.fragment_content_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with a ClassCastException rather
      // than the missing-view error. contentContainer is the same object as rootView.
      RelativeLayout contentContainer = (RelativeLayout) rootView;

      id = R.id.contentView;
      WebView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.emptyMessage;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.emptyView;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refreshContainer;
      // The declared type is the app's own swipe-refresh class, so a view of any other class
      // carrying this id fails the implicit cast.
      CustomSwipeRefreshLayout refreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (refreshContainer == null) {
        break missingId;
      }

      id = R.id.snackView;
      View snackView = ViewBindings.findChildViewById(rootView, id);
      if (snackView == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind never receives null and a missing
      // snackView is reported with this binding's message.
      WidgetContentUpdateBinding binding_snackView = WidgetContentUpdateBinding.bind(snackView);

      id = R.id.translationContainer;
      FrameLayout translationContainer = ViewBindings.findChildViewById(rootView, id);
      if (translationContainer == null) {
        break missingId;
      }

      return new FragmentContentPageBinding((RelativeLayout) rootView, contentContainer, contentView,
          emptyImage, emptyMessage, emptyView, progressBar, refreshContainer, binding_snackView,
          translationContainer);
    }
    // Worked example: with every child present except translationContainer, all seven earlier
    // checks pass and id ends as R.id.translationContainer. The message reads "Missing required
    // view with ID: " plus a name of the form package:id/translationContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
