/*
 * Binds the item_pocket_guide layout, which needs only one child, the item_name TextView, under a
 * LinearLayout root.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class ItemPocketGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemName;

  private ItemPocketGuideBinding(@NonNull LinearLayout rootView, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPocketGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPocketGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when asked, so the root passed to
    // bind is always the layout itself.
    View root = inflater.inflate(R.layout.item_pocket_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPocketGuideBinding bind(@NonNull View rootView) {
    // With a single required view there is no labelled block; the lookup result is checked and a
    // failure is reported directly.
    TextView itemName = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_name);
    if (itemName == null) {
      // The ID is turned into its resource name so the exception states which view the layout
      // lacks.
      String missingId = rootView.getResources().getResourceName(R.id.item_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemPocketGuideBinding((LinearLayout) rootView, itemName);
  }

}
