/*
 * Holds typed references to the views of the sent-alert recipients layout, rooted in a
 * RelativeLayout: a header row with left and right text, a progress bar and a recycler list. The
 * inflate overloads create the layout and pass it to bind. bind resolves the five children by ID
 * in a fixed order and throws a NullPointerException naming the first one absent, so every field
 * is non-null once an instance exists.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class FragmentAlertSentRecipientsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView headerMessageLeft;

  @NonNull
  public final TextView headerMessageRight;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recipientsList;

  private FragmentAlertSentRecipientsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout header, @NonNull TextView headerMessageLeft,
      @NonNull TextView headerMessageRight, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recipientsList) {
    this.rootView = rootView;
    this.header = header;
    this.headerMessageLeft = headerMessageLeft;
    this.headerMessageRight = headerMessageRight;
    this.progressBar = progressBar;
    this.recipientsList = recipientsList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertSentRecipientsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), leaving the new view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertSentRecipientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens on the next line when
    // requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_alert_sent_recipients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertSentRecipientsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // With several views absent, the order of these lookups decides which ID the message names;
      // for example, missing both progress_bar and recipients_list reports progress_bar.
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_message_left;
      TextView headerMessageLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerMessageLeft == null) {
        break missingId;
      }

      id = R.id.header_message_right;
      TextView headerMessageRight = ViewBindings.findChildViewById(rootView, id);
      if (headerMessageRight == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recipients_list;
      RecyclerView recipientsList = ViewBindings.findChildViewById(rootView, id);
      if (recipientsList == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a RelativeLayout fails
      // here with a ClassCastException rather than a missing-view error.
      return new FragmentAlertSentRecipientsBinding((RelativeLayout) rootView, header,
          headerMessageLeft, headerMessageRight, progressBar, recipientsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
