/*
 * Binds the item_chat_message_file_video_other layout, whose RelativeLayout root holds a thumbnail
 * image and a bubble layout. inflate always routes through bind, which looks the two children up
 * in turn and casts the root to serve as container. It builds the instance only if nothing is
 * missing.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class ItemChatMessageFileVideoOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chatImageThumbnail;

  @NonNull
  public final ConstraintLayout chatMessageBubble;

  @NonNull
  public final RelativeLayout chatMessageContainer;

  /**
   * Private; bind is its only caller, so the fields are all set and never change afterwards.
   */
  private ItemChatMessageFileVideoOtherBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chatImageThumbnail, @NonNull ConstraintLayout chatMessageBubble,
      @NonNull RelativeLayout chatMessageContainer) {
    this.rootView = rootView;
    this.chatImageThumbnail = chatImageThumbnail;
    this.chatMessageBubble = chatMessageBubble;
    this.chatMessageContainer = chatMessageContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageFileVideoOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageFileVideoOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the root, not the parent, comes back to be bound.
    View root = inflater.inflate(R.layout.item_chat_message_file_video_other, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageFileVideoOtherBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.chat_image_thumbnail;
      ImageView chatImageThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (chatImageThumbnail == null) {
        break missingId;
      }

      // Reached only if the thumbnail was found; a miss here leaves id at chat_message_bubble for
      // the message.
      id = R.id.chat_message_bubble;
      ConstraintLayout chatMessageBubble = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageBubble == null) {
        break missingId;
      }

      // The root doubles as the container, so both fields point to one view; a non-RelativeLayout
      // root throws ClassCastException.
      RelativeLayout chatMessageContainer = (RelativeLayout) rootView;

      return new ItemChatMessageFileVideoOtherBinding((RelativeLayout) rootView,
          chatImageThumbnail, chatMessageBubble, chatMessageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
