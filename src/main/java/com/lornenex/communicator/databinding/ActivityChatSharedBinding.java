/*
 * Binds the activity_chat_shared layout to an object holding its coordinator layout, the drawer
 * layout at its root and a nested toolbar binding. inflate creates the tree and hands the new root
 * to bind. bind checks for the two required children and throws NullPointerException naming the
 * missing id if either is absent.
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

import com.lornenex.communicator.R;
import com.lornenex.communicator.ui.drawer.AppDrawerLayout;

public final class ActivityChatSharedBinding implements ViewBinding {
  @NonNull
  private final AppDrawerLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Refers to the same view as rootView, obtained by casting the root.
   */
  @NonNull
  public final AppDrawerLayout drawerLayout;

  @NonNull
  public final LayoutToolbarBinding mainToolbar;

  private ActivityChatSharedBinding(@NonNull AppDrawerLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppDrawerLayout drawerLayout,
      @NonNull LayoutToolbarBinding mainToolbar) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.drawerLayout = drawerLayout;
    this.mainToolbar = mainToolbar;
  }

  @Override
  @NonNull
  public AppDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSharedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attachment happens once, below; parent may be null only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_chat_shared, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSharedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // The cast runs after the coordinator check, so a root of another type raises
      // ClassCastException only once that child has been found.
      AppDrawerLayout drawerLayout = (AppDrawerLayout) rootView;

      id = R.id.main_toolbar;
      View mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }
      // The view found under main_toolbar is passed to the toolbar layout's own bind, so the
      // toolbar is exposed as a nested binding rather than as a plain view.
      LayoutToolbarBinding binding_mainToolbar = LayoutToolbarBinding.bind(mainToolbar);

      return new ActivityChatSharedBinding((AppDrawerLayout) rootView, coordinatorLayout,
          drawerLayout, binding_mainToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
