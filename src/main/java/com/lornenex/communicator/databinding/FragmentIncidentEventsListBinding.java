/*
 * Binds the views of the incident events list layout into one object with a typed field for each
 * required view. inflate builds the view tree from R.layout.fragment_incident_events_list and
 * passes its root to bind. bind looks up seven descendants by id in a fixed order and throws
 * NullPointerException naming the first one that is absent. The progress_view child is not kept as
 * a plain view but wrapped in its own WidgetHorizontalProgressBarBinding. All fields are final, so
 * after bind the object keeps handing out the views of that one tree and never looks them up
 * again.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class FragmentIncidentEventsListBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the given view to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyInstructions;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final RecyclerView incidentsList;

  @NonNull
  public final SwipeRefreshLayout incidentsRefreshLayout;

  /**
   * Holds a binding over the progress_view subtree rather than the view itself, so its inner views
   * are reached through this object.
   */
  @NonNull
  public final WidgetHorizontalProgressBarBinding progressView;

  private FragmentIncidentEventsListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emptyImage, @NonNull TextView emptyInstructions,
      @NonNull TextView emptyMessage, @NonNull RelativeLayout emptyView,
      @NonNull RecyclerView incidentsList, @NonNull SwipeRefreshLayout incidentsRefreshLayout,
      @NonNull WidgetHorizontalProgressBarBinding progressView) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyInstructions = emptyInstructions;
    this.emptyMessage = emptyMessage;
    this.emptyView = emptyView;
    this.incidentsList = incidentsList;
    this.incidentsRefreshLayout = incidentsRefreshLayout;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncidentEventsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncidentEventsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from that
    // parent while leaving the attaching to the next step.
    View root = inflater.inflate(R.layout.fragment_incident_events_list, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncidentEventsListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id naming it for the error below.
    int id;
    missingId: {
      id = R.id.empty_image;
      // Each lookup searches the descendants of rootView; a null result jumps past the return to
      // the error code and skips every later lookup.
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_instructions;
      TextView emptyInstructions = ViewBindings.findChildViewById(rootView, id);
      if (emptyInstructions == null) {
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

      id = R.id.incidents_list;
      RecyclerView incidentsList = ViewBindings.findChildViewById(rootView, id);
      if (incidentsList == null) {
        break missingId;
      }

      id = R.id.incidents_refresh_layout;
      SwipeRefreshLayout incidentsRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (incidentsRefreshLayout == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // Only reached after the null check above, so the nested binding always receives the found
      // view.
      WidgetHorizontalProgressBarBinding binding_progressView = WidgetHorizontalProgressBarBinding.bind(progressView);

      // The cast runs after every lookup has succeeded, so a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentIncidentEventsListBinding((RelativeLayout) rootView, emptyImage,
          emptyInstructions, emptyMessage, emptyView, incidentsList, incidentsRefreshLayout,
          binding_progressView);
    }
    // Example: if empty_image is found but empty_instructions is not, id still holds
    // R.id.empty_instructions and the message ends with a name of the form
    // package:id/empty_instructions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
