/*
 * Binds a floating action menu and its three add buttons that are inflated straight into a
 * caller-supplied parent. inflate always attaches the layout's views to that parent and then binds
 * the parent itself, so getRoot returns the caller's container rather than a new view. bind looks
 * the children up in a fixed order, contact, group, search, menu, and stops at the first one
 * absent.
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

public final class WidgetAddRecipientsFabMenuBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FloatingActionButton buttonAddContact;

  @NonNull
  public final FloatingActionButton buttonAddGroup;

  @NonNull
  public final FloatingActionButton buttonAddSearch;

  @NonNull
  public final FloatingActionMenu menuAddRecipient;

  private WidgetAddRecipientsFabMenuBinding(@NonNull View rootView,
      @NonNull FloatingActionButton buttonAddContact,
      @NonNull FloatingActionButton buttonAddGroup,
      @NonNull FloatingActionButton buttonAddSearch,
      @NonNull FloatingActionMenu menuAddRecipient) {
    this.rootView = rootView;
    this.buttonAddContact = buttonAddContact;
    this.buttonAddGroup = buttonAddGroup;
    this.buttonAddSearch = buttonAddSearch;
    this.menuAddRecipient = menuAddRecipient;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAddRecipientsFabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required: the layout's views are merged into it, so there is no detached
    // overload.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the inflated views to parent, which
    // is why bind gets parent and the return value is ignored.
    inflater.inflate(R.layout.widget_add_recipients_fab_menu, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetAddRecipientsFabMenuBinding bind(@NonNull View rootView) {
    // Each failed lookup records its ID and breaks out to the shared throw below.
    int id;
    // Example: if button_add_group is absent, contact is found, id becomes R.id.button_add_group
    // and the block exits, so the message names only that ID even when later children are missing
    // too.
    missingId: {
      FloatingActionButton buttonAddContact = ViewBindings.findChildViewById(rootView, R.id.button_add_contact);
      if (buttonAddContact == null) {
        id = R.id.button_add_contact;
        break missingId;
      }

      FloatingActionButton buttonAddGroup = ViewBindings.findChildViewById(rootView, R.id.button_add_group);
      if (buttonAddGroup == null) {
        id = R.id.button_add_group;
        break missingId;
      }

      FloatingActionButton buttonAddSearch = ViewBindings.findChildViewById(rootView, R.id.button_add_search);
      if (buttonAddSearch == null) {
        id = R.id.button_add_search;
        break missingId;
      }

      FloatingActionMenu menuAddRecipient = ViewBindings.findChildViewById(rootView, R.id.menu_add_recipient);
      if (menuAddRecipient == null) {
        id = R.id.menu_add_recipient;
        break missingId;
      }

      return new WidgetAddRecipientsFabMenuBinding(rootView, buttonAddContact, buttonAddGroup,
          buttonAddSearch, menuAddRecipient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
