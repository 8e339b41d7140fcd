/*
 * Binds the activity_confirm_account layout, rooted at a RelativeLayout, to its two buttons and
 * one text view. inflate builds the view tree and passes it to bind, which requires all three
 * children and throws NullPointerException naming the first one absent. The root is cast only at
 * the final step, so a root that is not a RelativeLayout fails there with ClassCastException.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class ActivityConfirmAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot as the view to place in a window or parent; the three public fields are
   * views found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button confirmAccountReadyLoginButton;

  @NonNull
  public final Button confirmAccountResendButton;

  @NonNull
  public final TextView confirmAccountSentEmailTv;

  private ActivityConfirmAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull Button confirmAccountReadyLoginButton, @NonNull Button confirmAccountResendButton,
      @NonNull TextView confirmAccountSentEmailTv) {
    this.rootView = rootView;
    this.confirmAccountReadyLoginButton = confirmAccountReadyLoginButton;
    this.confirmAccountResendButton = confirmAccountResendButton;
    this.confirmAccountSentEmailTv = confirmAccountSentEmailTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching nothing lets the root take layout params from it; when
    // attachToParent is true the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_confirm_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, so if both buttons are missing only the ready-login button's
    // id is reported.
    missingId: {
      id = R.id.confirm_account_ready_login_button;
      Button confirmAccountReadyLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmAccountReadyLoginButton == null) {
        break missingId;
      }

      id = R.id.confirm_account_resend_button;
      Button confirmAccountResendButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmAccountResendButton == null) {
        break missingId;
      }

      id = R.id.confirm_account_sent_email_tv;
      TextView confirmAccountSentEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmAccountSentEmailTv == null) {
        break missingId;
      }

      // The cast happens only after all three lookups have succeeded.
      return new ActivityConfirmAccountBinding((RelativeLayout) rootView,
          confirmAccountReadyLoginButton, confirmAccountResendButton, confirmAccountSentEmailTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name has the form package:type/entry, for example
    // "com.lornenex.communicator:id/confirm_account_resend_button".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
