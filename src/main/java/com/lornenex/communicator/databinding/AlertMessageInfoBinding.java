/*
 * Binds the alert message info layout, a LinearLayout of five DataItemTextView rows for alert
 * type, delivery method, location, recipients and sender. inflate loads the layout and delegates
 * to bind, which finds each row and either returns a holder with all five or throws, naming the
 * first row not found.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornenex.communicator.R;
import com.lornenex.communicator.ui.widget.DataItemTextView;

public final class AlertMessageInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DataItemTextView alertType;

  @NonNull
  public final DataItemTextView deliveryMethod;

  @NonNull
  public final DataItemTextView locationAffected;

  @NonNull
  public final DataItemTextView recipients;

  @NonNull
  public final DataItemTextView sender;

  private AlertMessageInfoBinding(@NonNull LinearLayout rootView,
      @NonNull DataItemTextView alertType, @NonNull DataItemTextView deliveryMethod,
      @NonNull DataItemTextView locationAffected, @NonNull DataItemTextView recipients,
      @NonNull DataItemTextView sender) {
    this.rootView = rootView;
    this.alertType = alertType;
    this.deliveryMethod = deliveryMethod;
    this.locationAffected = locationAffected;
    this.recipients = recipients;
    this.sender = sender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is inflated standalone, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the view by hand keeps the returned view
    // the inflated root, which bind expects.
    View root = inflater.inflate(R.layout.alert_message_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertMessageInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alert_type;
      // findViewById searches rootView and its descendants; a view with this ID but of another
      // type fails with ClassCastException at this assignment, not with a null.
      DataItemTextView alertType = rootView.findViewById(id);
      if (alertType == null) {
        break missingId;
      }

      id = R.id.delivery_method;
      DataItemTextView deliveryMethod = rootView.findViewById(id);
      if (deliveryMethod == null) {
        break missingId;
      }

      // location_affected is the same ID name used in the alert details footer; the lookup is
      // scoped to this root, so the two layouts do not clash.
      id = R.id.location_affected;
      DataItemTextView locationAffected = rootView.findViewById(id);
      if (locationAffected == null) {
        break missingId;
      }

      id = R.id.recipients;
      DataItemTextView recipients = rootView.findViewById(id);
      if (recipients == null) {
        break missingId;
      }

      id = R.id.sender;
      DataItemTextView sender = rootView.findViewById(id);
      if (sender == null) {
        break missingId;
      }

      // The root cast happens only after all five rows are found, so a missing row is reported
      // before a wrong root type.
      return new AlertMessageInfoBinding((LinearLayout) rootView, alertType, deliveryMethod,
          locationAffected, recipients, sender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
