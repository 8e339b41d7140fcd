/*
 * Binds the activity_incident_details layout under a CoordinatorLayout root. It exposes a floating
 * action button with its container, a toolbar, a tab strip and a ViewPager2 as typed fields. The
 * inflate overloads create the tree and call bind, which resolves each id in a fixed order and
 * reuses the root for the coordinatorLayout field. A missing view throws a NullPointerException
 * naming the first missing id.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lornenex.communicator.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class ActivityIncidentDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addActivity;

  /**
   * Same instance as rootView, cast from the root in bind.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RelativeLayout fabContainer;

  /**
   * Unlike the mainToolbar in the facility bindings, this is a direct Toolbar view, not a nested
   * binding, so the view at main_toolbar must itself be a Toolbar.
   */
  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityIncidentDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addActivity, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RelativeLayout fabContainer, @NonNull Toolbar mainToolbar,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.addActivity = addActivity;
    this.coordinatorLayout = coordinatorLayout;
    this.fabContainer = fabContainer;
    this.mainToolbar = mainToolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncidentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncidentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root rather than the parent, as bind
    // expects.
    View root = inflater.inflate(R.layout.activity_incident_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncidentDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_activity;
      FloatingActionButton addActivity = ViewBindings.findChildViewById(rootView, id);
      if (addActivity == null) {
        break missingId;
      }

      // The root is cast, not looked up, since findChildViewById skips the root. A wrong root type
      // fails here with ClassCastException after add_activity was already found.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.fab_container;
      RelativeLayout fabContainer = ViewBindings.findChildViewById(rootView, id);
      if (fabContainer == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      // If the view at main_toolbar is not a Toolbar, the generic lookup's implicit cast throws
      // ClassCastException rather than reporting a missing id.
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The lookup checks only presence and type; this binding sets no adapter on the pager, and
      // no tab setup links tabLayout to it.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityIncidentDetailsBinding((CoordinatorLayout) rootView, addActivity,
          coordinatorLayout, fabContainer, mainToolbar, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
