/*
 * Binds the activity_facility_selection layout, whose CoordinatorLayout root also serves as the
 * coordinatorLayout field. Besides plain views for an empty state, a facility list, a map
 * container and a progress bar, it nests bindings for an included toolbar and search bar. The
 * inflate overloads build the tree and pass the root to bind. bind resolves each id in order,
 * wraps the two included layouts in their own bindings, and fails with a NullPointerException
 * naming the first missing id.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class ActivityFacilitySelectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, obtained by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final RecyclerView facilitiesList;

  @NonNull
  public final LayoutToolbarBinding mainToolbar;

  /**
   * Bound as a bare FrameLayout; this binding places nothing inside it.
   */
  @NonNull
  public final FrameLayout mapFragment;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SearchBarLayoutBinding searchBarLayout;

  private ActivityFacilitySelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView emptyImage,
      @NonNull TextView emptyMessage, @NonNull RelativeLayout emptyView,
      @NonNull RecyclerView facilitiesList, @NonNull LayoutToolbarBinding mainToolbar,
      @NonNull FrameLayout mapFragment, @NonNull ProgressBar progressBar,
      @NonNull SearchBarLayoutBinding searchBarLayout) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyImage = emptyImage;
    this.emptyMessage = emptyMessage;
    this.emptyView = emptyView;
    this.facilitiesList = facilitiesList;
    this.mainToolbar = mainToolbar;
    this.mapFragment = mapFragment;
    this.progressBar = progressBar;
    this.searchBarLayout = searchBarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFacilitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFacilitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, which bind casts to
    // CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_facility_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFacilitySelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast instead of searched, because ViewBindings.findChildViewById checks only
      // views below the root and would not match the root itself. A root of another type throws
      // ClassCastException here, before any id is set.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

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

      id = R.id.facilities_list;
      RecyclerView facilitiesList = ViewBindings.findChildViewById(rootView, id);
      if (facilitiesList == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      View mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }
      // Wrapped at once, so any exception from LayoutToolbarBinding.bind surfaces before
      // map_fragment and the later ids are checked.
      LayoutToolbarBinding binding_mainToolbar = LayoutToolbarBinding.bind(mainToolbar);

      id = R.id.map_fragment;
      FrameLayout mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_bar_layout;
      // Plain View lookup that checks only presence; the typed children are resolved by
      // SearchBarLayoutBinding.bind just below.
      View searchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBarLayout == null) {
        break missingId;
      }
      SearchBarLayoutBinding binding_searchBarLayout = SearchBarLayoutBinding.bind(searchBarLayout);

      // rootView is cast a second time here. Both casts yield the same object, so the rootView and
      // coordinatorLayout fields are identical.
      return new ActivityFacilitySelectionBinding((CoordinatorLayout) rootView, coordinatorLayout,
          emptyImage, emptyMessage, emptyView, facilitiesList, binding_mainToolbar, mapFragment,
          progressBar, binding_searchBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
