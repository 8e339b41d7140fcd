/*
 * Binds the item_chat_message_user_me layout: a RelativeLayout root with a bubble ConstraintLayout
 * and a message TextView. The inflate overloads hand the inflated root to bind, which finds the
 * bubble, casts the root to the container, then finds the text. It builds the binding only if both
 * lookups succeed.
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

public final class ItemChatMessageUserMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout chatMessageBubble;

  @NonNull
  public final RelativeLayout chatMessageContainer;

  @NonNull
  public final TextView chatMessageText;

  /**
   * Private, reached only from bind with every view already found.
   */
  private ItemChatMessageUserMeBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout chatMessageBubble, @NonNull RelativeLayout chatMessageContainer,
      @NonNull TextView chatMessageText) {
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
  public static ItemChatMessageUserMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageUserMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater returning the root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_chat_message_user_me, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageUserMeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.chat_message_bubble;
      ConstraintLayout chatMessageBubble = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageBubble == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a non-RelativeLayout root with a found bubble throws
      // ClassCastException before the text is ever looked up.
      RelativeLayout chatMessageContainer = (RelativeLayout) rootView;

      // If the text is missing, id holds chat_message_text and the message names it.
      id = R.id.chat_message_text;
      TextView chatMessageText = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageText == null) {
        break missingId;
      }

      return new ItemChatMessageUserMeBinding((RelativeLayout) rootView, chatMessageBubble,
          chatMessageContainer, chatMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
