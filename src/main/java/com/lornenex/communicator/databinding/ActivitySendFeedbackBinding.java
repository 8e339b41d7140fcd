/*
 * Wraps the send-feedback layout in an object whose final fields hold its toolbar, send button,
 * icon, text field and TextProgressBar, all set once in the private constructor. Both inflate
 * overloads end in bind, which looks up each child by ID and either builds the binding or throws
 * naming the first ID it could not find.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lornenex.communicator.R;
import com.lornenex.communicator.ui.widget.TextProgressBar;

public final class ActivitySendFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final RelativeLayout sendFeedbackButton;

  @NonNull
  public final ImageView sendFeedbackIcon;

  @NonNull
  public final EditText sendFeedbackText;

  @NonNull
  public final TextProgressBar soloSendFeedbackProgressBar;

  private ActivitySendFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar mainToolbar,
      @NonNull RelativeLayout sendFeedbackButton, @NonNull ImageView sendFeedbackIcon,
      @NonNull EditText sendFeedbackText, @NonNull TextProgressBar soloSendFeedbackProgressBar) {
    this.rootView = rootView;
    this.mainToolbar = mainToolbar;
    this.sendFeedbackButton = sendFeedbackButton;
    this.sendFeedbackIcon = sendFeedbackIcon;
    this.sendFeedbackText = sendFeedbackText;
    this.soloSendFeedbackProgressBar = soloSendFeedbackProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root unattached and without layout params
    // taken from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent, if given, only supplies layout params, and attaching is
    // done by hand so bind always receives the inflated root itself. With attachToParent true a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_send_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break leaves id naming the first missing view;
    // with no toolbar the message names main_toolbar and later views are never searched.
    missingId: {
      id = R.id.main_toolbar;
      Toolbar mainToolbar = rootView.findViewById(id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.send_feedback_button;
      RelativeLayout sendFeedbackButton = rootView.findViewById(id);
      if (sendFeedbackButton == null) {
        break missingId;
      }

      id = R.id.send_feedback_icon;
      ImageView sendFeedbackIcon = rootView.findViewById(id);
      if (sendFeedbackIcon == null) {
        break missingId;
      }

      id = R.id.send_feedback_text;
      EditText sendFeedbackText = rootView.findViewById(id);
      if (sendFeedbackText == null) {
        break missingId;
      }

      id = R.id.solo_send_feedback_progress_bar;
      TextProgressBar soloSendFeedbackProgressBar = rootView.findViewById(id);
      if (soloSendFeedbackProgressBar == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException instead of the missing-ID error.
      return new ActivitySendFeedbackBinding((RelativeLayout) rootView, mainToolbar,
          sendFeedbackButton, sendFeedbackIcon, sendFeedbackText, soloSendFeedbackProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
