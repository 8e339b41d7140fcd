/*
 * Binds a chat participants header: a RelativeLayout root with a count TextView and a title
 * TextView. The inflate overloads inflate the layout without attaching it, add it to a parent when
 * attachToParent is true, and pass the root to bind. bind checks text_count before
 * text_participants_title and throws a NullPointerException naming the first ID it cannot find.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class WidgetChatParticipantsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textParticipantsTitle;

  private WidgetChatParticipantsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textCount, @NonNull TextView textParticipantsTitle) {
    this.rootView = rootView;
    this.textCount = textCount;
    this.textParticipantsTitle = textParticipantsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetChatParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false yield a detached root that the caller must place in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetChatParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater only borrows the parent's layout params; the
    // explicit addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_chat_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetChatParticipantsBinding bind(@NonNull View rootView) {
    // Each failed lookup records its ID and breaks out to the shared throw below.
    int id;
    missingId: {
      TextView textCount = ViewBindings.findChildViewById(rootView, R.id.text_count);
      if (textCount == null) {
        id = R.id.text_count;
        break missingId;
      }

      TextView textParticipantsTitle = ViewBindings.findChildViewById(rootView, R.id.text_participants_title);
      if (textParticipantsTitle == null) {
        id = R.id.text_participants_title;
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a non-RelativeLayout root still
      // reports missing children first.
      return new WidgetChatParticipantsBinding((RelativeLayout) rootView, textCount,
          textParticipantsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
