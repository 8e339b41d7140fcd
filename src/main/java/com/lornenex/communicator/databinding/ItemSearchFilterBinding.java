/*
 * Gives typed access to one search-filter row: a filter label, an icon and an operator label
 * inside a RelativeLayout root. The inflate overloads build the row from item_search_filter and
 * pass it to bind, which resolves the three children by id and throws if any is absent.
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

public final class ItemSearchFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemFilter;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemOperator;

  private ItemSearchFilterBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemFilter,
      @NonNull ImageView itemIcon, @NonNull TextView itemOperator) {
    this.rootView = rootView;
    this.itemFilter = itemFilter;
    this.itemIcon = itemIcon;
    this.itemOperator = itemOperator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent supplies only layout params; the row joins the parent
    // through addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFilterBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run itemFilter, itemIcon, itemOperator. A break at any step leaves id set to
    // that step's id, so the message names the first absent view.
    missingId: {
      id = R.id.item_filter;
      TextView itemFilter = ViewBindings.findChildViewById(rootView, id);
      if (itemFilter == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_operator;
      TextView itemOperator = ViewBindings.findChildViewById(rootView, id);
      if (itemOperator == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the row's root is another layout
      // type.
      return new ItemSearchFilterBinding((RelativeLayout) rootView, itemFilter, itemIcon,
          itemOperator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
