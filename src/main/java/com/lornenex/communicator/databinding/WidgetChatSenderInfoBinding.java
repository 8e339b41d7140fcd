/*
 * Binds a sender header with an avatar TextView and a sender name TextView, inflated directly into
 * a required parent. inflate attaches the views to the parent and binds that parent, so getRoot is
 * the caller's container. bind finds the avatar, then the sender, stopping at the first missing
 * ID.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class WidgetChatSenderInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Declared as a TextView; a layout that gives this ID another view class fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final TextView chatMessageAvatar;

  @NonNull
  public final TextView chatMessageSender;

  private WidgetChatSenderInfoBinding(@NonNull View rootView,
      @NonNull TextView chatMessageAvatar, @NonNull TextView chatMessageSender) {
    this.rootView = rootView;
    this.chatMessageAvatar = chatMessageAvatar;
    this.chatMessageSender = chatMessageSender;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetChatSenderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root means the inflater attaches the views to parent; the returned view is not
    // used.
    inflater.inflate(R.layout.widget_chat_sender_info, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetChatSenderInfoBinding bind(@NonNull View rootView) {
    // Each failed lookup records its ID and breaks out to the shared throw below.
    int id;
    missingId: {
      TextView chatMessageAvatar = ViewBindings.findChildViewById(rootView, R.id.chat_message_avatar);
      if (chatMessageAvatar == null) {
        id = R.id.chat_message_avatar;
        break missingId;
      }

      TextView chatMessageSender = ViewBindings.findChildViewById(rootView, R.id.chat_message_sender);
      if (chatMessageSender == null) {
        id = R.id.chat_message_sender;
        break missingId;
      }

      return new WidgetChatSenderInfoBinding(rootView, chatMessageAvatar, chatMessageSender);
    }
    // Only reached after a break; the resource name of id builds the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
