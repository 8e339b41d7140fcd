/*
 * Wraps the task form layout so callers get typed references to its toolbar, remove button and two
 * DataItemView entries instead of searching by id. Both inflate overloads end in bind, which finds
 * every required descendant of the root and wraps the included toolbar in its own
 * LayoutToolbarBinding. It then either returns a fully populated binding or throws, naming the
 * first id it could not find. All references are final, so one binding describes one inflated tree
 * for its whole life.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;
import com.lornenex.communicator.ui.widget.DataItemView;
import com.google.android.material.button.MaterialButton;

public final class ActivityTaskFormBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DataItemView description;

  /**
   * A nested binding rather than a raw view, so the toolbar's own children are reached through
   * LayoutToolbarBinding.
   */
  @NonNull
  public final LayoutToolbarBinding mainToolbar;

  @NonNull
  public final MaterialButton removeTask;

  @NonNull
  public final DataItemView title;

  private ActivityTaskFormBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull DataItemView description,
      @NonNull LayoutToolbarBinding mainToolbar, @NonNull MaterialButton removeTask,
      @NonNull DataItemView title) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.description = description;
    this.mainToolbar = mainToolbar;
    this.removeTask = removeTask;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root, not the
    // parent; the parent is still used to build layout parameters.
    View root = inflater.inflate(R.layout.activity_task_form, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskFormBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, so reaching the
    // return means all four children exist.
    missingId: {
      // A root that is not a CoordinatorLayout fails here with a ClassCastException, before any
      // lookup runs.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // id is set before each lookup so that after a break it still holds the failing id; with
      // description and title both absent, the message names description because it is checked
      // first.
      id = R.id.description;
      DataItemView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      View mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_mainToolbar = LayoutToolbarBinding.bind(mainToolbar);

      id = R.id.remove_task;
      MaterialButton removeTask = ViewBindings.findChildViewById(rootView, id);
      if (removeTask == null) {
        break missingId;
      }

      id = R.id.title;
      DataItemView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityTaskFormBinding((CoordinatorLayout) rootView, coordinatorLayout,
          description, binding_mainToolbar, removeTask, title);
    }
    // getResourceName gives a package-qualified name such as com.lornenex.communicator:id/title
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
