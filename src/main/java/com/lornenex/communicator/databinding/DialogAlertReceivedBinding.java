/*
 * Binds the dialog_alert_received layout, which has a RelativeLayout root, and exposes its one
 * message TextView. Both inflate overloads end in bind, which finds the child by id and either
 * builds the binding or throws, so a returned instance never holds a null view.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class DialogAlertReceivedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertReceivedMessageTextView;

  private DialogAlertReceivedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alertReceivedMessageTextView) {
    this.rootView = rootView;
    this.alertReceivedMessageTextView = alertReceivedMessageTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for root. Attaching is done by hand
    // below, so passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_alert_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertReceivedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alert_received_message_text_view;
      TextView alertReceivedMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertReceivedMessageTextView == null) {
        // Jumps past the return to the throw, with id still naming the view that was not found.
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a RelativeLayout.
      return new DialogAlertReceivedBinding((RelativeLayout) rootView, alertReceivedMessageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
