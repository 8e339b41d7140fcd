/*
 * Binds the layout_incident_filters layout: a RelativeLayout root with a SearchView, a
 * MaterialButtonToggleGroup and three MaterialButtons for all, emergency and operations. inflate
 * creates the hierarchy and calls bind. bind looks up each of the five children by ID and throws,
 * naming the first missing one. It uses the same search_widget, toggle_all and toggle_layout IDs
 * as the task filter layout, and R.id constants are shared across layouts, so the lookups find the
 * matching view in whichever layout is bound.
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

public final class LayoutIncidentFiltersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The androidx.appcompat SearchView, so query listeners must use that class's listener
   * interface.
   */
  @NonNull
  public final SearchView searchWidget;

  @NonNull
  public final MaterialButton toggleAll;

  @NonNull
  public final MaterialButton toggleEmergency;

  /**
   * The group that holds the selection state. The three button fields expose the individual
   * buttons.
   */
  @NonNull
  public final MaterialButtonToggleGroup toggleLayout;

  @NonNull
  public final MaterialButton toggleOperations;

  /**
   * Only bind calls this, after confirming every child is present.
   */
  private LayoutIncidentFiltersBinding(@NonNull RelativeLayout rootView,
      @NonNull SearchView searchWidget, @NonNull MaterialButton toggleAll,
      @NonNull MaterialButton toggleEmergency, @NonNull MaterialButtonToggleGroup toggleLayout,
      @NonNull MaterialButton toggleOperations) {
    this.rootView = rootView;
    this.searchWidget = searchWidget;
    this.toggleAll = toggleAll;
    this.toggleEmergency = toggleEmergency;
    this.toggleLayout = toggleLayout;
    this.toggleOperations = toggleOperations;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncidentFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncidentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the root of the new hierarchy rather than
    // the parent.
    View root = inflater.inflate(R.layout.layout_incident_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncidentFiltersBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break, id is the one that was not found.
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

      // Unlike the task filter layout, this layout has toggle_emergency and toggle_operations
      // instead of complete, open and skipped.
      id = R.id.toggle_emergency;
      MaterialButton toggleEmergency = ViewBindings.findChildViewById(rootView, id);
      if (toggleEmergency == null) {
        break missingId;
      }

      id = R.id.toggle_layout;
      MaterialButtonToggleGroup toggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (toggleLayout == null) {
        break missingId;
      }

      id = R.id.toggle_operations;
      MaterialButton toggleOperations = ViewBindings.findChildViewById(rootView, id);
      if (toggleOperations == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only once every lookup has succeeded, and it throws
      // ClassCastException on any other root type.
      return new LayoutIncidentFiltersBinding((RelativeLayout) rootView, searchWidget, toggleAll,
          toggleEmergency, toggleLayout, toggleOperations);
    }
    // getResourceName turns the int ID into a readable name, such as
    // com.lornenex.communicator:id/toggle_emergency, so the failure shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
