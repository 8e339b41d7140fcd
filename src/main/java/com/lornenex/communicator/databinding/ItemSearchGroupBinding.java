/*
 * Gives typed access to the single separator text of a search-group row. The inflate overloads
 * build the row from item_search_group and hand it to bind, which finds that text view by id and
 * throws with its resource name if it is absent.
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

public final class ItemSearchGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemSeparatorText;

  private ItemSearchGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemSeparatorText) {
    this.rootView = rootView;
    this.itemSeparatorText = itemSeparatorText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching happens in the addView below, which requires
    // the parent to be non-null.
    View root = inflater.inflate(R.layout.item_search_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_separator_text;
      TextView itemSeparatorText = ViewBindings.findChildViewById(rootView, id);
      if (itemSeparatorText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemSearchGroupBinding((RelativeLayout) rootView, itemSeparatorText);
    }
    // Only reached when the separator lookup returned null; getResourceName gives the id's full
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
