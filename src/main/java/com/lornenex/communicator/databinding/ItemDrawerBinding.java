/*
 * Binds the item_drawer layout, rooted in a RelativeLayout. inflate passes the inflated root to
 * bind. bind first casts the root and exposes it as drawerMenuItem, then looks up an ImageView and
 * two TextViews by id. The first missing child ends binding with a NullPointerException carrying
 * its resource name. drawerMenuItem and the rootView that getRoot returns are the same object.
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

public final class ItemDrawerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself, not a child, so it is identical to rootView.
   */
  @NonNull
  public final RelativeLayout drawerMenuItem;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView itemDisplayText;

  @NonNull
  public final TextView unreadCountText;

  private ItemDrawerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout drawerMenuItem, @NonNull ImageView imageIcon,
      @NonNull TextView itemDisplayText, @NonNull TextView unreadCountText) {
    this.rootView = rootView;
    this.drawerMenuItem = drawerMenuItem;
    this.imageIcon = imageIcon;
    this.itemDisplayText = itemDisplayText;
    this.unreadCountText = unreadCountText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout params come from parent, but attaching is done separately by addView, which needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before any child is examined.
      RelativeLayout drawerMenuItem = (RelativeLayout) rootView;

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.item_display_text;
      TextView itemDisplayText = ViewBindings.findChildViewById(rootView, id);
      if (itemDisplayText == null) {
        break missingId;
      }

      id = R.id.unread_count_text;
      TextView unreadCountText = ViewBindings.findChildViewById(rootView, id);
      if (unreadCountText == null) {
        break missingId;
      }

      return new ItemDrawerBinding((RelativeLayout) rootView, drawerMenuItem, imageIcon,
          itemDisplayText, unreadCountText);
    }
    // Example: if image_icon and item_display_text are found but unread_count_text is not, id
    // holds R.id.unread_count_text here. That name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
