/*
 * Binds the main task lists screen, whose root is an AppDrawerLayout holding a CoordinatorLayout,
 * a tab bar with a ViewPager2, a floating activate button in its container, and the shared
 * toolbar. inflate builds the tree and passes it to bind. bind looks up each required descendant
 * in order, wraps the toolbar in a nested binding, and throws naming the first missing id. Here
 * the drawer is the root and the coordinator is a separate child, the reverse of the
 * CoordinatorLayout-rooted screens.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lornenex.communicator.R;
import com.lornenex.communicator.ui.drawer.AppDrawerLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTasklistsBinding implements ViewBinding {
  @NonNull
  private final AppDrawerLayout rootView;

  /**
   * Unlike the CoordinatorLayout-rooted screens, this is a child found by id, not the root.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Same object as rootView, because bind casts the root for this field.
   */
  @NonNull
  public final AppDrawerLayout drawerLayout;

  @NonNull
  public final ExtendedFloatingActionButton fabActivate;

  @NonNull
  public final RelativeLayout fabContainer;

  /**
   * Nested binding for the included toolbar, so its inner views come from LayoutToolbarBinding.
   */
  @NonNull
  public final LayoutToolbarBinding mainToolbar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityTasklistsBinding(@NonNull AppDrawerLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppDrawerLayout drawerLayout,
      @NonNull ExtendedFloatingActionButton fabActivate, @NonNull RelativeLayout fabContainer,
      @NonNull LayoutToolbarBinding mainToolbar, @NonNull TabLayout tabs,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.drawerLayout = drawerLayout;
    this.fabActivate = fabActivate;
    this.fabContainer = fabContainer;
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
  public static ActivityTasklistsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTasklistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the drawer root itself is returned; attachment, if requested, happens
    // next.
    View root = inflater.inflate(R.layout.activity_tasklists, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTasklistsBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks to the throw; reaching the return means all six children were
    // found.
    missingId: {
      // id is set before each lookup so the error names the failing one; coordinator_layout is
      // checked first, so it is reported even when later ids are also missing.
      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // The cast runs after the coordinator lookup, so a missing coordinator_layout is reported
      // before a root that is not an AppDrawerLayout fails with ClassCastException.
      AppDrawerLayout drawerLayout = (AppDrawerLayout) rootView;

      id = R.id.fab_activate;
      ExtendedFloatingActionButton fabActivate = ViewBindings.findChildViewById(rootView, id);
      if (fabActivate == null) {
        break missingId;
      }

      id = R.id.fab_container;
      RelativeLayout fabContainer = ViewBindings.findChildViewById(rootView, id);
      if (fabContainer == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      View mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }
      // Only the toolbar's presence is checked here; its children are resolved by the nested bind.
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

      // rootView is cast again for the root field and is the same object as drawerLayout.
      return new ActivityTasklistsBinding((AppDrawerLayout) rootView, coordinatorLayout,
          drawerLayout, fabActivate, fabContainer, binding_mainToolbar, tabs, viewpager);
    }
    // The message appends the package-qualified resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
