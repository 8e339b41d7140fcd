/*
 * Binds the widget_fab_menu_rarf layout: one FloatingActionMenu, rarf_send_options, and six
 * FloatingActionButtons for reply, reply-all and forward, each in a chat form and an alert form.
 * inflate places the content inside a required parent and binds against that parent, which then
 * serves as the root. bind looks up all seven ids before building the instance and throws naming
 * the first id it cannot find.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public final class WidgetFabMenuRarfBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FloatingActionButton forwardAlert;

  @NonNull
  public final FloatingActionButton forwardChat;

  @NonNull
  public final FloatingActionMenu rarfSendOptions;

  @NonNull
  public final FloatingActionButton replyAlert;

  @NonNull
  public final FloatingActionButton replyAllAlert;

  @NonNull
  public final FloatingActionButton replyAllChat;

  @NonNull
  public final FloatingActionButton replyChat;

  /**
   * Parameters follow the field order, so rarfSendOptions sits between the forward and reply
   * buttons. Callers must match this order exactly.
   */
  private WidgetFabMenuRarfBinding(@NonNull View rootView,
      @NonNull FloatingActionButton forwardAlert, @NonNull FloatingActionButton forwardChat,
      @NonNull FloatingActionMenu rarfSendOptions, @NonNull FloatingActionButton replyAlert,
      @NonNull FloatingActionButton replyAllAlert, @NonNull FloatingActionButton replyAllChat,
      @NonNull FloatingActionButton replyChat) {
    this.rootView = rootView;
    this.forwardAlert = forwardAlert;
    this.forwardChat = forwardChat;
    this.rarfSendOptions = rarfSendOptions;
    this.replyAlert = replyAlert;
    this.replyAllAlert = replyAllAlert;
    this.replyAllChat = replyAllChat;
    this.replyChat = replyChat;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFabMenuRarfBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Makes a null parent fail immediately with the message "parent"; the annotation does not
    // enforce this at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated content to parent, so parent is both the search root and the binding's
    // root.
    inflater.inflate(R.layout.widget_fab_menu_rarf, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetFabMenuRarfBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The order is forward_alert, forward_chat, rarf_send_options, then the four reply ids. If
    // forward_chat and reply_chat are both absent, the message names forward_chat.
    missingId: {
      id = R.id.forward_alert;
      FloatingActionButton forwardAlert = ViewBindings.findChildViewById(rootView, id);
      if (forwardAlert == null) {
        break missingId;
      }

      id = R.id.forward_chat;
      FloatingActionButton forwardChat = ViewBindings.findChildViewById(rootView, id);
      if (forwardChat == null) {
        break missingId;
      }

      id = R.id.rarf_send_options;
      FloatingActionMenu rarfSendOptions = ViewBindings.findChildViewById(rootView, id);
      if (rarfSendOptions == null) {
        break missingId;
      }

      id = R.id.reply_alert;
      FloatingActionButton replyAlert = ViewBindings.findChildViewById(rootView, id);
      if (replyAlert == null) {
        break missingId;
      }

      id = R.id.reply_all_alert;
      FloatingActionButton replyAllAlert = ViewBindings.findChildViewById(rootView, id);
      if (replyAllAlert == null) {
        break missingId;
      }

      id = R.id.reply_all_chat;
      FloatingActionButton replyAllChat = ViewBindings.findChildViewById(rootView, id);
      if (replyAllChat == null) {
        break missingId;
      }

      id = R.id.reply_chat;
      FloatingActionButton replyChat = ViewBindings.findChildViewById(rootView, id);
      if (replyChat == null) {
        break missingId;
      }

      // Six of these arguments share the FloatingActionButton type, so swapping two would still
      // compile but would bind a field to the wrong button.
      return new WidgetFabMenuRarfBinding(rootView, forwardAlert, forwardChat, rarfSendOptions,
          replyAlert, replyAllAlert, replyAllChat, replyChat);
    }
    // Yields a name such as "com.lornenex.communicator:id/forward_alert".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
