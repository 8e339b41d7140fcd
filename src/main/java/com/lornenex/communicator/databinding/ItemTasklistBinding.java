/*
 * Binds the item_tasklist layout, rooted in a RelativeLayout, to a holder of typed references.
 * These are text views for assignment, count, description, modification time and title, a
 * TasklistProgressBar, a platform ProgressBar, and the nested layouts tasklistDetails,
 * tasklistItemContent and tasklistProgressLayout. inflate builds the tree and passes its root to
 * bind. bind searches the descendants one id at a time, in field order, and either builds the full
 * holder or throws naming the first id it could not find.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;
import com.lornenex.communicator.ui.widget.TasklistProgressBar;

public final class ItemTasklistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView assignedTo;

  @NonNull
  public final TextView assignedToLabel;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView modifiedOn;

  @NonNull
  public final TasklistProgressBar taskProgressBar;

  @NonNull
  public final LinearLayout tasklistDetails;

  @NonNull
  public final RelativeLayout tasklistItem;

  @NonNull
  public final RelativeLayout tasklistItemContent;

  @NonNull
  public final LinearLayout tasklistProgressLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ProgressBar translationProgressBar;

  private ItemTasklistBinding(@NonNull RelativeLayout rootView, @NonNull TextView assignedTo,
      @NonNull TextView assignedToLabel, @NonNull TextView count, @NonNull TextView description,
      @NonNull TextView modifiedOn, @NonNull TasklistProgressBar taskProgressBar,
      @NonNull LinearLayout tasklistDetails, @NonNull RelativeLayout tasklistItem,
      @NonNull RelativeLayout tasklistItemContent, @NonNull LinearLayout tasklistProgressLayout,
      @NonNull TextView title, @NonNull ProgressBar translationProgressBar) {
    this.rootView = rootView;
    this.assignedTo = assignedTo;
    this.assignedToLabel = assignedToLabel;
    this.count = count;
    this.description = description;
    this.modifiedOn = modifiedOn;
    this.taskProgressBar = taskProgressBar;
    this.tasklistDetails = tasklistDetails;
    this.tasklistItem = tasklistItem;
    this.tasklistItemContent = tasklistItemContent;
    this.tasklistProgressLayout = tasklistProgressLayout;
    this.title = title;
    this.translationProgressBar = translationProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTasklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTasklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the item's own root, which bind casts. The
    // parent still shapes the layout parameters, and attaching afterwards through addView needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_tasklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTasklistBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.assigned_to;
      TextView assignedTo = ViewBindings.findChildViewById(rootView, id);
      if (assignedTo == null) {
        break missingId;
      }

      id = R.id.assigned_to_label;
      TextView assignedToLabel = ViewBindings.findChildViewById(rootView, id);
      if (assignedToLabel == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.modified_on;
      TextView modifiedOn = ViewBindings.findChildViewById(rootView, id);
      if (modifiedOn == null) {
        break missingId;
      }

      id = R.id.task_progress_bar;
      // The lookup is typed to the app's own TasklistProgressBar, so a view of another class under
      // this id raises ClassCastException here rather than taking the missing-view path.
      TasklistProgressBar taskProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (taskProgressBar == null) {
        break missingId;
      }

      id = R.id.tasklist_details;
      LinearLayout tasklistDetails = ViewBindings.findChildViewById(rootView, id);
      if (tasklistDetails == null) {
        break missingId;
      }

      // tasklistItem is the root itself, cast rather than searched because findChildViewById skips
      // the root. The constructor therefore receives this same object twice.
      RelativeLayout tasklistItem = (RelativeLayout) rootView;

      id = R.id.tasklist_item_content;
      RelativeLayout tasklistItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tasklistItemContent == null) {
        break missingId;
      }

      id = R.id.tasklist_progress_layout;
      LinearLayout tasklistProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (tasklistProgressLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.translation_progress_bar;
      // translationProgressBar is a platform ProgressBar, separate from taskProgressBar above, and
      // both must be present for bind to succeed.
      ProgressBar translationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (translationProgressBar == null) {
        break missingId;
      }

      return new ItemTasklistBinding((RelativeLayout) rootView, assignedTo, assignedToLabel, count,
          description, modifiedOn, taskProgressBar, tasklistDetails, tasklistItem,
          tasklistItemContent, tasklistProgressLayout, title, translationProgressBar);
    }
    // When several views are missing, only the first in search order is reported. For example,
    // with count and title both absent, id still holds R.id.count at the break, so the message
    // names count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
