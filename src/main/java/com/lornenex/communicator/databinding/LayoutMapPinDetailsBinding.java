/*
 * Binds the layout_map_pin_details layout, a LinearLayout root that holds two icons, an inner icon
 * container, a subject text, a sent-time text and a descriptor container. inflate creates the
 * views and hands the root to bind. bind finds all six children by ID and stops with an exception
 * at the first one missing. Unlike several sibling bindings, the root is not duplicated into a
 * public field, so it is reached only through getRoot.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class LayoutMapPinDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView disclosureIcon;

  @NonNull
  public final ImageView mapPopupIcon;

  /**
   * A child container found by ID, distinct from the root, even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout mapPopupIconView;

  @NonNull
  public final TextView mapPopupSubject;

  @NonNull
  public final TextView mapPopupTimeSent;

  /**
   * Also a child LinearLayout, separate from the root. Callers can fill it with views for the pin.
   */
  @NonNull
  public final LinearLayout pinDescriptorContainer;

  /**
   * Private, so every instance has all six children non-null.
   */
  private LayoutMapPinDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView disclosureIcon, @NonNull ImageView mapPopupIcon,
      @NonNull LinearLayout mapPopupIconView, @NonNull TextView mapPopupSubject,
      @NonNull TextView mapPopupTimeSent, @NonNull LinearLayout pinDescriptorContainer) {
    this.rootView = rootView;
    this.disclosureIcon = disclosureIcon;
    this.mapPopupIcon = mapPopupIcon;
    this.mapPopupIconView = mapPopupIconView;
    this.mapPopupSubject = mapPopupSubject;
    this.mapPopupTimeSent = mapPopupTimeSent;
    this.pinDescriptorContainer = pinDescriptorContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapPinDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are not resolved, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapPinDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's own root. The parent only shapes the
    // layout params.
    View root = inflater.inflate(R.layout.layout_map_pin_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapPinDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block funnels every failed lookup to one throw, with id still set to the view
    // that was not found.
    missingId: {
      id = R.id.disclosure_icon;
      ImageView disclosureIcon = ViewBindings.findChildViewById(rootView, id);
      if (disclosureIcon == null) {
        break missingId;
      }

      id = R.id.map_popup_icon;
      ImageView mapPopupIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapPopupIcon == null) {
        break missingId;
      }

      // Found as a LinearLayout. A view with this ID of any other type would make the assignment
      // throw ClassCastException.
      id = R.id.map_popup_icon_view;
      LinearLayout mapPopupIconView = ViewBindings.findChildViewById(rootView, id);
      if (mapPopupIconView == null) {
        break missingId;
      }

      id = R.id.map_popup_subject;
      TextView mapPopupSubject = ViewBindings.findChildViewById(rootView, id);
      if (mapPopupSubject == null) {
        break missingId;
      }

      id = R.id.map_popup_time_sent;
      TextView mapPopupTimeSent = ViewBindings.findChildViewById(rootView, id);
      if (mapPopupTimeSent == null) {
        break missingId;
      }

      id = R.id.pin_descriptor_container;
      LinearLayout pinDescriptorContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinDescriptorContainer == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a LinearLayout then
      // fails with ClassCastException.
      return new LayoutMapPinDetailsBinding((LinearLayout) rootView, disclosureIcon, mapPopupIcon,
          mapPopupIconView, mapPopupSubject, mapPopupTimeSent, pinDescriptorContainer);
    }
    // For example, a missing map_popup_time_sent gives a message ending with
    // com.lornenex.communicator:id/map_popup_time_sent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
