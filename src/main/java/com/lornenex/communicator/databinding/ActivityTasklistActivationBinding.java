/*
 * Binds the task list activation screen, which has a refreshable list, an empty-state image and
 * message, a blocking progress overlay, a header, an incident DataItemView and the shared toolbar.
 * inflate builds the tree from its layout and hands the root to bind. bind looks up eleven
 * descendants by id in a fixed order, wraps the toolbar in a nested binding, and builds the
 * immutable binding only once all of them exist. The first absent id ends the lookup and produces
 * a NullPointerException naming that id.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;
import com.lornenex.communicator.ui.widget.DataItemView;
import com.lornenex.communicator.ui.widget.HeaderView;

public final class ActivityTasklistActivationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar blockingProgressBar;

  /**
   * Looked up separately from progressBar, so the layout carries two independent progress
   * indicators that callers must show and hide on their own.
   */
  @NonNull
  public final RelativeLayout blockingProgressView;

  /**
   * Same object as rootView; bind casts the root rather than searching for a child with this name.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final DataItemView incidentItem;

  @NonNull
  public final RecyclerView listView;

  /**
   * Wraps the included toolbar, whose children are resolved by LayoutToolbarBinding.bind, not by
   * this class.
   */
  @NonNull
  public final LayoutToolbarBinding mainToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  @NonNull
  public final HeaderView tasklistsHeader;

  private ActivityTasklistActivationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar blockingProgressBar, @NonNull RelativeLayout blockingProgressView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView emptyImage,
      @NonNull TextView emptyMessage, @NonNull RelativeLayout emptyView,
      @NonNull DataItemView incidentItem, @NonNull RecyclerView listView,
      @NonNull LayoutToolbarBinding mainToolbar, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout refreshContainer, @NonNull HeaderView tasklistsHeader) {
    this.rootView = rootView;
    this.blockingProgressBar = blockingProgressBar;
    this.blockingProgressView = blockingProgressView;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyImage = emptyImage;
    this.emptyMessage = emptyMessage;
    this.emptyView = emptyView;
    this.incidentItem = incidentItem;
    this.listView = listView;
    this.mainToolbar = mainToolbar;
    this.progressBar = progressBar;
    this.refreshContainer = refreshContainer;
    this.tasklistsHeader = tasklistsHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTasklistActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached, and the inflater has no parent from which to build
    // its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTasklistActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout root itself; attaching, when
    // asked, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_tasklist_activation, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTasklistActivationBinding bind(@NonNull View rootView) {
    int id;
    // Every null check breaks to the throw after this block; only the return inside it leaves the
    // method normally.
    missingId: {
      // id is updated before each lookup so the error can name the one that failed; if
      // blocking_progress_bar and tasklists_header are both missing, blocking_progress_bar is
      // reported because it comes first.
      id = R.id.blocking_progress_bar;
      ProgressBar blockingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (blockingProgressBar == null) {
        break missingId;
      }

      id = R.id.blocking_progress_view;
      RelativeLayout blockingProgressView = ViewBindings.findChildViewById(rootView, id);
      if (blockingProgressView == null) {
        break missingId;
      }

      // This cast runs after the two blocking lookups, so a missing blocking view is reported
      // before a root that is not a CoordinatorLayout fails with ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_message;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.empty_view;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.incident_item;
      DataItemView incidentItem = ViewBindings.findChildViewById(rootView, id);
      if (incidentItem == null) {
        break missingId;
      }

      id = R.id.list_view;
      // The result goes into a typed local, so a view with this id but another class fails with
      // ClassCastException instead of taking the missing-view path.
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      View mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }
      // Only the toolbar's presence is checked here; the nested bind then resolves the toolbar's
      // own children.
      LayoutToolbarBinding binding_mainToolbar = LayoutToolbarBinding.bind(mainToolbar);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh_container;
      SwipeRefreshLayout refreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (refreshContainer == null) {
        break missingId;
      }

      id = R.id.tasklists_header;
      HeaderView tasklistsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tasklistsHeader == null) {
        break missingId;
      }

      // rootView is cast again for the root field and is the same object stored in
      // coordinatorLayout.
      return new ActivityTasklistActivationBinding((CoordinatorLayout) rootView,
          blockingProgressBar, blockingProgressView, coordinatorLayout, emptyImage, emptyMessage,
          emptyView, incidentItem, listView, binding_mainToolbar, progressBar, refreshContainer,
          tasklistsHeader);
    }
    // The message carries the package-qualified resource name of the id left in id by the last
    // lookup attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
