/*
 * Exposes the fragment_incident_details_event layout as typed fields: a RelativeLayout root with a
 * RecyclerView, its SwipeRefreshLayout, a ProgressBar, and a horizontal progress child wrapped as
 * a nested WidgetHorizontalProgressBarBinding. inflate inflates the layout detached, optionally
 * adds it to the parent and then calls bind. bind resolves each child in order, builds the nested
 * binding from the horizontal progress view, and throws a NullPointerException naming the first id
 * that is absent.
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

public final class FragmentIncidentDetailsEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding, not a view: bind passes the horizontal_progress child to
   * WidgetHorizontalProgressBarBinding.bind and stores the result.
   */
  @NonNull
  public final WidgetHorizontalProgressBarBinding horizontalProgress;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentIncidentDetailsEventBinding(@NonNull RelativeLayout rootView,
      @NonNull WidgetHorizontalProgressBarBinding horizontalProgress,
      @NonNull RecyclerView listView, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.horizontalProgress = horizontalProgress;
    this.listView = listView;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncidentDetailsEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncidentDetailsEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself for bind, while the parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_incident_details_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncidentDetailsEventBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.horizontal_progress;
      View horizontalProgress = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgress == null) {
        break missingId;
      }
      // The nested bind runs before the list lookup. If it throws, the exception leaves here
      // directly, and the later ids are never checked.
      WidgetHorizontalProgressBarBinding binding_horizontalProgress = WidgetHorizontalProgressBarBinding.bind(horizontalProgress);

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This requires a RelativeLayout root; any other root type throws ClassCastException only
      // after all four children were found.
      return new FragmentIncidentDetailsEventBinding((RelativeLayout) rootView,
          binding_horizontalProgress, listView, progressBar, refreshLayout);
    }
    // With refresh_layout as the first view missing, id still holds R.id.refresh_layout and the
    // message ends in id/refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
