/*
 * Gives typed access to the activity_select_recipients layout: its coordinator root, an embedded
 * toolbar exposed as its own binding, and the frame that hosts the recipient content. The inflate
 * overloads load the layout and hand the root to bind, which looks up each child in order and
 * throws on the first one missing.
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

import com.lornenex.communicator.R;

public final class ActivitySelectRecipientsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as the root, since bind casts the root view itself into this field.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Held as a nested binding rather than a plain view, so the toolbar's children are reached
   * through this object.
   */
  @NonNull
  public final LayoutToolbarBinding mainToolbar;

  @NonNull
  public final FrameLayout recipientFragment;

  private ActivitySelectRecipientsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LayoutToolbarBinding mainToolbar,
      @NonNull FrameLayout recipientFragment) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.mainToolbar = mainToolbar;
    this.recipientFragment = recipientFragment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectRecipientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectRecipientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_recipients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectRecipientsBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a CoordinatorLayout fails with
    // ClassCastException before any missing-view check.
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

    int id;
    missingId: {
      id = R.id.main_toolbar;
      View mainToolbar = rootView.findViewById(id);
      if (mainToolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and then wrapped; this nested bind runs before the
      // fragment frame is checked, so a failure inside it surfaces before a missing
      // recipient_fragment would.
      LayoutToolbarBinding binding_mainToolbar = LayoutToolbarBinding.bind(mainToolbar);

      id = R.id.recipient_fragment;
      FrameLayout recipientFragment = rootView.findViewById(id);
      if (recipientFragment == null) {
        break missingId;
      }

      return new ActivitySelectRecipientsBinding((CoordinatorLayout) rootView, coordinatorLayout,
          binding_mainToolbar, recipientFragment);
    }
    // id still holds the lookup that failed, for example main_toolbar when the first check breaks
    // out, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
