/*
 * Binds the item_contact_details layout to typed fields. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up six required children by id and hands them, with
 * the root, to the private constructor, so every instance comes out of bind with all fields
 * filled. The root must be a ConstraintLayout, and it is stored twice: once as rootView, which
 * getRoot returns, and once as the public itemView field, so both name the same object. If any
 * child is absent, bind builds nothing and throws a NullPointerException naming that child's
 * resource.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class ItemContactDetailsBinding implements ViewBinding {
  /**
   * Set only through the private constructor, which only bind calls, so it always holds the view
   * that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contactItemDisclosure;

  @NonNull
  public final View contactItemDivider;

  @NonNull
  public final ImageView contactItemIcon;

  @NonNull
  public final ImageButton contactItemMessage;

  @NonNull
  public final TextView contactItemText;

  @NonNull
  public final TextView contactItemTitle;

  /**
   * Holds the same object as rootView, because bind fills both from one cast of the root.
   */
  @NonNull
  public final ConstraintLayout itemView;

  private ItemContactDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contactItemDisclosure, @NonNull View contactItemDivider,
      @NonNull ImageView contactItemIcon, @NonNull ImageButton contactItemMessage,
      @NonNull TextView contactItemText, @NonNull TextView contactItemTitle,
      @NonNull ConstraintLayout itemView) {
    this.rootView = rootView;
    this.contactItemDisclosure = contactItemDisclosure;
    this.contactItemDivider = contactItemDivider;
    this.contactItemIcon = contactItemIcon;
    this.contactItemMessage = contactItemMessage;
    this.contactItemText = contactItemText;
    this.contactItemTitle = contactItemTitle;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ItemContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout params, because the inflater's own attach
   * flag is always false. Attaching happens afterwards through addView, so attachToParent true
   * with a null parent fails there with a NullPointerException.
   */
  @NonNull
  public static ItemContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id always holds the lookup in progress, so after a break it identifies exactly the child
    // that was missing.
    missingId: {
      id = R.id.contact_item_disclosure;
      ImageView contactItemDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (contactItemDisclosure == null) {
        break missingId;
      }

      id = R.id.contact_item_divider;
      View contactItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (contactItemDivider == null) {
        break missingId;
      }

      id = R.id.contact_item_icon;
      ImageView contactItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactItemIcon == null) {
        break missingId;
      }

      id = R.id.contact_item_message;
      ImageButton contactItemMessage = ViewBindings.findChildViewById(rootView, id);
      if (contactItemMessage == null) {
        break missingId;
      }

      id = R.id.contact_item_text;
      TextView contactItemText = ViewBindings.findChildViewById(rootView, id);
      if (contactItemText == null) {
        break missingId;
      }

      id = R.id.contact_item_title;
      TextView contactItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactItemTitle == null) {
        break missingId;
      }

      // The root is taken by a cast, not a lookup. A root of another type throws
      // ClassCastException here, and only after all six children were found.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      return new ItemContactDetailsBinding((ConstraintLayout) rootView, contactItemDisclosure,
          contactItemDivider, contactItemIcon, contactItemMessage, contactItemText, contactItemTitle,
          itemView);
    }
    // Example: if contact_item_message is absent, id still holds R.id.contact_item_message, so the
    // thrown message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
