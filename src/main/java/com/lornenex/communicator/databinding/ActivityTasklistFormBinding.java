/*
 * Binds the task list form screen: a list, an extended floating button for adding a task, a
 * progress bar with its surrounding progress view, and the shared toolbar. inflate builds the tree
 * and passes its root to bind. bind casts the root, then looks up five descendants in order,
 * stopping at the first missing one with a NullPointerException that names it. On success it
 * returns an immutable binding whose coordinatorLayout field is the root itself.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ActivityTasklistFormBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, since bind casts the root instead of looking this up.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ExtendedFloatingActionButton fabAddTask;

  @NonNull
  public final RecyclerView listView;

  /**
   * Nested binding for the included toolbar, so its inner views come from LayoutToolbarBinding.
   */
  @NonNull
  public final LayoutToolbarBinding mainToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressView;

  private ActivityTasklistFormBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ExtendedFloatingActionButton fabAddTask, @NonNull RecyclerView listView,
      @NonNull LayoutToolbarBinding mainToolbar, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout progressView) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.fabAddTask = fabAddTask;
    this.listView = listView;
    this.mainToolbar = mainToolbar;
    this.progressBar = progressBar;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTasklistFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTasklistFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root; attachment, if
    // requested, is done by addView below.
    View root = inflater.inflate(R.layout.activity_tasklist_form, parent, false);
    // A true attachToParent needs a non-null parent, because parent is dereferenced directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTasklistFormBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw; the return inside runs only when
    // all five children were found.
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException before a missing view can be reported.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // id is assigned before each lookup so it names the failing one; if fab_add_task and
      // progress_view are both missing, fab_add_task is reported.
      id = R.id.fab_add_task;
      ExtendedFloatingActionButton fabAddTask = ViewBindings.findChildViewById(rootView, id);
      if (fabAddTask == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      View mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }
      // Only the toolbar root is checked here; its children are resolved by the nested bind.
      LayoutToolbarBinding binding_mainToolbar = LayoutToolbarBinding.bind(mainToolbar);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_view;
      RelativeLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      return new ActivityTasklistFormBinding((CoordinatorLayout) rootView, coordinatorLayout,
          fabAddTask, listView, binding_mainToolbar, progressBar, progressView);
    }
    // getResourceName turns the failing id into a package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
