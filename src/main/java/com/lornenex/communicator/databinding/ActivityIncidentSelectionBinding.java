/*
 * Wraps an incident-selection layout whose root is a CoordinatorLayout, and exposes the root, a
 * nested toolbar binding and a progress bar. inflate creates the view tree and passes its root to
 * bind. bind resolves the children in order and throws NullPointerException with the resource name
 * of the first one missing.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class ActivityIncidentSelectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LayoutToolbarBinding mainToolbar;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityIncidentSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LayoutToolbarBinding mainToolbar,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.mainToolbar = mainToolbar;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncidentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncidentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps root pointing at the new layout,
    // which bind needs. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_incident_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncidentSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // coordinatorLayout and rootView are the same object. findChildViewById does not match the
      // root itself, so the root is taken by cast; a root of another type throws
      // ClassCastException here, before any lookup.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.main_toolbar;
      View mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }
      // Any missing view inside the toolbar is left to the nested binding's own bind.
      LayoutToolbarBinding binding_mainToolbar = LayoutToolbarBinding.bind(mainToolbar);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityIncidentSelectionBinding((CoordinatorLayout) rootView, coordinatorLayout,
          binding_mainToolbar, progressBar);
    }
    // Only main_toolbar or progress_bar can reach this point, since the cast above cannot break
    // out. If main_toolbar is absent, progress_bar is not checked at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
