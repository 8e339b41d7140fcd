/*
 * Binds the item_facility_compact layout: a ConstraintLayout root with an ImageView named checkbox
 * and two TextViews. inflate produces the root and passes it to bind. bind finds the three
 * children by id in the order checkbox, facility_description, facility_name, then casts the root,
 * which is exposed as itemView. The first absent child throws a NullPointerException naming its
 * resource. itemView and getRoot share one object.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class ItemFacilityCompactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView facilityDescription;

  @NonNull
  public final TextView facilityName;

  /**
   * Holds the root, cast in bind, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout itemView;

  private ItemFacilityCompactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkbox, @NonNull TextView facilityDescription,
      @NonNull TextView facilityName, @NonNull ConstraintLayout itemView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.facilityDescription = facilityDescription;
    this.facilityName = facilityName;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFacilityCompactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only. When attachToParent is true, addView attaches the view
   * afterwards and needs a non-null parent.
   */
  @NonNull
  public static ItemFacilityCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_facility_compact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFacilityCompactBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.facility_description;
      TextView facilityDescription = ViewBindings.findChildViewById(rootView, id);
      if (facilityDescription == null) {
        break missingId;
      }

      id = R.id.facility_name;
      TextView facilityName = ViewBindings.findChildViewById(rootView, id);
      if (facilityName == null) {
        break missingId;
      }

      // The root cast comes after all three lookups, so a root of the wrong type fails with
      // ClassCastException only once every child was found.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      return new ItemFacilityCompactBinding((ConstraintLayout) rootView, checkbox,
          facilityDescription, facilityName, itemView);
    }
    // Example: if checkbox exists but facility_description does not, id holds
    // R.id.facility_description, and that resource's name is reported. facility_name is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
