/*
 * Binds the alerts list layout, rooted in a RelativeLayout that is also exposed as
 * pagedListLayout, to its empty-state views, swipe-refresh container, recycler list, retry view
 * and a nested progress-bar binding. Inflation goes through bind, which looks up each child by ID
 * in order. It throws a NullPointerException naming the first one not found. The loading indicator
 * is found as a plain View and then wrapped by WidgetHorizontalProgressBarBinding.bind.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;
import com.lornenex.communicator.ui.widget.RetryView;

public final class FragmentAlertsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final TextView emptyTitle;

  /**
   * A nested binding rather than a view; its own root is the view found under the
   * horizontalLoadingIndicator ID.
   */
  @NonNull
  public final WidgetHorizontalProgressBarBinding horizontalLoadingIndicator;

  /**
   * Same object as rootView; bind assigns it from the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout pagedListLayout;

  @NonNull
  public final RecyclerView pagedListView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RetryView retryView;

  private FragmentAlertsListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emptyImage, @NonNull LinearLayout emptyLayout,
      @NonNull TextView emptyMessage, @NonNull TextView emptyTitle,
      @NonNull WidgetHorizontalProgressBarBinding horizontalLoadingIndicator,
      @NonNull RelativeLayout pagedListLayout, @NonNull RecyclerView pagedListView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RetryView retryView) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyLayout = emptyLayout;
    this.emptyMessage = emptyMessage;
    this.emptyTitle = emptyTitle;
    this.horizontalLoadingIndicator = horizontalLoadingIndicator;
    this.pagedListLayout = pagedListLayout;
    this.pagedListView = pagedListView;
    this.refreshLayout = refreshLayout;
    this.retryView = retryView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here and done by hand below when requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_alerts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertsListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.emptyMessage;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.emptyTitle;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.horizontalLoadingIndicator;
      // Found as a plain View because this ID marks a nested layout whose children are bound on
      // the next step by their own binding class.
      View horizontalLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLoadingIndicator == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure raised inside the nested bind surfaces
      // before pagedListView, refreshLayout or retryView are checked.
      WidgetHorizontalProgressBarBinding binding_horizontalLoadingIndicator = WidgetHorizontalProgressBarBinding.bind(horizontalLoadingIndicator);

      // The root carries this ID and findChildViewById searches only below the root, hence the
      // direct cast, which throws a ClassCastException for a root that is not a RelativeLayout.
      RelativeLayout pagedListLayout = (RelativeLayout) rootView;

      id = R.id.pagedListView;
      RecyclerView pagedListView = ViewBindings.findChildViewById(rootView, id);
      if (pagedListView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.retryView;
      RetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw view, so callers reach the indicator's children
      // through that binding's own fields.
      return new FragmentAlertsListBinding((RelativeLayout) rootView, emptyImage, emptyLayout,
          emptyMessage, emptyTitle, binding_horizontalLoadingIndicator, pagedListLayout,
          pagedListView, refreshLayout, retryView);
    }
    // Names only the first missing view, as in "Missing required view with ID:
    // com.lornenex.communicator:id/emptyImage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
