/*
 * Wraps the inflated activity_alerts_received layout in an object whose final fields point at its
 * coordinator, drawer root, included toolbar, tab strip and pager. Both inflate overloads lead
 * into bind, which looks up each required child by id in a fixed order. bind either returns a
 * filled binding or throws NullPointerException naming the first id it could not find. The drawer
 * field and the root are the same view object, so callers may use either.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lornenex.communicator.R;
import com.lornenex.communicator.ui.drawer.AppDrawerLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAlertsReceivedBinding implements ViewBinding {
  @NonNull
  private final AppDrawerLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorId;

  /**
   * Same instance as rootView: bind casts the root rather than searching for it, so the layout's
   * root must itself be an AppDrawerLayout.
   */
  @NonNull
  public final AppDrawerLayout drawerLayout;

  @NonNull
  public final LayoutToolbarBinding mainToolbar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityAlertsReceivedBinding(@NonNull AppDrawerLayout rootView,
      @NonNull CoordinatorLayout coordinatorId, @NonNull AppDrawerLayout drawerLayout,
      @NonNull LayoutToolbarBinding mainToolbar, @NonNull TabLayout tabs,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.coordinatorId = coordinatorId;
    this.drawerLayout = drawerLayout;
    this.mainToolbar = mainToolbar;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public AppDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertsReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertsReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching is left to
    // the explicit addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_alerts_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertsReceivedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed; for
    // example, if tabs is absent the message names R.id.tabs, and viewpager is never searched.
    missingId: {
      id = R.id.coordinator_id;
      CoordinatorLayout coordinatorId = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorId == null) {
        break missingId;
      }

      AppDrawerLayout drawerLayout = (AppDrawerLayout) rootView;

      id = R.id.main_toolbar;
      View mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_mainToolbar = LayoutToolbarBinding.bind(mainToolbar);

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

      return new ActivityAlertsReceivedBinding((AppDrawerLayout) rootView, coordinatorId,
          drawerLayout, binding_mainToolbar, tabs, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
