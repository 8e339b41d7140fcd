/*
 * Binds the select-recipients layout: a RelativeLayout root holding a recipients RecyclerView, an
 * empty-state text view, and two child views that are wrapped in their own bindings, one for chat
 * participants and one for a search bar. The inflate methods build the tree from
 * R.layout.fragment_select_recipients and give the root to bind. bind checks each child in order,
 * building each nested binding as soon as its view is found, and reuses the root as the list
 * layout.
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

public final class FragmentSelectRecipientsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WidgetChatParticipantsBinding chatLayout;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recipientsList;

  @NonNull
  public final RelativeLayout recipientsListLayout;

  @NonNull
  public final SearchBarLayoutBinding searchBarLayout;

  private FragmentSelectRecipientsBinding(@NonNull RelativeLayout rootView,
      @NonNull WidgetChatParticipantsBinding chatLayout, @NonNull TextView emptyView,
      @NonNull RecyclerView recipientsList, @NonNull RelativeLayout recipientsListLayout,
      @NonNull SearchBarLayoutBinding searchBarLayout) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
    this.emptyView = emptyView;
    this.recipientsList = recipientsList;
    this.recipientsListLayout = recipientsListLayout;
    this.searchBarLayout = searchBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectRecipientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectRecipientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_select_recipients, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectRecipientsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.chat_layout;
      // Found as a plain View because it is handed to WidgetChatParticipantsBinding.bind rather
      // than stored as is.
      View chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, and any exception it throws leaves this
      // method directly, bypassing the missingId handling, so a failure inside that sub-tree is
      // reported ahead of any view missing further down.
      WidgetChatParticipantsBinding binding_chatLayout = WidgetChatParticipantsBinding.bind(chatLayout);

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recipients_list;
      RecyclerView recipientsList = ViewBindings.findChildViewById(rootView, id);
      if (recipientsList == null) {
        break missingId;
      }

      // The list layout is the root itself, so it needs no lookup and shares the object with
      // rootView.
      RelativeLayout recipientsListLayout = (RelativeLayout) rootView;

      id = R.id.search_bar_layout;
      View searchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBarLayout == null) {
        break missingId;
      }
      // Runs only after the chat layout, empty view and list were all found; an exception from
      // this bind also skips the handling below.
      SearchBarLayoutBinding binding_searchBarLayout = SearchBarLayoutBinding.bind(searchBarLayout);

      return new FragmentSelectRecipientsBinding((RelativeLayout) rootView,
          binding_chatLayout, emptyView, recipientsList, recipientsListLayout,
          binding_searchBarLayout);
    }
    // Example: if empty_view is absent, the message ends with id/empty_view; the chat participants
    // binding already built is discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
