/*
 * Gives typed access to the widget_message_data_item layout: a RelativeLayout root and ten views
 * found inside it. Both inflate overloads build the view tree and then hand its root to bind. bind
 * is also the entry point for a view that is already inflated. It looks up each required id in a
 * fixed order and throws if one is absent, so any instance that gets built has every field set.
 * The fields are final and are set once by the private constructor.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

public final class WidgetMessageDataItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the given view to RelativeLayout, so a root of any other
   * type fails with ClassCastException before the constructor runs.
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
  public final LinearLayout itemRichContentContainer;

  @NonNull
  public final WebView itemRichContentView;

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
   * Holds the same object as rootView, because bind passes the one cast root for both; it exposes
   * the root as a public field.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private WidgetMessageDataItemBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView itemClickIcon, @NonNull View itemRequiredIndicator,
      @NonNull LinearLayout itemRichContentContainer, @NonNull WebView itemRichContentView,
      @NonNull EditText itemText, @NonNull ConstraintLayout itemTextContainer,
      @NonNull TextView itemTextView, @NonNull TextView itemTitle, @NonNull ImageView itemTypeIcon,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemClickIcon = itemClickIcon;
    this.itemRequiredIndicator = itemRequiredIndicator;
    this.itemRichContentContainer = itemRichContentContainer;
    this.itemRichContentView = itemRichContentView;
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
  public static WidgetMessageDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params from a parent until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMessageDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false and passes parent only so the root's layout params are
    // generated for it. Attaching, when asked, is done by addView below, so bind receives the
    // layout's own root rather than parent. A true attachToParent therefore needs a non-null
    // parent, since parent.addView is called on it.
    View root = inflater.inflate(R.layout.widget_message_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMessageDataItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out, id
    // holds exactly the missing one. The order of the steps decides which id is reported when
    // several views are absent, for example divider before item_type_icon.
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

      id = R.id.item_rich_content_container;
      LinearLayout itemRichContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemRichContentContainer == null) {
        break missingId;
      }

      id = R.id.item_rich_content_view;
      WebView itemRichContentView = ViewBindings.findChildViewById(rootView, id);
      if (itemRichContentView == null) {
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

      // The root is not looked up by id; it is cast directly, which throws ClassCastException if
      // bind gets a view that is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new WidgetMessageDataItemBinding((RelativeLayout) rootView, divider, itemClickIcon,
          itemRequiredIndicator, itemRichContentContainer, itemRichContentView, itemText,
          itemTextContainer, itemTextView, itemTitle, itemTypeIcon, rootLayout);
    }
    // Reached only through a break. The numeric id is turned into its resource name, in the
    // package:type/entry form, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
