/*
 * Binds the item_divider layout: a LinearLayout root with one required child, exposed as
 * incidentListDivider. inflate produces the view tree and hands it to bind. bind finds the child
 * by id, then casts the root to LinearLayout, which is what getRoot returns. Binding fails with a
 * NullPointerException if the child is absent, or with ClassCastException if the root has another
 * type.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class ItemDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child field; bind never returns without it.
   */
  @NonNull
  public final View incidentListDivider;

  private ItemDividerBinding(@NonNull LinearLayout rootView, @NonNull View incidentListDivider) {
    this.rootView = rootView;
    this.incidentListDivider = incidentListDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach. The view is added through addView afterwards, so a true
   * attachToParent needs a non-null parent.
   */
  @NonNull
  public static ItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDividerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.incident_list_divider;
      View incidentListDivider = ViewBindings.findChildViewById(rootView, id);
      if (incidentListDivider == null) {
        break missingId;
      }

      // The root cast happens only after the child lookup succeeds.
      return new ItemDividerBinding((LinearLayout) rootView, incidentListDivider);
    }
    // With a single lookup, the error can only ever name incident_list_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
