/*
 * Holds typed references to the views of the widget_data_item layout: a RelativeLayout root
 * holding a title, an EditText, a read-only TextView, two ImageViews, an item_required_indicator
 * view, a divider and a ConstraintLayout text container. Callers either inflate the layout through
 * one of the inflate methods or hand an existing root to bind. Both paths end in bind, which finds
 * each child by id and fails on the first one missing, so an instance exists only when every view
 * was found. All fields are final, so a binding stays tied to the one view tree it was built from.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class WidgetDataItemBinding implements ViewBinding {
  /**
   * Points at the same object as rootLayout, because bind passes the one cast root view to both
   * constructor slots.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView itemClickIcon;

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

  @NonNull
  public final RelativeLayout rootLayout;

  private WidgetDataItemBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView itemClickIcon, @NonNull View itemRequiredIndicator,
      @NonNull EditText itemText, @NonNull ConstraintLayout itemTextContainer,
      @NonNull TextView itemTextView, @NonNull TextView itemTitle, @NonNull ImageView itemTypeIcon,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemClickIcon = itemClickIcon;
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere until the caller adds it.
   */
  @NonNull
  public static WidgetDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent without adding the root to it. Any add happens below, and only on request.
    View root = inflater.inflate(R.layout.widget_data_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDataItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run in declared order and leave this block at the first null. If both item_text and
    // item_title are absent, only item_text is reported.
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

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException before
      // any binding is built.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new WidgetDataItemBinding((RelativeLayout) rootView, divider, itemClickIcon,
          itemRequiredIndicator, itemText, itemTextContainer, itemTextView, itemTitle, itemTypeIcon,
          rootLayout);
    }
    // Produces a name like "com.lornenex.communicator:id/divider" for the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
