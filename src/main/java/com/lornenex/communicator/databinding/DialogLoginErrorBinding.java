/*
 * Binds the dialog_login_error layout and exposes its TextView beside the RelativeLayout root.
 * Callers either inflate the layout here or pass an existing view to bind; both paths resolve the
 * TextView by id and fail with NullPointerException if it is absent.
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

public final class DialogLoginErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView loginErrorMessage;

  private DialogLoginErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView loginErrorMessage) {
    this.rootView = rootView;
    this.loginErrorMessage = loginErrorMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_login_error, parent, false);
    // Inflation above never attaches; the view is added here instead, which throws if
    // attachToParent is true while parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.login_error_message;
      TextView loginErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (loginErrorMessage == null) {
        break missingId;
      }

      // getRoot later returns this same cast view, so it must really be a RelativeLayout or this
      // line throws ClassCastException.
      return new DialogLoginErrorBinding((RelativeLayout) rootView, loginErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
