/*
 * Binds the channel-details subitem layout: a checkbox, a marker view held as a plain View, and a
 * text, all under a ConstraintLayout root. Inflation always goes through bind, which stops at the
 * first child it cannot find and reports that child's id in a NullPointerException. The itemView
 * field refers to the root rather than to a separate child.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class ItemChannelDetailsSubitemBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it must be a ConstraintLayout for the cast in bind to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox itemCheck;

  /**
   * Typed as a plain View, so callers get only what View offers without a cast.
   */
  @NonNull
  public final View itemRequired;

  @NonNull
  public final TextView itemText;

  /**
   * Same object as rootView; bind casts the root to get it, because the child lookup never returns
   * the root.
   */
  @NonNull
  public final ConstraintLayout itemView;

  private ItemChannelDetailsSubitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox itemCheck, @NonNull View itemRequired, @NonNull TextView itemText,
      @NonNull ConstraintLayout itemView) {
    this.rootView = rootView;
    this.itemCheck = itemCheck;
    this.itemRequired = itemRequired;
    this.itemText = itemText;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelDetailsSubitemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is inflated without parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelDetailsSubitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView call below so the inflater returns the root itself.
    // That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_channel_details_subitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelDetailsSubitemBinding bind(@NonNull View rootView) {
    // Every required child must exist; the id of the first missing one is reported.
    int id;
    missingId: {
      // id is assigned ahead of each findChildViewById call so that a break leaves the id of the
      // absent view in place. With item_check present and item_required absent, the message names
      // item_required.
      id = R.id.item_check;
      AppCompatCheckBox itemCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemCheck == null) {
        break missingId;
      }

      id = R.id.item_required;
      View itemRequired = ViewBindings.findChildViewById(rootView, id);
      if (itemRequired == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be absent, so this step has no failure branch.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      return new ItemChannelDetailsSubitemBinding((ConstraintLayout) rootView, itemCheck,
          itemRequired, itemText, itemView);
    }
    // Converts the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
