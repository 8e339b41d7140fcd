/*
 * Binds one CMS menu row: a ConstraintLayout with a title, item text and a chevron icon. inflate
 * creates the row, and bind returns a holder once all three children are found, or throws with the
 * name of the first missing one.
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

import com.lornenex.communicator.R;

public final class CmsMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView title;

  private CmsMenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chevron,
      @NonNull TextView itemText, @NonNull TextView title) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.itemText = itemText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the row layout params from that parent
    // while leaving it detached.
    View root = inflater.inflate(R.layout.cms_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order here decides the error: with both chevron and title absent, the message names
      // chevron.
      id = R.id.chevron;
      ImageView chevron = rootView.findViewById(id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = rootView.findViewById(id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The fields are final and keep the references found at bind time; they do not follow later
      // changes to the row's children.
      return new CmsMenuItemBinding((ConstraintLayout) rootView, chevron, itemText, title);
    }
    // For example, a missing item_text yields the fixed prefix followed by the package:type/entry
    // name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
