/*
 * Binds the widget_data_item_text layout to final typed fields: a RelativeLayout root with three
 * TextViews (title, main and secondary text), a click icon, a type icon, a divider and a
 * ConstraintLayout container. Both inflate methods inflate the layout and then defer to bind. bind
 * resolves every child by id before constructing the instance, so a binding either has all its
 * views or is never created. The view set is close to the one in WidgetDataItemBinding, but here
 * every text element is a TextView and there is no EditText or required indicator.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class WidgetDataItemTextBinding implements ViewBinding {
  /**
   * Shares its object with rootLayout; getRoot hands out this reference typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView itemClickIcon;

  @NonNull
  public final TextView itemMainText;

  @NonNull
  public final TextView itemSecondaryText;

  @NonNull
  public final ConstraintLayout itemTextContainer;

  @NonNull
  public final TextView itemTitleText;

  @NonNull
  public final ImageView itemTypeIcon;

  @NonNull
  public final RelativeLayout rootLayout;

  private WidgetDataItemTextBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView itemClickIcon, @NonNull TextView itemMainText,
      @NonNull TextView itemSecondaryText, @NonNull ConstraintLayout itemTextContainer,
      @NonNull TextView itemTitleText, @NonNull ImageView itemTypeIcon,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemClickIcon = itemClickIcon;
    this.itemMainText = itemMainText;
    this.itemSecondaryText = itemSecondaryText;
    this.itemTextContainer = itemTextContainer;
    this.itemTitleText = itemTitleText;
    this.itemTypeIcon = itemTypeIcon;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and no attachment, leaving the root detached and
   * without container layout params.
   */
  @NonNull
  public static WidgetDataItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDataItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent here while passing false supplies layout params for the root but leaves
    // the adding to the step below.
    View root = inflater.inflate(R.layout.widget_data_item_text, parent, false);
    // Only a non-null parent may be combined with attachToParent true, since addView is called on
    // it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDataItemTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The order here is divider, click icon, main text, secondary text, container, title, type
    // icon. The first null ends the search, and only that id reaches the error.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_click_icon;
      ImageView itemClickIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemClickIcon == null) {
        break missingId;
      }

      id = R.id.item_main_text;
      TextView itemMainText = ViewBindings.findChildViewById(rootView, id);
      if (itemMainText == null) {
        break missingId;
      }

      id = R.id.item_secondary_text;
      TextView itemSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (itemSecondaryText == null) {
        break missingId;
      }

      id = R.id.item_text_container;
      ConstraintLayout itemTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemTextContainer == null) {
        break missingId;
      }

      id = R.id.item_title_text;
      TextView itemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleText == null) {
        break missingId;
      }

      id = R.id.item_type_icon;
      ImageView itemTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeIcon == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException rather than
      // the missing-view exception.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new WidgetDataItemTextBinding((RelativeLayout) rootView, divider, itemClickIcon,
          itemMainText, itemSecondaryText, itemTextContainer, itemTitleText, itemTypeIcon,
          rootLayout);
    }
    // Gives a message naming, for example, "com.lornenex.communicator:id/item_main_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
