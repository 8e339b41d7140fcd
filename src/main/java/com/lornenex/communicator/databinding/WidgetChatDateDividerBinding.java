/*
 * Binds a chat date divider: a ConstraintLayout root holding a date TextView between two divider
 * views. The root doubles as the chatDateDivider field, so bind casts it instead of searching for
 * it, then looks up the date text, the end divider and the start divider in that order. The
 * inflate overloads inflate the layout detached, attach it on request, and pass the root to bind.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class WidgetChatDateDividerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, reached by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout chatDateDivider;

  @NonNull
  public final TextView chatMessageDate;

  @NonNull
  public final View dateDividerEnd;

  @NonNull
  public final View dateDividerStart;

  private WidgetChatDateDividerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatDateDivider, @NonNull TextView chatMessageDate,
      @NonNull View dateDividerEnd, @NonNull View dateDividerStart) {
    this.rootView = rootView;
    this.chatDateDivider = chatDateDivider;
    this.chatMessageDate = chatMessageDate;
    this.dateDividerEnd = dateDividerEnd;
    this.dateDividerStart = dateDividerStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetChatDateDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetChatDateDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.widget_chat_date_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetChatDateDividerBinding bind(@NonNull View rootView) {
    // Each failed lookup records its ID and breaks out to the shared throw below.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type throws ClassCastException
      // even when all children exist.
      ConstraintLayout chatDateDivider = (ConstraintLayout) rootView;

      TextView chatMessageDate = ViewBindings.findChildViewById(rootView, R.id.chat_message_date);
      if (chatMessageDate == null) {
        id = R.id.chat_message_date;
        break missingId;
      }

      View dateDividerEnd = ViewBindings.findChildViewById(rootView, R.id.date_divider_end);
      if (dateDividerEnd == null) {
        id = R.id.date_divider_end;
        break missingId;
      }

      View dateDividerStart = ViewBindings.findChildViewById(rootView, R.id.date_divider_start);
      if (dateDividerStart == null) {
        id = R.id.date_divider_start;
        break missingId;
      }

      return new WidgetChatDateDividerBinding((ConstraintLayout) rootView, chatDateDivider,
          chatMessageDate, dateDividerEnd, dateDividerStart);
    }
    // Reached only through a break, with id holding the first missing child, for example
    // R.id.date_divider_end when the date text exists but the end divider does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
