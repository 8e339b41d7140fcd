/*
 * Wraps the map screen layout, a LinearLayout root with two FrameLayout children, one for the map
 * and one for search. inflate builds the tree and passes its root to bind. bind finds both
 * children by id and returns the holder. If either is missing it throws NullPointerException
 * naming it.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mapLayout;

  @NonNull
  public final FrameLayout mapSearchLayout;

  private ActivityMapBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mapLayout,
      @NonNull FrameLayout mapSearchLayout) {
    this.rootView = rootView;
    this.mapLayout = mapLayout;
    this.mapSearchLayout = mapSearchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflating, so root is the new layout rather than the
    // parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // mapLayout is checked first, so if both frames are missing the error names mapLayout.
    missingId: {
      id = R.id.mapLayout;
      FrameLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.mapSearchLayout;
      FrameLayout mapSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchLayout == null) {
        break missingId;
      }

      // The LinearLayout cast is applied only after both lookups succeed, so a missing frame is
      // reported before a wrong root type raises ClassCastException.
      return new ActivityMapBinding((LinearLayout) rootView, mapLayout, mapSearchLayout);
    }
    // id is the last constant assigned before the break, that is, the frame that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
