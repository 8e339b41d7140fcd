/*
 * Exposes the fragment_incident_categories layout, whose root is a CoordinatorLayout, as typed
 * fields. These cover a RecyclerView with its SwipeRefreshLayout, an empty-state group of image,
 * message and container, and a nested LayoutIncidentFiltersBinding for the filters child. inflate
 * inflates the layout detached, adds it to the parent only when asked, then calls bind. bind
 * resolves each required child in a fixed order, stops at the first one not found and throws
 * naming it, and otherwise builds the instance through the private constructor.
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

public final class FragmentIncidentCategoriesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView categoriesList;

  @NonNull
  public final SwipeRefreshLayout categoriesRefreshLayout;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final RelativeLayout emptyView;

  /**
   * Holds a nested binding rather than a view: bind finds the filters_container child and passes
   * that view to LayoutIncidentFiltersBinding.bind to build it.
   */
  @NonNull
  public final LayoutIncidentFiltersBinding filtersContainer;

  /**
   * Refers to the same object as rootView, because bind casts the root instead of looking this
   * field up.
   */
  @NonNull
  public final CoordinatorLayout fragmentCoordinator;

  private FragmentIncidentCategoriesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView categoriesList,
      @NonNull SwipeRefreshLayout categoriesRefreshLayout, @NonNull ImageView emptyImage,
      @NonNull TextView emptyMessage, @NonNull RelativeLayout emptyView,
      @NonNull LayoutIncidentFiltersBinding filtersContainer,
      @NonNull CoordinatorLayout fragmentCoordinator) {
    this.rootView = rootView;
    this.categoriesList = categoriesList;
    this.categoriesRefreshLayout = categoriesRefreshLayout;
    this.emptyImage = emptyImage;
    this.emptyMessage = emptyMessage;
    this.emptyView = emptyView;
    this.filtersContainer = filtersContainer;
    this.fragmentCoordinator = fragmentCoordinator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncidentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncidentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs, while
    // the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_incident_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncidentCategoriesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in the order below, so when several views are absent only the first one reached
    // is reported; for example, a missing categories_list hides any later gaps.
    missingId: {
      id = R.id.categories_list;
      RecyclerView categoriesList = ViewBindings.findChildViewById(rootView, id);
      if (categoriesList == null) {
        break missingId;
      }

      id = R.id.categories_refresh_layout;
      SwipeRefreshLayout categoriesRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRefreshLayout == null) {
        break missingId;
      }

      id = R.id.empty_image;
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
      View filtersContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersContainer == null) {
        break missingId;
      }
      // This runs only once filters_container has been found. Any exception raised by the nested
      // bind leaves this method directly instead of reaching the missingId exit below.
      LayoutIncidentFiltersBinding binding_filtersContainer = LayoutIncidentFiltersBinding.bind(filtersContainer);

      // findChildViewById searches only below the root, so the coordinator that is the root is
      // taken by casting. A root of another type throws ClassCastException here.
      CoordinatorLayout fragmentCoordinator = (CoordinatorLayout) rootView;

      return new FragmentIncidentCategoriesBinding((CoordinatorLayout) rootView, categoriesList,
          categoriesRefreshLayout, emptyImage, emptyMessage, emptyView, binding_filtersContainer,
          fragmentCoordinator);
    }
    // If empty_view were the first view missing, id would still hold R.id.empty_view and the
    // message would end in id/empty_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
