/*
 * Holds typed references to the chat messages screen: the message list, the chat box with its text
 * field, its send and attachment buttons, and an event text view. inflate builds the layout and
 * always finishes in bind, which resolves six children by id in a fixed order and throws on the
 * first one absent, naming it. The container field is the root itself. Instances can only come
 * from bind, so all eight fields, root included, are non-null once returned.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class FragmentChatMessagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton chatAttachment;

  @NonNull
  public final TextView chatEvent;

  @NonNull
  public final EditText chatMessage;

  @NonNull
  public final Button chatSend;

  @NonNull
  public final RelativeLayout chatboxContainer;

  /**
   * Refers to the same view object as rootView, so changes made through either one act on the root
   * layout.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView messagesList;

  private FragmentChatMessagesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton chatAttachment, @NonNull TextView chatEvent,
      @NonNull EditText chatMessage, @NonNull Button chatSend,
      @NonNull RelativeLayout chatboxContainer, @NonNull RelativeLayout container,
      @NonNull RecyclerView messagesList) {
    this.rootView = rootView;
    this.chatAttachment = chatAttachment;
    this.chatEvent = chatEvent;
    this.chatMessage = chatMessage;
    this.chatSend = chatSend;
    this.chatboxContainer = chatboxContainer;
    this.container = container;
    this.messagesList = messagesList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like inflating with no parent: the root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_messages, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, in which case parent must be non-null or this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatMessagesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // Order matters for error reporting: if chat_event and messages_list are both absent, id still
    // holds R.id.chat_event when the block is left, so only chat_event is named.
    missingId: {
      id = R.id.chat_attachment;
      ImageButton chatAttachment = ViewBindings.findChildViewById(rootView, id);
      if (chatAttachment == null) {
        break missingId;
      }

      id = R.id.chat_event;
      TextView chatEvent = ViewBindings.findChildViewById(rootView, id);
      if (chatEvent == null) {
        break missingId;
      }

      id = R.id.chat_message;
      EditText chatMessage = ViewBindings.findChildViewById(rootView, id);
      if (chatMessage == null) {
        break missingId;
      }

      id = R.id.chat_send;
      Button chatSend = ViewBindings.findChildViewById(rootView, id);
      if (chatSend == null) {
        break missingId;
      }

      id = R.id.chatbox_container;
      RelativeLayout chatboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatboxContainer == null) {
        break missingId;
      }

      // No id is assigned here, because the container is the root view cast directly rather than
      // looked up among the children.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.messages_list;
      RecyclerView messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      return new FragmentChatMessagesBinding((RelativeLayout) rootView, chatAttachment, chatEvent,
          chatMessage, chatSend, chatboxContainer, container, messagesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
