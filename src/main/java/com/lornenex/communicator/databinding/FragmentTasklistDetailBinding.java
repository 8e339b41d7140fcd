/*
 * Holds typed references to the views of the fragment_tasklist_detail layout, whose root is a
 * CoordinatorLayout. The inflate overloads create the tree and pass its root to bind; bind casts
 * the root, then looks up fourteen required children in a fixed order and builds the binding only
 * when all are found. Any missing child ends the search with a NullPointerException naming its
 * resource, and a child of the wrong type ends it with a ClassCastException. Several field types
 * are app-specific widget classes that are assigned here but not configured.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;
import com.lornenex.communicator.ui.core.NoScrollRecyclerView;
import com.lornenex.communicator.ui.widget.DataItemView;
import com.lornenex.communicator.ui.widget.HeaderView;
import com.lornenex.communicator.ui.widget.TasklistProgressBar;

/**
 * Generated binding class for fragment_tasklist_detail.xml.
 */
public final class FragmentTasklistDetailBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot already typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root cast, not from a child lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Typed as plain View, so any widget carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TasklistProgressBar progressLayout;

  @NonNull
  public final DataItemView taskAssignedByText;

  @NonNull
  public final DataItemView taskAssignedToText;

  @NonNull
  public final DataItemView taskCreatedOnText;

  @NonNull
  public final TextView taskDescHeadText;

  @NonNull
  public final ImageView taskExpandMoreView;

  @NonNull
  public final LinearLayout taskExpandView;

  @NonNull
  public final DataItemView taskIncidentText;

  @NonNull
  public final HeaderView taskLabel;

  @NonNull
  public final RelativeLayout taskListDetails;

  @NonNull
  public final TextView taskTitleHeadText;

  /**
   * R.id.tasks_list is the same int used by FragmentTasklistBinding, but each binding searches
   * only its own tree, so the two never find each other's list.
   */
  @NonNull
  public final NoScrollRecyclerView tasksList;

  private FragmentTasklistDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull View divider,
      @NonNull ProgressBar progressBar, @NonNull TasklistProgressBar progressLayout,
      @NonNull DataItemView taskAssignedByText, @NonNull DataItemView taskAssignedToText,
      @NonNull DataItemView taskCreatedOnText, @NonNull TextView taskDescHeadText,
      @NonNull ImageView taskExpandMoreView, @NonNull LinearLayout taskExpandView,
      @NonNull DataItemView taskIncidentText, @NonNull HeaderView taskLabel,
      @NonNull RelativeLayout taskListDetails, @NonNull TextView taskTitleHeadText,
      @NonNull NoScrollRecyclerView tasksList) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.divider = divider;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.taskAssignedByText = taskAssignedByText;
    this.taskAssignedToText = taskAssignedToText;
    this.taskCreatedOnText = taskCreatedOnText;
    this.taskDescHeadText = taskDescHeadText;
    this.taskExpandMoreView = taskExpandMoreView;
    this.taskExpandView = taskExpandView;
    this.taskIncidentText = taskIncidentText;
    this.taskLabel = taskLabel;
    this.taskListDetails = taskListDetails;
    this.taskTitleHeadText = taskTitleHeadText;
    this.tasksList = tasksList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from its layout_* attributes and
   * stays detached.
   */
  @NonNull
  public static FragmentTasklistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTasklistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added afterwards, and only if
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tasklist_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTasklistDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks to the shared error path after the block, with id still set to the
    // lookup that failed.
    missingId: {
      // The cast comes first, so a wrong root type throws ClassCastException before any child is
      // checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // findChildViewById is generic, so assigning to a typed local casts the result. A view with
      // this id but another class throws ClassCastException instead of the missing-view error.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the root's children and their subtrees, not the
      // root itself, so deeply nested views like these are still found.
      id = R.id.progress_layout;
      TasklistProgressBar progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.task_assigned_by_text;
      DataItemView taskAssignedByText = ViewBindings.findChildViewById(rootView, id);
      if (taskAssignedByText == null) {
        break missingId;
      }

      id = R.id.task_assigned_to_text;
      DataItemView taskAssignedToText = ViewBindings.findChildViewById(rootView, id);
      if (taskAssignedToText == null) {
        break missingId;
      }

      id = R.id.task_created_on_text;
      DataItemView taskCreatedOnText = ViewBindings.findChildViewById(rootView, id);
      if (taskCreatedOnText == null) {
        break missingId;
      }

      id = R.id.task_desc_head_text;
      TextView taskDescHeadText = ViewBindings.findChildViewById(rootView, id);
      if (taskDescHeadText == null) {
        break missingId;
      }

      id = R.id.task_expand_more_view;
      ImageView taskExpandMoreView = ViewBindings.findChildViewById(rootView, id);
      if (taskExpandMoreView == null) {
        break missingId;
      }

      id = R.id.task_expand_view;
      LinearLayout taskExpandView = ViewBindings.findChildViewById(rootView, id);
      if (taskExpandView == null) {
        break missingId;
      }

      id = R.id.task_incident_text;
      DataItemView taskIncidentText = ViewBindings.findChildViewById(rootView, id);
      if (taskIncidentText == null) {
        break missingId;
      }

      id = R.id.task_label;
      HeaderView taskLabel = ViewBindings.findChildViewById(rootView, id);
      if (taskLabel == null) {
        break missingId;
      }

      id = R.id.task_list_details;
      RelativeLayout taskListDetails = ViewBindings.findChildViewById(rootView, id);
      if (taskListDetails == null) {
        break missingId;
      }

      id = R.id.task_title_head_text;
      TextView taskTitleHeadText = ViewBindings.findChildViewById(rootView, id);
      if (taskTitleHeadText == null) {
        break missingId;
      }

      id = R.id.tasks_list;
      NoScrollRecyclerView tasksList = ViewBindings.findChildViewById(rootView, id);
      if (tasksList == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as coordinatorLayout, so both fields end
      // up pointing at one object.
      return new FragmentTasklistDetailBinding((CoordinatorLayout) rootView, coordinatorLayout,
          divider, progressBar, progressLayout, taskAssignedByText, taskAssignedToText,
          taskCreatedOnText, taskDescHeadText, taskExpandMoreView, taskExpandView,
          taskIncidentText, taskLabel, taskListDetails, taskTitleHeadText, tasksList);
    }
    // Only the first miss in lookup order is reported. If both task_label and tasks_list are
    // absent, the message names task_label, since it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
