/*
 * Binds the fragment_alert_details_recipients layout: a RelativeLayout root holding a
 * LinearLayout, two TextViews, a ProgressBar and a RecyclerView. bind finds the five children in
 * order and throws for the first one missing. Besides getRoot, the root is also exposed as
 * recipientsListLayout.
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

public final class FragmentAlertDetailsRecipientsBinding implements ViewBinding {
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

  /**
   * Refers to the root view, not a nested layout, since bind assigns it from rootView.
   */
  @NonNull
  public final RelativeLayout recipientsListLayout;

  private FragmentAlertDetailsRecipientsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout header, @NonNull TextView headerMessageLeft,
      @NonNull TextView headerMessageRight, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recipientsList, @NonNull RelativeLayout recipientsListLayout) {
    this.rootView = rootView;
    this.header = header;
    this.headerMessageLeft = headerMessageLeft;
    this.headerMessageRight = headerMessageRight;
    this.progressBar = progressBar;
    this.recipientsList = recipientsList;
    this.recipientsListLayout = recipientsListLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertDetailsRecipientsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the result has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertDetailsRecipientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation. If attachToParent is true, parent must be non-null or the
    // addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_alert_details_recipients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertDetailsRecipientsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the first id checked, so a missing header is reported even if later views are also
      // absent.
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
      // Assigned to RecyclerView without an explicit cast, so a view of another class under this
      // id would throw ClassCastException here.
      RecyclerView recipientsList = ViewBindings.findChildViewById(rootView, id);
      if (recipientsList == null) {
        break missingId;
      }

      // The root is used here by cast because findChildViewById searches only the children of
      // rootView.
      RelativeLayout recipientsListLayout = (RelativeLayout) rootView;

      return new FragmentAlertDetailsRecipientsBinding((RelativeLayout) rootView, header,
          headerMessageLeft, headerMessageRight, progressBar, recipientsList, recipientsListLayout);
    }
    // For example, a missing header yields "Missing required view with ID:
    // com.lornenex.communicator:id/header".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a runtime NullPointerException, so callers are not forced to catch it, and it
    // propagates out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
