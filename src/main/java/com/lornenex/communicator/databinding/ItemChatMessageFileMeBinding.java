/*
 * Binds the views of one chat file item, a RelativeLayout root holding a download button, divider,
 * icon, file name label and bubble, to typed final fields. Both inflate overloads inflate the
 * layout and hand the root to bind, which can also be called on an already inflated view. bind
 * looks up each child by id before it calls the private constructor, so an instance always holds
 * all six views, and chatMessageContainer is the root itself.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class ItemChatMessageFileMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonFileDownload;

  @NonNull
  public final View chatFileDivider;

  @NonNull
  public final ImageView chatFileIcon;

  @NonNull
  public final TextView chatFileName;

  @NonNull
  public final ConstraintLayout chatMessageBubble;

  @NonNull
  public final RelativeLayout chatMessageContainer;

  /**
   * Private, so every instance comes from bind; it stores the views as given without checking
   * them.
   */
  private ItemChatMessageFileMeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonFileDownload, @NonNull View chatFileDivider,
      @NonNull ImageView chatFileIcon, @NonNull TextView chatFileName,
      @NonNull ConstraintLayout chatMessageBubble, @NonNull RelativeLayout chatMessageContainer) {
    this.rootView = rootView;
    this.buttonFileDownload = buttonFileDownload;
    this.chatFileDivider = chatFileDivider;
    this.chatFileIcon = chatFileIcon;
    this.chatFileName = chatFileName;
    this.chatMessageBubble = chatMessageBubble;
    this.chatMessageContainer = chatMessageContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageFileMeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is left unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageFileMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself; a non-null parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.item_chat_message_file_me, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageFileMeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in this order and stop at the first miss, so with both icon and name absent only
    // chat_file_icon is reported.
    missingId: {
      id = R.id.button_file_download;
      Button buttonFileDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonFileDownload == null) {
        break missingId;
      }

      id = R.id.chat_file_divider;
      View chatFileDivider = ViewBindings.findChildViewById(rootView, id);
      if (chatFileDivider == null) {
        break missingId;
      }

      id = R.id.chat_file_icon;
      ImageView chatFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatFileIcon == null) {
        break missingId;
      }

      id = R.id.chat_file_name;
      TextView chatFileName = ViewBindings.findChildViewById(rootView, id);
      if (chatFileName == null) {
        break missingId;
      }

      id = R.id.chat_message_bubble;
      ConstraintLayout chatMessageBubble = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageBubble == null) {
        break missingId;
      }

      // The container is the root cast to RelativeLayout, so this throws ClassCastException if the
      // root is any other type.
      RelativeLayout chatMessageContainer = (RelativeLayout) rootView;

      return new ItemChatMessageFileMeBinding((RelativeLayout) rootView, buttonFileDownload,
          chatFileDivider, chatFileIcon, chatFileName, chatMessageBubble, chatMessageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name, for example
    // "com.lornenex.communicator:id/chat_file_name".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
