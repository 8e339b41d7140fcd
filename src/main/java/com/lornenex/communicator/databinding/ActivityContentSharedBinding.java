/*
 * Binds the activity_content_shared layout, whose root is an AppDrawerLayout, to a coordinator
 * layout, a FrameLayout with id fragment_incident_banner, a nested toolbar binding and the drawer
 * root itself. inflate creates the view tree and attaches it if asked. It then calls bind, which
 * looks up the three children in order and throws NullPointerException naming the first missing
 * one.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;
import com.lornenex.communicator.ui.drawer.AppDrawerLayout;

public final class ActivityContentSharedBinding implements ViewBinding {
  @NonNull
  private final AppDrawerLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Set from the same object as rootView, so getRoot() and drawerLayout return one view.
   */
  @NonNull
  public final AppDrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentIncidentBanner;

  @NonNull
  public final LayoutToolbarBinding mainToolbar;

  private ActivityContentSharedBinding(@NonNull AppDrawerLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppDrawerLayout drawerLayout,
      @NonNull FrameLayout fragmentIncidentBanner, @NonNull LayoutToolbarBinding mainToolbar) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.drawerLayout = drawerLayout;
    this.fragmentIncidentBanner = fragmentIncidentBanner;
    this.mainToolbar = mainToolbar;
  }

  @Override
  @NonNull
  public AppDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentSharedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true; attaching here and again in
    // addView would fail, since a view can have only one parent.
    View root = inflater.inflate(R.layout.activity_content_shared, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentSharedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      AppDrawerLayout drawerLayout = (AppDrawerLayout) rootView;

      // Looked up after the drawer cast and before the toolbar, so if this frame is missing the
      // toolbar is never searched.
      id = R.id.fragment_incident_banner;
      FrameLayout fragmentIncidentBanner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIncidentBanner == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      View mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_mainToolbar = LayoutToolbarBinding.bind(mainToolbar);

      return new ActivityContentSharedBinding((AppDrawerLayout) rootView, coordinatorLayout,
          drawerLayout, fragmentIncidentBanner, binding_mainToolbar);
    }
    // id holds whatever the last assignment set, which names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
