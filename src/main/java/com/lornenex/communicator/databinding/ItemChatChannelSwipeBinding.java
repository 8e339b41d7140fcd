/*
 * Binds the swipeable chat-channel row layout. The layout holds delete, hide and leave buttons,
 * the title, last-message and time texts, a progress bar, a menu anchor, a surface and a swipe
 * container. Both inflate overloads pass the new root to bind. bind looks up each child in a fixed
 * order, fails on the first one it cannot find, and otherwise builds a holder whose fields all
 * point into the same inflated tree. itemLayout is the root itself rather than a child.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;
import com.lornenex.communicator.ui.core.LongClickSwipeLayout;

public final class ItemChatChannelSwipeBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to RelativeLayout, so a different root
   * type throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView hideButton;

  /**
   * Same instance as rootView: the root is cast, not looked up, because findChildViewById searches
   * only below the root.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final TextView leaveButton;

  /**
   * Declared as a plain View; bind only checks that some view with this id exists.
   */
  @NonNull
  public final View menuAnchor;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout surface;

  /**
   * Typed as the app's own LongClickSwipeLayout, so the view with the swipe id must be that class;
   * this is checked when the lookup result is assigned.
   */
  @NonNull
  public final LongClickSwipeLayout swipe;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemChatChannelSwipeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deleteButton, @NonNull TextView hideButton,
      @NonNull RelativeLayout itemLayout, @NonNull TextView lastMessage,
      @NonNull TextView leaveButton, @NonNull View menuAnchor, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout surface, @NonNull LongClickSwipeLayout swipe,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.hideButton = hideButton;
    this.itemLayout = itemLayout;
    this.lastMessage = lastMessage;
    this.leaveButton = leaveButton;
    this.menuAnchor = menuAnchor;
    this.progressBar = progressBar;
    this.surface = surface;
    this.swipe = swipe;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatChannelSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the root and is responsible for its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatChannelSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does that when requested, which means parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_channel_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatChannelSwipeBinding bind(@NonNull View rootView) {
    // Every required child must exist; the id of the first missing one is reported.
    int id;
    missingId: {
      // Ten lookups run in this order, and each one sets id first. For example, if both
      // leave_button and time are absent, the exception names leave_button, because the block is
      // left at the first failure.
      id = R.id.delete_button;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.hide_button;
      TextView hideButton = ViewBindings.findChildViewById(rootView, id);
      if (hideButton == null) {
        break missingId;
      }

      // Root cast placed among the lookups; it has no null check because the root cannot be
      // absent.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.last_message;
      TextView lastMessage = ViewBindings.findChildViewById(rootView, id);
      if (lastMessage == null) {
        break missingId;
      }

      id = R.id.leave_button;
      TextView leaveButton = ViewBindings.findChildViewById(rootView, id);
      if (leaveButton == null) {
        break missingId;
      }

      id = R.id.menu_anchor;
      View menuAnchor = ViewBindings.findChildViewById(rootView, id);
      if (menuAnchor == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.surface;
      ConstraintLayout surface = ViewBindings.findChildViewById(rootView, id);
      if (surface == null) {
        break missingId;
      }

      id = R.id.swipe;
      LongClickSwipeLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several of them are TextView,
      // so swapping two of them would compile and silently bind the wrong views.
      return new ItemChatChannelSwipeBinding((RelativeLayout) rootView, deleteButton, hideButton,
          itemLayout, lastMessage, leaveButton, menuAnchor, progressBar, surface, swipe, time,
          title);
    }
    // id holds the lookup that failed; its resource name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
