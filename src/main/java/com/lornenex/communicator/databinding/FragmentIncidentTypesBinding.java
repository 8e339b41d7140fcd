/*
 * Binds the views of the incident types layout into one object. inflate builds the tree from
 * R.layout.fragment_incident_types and passes the root to bind. bind finds the empty-state views,
 * the filters container, the list and its refresh layout by id, and throws NullPointerException
 * naming the first one absent. filters_container is wrapped in a LayoutIncidentFiltersBinding, and
 * fragmentCoordinator is the root cast to CoordinatorLayout.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class FragmentIncidentTypesBinding implements ViewBinding {
  /**
   * Root of the bound tree; the same object is stored again as fragmentCoordinator.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final RelativeLayout emptyView;

  /**
   * A nested binding over the filters_container subtree, not the container view itself.
   */
  @NonNull
  public final LayoutIncidentFiltersBinding filtersContainer;

  @NonNull
  public final CoordinatorLayout fragmentCoordinator;

  @NonNull
  public final RecyclerView typesList;

  @NonNull
  public final SwipeRefreshLayout typesRefreshLayout;

  private FragmentIncidentTypesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView emptyImage, @NonNull TextView emptyMessage,
      @NonNull RelativeLayout emptyView, @NonNull LayoutIncidentFiltersBinding filtersContainer,
      @NonNull CoordinatorLayout fragmentCoordinator, @NonNull RecyclerView typesList,
      @NonNull SwipeRefreshLayout typesRefreshLayout) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyMessage = emptyMessage;
    this.emptyView = emptyView;
    this.filtersContainer = filtersContainer;
    this.fragmentCoordinator = fragmentCoordinator;
    this.typesList = typesList;
    this.typesRefreshLayout = typesRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncidentTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncidentTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent, if any, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_incident_types, parent, false);
    // The attach branch calls addView on parent, so it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncidentTypesBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id naming it for the error below.
    int id;
    missingId: {
      id = R.id.empty_image;
      // Each lookup searches rootView's descendants; the first null result breaks out to the error
      // code with id still set to that view's id.
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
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

      id = R.id.filters_container;
      // Fetched as a plain View because it is only handed to the nested binding below.
      View filtersContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersContainer == null) {
        break missingId;
      }
      // Built before the remaining lookups, so if types_list or types_refresh_layout turns out
      // missing this nested binding is dropped and the error names the later id.
      LayoutIncidentFiltersBinding binding_filtersContainer = LayoutIncidentFiltersBinding.bind(filtersContainer);

      // Takes the root instead of a lookup; the cast throws ClassCastException if the layout's
      // root is not a CoordinatorLayout.
      CoordinatorLayout fragmentCoordinator = (CoordinatorLayout) rootView;

      id = R.id.types_list;
      RecyclerView typesList = ViewBindings.findChildViewById(rootView, id);
      if (typesList == null) {
        break missingId;
      }

      id = R.id.types_refresh_layout;
      SwipeRefreshLayout typesRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (typesRefreshLayout == null) {
        break missingId;
      }

      // Reached only after every required view has been found.
      return new FragmentIncidentTypesBinding((CoordinatorLayout) rootView, emptyImage, emptyMessage,
          emptyView, binding_filtersContainer, fragmentCoordinator, typesList, typesRefreshLayout);
    }
    // Example: if all views up to types_list are present but types_list is not, id is
    // R.id.types_list and the message ends with id/types_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
