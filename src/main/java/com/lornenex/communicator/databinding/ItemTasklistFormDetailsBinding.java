/*
 * Binds the item_tasklist_form_details layout to a holder of its views. These are a header text
 * view, the root LinearLayout exposed as itemLayout, and DataItemView widgets for title,
 * description, selectAssignees, selectWatchers, selectIncidentV1, selectIncidentV2 and
 * emptyTasksView. inflate builds the tree and hands the root to bind. bind searches the
 * descendants in field order, stopping at the first missing id and throwing with its name. Nothing
 * is built until every lookup has succeeded, so a returned holder never lacks a view.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;
import com.lornenex.communicator.ui.widget.DataItemView;

public final class ItemTasklistFormDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DataItemView description;

  @NonNull
  public final DataItemView emptyTasksView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final DataItemView selectAssignees;

  @NonNull
  public final DataItemView selectIncidentV1;

  @NonNull
  public final DataItemView selectIncidentV2;

  @NonNull
  public final DataItemView selectWatchers;

  @NonNull
  public final DataItemView title;

  private ItemTasklistFormDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull DataItemView description, @NonNull DataItemView emptyTasksView,
      @NonNull TextView headerText, @NonNull LinearLayout itemLayout,
      @NonNull DataItemView selectAssignees, @NonNull DataItemView selectIncidentV1,
      @NonNull DataItemView selectIncidentV2, @NonNull DataItemView selectWatchers,
      @NonNull DataItemView title) {
    this.rootView = rootView;
    this.description = description;
    this.emptyTasksView = emptyTasksView;
    this.headerText = headerText;
    this.itemLayout = itemLayout;
    this.selectAssignees = selectAssignees;
    this.selectIncidentV1 = selectIncidentV1;
    this.selectIncidentV2 = selectIncidentV2;
    this.selectWatchers = selectWatchers;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTasklistFormDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTasklistFormDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater must return the new root, not the parent, for bind to cast it, so attachToRoot
    // stays false. Attaching happens next and assumes a non-null parent.
    View root = inflater.inflate(R.layout.item_tasklist_form_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTasklistFormDetailsBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.description;
      // Most lookups here are typed to the app's DataItemView, so a view of another class under
      // one of these ids raises ClassCastException instead of the missing-view exception.
      DataItemView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.empty_tasks_view;
      DataItemView emptyTasksView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTasksView == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // itemLayout is the root itself, taken directly because findChildViewById only searches
      // below the root, so it and getRoot() return the same object.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.select_assignees;
      DataItemView selectAssignees = ViewBindings.findChildViewById(rootView, id);
      if (selectAssignees == null) {
        break missingId;
      }

      // Both selectIncidentV1 and selectIncidentV2 are required, so a layout holding only one of
      // them makes bind throw.
      id = R.id.select_incident_v1;
      DataItemView selectIncidentV1 = ViewBindings.findChildViewById(rootView, id);
      if (selectIncidentV1 == null) {
        break missingId;
      }

      id = R.id.select_incident_v2;
      DataItemView selectIncidentV2 = ViewBindings.findChildViewById(rootView, id);
      if (selectIncidentV2 == null) {
        break missingId;
      }

      id = R.id.select_watchers;
      DataItemView selectWatchers = ViewBindings.findChildViewById(rootView, id);
      if (selectWatchers == null) {
        break missingId;
      }

      id = R.id.title;
      DataItemView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemTasklistFormDetailsBinding((LinearLayout) rootView, description, emptyTasksView,
          headerText, itemLayout, selectAssignees, selectIncidentV1, selectIncidentV2,
          selectWatchers, title);
    }
    // For example, with selectWatchers absent, id holds R.id.select_watchers here and the message
    // names it; title, searched after it, is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
