/*
 * Holds typed references to the contacts screen, whose root is an AppDrawerLayout with an app bar,
 * a CoordinatorLayout main content area, two TabItems, a TabLayout and a ViewPager2. Both inflate
 * methods end in bind. bind looks up six child views by id in a fixed order, starting with the app
 * bar, and throws a NullPointerException naming the first id it cannot resolve. The public
 * drawerLayout field and getRoot share one object, the cast root view.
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMyContactsBinding implements ViewBinding {
  @NonNull
  private final AppDrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Same object as rootView; bind fills both from the root, not from an id lookup.
   */
  @NonNull
  public final AppDrawerLayout drawerLayout;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TabItem tabContacts;

  @NonNull
  public final TabItem tabGroups;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityMyContactsBinding(@NonNull AppDrawerLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AppDrawerLayout drawerLayout,
      @NonNull CoordinatorLayout mainContent, @NonNull TabItem tabContacts,
      @NonNull TabItem tabGroups, @NonNull TabLayout tabs, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.drawerLayout = drawerLayout;
    this.mainContent = mainContent;
    this.tabContacts = tabContacts;
    this.tabGroups = tabGroups;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public AppDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the inflated root itself, while a
    // non-null parent still supplies layout parameters; the root is added to the parent by hand
    // below.
    View root = inflater.inflate(R.layout.activity_my_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyContactsBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      // The lookup order decides which id the exception names when several views are absent: a
      // layout lacking both appBar and tabs reports appBar, because that check comes first.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The root must be an AppDrawerLayout; any other root type ends bind with a
      // ClassCastException here, after appBar was found, instead of the missing-view exception.
      AppDrawerLayout drawerLayout = (AppDrawerLayout) rootView;

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.tab_contacts;
      TabItem tabContacts = ViewBindings.findChildViewById(rootView, id);
      if (tabContacts == null) {
        break missingId;
      }

      id = R.id.tab_groups;
      TabItem tabGroups = ViewBindings.findChildViewById(rootView, id);
      if (tabGroups == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // TabItem and ViewPager2 results are typed by the variable they are assigned to, so a view
      // with a matching id but a different class fails at assignment.
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root returned by getRoot and once as the
      // public drawerLayout.
      return new ActivityMyContactsBinding((AppDrawerLayout) rootView, appBar,
          (AppDrawerLayout) rootView, mainContent, tabContacts, tabGroups, tabs, viewpager);
    }
    // The message carries the resource name, of the form package:id/entry, so a missing pager
    // reports an id ending in :id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
