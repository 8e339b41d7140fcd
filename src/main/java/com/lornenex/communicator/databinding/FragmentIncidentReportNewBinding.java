/*
 * Binds the views of the new incident report layout into one object. inflate builds the tree from
 * R.layout.fragment_incident_report_new and hands its root to bind. bind finds child_fragment and
 * then fragment_content by id and throws NullPointerException naming the first one absent. The
 * coordinator field is not looked up: it is the root itself cast to CoordinatorLayout, so
 * getRoot() and fragmentCoordinator return the same object.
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

public final class FragmentIncidentReportNewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView childFragment;

  @NonNull
  public final RelativeLayout fragmentContent;

  @NonNull
  public final CoordinatorLayout fragmentCoordinator;

  private FragmentIncidentReportNewBinding(@NonNull CoordinatorLayout rootView,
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
  public static FragmentIncidentReportNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncidentReportNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here; attaching happens in the next
    // step, and when attachToParent is true that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_incident_report_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncidentReportNewBinding bind(@NonNull View rootView) {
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

      // Has no lookup and no null check: it reuses rootView, and the cast throws
      // ClassCastException if the layout's root is not a CoordinatorLayout.
      CoordinatorLayout fragmentCoordinator = (CoordinatorLayout) rootView;

      return new FragmentIncidentReportNewBinding((CoordinatorLayout) rootView, childFragment,
          fragmentContent, fragmentCoordinator);
    }
    // id holds whichever of the two lookups failed, for example R.id.fragment_content when
    // child_fragment was found but fragment_content was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
