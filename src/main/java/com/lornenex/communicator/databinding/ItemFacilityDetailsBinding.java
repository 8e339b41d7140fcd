/*
 * Binds the item_facility_details layout: a ConstraintLayout root carrying two required TextViews.
 * inflate inflates the layout and hands the root to bind. bind finds facility_item_text and then
 * facility_item_title by id, and only afterwards casts the root, which is exposed as itemView. If
 * either child is missing, binding stops with a NullPointerException naming it. itemView and
 * getRoot return the same view.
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

public final class ItemFacilityDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView facilityItemText;

  @NonNull
  public final TextView facilityItemTitle;

  /**
   * The root itself, not a child, filled from the same cast as rootView.
   */
  @NonNull
  public final ConstraintLayout itemView;

  private ItemFacilityDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView facilityItemText, @NonNull TextView facilityItemTitle,
      @NonNull ConstraintLayout itemView) {
    this.rootView = rootView;
    this.facilityItemText = facilityItemText;
    this.facilityItemTitle = facilityItemTitle;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFacilityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done by addView after inflation, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemFacilityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_facility_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFacilityDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // facility_item_text is looked up first. When both children are missing, the error names
    // facility_item_text.
    missingId: {
      id = R.id.facility_item_text;
      TextView facilityItemText = ViewBindings.findChildViewById(rootView, id);
      if (facilityItemText == null) {
        break missingId;
      }

      id = R.id.facility_item_title;
      TextView facilityItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (facilityItemTitle == null) {
        break missingId;
      }

      // Cast after both lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once both TextViews were found.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      return new ItemFacilityDetailsBinding((ConstraintLayout) rootView, facilityItemText,
          facilityItemTitle, itemView);
    }
    // Example: with facility_item_text present and facility_item_title absent, id holds
    // R.id.facility_item_title, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
