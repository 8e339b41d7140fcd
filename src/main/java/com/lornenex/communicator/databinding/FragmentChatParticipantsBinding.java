/*
 * Gives typed access to the chat participants layout: a recipients list, the count and title text
 * views, a read-receipts status text and an inner chat layout. Both inflate methods create the
 * view tree and pass it to bind. bind finds the five children by id, stops at the first that is
 * missing and throws a NullPointerException carrying its resource name. The private constructor
 * only stores the references, so bind is the single way to obtain an instance.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class FragmentChatParticipantsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout chatLayout;

  @NonNull
  public final TextView readReceiptsStatus;

  @NonNull
  public final RecyclerView recipientsList;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textParticipantsTitle;

  private FragmentChatParticipantsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chatLayout, @NonNull TextView readReceiptsStatus,
      @NonNull RecyclerView recipientsList, @NonNull TextView textCount,
      @NonNull TextView textParticipantsTitle) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
    this.readReceiptsStatus = readReceiptsStatus;
    this.recipientsList = recipientsList;
    this.textCount = textCount;
    this.textParticipantsTitle = textParticipantsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so bind always receives the inflated layout's own root. The
    // parent still supplies layout params, and attaching happens afterwards when requested.
    View root = inflater.inflate(R.layout.fragment_chat_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatParticipantsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.chat_layout;
      // findChildViewById returns whatever type the caller declares, so a view with this id of
      // another class fails with a ClassCastException here, not with the missing-view message.
      RelativeLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.read_receipts_status;
      TextView readReceiptsStatus = ViewBindings.findChildViewById(rootView, id);
      if (readReceiptsStatus == null) {
        break missingId;
      }

      id = R.id.recipients_list;
      RecyclerView recipientsList = ViewBindings.findChildViewById(rootView, id);
      if (recipientsList == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_participants_title;
      TextView textParticipantsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textParticipantsTitle == null) {
        break missingId;
      }

      return new FragmentChatParticipantsBinding((RelativeLayout) rootView, chatLayout,
          readReceiptsStatus, recipientsList, textCount, textParticipantsTitle);
    }
    // Worked example: when text_count is absent, the three earlier lookups succeed and id is left
    // as R.id.text_count. The message becomes "Missing required view with ID: " followed by a name
    // of the form package:id/text_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
