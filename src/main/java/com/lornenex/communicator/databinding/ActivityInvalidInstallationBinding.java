/*
 * Wraps an invalid-installation screen with a RelativeLayout root, and exposes its button and the
 * title and message texts. inflate creates the tree and passes its root to bind. bind finds the
 * three children by id and returns the holder, or throws NullPointerException with the resource
 * name of the first one it could not find.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class ActivityInvalidInstallationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton invalidButtonPlayStore;

  @NonNull
  public final TextView invalidMessage;

  @NonNull
  public final TextView invalidTitle;

  private ActivityInvalidInstallationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton invalidButtonPlayStore, @NonNull TextView invalidMessage,
      @NonNull TextView invalidTitle) {
    this.rootView = rootView;
    this.invalidButtonPlayStore = invalidButtonPlayStore;
    this.invalidMessage = invalidMessage;
    this.invalidTitle = invalidTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvalidInstallationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvalidInstallationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so root stays the inflated layout, which bind needs; passing
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_invalid_installation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvalidInstallationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Children are checked as button, message, then title. If the button and title are both
      // absent, only the button is reported.
      id = R.id.invalid_button_play_store;
      AppCompatButton invalidButtonPlayStore = ViewBindings.findChildViewById(rootView, id);
      if (invalidButtonPlayStore == null) {
        break missingId;
      }

      id = R.id.invalid_message;
      TextView invalidMessage = ViewBindings.findChildViewById(rootView, id);
      if (invalidMessage == null) {
        break missingId;
      }

      id = R.id.invalid_title;
      TextView invalidTitle = ViewBindings.findChildViewById(rootView, id);
      if (invalidTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all three lookups succeed, so a missing child
      // is reported before a wrong root type gives ClassCastException.
      return new ActivityInvalidInstallationBinding((RelativeLayout) rootView,
          invalidButtonPlayStore, invalidMessage, invalidTitle);
    }
    // The id left over from the last assignment names the view that failed, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
