/*
 * Binds the alert details footer layout to typed fields: its directions button, coordinate and
 * location text, progress bar and priority icon. Both inflate overloads end in bind, which can
 * also take a view inflated elsewhere. bind resolves all five children once, so callers read
 * fields instead of searching, and the first child not found aborts with its resource name.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lornenex.communicator.R;

public final class AlertDetailsFooterBinding implements ViewBinding {
  /**
   * Holds the same object as alertDetailsFooter, since bind passes the cast root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout alertDetailsFooter;

  @NonNull
  public final AppCompatButton directionsButton;

  @NonNull
  public final TextView latLong;

  @NonNull
  public final TextView locationAffected;

  @NonNull
  public final ProgressBar locationProgressBar;

  @NonNull
  public final ImageView priorityIcon;

  private AlertDetailsFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alertDetailsFooter, @NonNull AppCompatButton directionsButton,
      @NonNull TextView latLong, @NonNull TextView locationAffected,
      @NonNull ProgressBar locationProgressBar, @NonNull ImageView priorityIcon) {
    this.rootView = rootView;
    this.alertDetailsFooter = alertDetailsFooter;
    this.directionsButton = directionsButton;
    this.latLong = latLong;
    this.locationAffected = locationAffected;
    this.locationProgressBar = locationProgressBar;
    this.priorityIcon = priorityIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDetailsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDetailsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true would make inflate return the parent instead of the new root, so attaching is
    // done by hand below and bind always gets the root; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.alert_details_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDetailsFooterBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException rather than with the missing-ID error.
    ConstraintLayout alertDetailsFooter = (ConstraintLayout) rootView;

    int id;
    // id is set before each lookup, so after a break it holds the ID that was missing; checks stop
    // at the first gap, in the order below.
    missingId: {
      id = R.id.directions_button;
      AppCompatButton directionsButton = rootView.findViewById(id);
      if (directionsButton == null) {
        break missingId;
      }

      id = R.id.lat_long;
      TextView latLong = rootView.findViewById(id);
      if (latLong == null) {
        break missingId;
      }

      id = R.id.location_affected;
      TextView locationAffected = rootView.findViewById(id);
      if (locationAffected == null) {
        break missingId;
      }

      id = R.id.location_progress_bar;
      ProgressBar locationProgressBar = rootView.findViewById(id);
      if (locationProgressBar == null) {
        break missingId;
      }

      id = R.id.priority_icon;
      ImageView priorityIcon = rootView.findViewById(id);
      if (priorityIcon == null) {
        break missingId;
      }

      return new AlertDetailsFooterBinding((ConstraintLayout) rootView, alertDetailsFooter,
          directionsButton, latLong, locationAffected, locationProgressBar, priorityIcon);
    }
    // getResourceName gives the package:type/entry form, so a missing lat_long is reported by name
    // rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
