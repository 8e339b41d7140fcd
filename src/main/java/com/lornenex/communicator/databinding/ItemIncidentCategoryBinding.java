/*
 * Binds the item_incident_category layout, whose RelativeLayout root acts as the incident
 * container and holds an icon and a name text. inflate creates the tree and calls bind, which
 * checks both children in order. bind reports the first absent child in a NullPointerException and
 * otherwise returns a binding with every field set.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class ItemIncidentCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root view itself, not a separate child, so setting properties on it changes the
   * whole item.
   */
  @NonNull
  public final RelativeLayout incidentContainer;

  @NonNull
  public final ImageView incidentsIcon;

  @NonNull
  public final TextView incidentsItemName;

  private ItemIncidentCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout incidentContainer, @NonNull ImageView incidentsIcon,
      @NonNull TextView incidentsItemName) {
    this.rootView = rootView;
    this.incidentContainer = incidentContainer;
    this.incidentsIcon = incidentsIcon;
    this.incidentsItemName = incidentsItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncidentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncidentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag only borrows parent for layout params; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_incident_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncidentCategoryBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException before any missing-child check.
    RelativeLayout incidentContainer = (RelativeLayout) rootView;

    // id of the first required child that is missing
    int id;
    // incidents_icon is checked before incidents_item_name; if both are missing, only
    // incidents_icon appears in the message.
    missingId: {
      ImageView incidentsIcon = ViewBindings.findChildViewById(rootView, R.id.incidents_icon);
      if (incidentsIcon == null) {
        id = R.id.incidents_icon;
        break missingId;
      }
      TextView incidentsItemName = ViewBindings.findChildViewById(rootView, R.id.incidents_item_name);
      if (incidentsItemName == null) {
        id = R.id.incidents_item_name;
        break missingId;
      }
      return new ItemIncidentCategoryBinding((RelativeLayout) rootView, incidentContainer,
          incidentsIcon, incidentsItemName);
    }
    // id is set on every break path, so it always names a real missing view here.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
