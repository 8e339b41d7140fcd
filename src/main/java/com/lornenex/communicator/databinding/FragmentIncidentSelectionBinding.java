/*
 * Binds the views of the incident selection layout into one object. inflate builds the tree from
 * R.layout.fragment_incident_selection and passes the root to bind. bind requires child_fragment
 * and fragment_content to be present as descendants and throws NullPointerException with the
 * resource name of the first missing one. fragmentCoordinator is the root view cast to
 * CoordinatorLayout, so it and getRoot() refer to the same instance.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class FragmentIncidentSelectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView childFragment;

  @NonNull
  public final RelativeLayout fragmentContent;

  @NonNull
  public final CoordinatorLayout fragmentCoordinator;

  private FragmentIncidentSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView childFragment, @NonNull RelativeLayout fragmentContent,
      @NonNull CoordinatorLayout fragmentCoordinator) {
    this.rootView = rootView;
    this.childFragment = childFragment;
    this.fragmentContent = fragmentContent;
    this.fragmentCoordinator = fragmentCoordinator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncidentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncidentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only supplies layout params, and the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_incident_selection, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncidentSelectionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id naming it for the error below.
    int id;
    missingId: {
      id = R.id.child_fragment;
      FragmentContainerView childFragment = ViewBindings.findChildViewById(rootView, id);
      if (childFragment == null) {
        break missingId;
      }

      id = R.id.fragment_content;
      RelativeLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      // Reuses the root rather than searching for it, so no null check is needed; a root that is
      // not a CoordinatorLayout fails at this cast.
      CoordinatorLayout fragmentCoordinator = (CoordinatorLayout) rootView;

      return new FragmentIncidentSelectionBinding((CoordinatorLayout) rootView, childFragment,
          fragmentContent, fragmentCoordinator);
    }
    // Example: a layout holding child_fragment but no fragment_content leaves id at
    // R.id.fragment_content, so the message names id/fragment_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
