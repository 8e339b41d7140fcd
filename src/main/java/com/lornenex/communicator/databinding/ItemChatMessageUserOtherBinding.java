/*
 * Binds the item_chat_message_user_other layout: a RelativeLayout root containing a bubble, a
 * message TextView, a translation container with its text and divider, and a ProgressBar. The
 * inflate overloads inflate the layout and pass the root to bind, which looks up six children by
 * id in a fixed order and casts the root to the container after the bubble. Any miss ends the
 * lookups and throws a NullPointerException naming the first absent id; otherwise the private
 * constructor receives every view.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class ItemChatMessageUserOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cellTextTranslation;

  @NonNull
  public final ConstraintLayout cellTranslationContainer;

  @NonNull
  public final View cellTranslationDivider;

  @NonNull
  public final ConstraintLayout chatMessageBubble;

  @NonNull
  public final RelativeLayout chatMessageContainer;

  @NonNull
  public final TextView chatMessageText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Eight arguments, stored as is; bind is the only caller.
   */
  private ItemChatMessageUserOtherBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cellTextTranslation,
      @NonNull ConstraintLayout cellTranslationContainer,
      @NonNull View cellTranslationDivider, @NonNull ConstraintLayout chatMessageBubble,
      @NonNull RelativeLayout chatMessageContainer, @NonNull TextView chatMessageText,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.cellTextTranslation = cellTextTranslation;
    this.cellTranslationContainer = cellTranslationContainer;
    this.cellTranslationDivider = cellTranslationDivider;
    this.chatMessageBubble = chatMessageBubble;
    this.chatMessageContainer = chatMessageContainer;
    this.chatMessageText = chatMessageText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageUserOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageUserOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the layout root and a non-null parent
    // only informs its layout params.
    View root = inflater.inflate(R.layout.item_chat_message_user_other, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageUserOtherBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The translation views are looked up first, so a layout missing both cell_text_translation
      // and progress_bar reports cell_text_translation.
      id = R.id.cell_text_translation;
      TextView cellTextTranslation = ViewBindings.findChildViewById(rootView, id);
      if (cellTextTranslation == null) {
        break missingId;
      }

      id = R.id.cell_translation_container;
      ConstraintLayout cellTranslationContainer = ViewBindings.findChildViewById(rootView, id);
      if (cellTranslationContainer == null) {
        break missingId;
      }

      id = R.id.cell_translation_divider;
      View cellTranslationDivider = ViewBindings.findChildViewById(rootView, id);
      if (cellTranslationDivider == null) {
        break missingId;
      }

      id = R.id.chat_message_bubble;
      ConstraintLayout chatMessageBubble = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageBubble == null) {
        break missingId;
      }

      // After the four lookups above succeed, a root that is not a RelativeLayout throws
      // ClassCastException here, before chat_message_text and progress_bar are checked.
      RelativeLayout chatMessageContainer = (RelativeLayout) rootView;

      id = R.id.chat_message_text;
      TextView chatMessageText = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageText == null) {
        break missingId;
      }

      // Last lookup; passing it means all six children were found.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ItemChatMessageUserOtherBinding((RelativeLayout) rootView, cellTextTranslation,
          cellTranslationContainer, cellTranslationDivider, chatMessageBubble, chatMessageContainer,
          chatMessageText, progressBar);
    }
    // id keeps the value set just before the failed lookup, so its name is what the message
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full name, for example
    // "com.lornenex.communicator:id/progress_bar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
