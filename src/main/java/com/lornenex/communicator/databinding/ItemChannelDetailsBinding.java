/*
 * Binds the channel-details row layout, which holds an icon, a switch and a text inside a
 * ConstraintLayout root. Callers inflate through either overload; both hand the new root to bind,
 * which resolves the children, checks them and builds the holder. The itemView field is the root
 * itself and is not a separate child.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class ItemChannelDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the given view to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final SwitchCompat itemSwitch;

  @NonNull
  public final TextView itemText;

  /**
   * Refers to the same object as rootView. findChildViewById searches only the subtrees of the
   * root's children and never matches the root, so bind obtains this view by casting the root.
   */
  @NonNull
  public final ConstraintLayout itemView;

  private ItemChannelDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemIcon, @NonNull SwitchCompat itemSwitch, @NonNull TextView itemText,
      @NonNull ConstraintLayout itemView) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemSwitch = itemSwitch;
    this.itemText = itemText;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root is not yet in any hierarchy when bind runs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach=false and calling addView afterwards keeps a single path for both
    // cases. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_channel_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelDetailsBinding bind(@NonNull View rootView) {
    // Every required child must exist; the id of the first missing one is reported.
    int id;
    missingId: {
      // Before each lookup, id is updated so the error path after the block can name the view that
      // failed. For example, a missing item_switch stops the search before item_text is checked.
      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_switch;
      SwitchCompat itemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitch == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // Taken without a null check because the root always exists; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      return new ItemChannelDetailsBinding((ConstraintLayout) rootView, itemIcon, itemSwitch,
          itemText, itemView);
    }
    // Reached only through a break; the resource name of the current id goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
