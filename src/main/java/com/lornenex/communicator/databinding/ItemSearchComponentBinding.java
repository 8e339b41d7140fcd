/*
 * Gives typed access to one search-component row, which shows three title and text pairs for
 * field, operator and values. The inflate overloads build the row from the item_search_component
 * layout and pass it to bind. bind finds the six text views by id, throws on the first one absent,
 * and exposes the root twice, as getRoot and as itemView.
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

public final class ItemSearchComponentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemFieldText;

  @NonNull
  public final TextView itemFieldTitle;

  @NonNull
  public final TextView itemOperatorText;

  @NonNull
  public final TextView itemOperatorTitle;

  @NonNull
  public final TextView itemValuesText;

  @NonNull
  public final TextView itemValuesTitle;

  /**
   * Holds the root cast to RelativeLayout, not a child found by id, so changes made through it
   * apply to the whole row.
   */
  @NonNull
  public final RelativeLayout itemView;

  private ItemSearchComponentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemFieldText, @NonNull TextView itemFieldTitle,
      @NonNull TextView itemOperatorText, @NonNull TextView itemOperatorTitle,
      @NonNull TextView itemValuesText, @NonNull TextView itemValuesTitle,
      @NonNull RelativeLayout itemView) {
    this.rootView = rootView;
    this.itemFieldText = itemFieldText;
    this.itemFieldTitle = itemFieldTitle;
    this.itemOperatorText = itemOperatorText;
    this.itemOperatorTitle = itemOperatorTitle;
    this.itemValuesText = itemValuesText;
    this.itemValuesTitle = itemValuesTitle;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout_ attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done by the addView below rather than by the inflater; it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchComponentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so after a break id is the first id that returned
    // null. The six text lookups come first, and the root needs no lookup.
    missingId: {
      id = R.id.item_field_text;
      TextView itemFieldText = ViewBindings.findChildViewById(rootView, id);
      if (itemFieldText == null) {
        break missingId;
      }

      id = R.id.item_field_title;
      TextView itemFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemFieldTitle == null) {
        break missingId;
      }

      id = R.id.item_operator_text;
      TextView itemOperatorText = ViewBindings.findChildViewById(rootView, id);
      if (itemOperatorText == null) {
        break missingId;
      }

      id = R.id.item_operator_title;
      TextView itemOperatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemOperatorTitle == null) {
        break missingId;
      }

      id = R.id.item_values_text;
      TextView itemValuesText = ViewBindings.findChildViewById(rootView, id);
      if (itemValuesText == null) {
        break missingId;
      }

      id = R.id.item_values_title;
      TextView itemValuesTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemValuesTitle == null) {
        break missingId;
      }

      // No id update and no null check: every lookup above already ran on this same non-null root.
      RelativeLayout itemView = (RelativeLayout) rootView;

      return new ItemSearchComponentBinding((RelativeLayout) rootView, itemFieldText,
          itemFieldTitle, itemOperatorText, itemOperatorTitle, itemValuesText, itemValuesTitle,
          itemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
