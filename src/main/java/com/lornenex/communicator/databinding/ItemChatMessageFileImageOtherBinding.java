/*
 * Binds the image-message layout for messages from other users. Its fields and checks match the
 * own-message variant, but it inflates a separate layout. Both inflate overloads lead to bind,
 * which requires the thumbnail and the bubble and fails on the first one it cannot find.
 * chatMessageContainer is taken from the root itself.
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

public final class ItemChatMessageFileImageOtherBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the given view to RelativeLayout, so a different root
   * type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chatImageThumbnail;

  @NonNull
  public final ConstraintLayout chatMessageBubble;

  /**
   * Refers to the same object as rootView, because bind casts the root rather than looking it up
   * among the children.
   */
  @NonNull
  public final RelativeLayout chatMessageContainer;

  private ItemChatMessageFileImageOtherBinding(@NonNull RelativeLayout rootView,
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
  public static ItemChatMessageFileImageOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so attaching the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageFileImageOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so attachToParent=true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_message_file_image_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageFileImageOtherBinding bind(@NonNull View rootView) {
    // Every required child must exist; the id of the first missing one is reported.
    int id;
    missingId: {
      // id is updated before every lookup so that the error path can name the absent child. For
      // example, a missing chat_message_bubble is reported after the thumbnail check succeeds.
      id = R.id.chat_image_thumbnail;
      ImageView chatImageThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (chatImageThumbnail == null) {
        break missingId;
      }

      id = R.id.chat_message_bubble;
      ConstraintLayout chatMessageBubble = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageBubble == null) {
        break missingId;
      }

      // Taken from the root with no failure branch; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout chatMessageContainer = (RelativeLayout) rootView;

      return new ItemChatMessageFileImageOtherBinding((RelativeLayout) rootView,
          chatImageThumbnail, chatMessageBubble, chatMessageContainer);
    }
    // Reached only after a break; the exception text carries the resource name of the id being
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
