/*
 * Binds the item_incident_event_compact layout to typed fields for seven required children under a
 * RelativeLayout root. Both inflate overloads create the tree and pass its root to bind. bind
 * looks up every child by id in a fixed order and throws a NullPointerException naming the first
 * one it cannot find. Only when all seven exist does it build the binding, so every public field
 * is non-null.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class ItemIncidentEventCompactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by id like the other children.
   */
  @NonNull
  public final ImageView disclosureIcon;

  /**
   * Unlike the category and type item bindings, here the container is a RelativeLayout child found
   * by id, not the root view.
   */
  @NonNull
  public final RelativeLayout incidentContainer;

  @NonNull
  public final ImageView incidentsIcon;

  @NonNull
  public final TextView incidentsItemDate;

  @NonNull
  public final TextView incidentsItemName;

  /**
   * Declared as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View menuAnchor;

  @NonNull
  public final ProgressBar progressBar;

  private ItemIncidentEventCompactBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView disclosureIcon, @NonNull RelativeLayout incidentContainer,
      @NonNull ImageView incidentsIcon, @NonNull TextView incidentsItemDate,
      @NonNull TextView incidentsItemName, @NonNull View menuAnchor,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.disclosureIcon = disclosureIcon;
    this.incidentContainer = incidentContainer;
    this.incidentsIcon = incidentsIcon;
    this.incidentsItemDate = incidentsItemDate;
    this.incidentsItemName = incidentsItemName;
    this.menuAnchor = menuAnchor;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncidentEventCompactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncidentEventCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params with false; the addView below does the
    // attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_incident_event_compact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncidentEventCompactBinding bind(@NonNull View rootView) {
    // id of the first required child that is missing
    int id;
    // Lookups follow field order: disclosure_icon, incident_container, incidents_icon,
    // incidents_item_date, incidents_item_name, menu_anchor, progress_bar. Each failure stores its
    // id and breaks out, so only the earliest missing view in this order is reported. If
    // incidents_item_date and progress_bar are both absent, only incidents_item_date is named.
    missingId: {
      ImageView disclosureIcon = ViewBindings.findChildViewById(rootView, R.id.disclosure_icon);
      if (disclosureIcon == null) {
        id = R.id.disclosure_icon;
        break missingId;
      }
      RelativeLayout incidentContainer = ViewBindings.findChildViewById(rootView, R.id.incident_container);
      if (incidentContainer == null) {
        id = R.id.incident_container;
        break missingId;
      }
      ImageView incidentsIcon = ViewBindings.findChildViewById(rootView, R.id.incidents_icon);
      if (incidentsIcon == null) {
        id = R.id.incidents_icon;
        break missingId;
      }
      TextView incidentsItemDate = ViewBindings.findChildViewById(rootView, R.id.incidents_item_date);
      if (incidentsItemDate == null) {
        id = R.id.incidents_item_date;
        break missingId;
      }
      TextView incidentsItemName = ViewBindings.findChildViewById(rootView, R.id.incidents_item_name);
      if (incidentsItemName == null) {
        id = R.id.incidents_item_name;
        break missingId;
      }
      View menuAnchor = ViewBindings.findChildViewById(rootView, R.id.menu_anchor);
      if (menuAnchor == null) {
        id = R.id.menu_anchor;
        break missingId;
      }
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        id = R.id.progress_bar;
        break missingId;
      }
      // Reached only when all seven lookups succeeded; the root cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ItemIncidentEventCompactBinding((RelativeLayout) rootView, disclosureIcon,
          incidentContainer, incidentsIcon, incidentsItemDate, incidentsItemName, menuAnchor,
          progressBar);
    }
    // Every break sets id first, so id always names the missing view here.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
