/*
 * Holds typed references to the pocket guide screen, whose root is an AppDrawerLayout containing a
 * LinearLayout tab area, a TabLayout and a ViewPager2. Callers inflate through either inflate
 * method, both of which end in bind, or pass an existing tree to bind. bind casts the root first,
 * then looks up the three children in order, tab area, tabs, pager. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lornenex.communicator.R;
import com.lornenex.communicator.ui.drawer.AppDrawerLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityPocketGuideBinding implements ViewBinding {
  @NonNull
  private final AppDrawerLayout rootView;

  /**
   * The same object as the private rootView, exposed so callers can reach the drawer directly.
   */
  @NonNull
  public final AppDrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout pocketGuideTabLayout;

  @NonNull
  public final TabLayout pocketGuideTabs;

  @NonNull
  public final ViewPager2 pocketGuideViewpager;

  private ActivityPocketGuideBinding(@NonNull AppDrawerLayout rootView,
      @NonNull AppDrawerLayout drawerLayout, @NonNull LinearLayout pocketGuideTabLayout,
      @NonNull TabLayout pocketGuideTabs, @NonNull ViewPager2 pocketGuideViewpager) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.pocketGuideTabLayout = pocketGuideTabLayout;
    this.pocketGuideTabs = pocketGuideTabs;
    this.pocketGuideViewpager = pocketGuideViewpager;
  }

  @Override
  @NonNull
  public AppDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPocketGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPocketGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only for layout parameters here, so the returned view is the
    // inflated root; attaching happens below when requested.
    View root = inflater.inflate(R.layout.activity_pocket_guide, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPocketGuideBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not an AppDrawerLayout fails with
      // ClassCastException before any id is checked.
      AppDrawerLayout drawerLayout = (AppDrawerLayout) rootView;

      id = R.id.pocket_guide_tab_layout;
      LinearLayout pocketGuideTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (pocketGuideTabLayout == null) {
        break missingId;
      }

      id = R.id.pocket_guide_tabs;
      TabLayout pocketGuideTabs = ViewBindings.findChildViewById(rootView, id);
      if (pocketGuideTabs == null) {
        break missingId;
      }

      id = R.id.pocket_guide_viewpager;
      ViewPager2 pocketGuideViewpager = ViewBindings.findChildViewById(rootView, id);
      if (pocketGuideViewpager == null) {
        break missingId;
      }

      // The root object fills both the private rootView and the public drawerLayout.
      return new ActivityPocketGuideBinding((AppDrawerLayout) rootView,
          (AppDrawerLayout) rootView, pocketGuideTabLayout, pocketGuideTabs, pocketGuideViewpager);
    }
    // For example, if only the pager is absent, id still holds R.id.pocket_guide_viewpager here,
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
