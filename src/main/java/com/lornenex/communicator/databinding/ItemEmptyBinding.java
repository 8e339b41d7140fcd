/*
 * Binds the item_empty layout: a RelativeLayout root, exposed as itemLayout, with one required
 * TextView called message. inflate passes the root to bind, which casts it and then finds the
 * TextView by id. If that child is absent, binding throws a NullPointerException naming its
 * resource. itemLayout and getRoot return one object.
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

public final class ItemEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself rather than a child, identical to rootView.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView message;

  private ItemEmptyBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemLayout,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.message = message;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater only reads layout params from parent. A true attachToParent triggers addView
   * afterwards, which requires a non-null parent.
   */
  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The cast precedes the lookup, so a root of another type throws ClassCastException before
      // message is searched for.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new ItemEmptyBinding((RelativeLayout) rootView, itemLayout, message);
    }
    // The single lookup means the reported resource can only be message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
