/*
 * Binds the activity_communication_sent layout, whose root is an AppDrawerLayout, to final fields
 * for a FrameLayout, a toolbar, a RelativeLayout container and the drawer root. inflate creates
 * the hierarchy and passes it to bind, which searches for the three children in order and builds
 * the binding only if all are present. Otherwise bind throws NullPointerException with the
 * resource name of the first missing id.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;
import com.lornenex.communicator.ui.drawer.AppDrawerLayout;

public final class ActivityCommunicationSentBinding implements ViewBinding {
  @NonNull
  private final AppDrawerLayout rootView;

  @NonNull
  public final FrameLayout communicationSentFragment;

  @NonNull
  public final AppDrawerLayout drawerLayout;

  @NonNull
  public final Toolbar mainToolbar;

  /**
   * Found by id among the root's descendants, unlike drawerLayout, which is the root itself.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  private ActivityCommunicationSentBinding(@NonNull AppDrawerLayout rootView,
      @NonNull FrameLayout communicationSentFragment, @NonNull AppDrawerLayout drawerLayout,
      @NonNull Toolbar mainToolbar, @NonNull RelativeLayout rootContainer) {
    this.rootView = rootView;
    this.communicationSentFragment = communicationSentFragment;
    this.drawerLayout = drawerLayout;
    this.mainToolbar = mainToolbar;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public AppDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunicationSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunicationSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to inflate, so the returned root
    // is the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.activity_communication_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunicationSentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.communication_sent_fragment;
      FrameLayout communicationSentFragment = ViewBindings.findChildViewById(rootView, id);
      if (communicationSentFragment == null) {
        break missingId;
      }

      AppDrawerLayout drawerLayout = (AppDrawerLayout) rootView;

      id = R.id.main_toolbar;
      // Unlike the layouts that include a toolbar layout, this one exposes main_toolbar directly
      // as an appcompat Toolbar, so no nested binding is built.
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.root_container;
      RelativeLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      return new ActivityCommunicationSentBinding((AppDrawerLayout) rootView,
          communicationSentFragment, drawerLayout, mainToolbar, rootContainer);
    }
    // Reached only through a break; id then holds the last id tried, which is the one that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
