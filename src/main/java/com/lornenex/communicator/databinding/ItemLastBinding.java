/*
 * Binds the item_last layout, a RelativeLayout root with one required TextView with id message.
 * inflate builds the tree and calls bind, which throws a NullPointerException naming the missing
 * id if message is absent.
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

public final class ItemLastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; the cast in bind makes the root double as this field.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView message;

  private ItemLastBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemLayout,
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
  public static ItemLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attaching is done below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastBinding bind(@NonNull View rootView) {
    // A root that is not a RelativeLayout throws ClassCastException here, before the message
    // lookup runs.
    RelativeLayout itemLayout = (RelativeLayout) rootView;

    TextView message = ViewBindings.findChildViewById(rootView, R.id.message);
    // getResourceName turns the int id into its readable resource name for the exception text.
    if (message == null) {
      String missingId = rootView.getResources().getResourceName(R.id.message);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemLastBinding((RelativeLayout) rootView, itemLayout, message);
  }
}
