/*
 * Binds the item_tasklist_detail layout to typed references: the activity and title text views,
 * the icon and icNext images, and itemLayout, which is the root LinearLayout itself. inflate
 * builds the tree and hands the root to bind. bind searches the descendants in field order and
 * returns a holder only when every lookup succeeds; otherwise it throws naming the first missing
 * id.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class ItemTasklistDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activity;

  @NonNull
  public final ImageView icNext;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView title;

  private ItemTasklistDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView activity,
      @NonNull ImageView icNext, @NonNull ImageView icon, @NonNull LinearLayout itemLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.activity = activity;
    this.icNext = icNext;
    this.icon = icon;
    this.itemLayout = itemLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTasklistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTasklistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps root equal to the inflated top view, and the separate attach step below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tasklist_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTasklistDetailBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.activity;
      TextView activity = ViewBindings.findChildViewById(rootView, id);
      if (activity == null) {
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

      // Assigned from the root, which findChildViewById never examines. A root that is not a
      // LinearLayout makes this cast throw ClassCastException.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemTasklistDetailBinding((LinearLayout) rootView, activity, icNext, icon,
          itemLayout, title);
    }
    // For example, if icon is missing, id was last set to R.id.icon, so the message names icon and
    // title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
