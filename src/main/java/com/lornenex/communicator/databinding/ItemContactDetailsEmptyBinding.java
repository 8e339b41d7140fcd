/*
 * Binds the item_contact_details_empty layout, whose only field is the root itself. inflate
 * creates the view and passes it to bind, which rejects null and casts the root to
 * ConstraintLayout. No children are looked up, so binding fails only on a null or wrongly typed
 * root. itemView and getRoot return the same object.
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

public final class ItemContactDetailsEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemView;

  private ItemContactDetailsEmptyBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemContactDetailsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is attached after inflation through addView, so attachToParent true requires a
   * non-null parent.
   */
  @NonNull
  public static ItemContactDetailsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact_details_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactDetailsEmptyBinding bind(@NonNull View rootView) {
    // This explicit check is the only null guard, because no child lookup runs that would
    // otherwise touch the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    ConstraintLayout itemView = (ConstraintLayout) rootView;

    return new ItemContactDetailsEmptyBinding((ConstraintLayout) rootView, itemView);
  }
}
