/*
 * Binds the layout_incident_details_tasks_filters layout: a RelativeLayout root with a SearchView,
 * a MaterialButtonToggleGroup and four MaterialButtons for all, complete, open and skipped.
 * inflate creates the views and passes the root to bind. bind finds all six children by ID in a
 * fixed order and throws, naming the ID, at the first one that is absent. Callers then use the
 * public fields to attach query and selection listeners.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class LayoutIncidentDetailsTasksFiltersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The appcompat SearchView, not the platform one, so any listener or cast must use the
   * androidx.appcompat types.
   */
  @NonNull
  public final SearchView searchWidget;

  @NonNull
  public final MaterialButton toggleAll;

  @NonNull
  public final MaterialButton toggleComplete;

  /**
   * The group view is bound separately from the buttons, so selection listeners can be registered
   * on the group while individual buttons are reached through their own fields.
   */
  @NonNull
  public final MaterialButtonToggleGroup toggleLayout;

  @NonNull
  public final MaterialButton toggleOpen;

  @NonNull
  public final MaterialButton toggleSkipped;

  /**
   * Private. Every field is set exactly once from bind's lookups.
   */
  private LayoutIncidentDetailsTasksFiltersBinding(@NonNull RelativeLayout rootView,
      @NonNull SearchView searchWidget, @NonNull MaterialButton toggleAll,
      @NonNull MaterialButton toggleComplete,
      @NonNull MaterialButtonToggleGroup toggleLayout, @NonNull MaterialButton toggleOpen,
      @NonNull MaterialButton toggleSkipped) {
    this.rootView = rootView;
    this.searchWidget = searchWidget;
    this.toggleAll = toggleAll;
    this.toggleComplete = toggleComplete;
    this.toggleLayout = toggleLayout;
    this.toggleOpen = toggleOpen;
    this.toggleSkipped = toggleSkipped;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncidentDetailsTasksFiltersBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from XML are not resolved, and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncidentDetailsTasksFiltersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied manually after inflating, so the inflater always returns the
    // RelativeLayout root.
    View root = inflater.inflate(R.layout.layout_incident_details_tasks_filters, parent, false);
    if (attachToParent) {
      // A caller passing true with a null parent would dereference null here, so attaching needs a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncidentDetailsTasksFiltersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.search_widget;
      SearchView searchWidget = ViewBindings.findChildViewById(rootView, id);
      if (searchWidget == null) {
        break missingId;
      }

      id = R.id.toggle_all;
      MaterialButton toggleAll = ViewBindings.findChildViewById(rootView, id);
      if (toggleAll == null) {
        break missingId;
      }

      id = R.id.toggle_complete;
      MaterialButton toggleComplete = ViewBindings.findChildViewById(rootView, id);
      if (toggleComplete == null) {
        break missingId;
      }

      // The group is looked up between toggle_complete and toggle_open, and a missing-view error
      // follows that same order.
      id = R.id.toggle_layout;
      MaterialButtonToggleGroup toggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (toggleLayout == null) {
        break missingId;
      }

      id = R.id.toggle_open;
      MaterialButton toggleOpen = ViewBindings.findChildViewById(rootView, id);
      if (toggleOpen == null) {
        break missingId;
      }

      id = R.id.toggle_skipped;
      MaterialButton toggleSkipped = ViewBindings.findChildViewById(rootView, id);
      if (toggleSkipped == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A wrong root type therefore surfaces
      // as ClassCastException, and only when every child exists.
      return new LayoutIncidentDetailsTasksFiltersBinding((RelativeLayout) rootView, searchWidget,
          toggleAll, toggleComplete, toggleLayout, toggleOpen, toggleSkipped);
    }
    // For example, if toggle_open is absent, the message ends with
    // com.lornenex.communicator:id/toggle_open.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
