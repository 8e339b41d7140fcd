/*
 * Binds the poll option detail layout: a swipe-refresh container, a RecyclerView of responding
 * contacts, a loading-more progress bar and an empty-state group of image, layout and message. The
 * inflate methods create the tree from R.layout.fragment_poll_option_detail, attach it to a parent
 * if asked, and hand the root to bind. bind checks six children in a fixed order and either builds
 * the binding or throws, naming the first id it could not find. The root passed to bind must be a
 * RelativeLayout.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class FragmentPollOptionDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final ProgressBar loadingMore;

  @NonNull
  public final SwipeRefreshLayout pollOptionDetailSwipeRefresh;

  @NonNull
  public final RecyclerView responseListOfContacts;

  private FragmentPollOptionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emptyImage, @NonNull RelativeLayout emptyLayout,
      @NonNull TextView emptyMessage, @NonNull ProgressBar loadingMore,
      @NonNull SwipeRefreshLayout pollOptionDetailSwipeRefresh,
      @NonNull RecyclerView responseListOfContacts) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyLayout = emptyLayout;
    this.emptyMessage = emptyMessage;
    this.loadingMore = loadingMore;
    this.pollOptionDetailSwipeRefresh = pollOptionDetailSwipeRefresh;
    this.responseListOfContacts = responseListOfContacts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPollOptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied and the new tree is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPollOptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attach set to true would return the parent rather than the new root, so attach
    // stays false here and bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_poll_option_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPollOptionDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_message;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.loading_more;
      ProgressBar loadingMore = ViewBindings.findChildViewById(rootView, id);
      if (loadingMore == null) {
        break missingId;
      }

      // findChildViewById searches every descendant of rootView, not only direct children, so
      // nesting in the layout does not change the lookup.
      id = R.id.poll_option_detail_swipe_refresh;
      SwipeRefreshLayout pollOptionDetailSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pollOptionDetailSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.response_list_of_contacts;
      // The lookup result is cast to the variable's type, so a view of another class under this id
      // throws ClassCastException instead of taking the missing-view path.
      RecyclerView responseListOfContacts = ViewBindings.findChildViewById(rootView, id);
      if (responseListOfContacts == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentPollOptionDetailBinding((RelativeLayout) rootView, emptyImage, emptyLayout,
          emptyMessage, loadingMore, pollOptionDetailSwipeRefresh, responseListOfContacts);
    }
    // Example: if loading_more is absent, the message reads Missing required view with ID:
    // com.lornenex.communicator:id/loading_more, and the swipe-refresh layout and list are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
