/*
 * Binds the item_contact_details_footer layout, whose only field is the root. inflate inflates the
 * layout and hands the result to bind, which checks it for null and casts it to ConstraintLayout.
 * Because no child ids are required, a null root or a root of the wrong type is the only failure.
 * getRoot and itemView share one object.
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

public final class ItemContactDetailsFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemView;

  private ItemContactDetailsFooterBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemContactDetailsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attaching is done by addView, which
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemContactDetailsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact_details_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactDetailsFooterBinding bind(@NonNull View rootView) {
    // Throws with the message "rootView" before the cast below, so a null root does not reach the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout itemView = (ConstraintLayout) rootView;

    return new ItemContactDetailsFooterBinding((ConstraintLayout) rootView, itemView);
  }
}
