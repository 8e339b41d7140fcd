/*
 * Exposes the fragment_incident_events layout, under a RelativeLayout root, as typed fields. These
 * cover an empty-state group with image, message, instructions text and container, an
 * ExtendedFloatingActionButton, a nested LayoutIncidentFiltersBinding, and a RecyclerView with its
 * SwipeRefreshLayout. The inflate overloads inflate the layout detached, attach it only when
 * requested and pass the root to bind. bind looks up all eight children in order and throws a
 * NullPointerException naming the first one missing; otherwise it calls the private constructor.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FragmentIncidentEventsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyInstructions;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final RelativeLayout emptyView;

  /**
   * Typed as the Material extended floating action button, so the view under fab_report_new must
   * be of that class for the lookup's result to be assignable.
   */
  @NonNull
  public final ExtendedFloatingActionButton fabReportNew;

  /**
   * Holds a nested binding: bind hands the filters_container child view to
   * LayoutIncidentFiltersBinding.bind and stores what it returns.
   */
  @NonNull
  public final LayoutIncidentFiltersBinding filtersContainer;

  @NonNull
  public final RecyclerView incidentsList;

  @NonNull
  public final SwipeRefreshLayout incidentsRefreshLayout;

  private FragmentIncidentEventsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emptyImage, @NonNull TextView emptyInstructions,
      @NonNull TextView emptyMessage, @NonNull RelativeLayout emptyView,
      @NonNull ExtendedFloatingActionButton fabReportNew,
      @NonNull LayoutIncidentFiltersBinding filtersContainer,
      @NonNull RecyclerView incidentsList,
      @NonNull SwipeRefreshLayout incidentsRefreshLayout) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyInstructions = emptyInstructions;
    this.emptyMessage = emptyMessage;
    this.emptyView = emptyView;
    this.fabReportNew = fabReportNew;
    this.filtersContainer = filtersContainer;
    this.incidentsList = incidentsList;
    this.incidentsRefreshLayout = incidentsRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncidentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncidentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which bind needs, while the
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_incident_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncidentEventsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Children are checked in this order, so with several absent only the earliest is named; for
    // example, a missing empty_instructions masks a missing incidents_list.
    missingId: {
      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_instructions;
      TextView emptyInstructions = ViewBindings.findChildViewById(rootView, id);
      if (emptyInstructions == null) {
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

      id = R.id.fab_report_new;
      ExtendedFloatingActionButton fabReportNew = ViewBindings.findChildViewById(rootView, id);
      if (fabReportNew == null) {
        break missingId;
      }

      id = R.id.filters_container;
      View filtersContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersContainer == null) {
        break missingId;
      }
      // The nested bind runs only after filters_container is found. Any exception it raises leaves
      // this method directly and skips the list and refresh lookups.
      LayoutIncidentFiltersBinding binding_filtersContainer = LayoutIncidentFiltersBinding.bind(filtersContainer);

      id = R.id.incidents_list;
      RecyclerView incidentsList = ViewBindings.findChildViewById(rootView, id);
      if (incidentsList == null) {
        break missingId;
      }

      id = R.id.incidents_refresh_layout;
      SwipeRefreshLayout incidentsRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (incidentsRefreshLayout == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type throws ClassCastException only
      // once every child lookup has passed.
      return new FragmentIncidentEventsBinding((RelativeLayout) rootView, emptyImage,
          emptyInstructions, emptyMessage, emptyView, fabReportNew, binding_filtersContainer,
          incidentsList, incidentsRefreshLayout);
    }
    // If fab_report_new were the first view missing, id would still hold R.id.fab_report_new and
    // the message would end in id/fab_report_new.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
