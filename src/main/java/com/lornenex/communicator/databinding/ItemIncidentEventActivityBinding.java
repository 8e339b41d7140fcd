/*
 * Binds the item_incident_event_activity layout: a ConstraintLayout root holding an icon, a title
 * and two text views. inflate produces the root and defers to bind, which looks up the four
 * children in declaration order. The first absent child ends the lookups and is reported by
 * resource name in a NullPointerException. On success the root is stored twice, once as the
 * private root and once as the public itemView.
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

public final class ItemIncidentEventActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView itemText1;

  @NonNull
  public final TextView itemText2;

  @NonNull
  public final TextView itemTitle;

  /**
   * Same object as rootView and getRoot(); it is the layout root, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout itemView;

  private ItemIncidentEventActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView itemText1, @NonNull TextView itemText2,
      @NonNull TextView itemTitle, @NonNull ConstraintLayout itemView) {
    this.rootView = rootView;
    this.icon = icon;
    this.itemText1 = itemText1;
    this.itemText2 = itemText2;
    this.itemTitle = itemTitle;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncidentEventActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncidentEventActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true the addView below
    // attaches the root, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.item_incident_event_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncidentEventActivityBinding bind(@NonNull View rootView) {
    // id of the first required child that is missing
    int id;
    // Order matters for error reporting: icon, item_text_1, item_text_2, then item_title. For
    // example, with the icon present but item_text_1 missing, the lookup stops there and
    // item_text_1 is named, even if item_title is also absent.
    missingId: {
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }
      TextView itemText1 = ViewBindings.findChildViewById(rootView, R.id.item_text_1);
      if (itemText1 == null) {
        id = R.id.item_text_1;
        break missingId;
      }
      TextView itemText2 = ViewBindings.findChildViewById(rootView, R.id.item_text_2);
      if (itemText2 == null) {
        id = R.id.item_text_2;
        break missingId;
      }
      TextView itemTitle = ViewBindings.findChildViewById(rootView, R.id.item_title);
      if (itemTitle == null) {
        id = R.id.item_title;
        break missingId;
      }
      // Cast only after all four lookups pass, so a root of the wrong type surfaces as
      // ClassCastException and never masks a missing-child error.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      return new ItemIncidentEventActivityBinding((ConstraintLayout) rootView, icon, itemText1,
          itemText2, itemTitle, itemView);
    }
    // Reached only through a break, so id is always assigned here.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
