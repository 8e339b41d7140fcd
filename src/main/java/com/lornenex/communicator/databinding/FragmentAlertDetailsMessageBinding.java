/*
 * Binds the fragment_alert_details_message layout. Its root is a SwipeRefreshLayout containing a
 * NestedScrollView, three TextViews, a ProgressImageView, a LinearLayout, a WebView and a
 * FrameLayout. bind resolves the eight children in a fixed order inside a labeled block and stops
 * at the first one missing, reporting its id. The root is exposed twice, through getRoot and as
 * swipeContainer, and both are the same object.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;
import com.lornenex.communicator.ui.widget.ProgressImageView;

public final class FragmentAlertDetailsMessageBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout fragmentPollResponses;

  @NonNull
  public final TextView messageDate;

  @NonNull
  public final NestedScrollView messageDetailsScrollView;

  @NonNull
  public final ProgressImageView messageImage;

  @NonNull
  public final TextView messageSubject;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final LinearLayout richContentContainer;

  @NonNull
  public final WebView richContentView;

  /**
   * Always the same instance as rootView, because bind fills it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentAlertDetailsMessageBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout fragmentPollResponses, @NonNull TextView messageDate,
      @NonNull NestedScrollView messageDetailsScrollView, @NonNull ProgressImageView messageImage,
      @NonNull TextView messageSubject, @NonNull TextView messageTextView,
      @NonNull LinearLayout richContentContainer, @NonNull WebView richContentView,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.fragmentPollResponses = fragmentPollResponses;
    this.messageDate = messageDate;
    this.messageDetailsScrollView = messageDetailsScrollView;
    this.messageImage = messageImage;
    this.messageSubject = messageSubject;
    this.messageTextView = messageTextView;
    this.richContentContainer = richContentContainer;
    this.richContentView = richContentView;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertDetailsMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root is inflated without layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertDetailsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives root layout params suited to parent without attaching it.
    // Attachment then happens only through addView below.
    View root = inflater.inflate(R.layout.fragment_alert_details_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertDetailsMessageBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so after any break id names the view that was not found, not
    // the last one found.
    missingId: {
      id = R.id.fragment_poll_responses;
      // The lookup is by id only. The assignment casts to FrameLayout, so a different view class
      // under that id throws ClassCastException.
      FrameLayout fragmentPollResponses = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPollResponses == null) {
        break missingId;
      }

      id = R.id.message_date;
      TextView messageDate = ViewBindings.findChildViewById(rootView, id);
      if (messageDate == null) {
        break missingId;
      }

      id = R.id.message_details_scroll_view;
      NestedScrollView messageDetailsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailsScrollView == null) {
        break missingId;
      }

      id = R.id.message_image;
      ProgressImageView messageImage = ViewBindings.findChildViewById(rootView, id);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.message_subject;
      TextView messageSubject = ViewBindings.findChildViewById(rootView, id);
      if (messageSubject == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.rich_content_container;
      LinearLayout richContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (richContentContainer == null) {
        break missingId;
      }

      // This is the last lookup: reaching the cast below means all eight children were found.
      id = R.id.rich_content_view;
      WebView richContentView = ViewBindings.findChildViewById(rootView, id);
      if (richContentView == null) {
        break missingId;
      }

      // findChildViewById only searches below rootView, so the root itself is obtained by cast and
      // needs no missing-id check.
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView;

      return new FragmentAlertDetailsMessageBinding((SwipeRefreshLayout) rootView,
          fragmentPollResponses, messageDate, messageDetailsScrollView, messageImage,
          messageSubject, messageTextView, richContentContainer, richContentView, swipeContainer);
    }
    // For example, if message_subject is absent, message_date and the earlier lookups succeed, the
    // break skips the return, and the message ends in id/message_subject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
