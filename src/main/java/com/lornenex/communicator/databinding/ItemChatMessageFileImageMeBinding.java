/*
 * Binds the image-message layout for messages shown as the user's own: a thumbnail inside a
 * bubble, inside a RelativeLayout root. Both inflate overloads pass the root to bind. bind checks
 * the thumbnail first, then the bubble, and throws with the first id it cannot find.
 * chatMessageContainer is the root itself rather than a child.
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

public final class ItemChatMessageFileImageMeBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it must be a RelativeLayout for bind's cast to succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chatImageThumbnail;

  @NonNull
  public final ConstraintLayout chatMessageBubble;

  /**
   * Same instance as rootView; bind takes it by casting because the child lookup never returns the
   * root.
   */
  @NonNull
  public final RelativeLayout chatMessageContainer;

  private ItemChatMessageFileImageMeBinding(@NonNull RelativeLayout rootView,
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
  public static ItemChatMessageFileImageMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the returned root is unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageFileImageMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below attaches when requested, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_message_file_image_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageFileImageMeBinding bind(@NonNull View rootView) {
    // Every required child must exist; the id of the first missing one is reported.
    int id;
    missingId: {
      // Each lookup first records its id, so a break leaves the absent view's id for the error
      // message. With no thumbnail, the bubble is not checked.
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

      // The root cast needs no null check and leaves id unchanged.
      RelativeLayout chatMessageContainer = (RelativeLayout) rootView;

      return new ItemChatMessageFileImageMeBinding((RelativeLayout) rootView, chatImageThumbnail,
          chatMessageBubble, chatMessageContainer);
    }
    // id still holds the failed lookup; getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
