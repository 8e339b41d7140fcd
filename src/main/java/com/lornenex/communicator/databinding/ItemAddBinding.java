/*
 * Binds the item_add layout, a RelativeLayout root with a single TextView. inflate creates the
 * tree and bind pairs the root with that one required child.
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

/**
 * Generated binding class for item_add.xml.
 */
public final class ItemAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView message;

  private ItemAddBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemLayout,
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
  public static ItemAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddBinding bind(@NonNull View rootView) {
    // The root itself, cast to RelativeLayout. Any other root type throws ClassCastException.
    RelativeLayout itemLayout = (RelativeLayout) rootView;

    // With only one lookup there is no labeled block; R.id.message is used directly for both the
    // search and the error message.
    TextView message = ViewBindings.findChildViewById(rootView, R.id.message);
    if (message == null) {
      String missingId = rootView.getResources().getResourceName(R.id.message);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is passed as both rootView and itemLayout, so the two fields are one object.
    return new ItemAddBinding((RelativeLayout) rootView, itemLayout, message);
  }
}
