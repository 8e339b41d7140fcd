/*
 * Binds the settings layout, whose root is an AppDrawerLayout holding a FrameLayout with the
 * container ID. bind needs only that one child lookup; the drawer is the root view itself, so
 * getRoot and drawerLayout return the same object.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornenex.communicator.R;
import com.lornenex.communicator.ui.drawer.AppDrawerLayout;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final AppDrawerLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppDrawerLayout drawerLayout;

  private ActivitySettingsBinding(@NonNull AppDrawerLayout rootView,
      @NonNull FrameLayout container, @NonNull AppDrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.container = container;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public AppDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params during inflation; adding to it happens
    // afterwards and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // No lookup is made for the drawer: the root is cast directly, so a root of another type
      // throws ClassCastException, and only a missing container reaches the error below.
      AppDrawerLayout drawerLayout = (AppDrawerLayout) rootView;

      return new ActivitySettingsBinding((AppDrawerLayout) rootView, container, drawerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
