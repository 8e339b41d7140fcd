/*
 * Binds the content folder layout, whose root RelativeLayout also serves as contentContainer. The
 * layout holds a RecyclerView, a swipe-refresh container, an empty-state view with image and
 * message, a loading bar, and two children that get binding classes of their own. bind looks up
 * eight children in order and wraps those two in their bindings, so callers reach the search bar
 * and the snack view through nested binding objects rather than raw views. Any absent child stops
 * bind with an exception naming that id, so a returned binding has all ten fields filled.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class FragmentContentFolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final RecyclerView contentView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  /**
   * Holds a nested binding made from the child with id search_bar_layout rather than the raw view.
   */
  @NonNull
  public final SearchBarLayoutBinding searchBarLayout;

  @NonNull
  public final WidgetContentUpdateBinding snackView;

  private FragmentContentFolderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentContainer, @NonNull RecyclerView contentView,
      @NonNull ImageView emptyImage, @NonNull TextView emptyMessage,
      @NonNull RelativeLayout emptyView, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull SwipeRefreshLayout refreshContainer, @NonNull SearchBarLayoutBinding searchBarLayout,
      @NonNull WidgetContentUpdateBinding snackView) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.contentView = contentView;
    this.emptyImage = emptyImage;
    this.emptyMessage = emptyMessage;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.refreshContainer = refreshContainer;
    this.searchBarLayout = searchBarLayout;
    this.snackView = snackView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_content_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentFolderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // Taken before any id is assigned: the root is cast directly, so if rootView is not a
      // RelativeLayout, bind fails here with a ClassCastException before any child is checked.
      RelativeLayout contentContainer = (RelativeLayout) rootView;

      id = R.id.contentView;
      RecyclerView contentView = ViewBindings.findChildViewById(rootView, id);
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
      SwipeRefreshLayout refreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (refreshContainer == null) {
        break missingId;
      }

      id = R.id.search_bar_layout;
      // Found as a plain View. The typed wrapper is built from it on the next step only after the
      // null check passes, so a missing child still gets this file's error message.
      View searchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBarLayout == null) {
        break missingId;
      }
      SearchBarLayoutBinding binding_searchBarLayout = SearchBarLayoutBinding.bind(searchBarLayout);

      id = R.id.snackView;
      View snackView = ViewBindings.findChildViewById(rootView, id);
      if (snackView == null) {
        break missingId;
      }
      // The snack view is wrapped the same way. As the last lookup, a missing snackView is
      // reported only when all seven earlier children were found.
      WidgetContentUpdateBinding binding_snackView = WidgetContentUpdateBinding.bind(snackView);

      return new FragmentContentFolderBinding((RelativeLayout) rootView, contentContainer,
          contentView, emptyImage, emptyMessage, emptyView, progressBar, refreshContainer,
          binding_searchBarLayout, binding_snackView);
    }
    // For example, if emptyView is absent, id still holds R.id.emptyView from the last assignment,
    // so the message names emptyView rather than any later child such as progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
