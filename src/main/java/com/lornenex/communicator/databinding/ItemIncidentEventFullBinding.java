/*
 * Binds the item_incident_event_full layout: a ConstraintLayout root holding text fields, an icon,
 * a text area, a progress bar and a nested translation-attribution block. inflate builds the tree
 * and passes it to bind, which resolves the children in a fixed order, casts the root itself into
 * itemIncidentEvent, and wraps the attribution view in its own binding class. The first child that
 * cannot be found is reported by resource name in a NullPointerException; otherwise every field is
 * filled.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class ItemIncidentEventFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView created;

  @NonNull
  public final ImageView icon;

  /**
   * Same object as rootView and getRoot(); it is taken from the root, not found by id.
   */
  @NonNull
  public final ConstraintLayout itemIncidentEvent;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView reporter;

  @NonNull
  public final RelativeLayout textContentArea;

  /**
   * Holds a binding object instead of a raw view, so the attribution block's own children are
   * reached through this field.
   */
  @NonNull
  public final WidgetTranslationAttributionListBinding translationAttribution;

  /**
   * Separate from translationAttribution; the nested binding does not hold this bar.
   */
  @NonNull
  public final ProgressBar translationProgressBar;

  @NonNull
  public final TextView type;

  private ItemIncidentEventFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView created, @NonNull ImageView icon,
      @NonNull ConstraintLayout itemIncidentEvent, @NonNull TextView location,
      @NonNull TextView name, @NonNull TextView reporter,
      @NonNull RelativeLayout textContentArea,
      @NonNull WidgetTranslationAttributionListBinding translationAttribution,
      @NonNull ProgressBar translationProgressBar, @NonNull TextView type) {
    this.rootView = rootView;
    this.created = created;
    this.icon = icon;
    this.itemIncidentEvent = itemIncidentEvent;
    this.location = location;
    this.name = name;
    this.reporter = reporter;
    this.textContentArea = textContentArea;
    this.translationAttribution = translationAttribution;
    this.translationProgressBar = translationProgressBar;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncidentEventFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncidentEventFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent for layout params only; the addView below
    // attaches the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_incident_event_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncidentEventFullBinding bind(@NonNull View rootView) {
    // id of the first required child that is missing
    int id;
    // Lookup order is created, icon, location, name, reporter, text_content_area,
    // translation_attribution, translation_progress_bar, type. Only the first absent id in this
    // order is reported: with name and type both missing, the message names only name.
    missingId: {
      TextView created = ViewBindings.findChildViewById(rootView, R.id.created);
      if (created == null) {
        id = R.id.created;
        break missingId;
      }
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }
      // The root needs no lookup, but this cast sits between the icon and location checks, so a
      // wrong root type throws ClassCastException before any later child is checked.
      ConstraintLayout itemIncidentEvent = (ConstraintLayout) rootView;

      TextView location = ViewBindings.findChildViewById(rootView, R.id.location);
      if (location == null) {
        id = R.id.location;
        break missingId;
      }
      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }
      TextView reporter = ViewBindings.findChildViewById(rootView, R.id.reporter);
      if (reporter == null) {
        id = R.id.reporter;
        break missingId;
      }
      RelativeLayout textContentArea = ViewBindings.findChildViewById(rootView, R.id.text_content_area);
      if (textContentArea == null) {
        id = R.id.text_content_area;
        break missingId;
      }
      // Found as a plain View first so that a missing attribution block is reported by its own id
      // before it is handed to the nested binding.
      View translationAttribution = ViewBindings.findChildViewById(rootView, R.id.translation_attribution);
      if (translationAttribution == null) {
        id = R.id.translation_attribution;
        break missingId;
      }
      // The nested bind runs before translation_progress_bar and type are checked, so it is called
      // even if one of those is absent.
      WidgetTranslationAttributionListBinding binding_translationAttribution = WidgetTranslationAttributionListBinding.bind(translationAttribution);
      ProgressBar translationProgressBar = ViewBindings.findChildViewById(rootView, R.id.translation_progress_bar);
      if (translationProgressBar == null) {
        id = R.id.translation_progress_bar;
        break missingId;
      }
      TextView type = ViewBindings.findChildViewById(rootView, R.id.type);
      if (type == null) {
        id = R.id.type;
        break missingId;
      }
      // Receives the nested binding object, not the raw attribution view found above.
      return new ItemIncidentEventFullBinding((ConstraintLayout) rootView, created, icon,
          itemIncidentEvent, location, name, reporter, textContentArea, binding_translationAttribution,
          translationProgressBar, type);
    }
    // Reached only via a break, so id always holds the first missing view's id.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
