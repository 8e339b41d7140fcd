/*
 * Binds the views of the incident summary layout into one object with a typed field per view.
 * inflate builds the tree from R.layout.fragment_incident_summary and passes its root to bind.
 * bind checks seven descendants by id in a fixed order and throws NullPointerException naming the
 * first one that is absent. fragmentCoordinator is not searched for but is the root cast to
 * CoordinatorLayout, so it is the same object getRoot() returns.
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

public final class FragmentIncidentSummaryBinding implements ViewBinding {
  /**
   * Root of the bound tree, also exposed through the public fragmentCoordinator field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView detailsList;

  @NonNull
  public final SwipeRefreshLayout detailsRefreshLayout;

  @NonNull
  public final CoordinatorLayout fragmentCoordinator;

  @NonNull
  public final ImageView incidentEventIcon;

  @NonNull
  public final TextView incidentEventName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout scrollContainer;

  /**
   * Typed only as View, so callers get no more specific widget type for the divider.
   */
  @NonNull
  public final View titleDivider;

  private FragmentIncidentSummaryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView detailsList, @NonNull SwipeRefreshLayout detailsRefreshLayout,
      @NonNull CoordinatorLayout fragmentCoordinator, @NonNull ImageView incidentEventIcon,
      @NonNull TextView incidentEventName, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout scrollContainer, @NonNull View titleDivider) {
    this.rootView = rootView;
    this.detailsList = detailsList;
    this.detailsRefreshLayout = detailsRefreshLayout;
    this.fragmentCoordinator = fragmentCoordinator;
    this.incidentEventIcon = incidentEventIcon;
    this.incidentEventName = incidentEventName;
    this.progressBar = progressBar;
    this.scrollContainer = scrollContainer;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncidentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncidentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a non-null parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_incident_summary, parent, false);
    // When attachToParent is true, parent must be non-null for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncidentSummaryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id naming it for the error below.
    int id;
    missingId: {
      id = R.id.details_list;
      // Lookups run in the order written, so when several views are missing the error names the
      // earliest one in this sequence.
      RecyclerView detailsList = ViewBindings.findChildViewById(rootView, id);
      if (detailsList == null) {
        break missingId;
      }

      id = R.id.details_refresh_layout;
      SwipeRefreshLayout detailsRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsRefreshLayout == null) {
        break missingId;
      }

      // Assigned between lookups without a check because it is the root itself; the cast fails
      // with ClassCastException if the root is another type.
      CoordinatorLayout fragmentCoordinator = (CoordinatorLayout) rootView;

      id = R.id.incident_event_icon;
      ImageView incidentEventIcon = ViewBindings.findChildViewById(rootView, id);
      if (incidentEventIcon == null) {
        break missingId;
      }

      id = R.id.incident_event_name;
      TextView incidentEventName = ViewBindings.findChildViewById(rootView, id);
      if (incidentEventName == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This id is written in camel case as it stands, so a failure here shows id/scrollContainer
      // in the message.
      id = R.id.scrollContainer;
      RelativeLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.title_divider;
      // Looked up as a plain View, so any view type carrying this id is accepted.
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new FragmentIncidentSummaryBinding((CoordinatorLayout) rootView, detailsList,
          detailsRefreshLayout, fragmentCoordinator, incidentEventIcon, incidentEventName,
          progressBar, scrollContainer, titleDivider);
    }
    // Example: with details_list and details_refresh_layout found but incident_event_icon missing,
    // id holds R.id.incident_event_icon and the message ends with id/incident_event_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
