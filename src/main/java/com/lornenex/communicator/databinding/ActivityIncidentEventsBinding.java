/*
 * Wraps an inflated incident-events layout whose root is an AppDrawerLayout, and gives typed
 * access to the coordinator layout, toolbar, progress bar, tabs and view pager inside it. Both
 * inflate overloads end in bind. bind looks each required child up by id and either builds the
 * holder or throws NullPointerException naming the first id it could not find. The toolbar is
 * exposed as a nested LayoutToolbarBinding built from the found toolbar view, not as a raw View.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lornenex.communicator.R;
import com.lornenex.communicator.ui.drawer.AppDrawerLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityIncidentEventsBinding implements ViewBinding {
  /**
   * rootView and drawerLayout end up holding the same AppDrawerLayout object, because bind casts
   * the root for both; getRoot returns it.
   */
  @NonNull
  private final AppDrawerLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppDrawerLayout drawerLayout;

  @NonNull
  public final LayoutToolbarBinding mainToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityIncidentEventsBinding(@NonNull AppDrawerLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppDrawerLayout drawerLayout,
      @NonNull LayoutToolbarBinding mainToolbar, @NonNull ProgressBar progressBar,
      @NonNull TabLayout tabs, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.drawerLayout = drawerLayout;
    this.mainToolbar = mainToolbar;
    this.progressBar = progressBar;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public AppDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncidentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncidentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false and done by addView below, because an attaching inflate returns the parent rather
    // than the new root, and bind needs the root. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_incident_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncidentEventsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in a fixed order, and the first miss stops the search. For example, if
    // coordinator_layout and main_toolbar exist but progress_bar does not, id still holds
    // R.id.progress_bar at the break, and that is the name reported below.
    missingId: {
      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only the root's
      // descendants. The cast sits after the coordinator lookup, so a missing coordinator_layout
      // is reported before a wrong root type can raise ClassCastException.
      AppDrawerLayout drawerLayout = (AppDrawerLayout) rootView;

      id = R.id.main_toolbar;
      View mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }
      // The toolbar's inner views are resolved by the nested binding from this found view.
      LayoutToolbarBinding binding_mainToolbar = LayoutToolbarBinding.bind(mainToolbar);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityIncidentEventsBinding((AppDrawerLayout) rootView, coordinatorLayout,
          drawerLayout, binding_mainToolbar, progressBar, tabs, viewpager);
    }
    // getResourceName yields the full name in package:type/entry form, so the message identifies
    // the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
