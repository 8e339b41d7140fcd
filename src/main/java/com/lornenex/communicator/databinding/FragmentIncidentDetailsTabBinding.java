/*
 * Exposes the fragment_incident_details_tab layout as typed fields. Under a RelativeLayout root,
 * these cover an empty-state group (image, message, container), a FrameLayout for list headers, a
 * RecyclerView with its SwipeRefreshLayout, a ProgressBar and a nested
 * WidgetHorizontalProgressBarBinding. The inflate overloads inflate detached, attach only when
 * asked and delegate to bind. bind checks the eight children in a fixed order and either builds
 * the instance or throws a NullPointerException naming the first id missing.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class FragmentIncidentDetailsTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final RelativeLayout emptyView;

  /**
   * Built by bind from the horizontal_progress child through
   * WidgetHorizontalProgressBarBinding.bind, so it wraps that child's own views.
   */
  @NonNull
  public final WidgetHorizontalProgressBarBinding horizontalProgress;

  @NonNull
  public final FrameLayout listHeadersLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentIncidentDetailsTabBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emptyImage, @NonNull TextView emptyMessage,
      @NonNull RelativeLayout emptyView,
      @NonNull WidgetHorizontalProgressBarBinding horizontalProgress,
      @NonNull FrameLayout listHeadersLayout, @NonNull RecyclerView listView,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyMessage = emptyMessage;
    this.emptyView = emptyView;
    this.horizontalProgress = horizontalProgress;
    this.listHeadersLayout = listHeadersLayout;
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
  public static FragmentIncidentDetailsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncidentDetailsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent; a requested
    // attach is done by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_incident_details_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncidentDetailsTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Order matters for reporting: the empty-state views are checked first, so if empty_image and
    // list_view are both absent, only empty_image is named.
    missingId: {
      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_message;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.empty_view;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.horizontal_progress;
      View horizontalProgress = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgress == null) {
        break missingId;
      }
      // The nested bind is reached only after horizontal_progress is found. An exception from it
      // propagates straight out and skips the remaining lookups.
      WidgetHorizontalProgressBarBinding binding_horizontalProgress = WidgetHorizontalProgressBarBinding.bind(horizontalProgress);

      id = R.id.list_headers_layout;
      FrameLayout listHeadersLayout = ViewBindings.findChildViewById(rootView, id);
      if (listHeadersLayout == null) {
        break missingId;
      }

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

      // The cast needs a RelativeLayout root; otherwise ClassCastException follows after all eight
      // children were found.
      return new FragmentIncidentDetailsTabBinding((RelativeLayout) rootView, emptyImage,
          emptyMessage, emptyView, binding_horizontalProgress, listHeadersLayout, listView,
          progressBar, refreshLayout);
    }
    // If list_headers_layout were the first view missing, id would still hold
    // R.id.list_headers_layout and the message would end in id/list_headers_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
