/*
 * Binds the item_drawer_header layout: a RelativeLayout root with one required TextView. inflate
 * hands the inflated root to bind. bind casts the root, exposed as drawerMenuHeader, then finds
 * drawerMenuHeaderText by id. A missing TextView yields a NullPointerException naming its
 * resource. drawerMenuHeader and getRoot refer to the same view.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class ItemDrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout drawerMenuHeader;

  @NonNull
  public final TextView drawerMenuHeaderText;

  private ItemDrawerHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout drawerMenuHeader, @NonNull TextView drawerMenuHeaderText) {
    this.rootView = rootView;
    this.drawerMenuHeader = drawerMenuHeader;
    this.drawerMenuHeaderText = drawerMenuHeaderText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation, never by the inflater, so attachToParent true
   * needs a non-null parent.
   */
  @NonNull
  public static ItemDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawerHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The root is cast before the lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before the text view is searched for.
      RelativeLayout drawerMenuHeader = (RelativeLayout) rootView;

      id = R.id.drawer_menu_header_text;
      TextView drawerMenuHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (drawerMenuHeaderText == null) {
        break missingId;
      }

      return new ItemDrawerHeaderBinding((RelativeLayout) rootView, drawerMenuHeader,
          drawerMenuHeaderText);
    }
    // Only one child is required, so this message can only name drawer_menu_header_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
