/*
 * Binds the item_facility_details_empty layout, whose only field is its ConstraintLayout root.
 * inflate builds the view and passes it to bind, which checks for null and casts. No child ids are
 * required, so binding can fail only on a null or wrongly typed root. itemView and getRoot both
 * return that root.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lornenex.communicator.R;

public final class ItemFacilityDetailsEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemView;

  private ItemFacilityDetailsEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFacilityDetailsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach. addView does it afterwards and needs a non-null parent
   * when attachToParent is true.
   */
  @NonNull
  public static ItemFacilityDetailsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_facility_details_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFacilityDetailsEmptyBinding bind(@NonNull View rootView) {
    // Checked explicitly, since no lookup runs that would otherwise dereference the root; the
    // thrown message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout fails here with ClassCastException.
    ConstraintLayout itemView = (ConstraintLayout) rootView;

    return new ItemFacilityDetailsEmptyBinding((ConstraintLayout) rootView, itemView);
  }
}
