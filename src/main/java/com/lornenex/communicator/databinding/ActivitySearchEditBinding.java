/*
 * Holds typed references to the search edit screen, whose CoordinatorLayout root is exposed as
 * coordinatorId and contains a FrameLayout content area and a RelativeLayout scroll container.
 * Callers inflate through either inflate method, both ending in bind, or bind an existing tree.
 * bind casts the root first, then resolves the two children in order and throws a
 * NullPointerException naming the first one missing. Its fields and steps match
 * ActivitySearchDetailsBinding; only the inflated layout differs.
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
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class ActivitySearchEditBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorId;

  @NonNull
  public final FrameLayout primaryContentLayout;

  @NonNull
  public final RelativeLayout scrollContainer;

  private ActivitySearchEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorId, @NonNull FrameLayout primaryContentLayout,
      @NonNull RelativeLayout scrollContainer) {
    this.rootView = rootView;
    this.coordinatorId = coordinatorId;
    this.primaryContentLayout = primaryContentLayout;
    this.scrollContainer = scrollContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // activity_search_edit is the only resource difference from the details binding; the inflated
    // root, not the parent, is returned for bind.
    View root = inflater.inflate(R.layout.activity_search_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchEditBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      // A root that is not a CoordinatorLayout fails with ClassCastException here, before any id
      // is checked.
      CoordinatorLayout coordinatorId = (CoordinatorLayout) rootView;

      id = R.id.primary_content_layout;
      FrameLayout primaryContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (primaryContentLayout == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      RelativeLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      // The cast root fills both the private rootView and the public coordinatorId.
      return new ActivitySearchEditBinding((CoordinatorLayout) rootView, coordinatorId,
          primaryContentLayout, scrollContainer);
    }
    // For example, a layout lacking scrollContainer leaves id at R.id.scrollContainer, so the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
