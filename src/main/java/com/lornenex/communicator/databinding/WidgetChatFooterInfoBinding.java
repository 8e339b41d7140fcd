/*
 * Binds a chat footer made of a status TextView and an unread TextView, inflated straight into a
 * required parent. inflate merges the views into that parent and binds the parent, so getRoot
 * returns the caller's container. bind looks up the status view before the unread view and reports
 * the first missing one.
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

public final class WidgetChatFooterInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView chatMessageStatus;

  @NonNull
  public final TextView chatMessageUnread;

  private WidgetChatFooterInfoBinding(@NonNull View rootView, @NonNull TextView chatMessageStatus,
      @NonNull TextView chatMessageUnread) {
    this.rootView = rootView;
    this.chatMessageStatus = chatMessageStatus;
    this.chatMessageUnread = chatMessageUnread;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetChatFooterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a message naming it, before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_chat_footer_info, parent);
    // Binding the parent works because the inflated children were just attached to it.
    return bind(parent);
  }

  @NonNull
  public static WidgetChatFooterInfoBinding bind(@NonNull View rootView) {
    // Each failed lookup records its ID and breaks out to the shared throw below.
    int id;
    missingId: {
      TextView chatMessageStatus = ViewBindings.findChildViewById(rootView, R.id.chat_message_status);
      if (chatMessageStatus == null) {
        id = R.id.chat_message_status;
        break missingId;
      }

      TextView chatMessageUnread = ViewBindings.findChildViewById(rootView, R.id.chat_message_unread);
      if (chatMessageUnread == null) {
        id = R.id.chat_message_unread;
        break missingId;
      }

      return new WidgetChatFooterInfoBinding(rootView, chatMessageStatus, chatMessageUnread);
    }
    // getResourceName gives the full package:type/entry form of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
