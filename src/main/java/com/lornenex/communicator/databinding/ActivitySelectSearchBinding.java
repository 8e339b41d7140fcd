/*
 * Binds the activity_select_search layout, exposing its coordinator root under a second name
 * alongside a floating button, a content frame and a scroll container. The inflate overloads load
 * the layout and pass the root to bind. bind casts the root, then resolves the three children in a
 * fixed order and stops at the first absent one with a NullPointerException that names it.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.lornenex.communicator.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivitySelectSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the root view itself; getRoot and this field return the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinatorId;

  @NonNull
  public final FloatingActionButton fabNewChat;

  @NonNull
  public final FrameLayout primaryContentLayout;

  @NonNull
  public final RelativeLayout scrollContainer;

  private ActivitySelectSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorId, @NonNull FloatingActionButton fabNewChat,
      @NonNull FrameLayout primaryContentLayout, @NonNull RelativeLayout scrollContainer) {
    this.rootView = rootView;
    this.coordinatorId = coordinatorId;
    this.fabNewChat = fabNewChat;
    this.primaryContentLayout = primaryContentLayout;
    this.scrollContainer = scrollContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_search, parent, false);
    // The layout was inflated unattached, so adding it here is the only way the root joins the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSearchBinding bind(@NonNull View rootView) {
    // Casting up front means a root of the wrong type fails here with ClassCastException, before
    // any child lookup.
    CoordinatorLayout coordinatorId = (CoordinatorLayout) rootView;

    int id;
    // Each lookup reassigns id before its check, so a break leaves id naming the missing view; if
    // fab_new_chat exists but primary_content_layout does not, the message names
    // primary_content_layout.
    missingId: {
      id = R.id.fab_new_chat;
      FloatingActionButton fabNewChat = rootView.findViewById(id);
      if (fabNewChat == null) {
        break missingId;
      }

      id = R.id.primary_content_layout;
      FrameLayout primaryContentLayout = rootView.findViewById(id);
      if (primaryContentLayout == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      RelativeLayout scrollContainer = rootView.findViewById(id);
      if (scrollContainer == null) {
        break missingId;
      }

      // This cast repeats the one above on the same object, so the first two constructor arguments
      // are the same view.
      return new ActivitySelectSearchBinding((CoordinatorLayout) rootView, coordinatorId,
          fabNewChat, primaryContentLayout, scrollContainer);
    }
    // Resolves the numeric id to its resource name so the exception message reads as a layout
    // entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
