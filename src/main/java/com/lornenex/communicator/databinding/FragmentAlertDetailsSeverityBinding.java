/*
 * Wraps the alert-details severity layout, whose root is a NestedScrollView, and holds direct
 * references to its two text views, content container, retry view and severity list. Both inflate
 * overloads end in bind. bind looks up each required child by ID and builds the object only when
 * every lookup returns a view. Otherwise it throws a NullPointerException naming the first missing
 * ID. The root also serves as messageDetailsScrollView, so that field and getRoot return the same
 * view.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;
import com.lornenex.communicator.ui.core.NoScrollListView;
import com.lornenex.communicator.ui.widget.RetryView;

public final class FragmentAlertDetailsSeverityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView alertDetails;

  @NonNull
  public final TextView alertDetailsSubject;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Same object as rootView: bind takes it from the root itself rather than from a child lookup.
   */
  @NonNull
  public final NestedScrollView messageDetailsScrollView;

  @NonNull
  public final RetryView retryLayout;

  @NonNull
  public final NoScrollListView severityList;

  private FragmentAlertDetailsSeverityBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView alertDetails, @NonNull TextView alertDetailsSubject,
      @NonNull LinearLayout contentLayout, @NonNull NestedScrollView messageDetailsScrollView,
      @NonNull RetryView retryLayout, @NonNull NoScrollListView severityList) {
    this.rootView = rootView;
    this.alertDetails = alertDetails;
    this.alertDetailsSubject = alertDetailsSubject;
    this.contentLayout = contentLayout;
    this.messageDetailsScrollView = messageDetailsScrollView;
    this.retryLayout = retryLayout;
    this.severityList = severityList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertDetailsSeverityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false), so the view is created with no parent and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertDetailsSeverityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false and adds the view afterwards, so the parent can still
    // supply layout parameters; attachToParent true needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_alert_details_severity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertDetailsSeverityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.alert_details;
      TextView alertDetails = ViewBindings.findChildViewById(rootView, id);
      if (alertDetails == null) {
        break missingId;
      }

      id = R.id.alert_details_subject;
      TextView alertDetailsSubject = ViewBindings.findChildViewById(rootView, id);
      if (alertDetailsSubject == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root carries this ID, and findChildViewById only searches beneath the root, so the
      // root is cast directly; a root of any other type fails here with a ClassCastException.
      NestedScrollView messageDetailsScrollView = (NestedScrollView) rootView;

      id = R.id.retry_layout;
      RetryView retryLayout = ViewBindings.findChildViewById(rootView, id);
      if (retryLayout == null) {
        break missingId;
      }

      id = R.id.severity_list;
      NoScrollListView severityList = ViewBindings.findChildViewById(rootView, id);
      if (severityList == null) {
        break missingId;
      }

      // Reached only after all five child lookups returned non-null views.
      return new FragmentAlertDetailsSeverityBinding((NestedScrollView) rootView, alertDetails,
          alertDetailsSubject, contentLayout, messageDetailsScrollView, retryLayout, severityList);
    }
    // Only the first missing view is reported, as in "Missing required view with ID:
    // com.lornenex.communicator:id/alert_details".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
