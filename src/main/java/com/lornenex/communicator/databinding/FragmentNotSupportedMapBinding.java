/*
 * Binds the unsupported-map layout, a ConstraintLayout root with two text views for a marker's
 * title and description. inflate builds the tree from R.layout.fragment_not_supported_map and
 * passes the root to bind. bind finds markerDescription and then markerTitle by id and throws
 * NullPointerException naming the first one missing.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class FragmentNotSupportedMapBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView markerDescription;

  @NonNull
  public final TextView markerTitle;

  private FragmentNotSupportedMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView markerDescription, @NonNull TextView markerTitle) {
    this.rootView = rootView;
    this.markerDescription = markerDescription;
    this.markerTitle = markerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotSupportedMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotSupportedMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; the parent only supplies layout params, and attaching with
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_not_supported_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotSupportedMapBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id naming it for the error below.
    int id;
    missingId: {
      id = R.id.markerDescription;
      // Searched for first, so if both text views are missing the error names markerDescription.
      TextView markerDescription = ViewBindings.findChildViewById(rootView, id);
      if (markerDescription == null) {
        break missingId;
      }

      id = R.id.markerTitle;
      TextView markerTitle = ViewBindings.findChildViewById(rootView, id);
      if (markerTitle == null) {
        break missingId;
      }

      // Reached only after both lookups returned views; the cast happens last.
      return new FragmentNotSupportedMapBinding((ConstraintLayout) rootView, markerDescription,
          markerTitle);
    }
    // These ids are camel case as written, so a missing title gives a message ending with
    // id/markerTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
