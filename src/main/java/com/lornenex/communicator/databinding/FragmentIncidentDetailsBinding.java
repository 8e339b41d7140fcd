/*
 * Exposes the fragment_incident_details layout, rooted at a CoordinatorLayout, as typed fields.
 * These cover a RecyclerView with its SwipeRefreshLayout, an event icon and name, a progress bar,
 * a RelativeLayout scroll container and a divider view. Instances come only from bind, reached
 * directly or through the inflate overloads, which inflate the layout detached and then add it to
 * the parent only on request. bind checks each required child in turn and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class FragmentIncidentDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView detailsList;

  @NonNull
  public final SwipeRefreshLayout detailsRefreshLayout;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root, since child lookup
   * does not match the root itself.
   */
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
   * Typed as plain View, so any view class declared under title_divider satisfies the lookup.
   */
  @NonNull
  public final View titleDivider;

  private FragmentIncidentDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView detailsList,
      @NonNull SwipeRefreshLayout detailsRefreshLayout,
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
  public static FragmentIncidentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncidentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root, not the parent; attaching, when
    // requested, happens on the following lines.
    View root = inflater.inflate(R.layout.fragment_incident_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncidentDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.details_list;
      RecyclerView detailsList = ViewBindings.findChildViewById(rootView, id);
      if (detailsList == null) {
        break missingId;
      }

      id = R.id.details_refresh_layout;
      SwipeRefreshLayout detailsRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsRefreshLayout == null) {
        break missingId;
      }

      // This cast sits between lookups. With a root that is not a CoordinatorLayout it throws
      // ClassCastException before the icon, name, progress bar, scroll container and divider are
      // checked, so none of those can be reported as missing.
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

      // Unlike its snake_case neighbours, this constant is camel-case, so the layout must declare
      // exactly that id for the lookup to succeed.
      id = R.id.scrollContainer;
      RelativeLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // The second cast of rootView repeats the one used for fragmentCoordinator, so both fields
      // hold the same root object.
      return new FragmentIncidentDetailsBinding((CoordinatorLayout) rootView, detailsList,
          detailsRefreshLayout, fragmentCoordinator, incidentEventIcon, incidentEventName,
          progressBar, scrollContainer, titleDivider);
    }
    // If the progress bar were the first view missing, id would hold R.id.progress_bar and the
    // message would end in id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
