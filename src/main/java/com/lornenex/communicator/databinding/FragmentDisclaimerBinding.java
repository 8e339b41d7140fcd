/*
 * Gives typed access to the disclaimer layout: accept and decline buttons, a button holder, the
 * disclaimer text and a progress bar. Both inflate variants inflate the layout and finish in bind,
 * which finds the five children in a fixed order and throws on the first missing one. Because
 * instances come only from bind, the accept and decline fields can be used without null checks.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class FragmentDisclaimerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final RelativeLayout buttonHolder;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentDisclaimerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button acceptButton, @NonNull RelativeLayout buttonHolder,
      @NonNull Button declineButton, @NonNull TextView disclaimerText,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.buttonHolder = buttonHolder;
    this.declineButton = declineButton;
    this.disclaimerText = disclaimerText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is inflated standalone; the three-argument
    // form is needed when the parent's layout params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_disclaimer, parent, false);
    // The view is added only after inflation with attachToRoot false. With a null parent and a
    // true flag, this line throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisclaimerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.accept_button;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.button_holder;
      RelativeLayout buttonHolder = ViewBindings.findChildViewById(rootView, id);
      if (buttonHolder == null) {
        break missingId;
      }

      id = R.id.decline_button;
      Button declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.disclaimer_text;
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      // Last lookup: a missing progress_bar is reported only if the four views before it were all
      // found.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentDisclaimerBinding((RelativeLayout) rootView, acceptButton, buttonHolder,
          declineButton, disclaimerText, progressBar);
    }
    // getResourceName turns the int id into its readable resource name, so for R.id.decline_button
    // the message ends in a name of the form package:id/decline_button rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
