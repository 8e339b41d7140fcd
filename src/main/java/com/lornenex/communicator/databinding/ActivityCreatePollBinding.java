/*
 * Binds the activity_create_poll layout, rooted at a RelativeLayout, to an attachments list, a
 * toolbar, a progress bar and a plain ScrollView. bind runs the same ordered lookups as the
 * create-alert binding, differing only in the scroll view's type. It throws NullPointerException
 * naming the first missing child. inflate only creates the tree, attaches it if asked and
 * delegates to bind.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;
import com.lornenex.communicator.ui.core.NoScrollListView;

public final class ActivityCreatePollBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoScrollListView attachmentsList;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rootContainer;

  /**
   * A framework ScrollView, so the view with id scroll_view in this layout must be a ScrollView
   * and not a NestedScrollView, which does not extend it.
   */
  @NonNull
  public final ScrollView scrollView;

  private ActivityCreatePollBinding(@NonNull RelativeLayout rootView,
      @NonNull NoScrollListView attachmentsList, @NonNull Toolbar mainToolbar,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rootContainer,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.attachmentsList = attachmentsList;
    this.mainToolbar = mainToolbar;
    this.progressBar = progressBar;
    this.rootContainer = rootContainer;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view as the layout's root,
    // which bind then treats as the RelativeLayout root.
    View root = inflater.inflate(R.layout.activity_create_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePollBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order matters for error reporting: with several children missing, only the first in the
    // sequence attachments_list, main_toolbar, progressBar, scroll_view is named.
    missingId: {
      id = R.id.attachments_list;
      NoScrollListView attachmentsList = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsList == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root doubles as rootContainer; this cast runs before the scroll view lookup, so a
      // wrong root type is reported as ClassCastException even if scroll_view is also missing.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new ActivityCreatePollBinding((RelativeLayout) rootView, attachmentsList, mainToolbar,
          progressBar, rootContainer, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
