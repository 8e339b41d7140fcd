/*
 * Exposes a FloatingActionMenu and two FloatingActionButtons from the widget_fab_chat_participants
 * layout, using the com.github.clans.fab library types. Its inflate adds the layout's content
 * straight into a parent the caller must supply, then binds against that parent, so getRoot
 * returns the parent rather than a view created by the inflation. bind can also be called on any
 * existing tree that already holds the three ids.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public final class WidgetFabChatParticipantsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FloatingActionButton buttonAddContact;

  @NonNull
  public final FloatingActionButton buttonAddGroup;

  @NonNull
  public final FloatingActionMenu menuAddRecipient;

  private WidgetFabChatParticipantsBinding(@NonNull View rootView,
      @NonNull FloatingActionButton buttonAddContact, @NonNull FloatingActionButton buttonAddGroup,
      @NonNull FloatingActionMenu menuAddRecipient) {
    this.rootView = rootView;
    this.buttonAddContact = buttonAddContact;
    this.buttonAddGroup = buttonAddGroup;
    this.menuAddRecipient = menuAddRecipient;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFabChatParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this explicit test makes a null parent fail here
    // with the message "parent" instead of deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to that root, so
    // no separate addView follows.
    inflater.inflate(R.layout.widget_fab_chat_participants, parent);
    // The lookups run against parent, the view the content was added to, and parent also becomes
    // the binding's root.
    return bind(parent);
  }

  @NonNull
  public static WidgetFabChatParticipantsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The contact button, then the group button, then the menu are checked. The first missing one
    // decides which id appears in the thrown message.
    missingId: {
      id = R.id.button_add_contact;
      FloatingActionButton buttonAddContact = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddContact == null) {
        break missingId;
      }

      id = R.id.button_add_group;
      FloatingActionButton buttonAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddGroup == null) {
        break missingId;
      }

      id = R.id.menu_add_recipient;
      FloatingActionMenu menuAddRecipient = ViewBindings.findChildViewById(rootView, id);
      if (menuAddRecipient == null) {
        break missingId;
      }

      return new WidgetFabChatParticipantsBinding(rootView, buttonAddContact, buttonAddGroup,
          menuAddRecipient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
