/*
 * Binds the search details layout, whose CoordinatorLayout root holds a swipe-refresh details
 * list, a progress bar, a scroll container and a search icon and name. The inflate methods build
 * the tree from R.layout.fragment_search_details and pass its root to bind. bind resolves six
 * children by id in a fixed order, takes the root itself as the coordinator, and either builds the
 * binding or throws naming the first missing id. fragmentCoordinator and getRoot refer to the same
 * object.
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

public final class FragmentSearchDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView detailsList;

  @NonNull
  public final SwipeRefreshLayout detailsRefreshLayout;

  @NonNull
  public final CoordinatorLayout fragmentCoordinator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout scrollContainer;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView searchName;

  private FragmentSearchDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView detailsList, @NonNull SwipeRefreshLayout detailsRefreshLayout,
      @NonNull CoordinatorLayout fragmentCoordinator, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout scrollContainer, @NonNull ImageView searchIcon,
      @NonNull TextView searchName) {
    this.rootView = rootView;
    this.detailsList = detailsList;
    this.detailsRefreshLayout = detailsRefreshLayout;
    this.fragmentCoordinator = fragmentCoordinator;
    this.progressBar = progressBar;
    this.scrollContainer = scrollContainer;
    this.searchIcon = searchIcon;
    this.searchName = searchName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the coordinator root that bind casts; the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_search_details, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The list is looked up before its refresh layout, so if both are missing only details_list
      // is reported.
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

      // The coordinator is the root itself, taken between lookups without a null check; a root of
      // another type throws ClassCastException here, before the progress bar is looked up.
      CoordinatorLayout fragmentCoordinator = (CoordinatorLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This id is camelCase while its neighbours are snake_case; the R.id constant must match the
      // layout's id exactly.
      id = R.id.scrollContainer;
      RelativeLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_name;
      TextView searchName = ViewBindings.findChildViewById(rootView, id);
      if (searchName == null) {
        break missingId;
      }

      // rootView and fragmentCoordinator are passed as the same object, so both fields alias one
      // view.
      return new FragmentSearchDetailsBinding((CoordinatorLayout) rootView, detailsList,
          detailsRefreshLayout, fragmentCoordinator, progressBar, scrollContainer, searchIcon,
          searchName);
    }
    // Example: if search_icon is absent, search_name is never checked and the message ends with
    // id/search_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
