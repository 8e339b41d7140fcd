/*
 * Binds the item_incident_event_details layout, a ConstraintLayout root with a text and a title
 * TextView. inflate creates the view tree and hands it to bind, which checks both children in
 * order and throws a NullPointerException naming the first missing one. A returned binding exposes
 * the root both through getRoot and as itemView.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class ItemIncidentEventDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView itemTitle;

  /**
   * Identical to rootView; bind casts the root rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout itemView;

  private ItemIncidentEventDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemText, @NonNull TextView itemTitle,
      @NonNull ConstraintLayout itemView) {
    this.rootView = rootView;
    this.itemText = itemText;
    this.itemTitle = itemTitle;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncidentEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncidentEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent supplies layout params only; the root is attached below when asked, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_incident_event_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncidentEventDetailsBinding bind(@NonNull View rootView) {
    // id of the first required child that is missing
    int id;
    // item_text is checked before item_title, so a layout missing both reports item_text.
    missingId: {
      TextView itemText = ViewBindings.findChildViewById(rootView, R.id.item_text);
      if (itemText == null) {
        id = R.id.item_text;
        break missingId;
      }
      TextView itemTitle = ViewBindings.findChildViewById(rootView, R.id.item_title);
      if (itemTitle == null) {
        id = R.id.item_title;
        break missingId;
      }
      // Placed after both lookups, so a root of the wrong type fails with ClassCastException only
      // after both children have been found.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      return new ItemIncidentEventDetailsBinding((ConstraintLayout) rootView, itemText, itemTitle,
          itemView);
    }
    // id is assigned on every path that reaches this line.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
