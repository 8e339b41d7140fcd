/*
 * Binds the item_incident layout to typed fields for its five required children. Either inflate
 * overload produces a root view and routes it through bind, which looks up each child in a fixed
 * order. The first id it cannot find is reported in a NullPointerException, so callers never
 * receive a partly filled binding. The root is kept separately from the children and returned by
 * getRoot.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class ItemIncidentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout incidentContainer;

  @NonNull
  public final ImageView incidentsIcon;

  @NonNull
  public final TextView incidentsItemName;

  /**
   * Typed only as View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View menuAnchor;

  @NonNull
  public final ProgressBar progressBar;

  private ItemIncidentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout incidentContainer, @NonNull ImageView incidentsIcon,
      @NonNull TextView incidentsItemName, @NonNull View menuAnchor,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.incidentContainer = incidentContainer;
    this.incidentsIcon = incidentsIcon;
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
  public static ItemIncidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params here; the explicit addView below does the
    // attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_incident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncidentBinding bind(@NonNull View rootView) {
    // id of the first required child that is missing
    int id;
    // Each failed lookup records its id and leaves the block, skipping the constructor and falling
    // through to the throw. Lookups run in field order, so the first absent id is the one
    // reported: if incident_container exists but incidents_icon does not, only incidents_icon is
    // named, even when later views are also missing.
    missingId: {
      LinearLayout incidentContainer = ViewBindings.findChildViewById(rootView, R.id.incident_container);
      if (incidentContainer == null) {
        id = R.id.incident_container;
        break missingId;
      }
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
      // Only reached when all five lookups succeed; the root cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ItemIncidentBinding((RelativeLayout) rootView, incidentContainer, incidentsIcon,
          incidentsItemName, menuAnchor, progressBar);
    }
    // Reached only by a break, so id always holds the missing view's id here.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
