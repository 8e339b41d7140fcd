/*
 * Binds the map markers layout: a FrameLayout root holding a footer, wrapped in its own
 * AlertDetailsFooterBinding, and a map_view FrameLayout. inflate builds the tree from
 * R.layout.fragment_map_markers and passes the root to bind. bind finds footer and then map_view
 * by id and throws NullPointerException naming the first one absent.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class FragmentMapMarkersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding over the footer subtree; the footer's inner views are reached through it.
   */
  @NonNull
  public final AlertDetailsFooterBinding footer;

  @NonNull
  public final FrameLayout mapView;

  private FragmentMapMarkersBinding(@NonNull FrameLayout rootView,
      @NonNull AlertDetailsFooterBinding footer, @NonNull FrameLayout mapView) {
    this.rootView = rootView;
    this.footer = footer;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapMarkersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapMarkersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent, if any, only shapes the root's layout params, and
    // the attach step below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_map_markers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapMarkersBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id naming it for the error below.
    int id;
    missingId: {
      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Built before map_view is checked, so a missing map_view discards this binding and the
      // error names map_view instead.
      AlertDetailsFooterBinding binding_footer = AlertDetailsFooterBinding.bind(footer);

      id = R.id.map_view;
      FrameLayout mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // Casting the root to FrameLayout requires the layout's top element to be one, or
      // ClassCastException is thrown.
      return new FragmentMapMarkersBinding((FrameLayout) rootView, binding_footer, mapView);
    }
    // Example: with footer present and map_view absent, id holds R.id.map_view and the message
    // ends with id/map_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
