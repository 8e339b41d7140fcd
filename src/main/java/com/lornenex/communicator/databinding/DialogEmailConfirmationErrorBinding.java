/*
 * Binds the dialog_email_confirmation_error layout, a RelativeLayout root holding one TextView.
 * inflate creates the view tree and hands it to bind, which resolves the TextView by id and throws
 * if it is absent, so callers get either a complete binding or an exception.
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

public final class DialogEmailConfirmationErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView enterEmailErrorMessage;

  private DialogEmailConfirmationErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView enterEmailErrorMessage) {
    this.rootView = rootView;
    this.enterEmailErrorMessage = enterEmailErrorMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailConfirmationErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailConfirmationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_email_confirmation_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailConfirmationErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the lookup so that a failed lookup leaves id naming the missing view for the
      // message below.
      id = R.id.enter_email_error_message;
      TextView enterEmailErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (enterEmailErrorMessage == null) {
        break missingId;
      }

      return new DialogEmailConfirmationErrorBinding((RelativeLayout) rootView,
          enterEmailErrorMessage);
    }
    // getResourceName gives the full package:type/name form of the id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
