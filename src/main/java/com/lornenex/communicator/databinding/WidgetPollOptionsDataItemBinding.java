/*
 * Gives typed access to the widget_poll_options_data_item layout: a RelativeLayout root, nine
 * views found inside it, and the root again as rootLayout. inflate builds the tree and passes its
 * root to bind. bind can also be called directly on an inflated view. It requires every id in a
 * fixed order and throws on the first one that is missing, so a returned binding never holds a
 * null view. All references are final and set once by the private constructor.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class WidgetPollOptionsDataItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is the view given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView itemClickIcon;

  @NonNull
  public final LinearLayout itemPollOptionsContainer;

  @NonNull
  public final View itemRequiredIndicator;

  @NonNull
  public final EditText itemText;

  @NonNull
  public final ConstraintLayout itemTextContainer;

  @NonNull
  public final TextView itemTextView;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView itemTypeIcon;

  /**
   * The same object as rootView, since bind passes the single cast root for both parameters.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Private, so the only way to get an instance is through bind, after all lookups succeed.
   */
  private WidgetPollOptionsDataItemBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView itemClickIcon, @NonNull LinearLayout itemPollOptionsContainer,
      @NonNull View itemRequiredIndicator, @NonNull EditText itemText,
      @NonNull ConstraintLayout itemTextContainer, @NonNull TextView itemTextView,
      @NonNull TextView itemTitle, @NonNull ImageView itemTypeIcon,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemClickIcon = itemClickIcon;
    this.itemPollOptionsContainer = itemPollOptionsContainer;
    this.itemRequiredIndicator = itemRequiredIndicator;
    this.itemText = itemText;
    this.itemTextContainer = itemTextContainer;
    this.itemTextView = itemTextView;
    this.itemTitle = itemTitle;
    this.itemTypeIcon = itemTypeIcon;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPollOptionsDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to size the root's layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPollOptionsDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent is used only for layout params. Attaching is
    // done afterwards by addView, so bind gets the layout's root rather than parent. A true
    // attachToParent with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.widget_poll_options_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPollOptionsDataItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the first view that came back null
    // in this order. For example, if both item_text and item_title are missing, item_text is
    // reported.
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

      id = R.id.item_poll_options_container;
      LinearLayout itemPollOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemPollOptionsContainer == null) {
        break missingId;
      }

      id = R.id.item_required_indicator;
      View itemRequiredIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemRequiredIndicator == null) {
        break missingId;
      }

      id = R.id.item_text;
      EditText itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.item_text_container;
      ConstraintLayout itemTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemTextContainer == null) {
        break missingId;
      }

      id = R.id.item_text_view;
      TextView itemTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTextView == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_type_icon;
      ImageView itemTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeIcon == null) {
        break missingId;
      }

      // Casting rather than looking up the root means a view that is not a RelativeLayout fails
      // here with ClassCastException, not with the missing-view exception.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new WidgetPollOptionsDataItemBinding((RelativeLayout) rootView, divider, itemClickIcon,
          itemPollOptionsContainer, itemRequiredIndicator, itemText, itemTextContainer,
          itemTextView, itemTitle, itemTypeIcon, rootLayout);
    }
    // Reached only by a break; getResourceName turns the id into a readable package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
