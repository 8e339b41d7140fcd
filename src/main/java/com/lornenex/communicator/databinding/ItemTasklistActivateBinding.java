/*
 * Binds the item_tasklist_activate layout to typed references. inflate builds the tree and passes
 * its root to bind, which finds the description and title text views, the icNext and icon images,
 * and a plain view with id required. bind then stores them with the root in a holder whose fields
 * are final. itemLayout is the root RelativeLayout itself, so both names refer to one object.
 * Lookups run in declaration order, and the first one that fails ends bind with an exception.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class ItemTasklistActivateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icNext;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final View required;

  @NonNull
  public final TextView title;

  private ItemTasklistActivateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView description, @NonNull ImageView icNext, @NonNull ImageView icon,
      @NonNull RelativeLayout itemLayout, @NonNull View required, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.icNext = icNext;
    this.icon = icon;
    this.itemLayout = itemLayout;
    this.required = required;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTasklistActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTasklistActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the new root instead of the parent, so bind receives the
    // layout's own top view. Attaching, if requested, follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tasklist_activate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTasklistActivateBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.ic_next;
      ImageView icNext = ViewBindings.findChildViewById(rootView, id);
      if (icNext == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Taken from the root rather than searched, since findChildViewById only looks below the
      // root.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.required;
      // Typed as View, so any widget class carrying this id is accepted.
      View required = ViewBindings.findChildViewById(rootView, id);
      if (required == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemTasklistActivateBinding((RelativeLayout) rootView, description, icNext, icon,
          itemLayout, required, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
