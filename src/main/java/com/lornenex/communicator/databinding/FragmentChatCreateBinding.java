/*
 * Binds the chat-creation layout, whose root CoordinatorLayout also serves as container, to its
 * single DataItemView for the chat name. bind needs only that one lookup to succeed; otherwise it
 * throws a NullPointerException naming chat_name.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;
import com.lornenex.communicator.ui.widget.DataItemView;

public final class FragmentChatCreateBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final DataItemView chatName;

  /**
   * Same object as rootView, assigned from the root rather than found by ID.
   */
  @NonNull
  public final CoordinatorLayout container;

  private FragmentChatCreateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DataItemView chatName, @NonNull CoordinatorLayout container) {
    this.rootView = rootView;
    this.chatName = chatName;
    this.container = container;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_chat_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatCreateBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.chat_name;
      DataItemView chatName = ViewBindings.findChildViewById(rootView, id);
      if (chatName == null) {
        break missingId;
      }

      // The root holds this ID and findChildViewById searches only descendants, so it is cast
      // directly; a root that is not a CoordinatorLayout throws a ClassCastException.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      return new FragmentChatCreateBinding((CoordinatorLayout) rootView, chatName, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
