/*
 * Binds the three required views of the incidents_v1 layout, a list, its swipe-refresh wrapper and
 * a progress bar, under a RelativeLayout root. inflate builds the tree from
 * R.layout.fragment_incidents_v1 and hands the root to bind. bind looks each view up by id in
 * order and throws NullPointerException naming the first one missing.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class FragmentIncidentsV1Binding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView incidentsList;

  @NonNull
  public final SwipeRefreshLayout incidentsRefreshLayout;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentIncidentsV1Binding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView incidentsList, @NonNull SwipeRefreshLayout incidentsRefreshLayout,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.incidentsList = incidentsList;
    this.incidentsRefreshLayout = incidentsRefreshLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncidentsV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncidentsV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.fragment_incidents_v1, parent, false);
    // The attach branch calls addView on parent, so it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncidentsV1Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with id naming it for the error below.
    int id;
    missingId: {
      id = R.id.incidents_list;
      // A null result skips the remaining lookups and goes straight to the error code below.
      RecyclerView incidentsList = ViewBindings.findChildViewById(rootView, id);
      if (incidentsList == null) {
        break missingId;
      }

      id = R.id.incidents_refresh_layout;
      SwipeRefreshLayout incidentsRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (incidentsRefreshLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeeded.
      return new FragmentIncidentsV1Binding((RelativeLayout) rootView, incidentsList,
          incidentsRefreshLayout, progressBar);
    }
    // Example: if incidents_list and incidents_refresh_layout exist but progress_bar does not, the
    // message ends with id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
