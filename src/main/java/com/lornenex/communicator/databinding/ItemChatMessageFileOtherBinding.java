/*
 * Gives typed access to the item_chat_message_file_other layout: the RelativeLayout root plus its
 * download button, divider, icon, file name and bubble views. Either inflate overload ends in
 * bind, which finds every child by id before the private constructor runs. A missing child raises
 * a NullPointerException naming it instead of yielding a partial binding. The container field and
 * getRoot return one and the same root view.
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

public final class ItemChatMessageFileOtherBinding implements ViewBinding {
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
   * Only bind calls this, after each argument has been found, so every field is non-null and fixed
   * for the binding's life.
   */
  private ItemChatMessageFileOtherBinding(@NonNull RelativeLayout rootView,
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
  public static ItemChatMessageFileOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageFileOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from that parent while returning the root, not the parent.
    View root = inflater.inflate(R.layout.item_chat_message_file_other, parent, false);
    if (attachToParent) {
      // Calls addView on parent directly, so attachToParent true with a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageFileOtherBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // If the button is missing, id still holds button_file_download at the break, and no later
    // lookup runs.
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

      // Casting the root gives the container; it is the same object passed as rootView below.
      RelativeLayout chatMessageContainer = (RelativeLayout) rootView;

      return new ItemChatMessageFileOtherBinding((RelativeLayout) rootView, buttonFileDownload,
          chatFileDivider, chatFileIcon, chatFileName, chatMessageBubble, chatMessageContainer);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
