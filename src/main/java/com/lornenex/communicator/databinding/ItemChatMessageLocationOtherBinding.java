/*
 * Gives typed fields for the item_chat_message_location_other layout: a RelativeLayout root with a
 * thumbnail image and a bubble layout inside it. Either inflate overload inflates and then binds.
 * bind fails with the name of the first missing child, or returns a binding whose container field
 * is the root itself.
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

public final class ItemChatMessageLocationOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chatImageThumbnail;

  @NonNull
  public final ConstraintLayout chatMessageBubble;

  @NonNull
  public final RelativeLayout chatMessageContainer;

  /**
   * Called only by bind after both lookups succeeded, so no field is null.
   */
  private ItemChatMessageLocationOtherBinding(@NonNull RelativeLayout rootView,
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
  public static ItemChatMessageLocationOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageLocationOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; a given parent is used for layout params only.
    View root = inflater.inflate(R.layout.item_chat_message_location_other, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent cannot be null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageLocationOtherBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.chat_image_thumbnail;
      ImageView chatImageThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (chatImageThumbnail == null) {
        break missingId;
      }

      // id now holds chat_message_bubble, so a miss here is reported under that name.
      id = R.id.chat_message_bubble;
      ConstraintLayout chatMessageBubble = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageBubble == null) {
        break missingId;
      }

      // The cast gives the container and needs a RelativeLayout root; otherwise it throws
      // ClassCastException.
      RelativeLayout chatMessageContainer = (RelativeLayout) rootView;

      return new ItemChatMessageLocationOtherBinding((RelativeLayout) rootView,
          chatImageThumbnail, chatMessageBubble, chatMessageContainer);
    }
    // id is the last one assigned before the break, that is, the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
