/*
 * Binds the item_material_twoline layout, which holds two image views and two text views inside a
 * RelativeLayout root. Callers get an instance from inflate, which creates the layout and passes
 * it to bind, or they call bind directly on a view already inflated from that layout. bind
 * resolves icon, image, text_primary and text_secondary in that order and stops at the first one
 * missing.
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

public final class ItemMaterialTwolineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textPrimary;

  @NonNull
  public final TextView textSecondary;

  private ItemMaterialTwolineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView image, @NonNull TextView textPrimary, @NonNull TextView textSecondary) {
    this.rootView = rootView;
    this.icon = icon;
    this.image = image;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialTwolineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialTwolineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; adding to it is left to the
    // explicit addView below, so root is always the inflated layout.
    View root = inflater.inflate(R.layout.item_material_twoline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialTwolineBinding bind(@NonNull View rootView) {
    // Unlike the loading item bindings, no root field is read before the lookups, so the root is
    // cast to RelativeLayout only after every child has been found.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_primary;
      TextView textPrimary = ViewBindings.findChildViewById(rootView, id);
      if (textPrimary == null) {
        break missingId;
      }

      id = R.id.text_secondary;
      TextView textSecondary = ViewBindings.findChildViewById(rootView, id);
      if (textSecondary == null) {
        break missingId;
      }

      return new ItemMaterialTwolineBinding((RelativeLayout) rootView, icon, image, textPrimary,
          textSecondary);
    }
    // The numeric ID is converted to its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
