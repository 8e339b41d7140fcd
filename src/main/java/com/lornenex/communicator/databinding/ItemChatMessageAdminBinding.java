/*
 * Binds the admin chat-message layout: a bubble ConstraintLayout holding the message text, inside
 * a RelativeLayout root. Both inflate overloads hand the root to bind, which checks the bubble and
 * the text, stopping at the first one it cannot find. The chatMessageContainer field is the root
 * itself.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class ItemChatMessageAdminBinding implements ViewBinding {
  /**
   * Root of the tree; bind requires a RelativeLayout here and would throw ClassCastException
   * otherwise.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout chatMessageBubble;

  /**
   * Refers to the same object as rootView, because bind gets it by casting the root rather than
   * searching for it.
   */
  @NonNull
  public final RelativeLayout chatMessageContainer;

  @NonNull
  public final TextView chatMessageText;

  private ItemChatMessageAdminBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout chatMessageBubble,
      @NonNull RelativeLayout chatMessageContainer, @NonNull TextView chatMessageText) {
    this.rootView = rootView;
    this.chatMessageBubble = chatMessageBubble;
    this.chatMessageContainer = chatMessageContainer;
    this.chatMessageText = chatMessageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is applied only through addView below; attachToParent=true with a null
    // parent fails at that call.
    View root = inflater.inflate(R.layout.item_chat_message_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageAdminBinding bind(@NonNull View rootView) {
    // Every required child must exist; the id of the first missing one is reported.
    int id;
    missingId: {
      // id is set before each lookup so that the code after the block can report which view was
      // absent. If the bubble is absent, the text is never looked up.
      id = R.id.chat_message_bubble;
      ConstraintLayout chatMessageBubble = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageBubble == null) {
        break missingId;
      }

      // The root cast sits between the two lookups; it does not change id, so a later failure
      // still reports chat_message_text.
      RelativeLayout chatMessageContainer = (RelativeLayout) rootView;

      id = R.id.chat_message_text;
      TextView chatMessageText = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageText == null) {
        break missingId;
      }

      return new ItemChatMessageAdminBinding((RelativeLayout) rootView, chatMessageBubble,
          chatMessageContainer, chatMessageText);
    }
    // Builds the message from the resource name of whichever id caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
