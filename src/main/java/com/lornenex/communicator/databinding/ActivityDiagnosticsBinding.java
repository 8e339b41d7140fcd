/*
 * Wraps the inflated activity_diagnostics layout so callers reach its views through typed fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind resolves every required child by id in a fixed order and passes them all to the
 * private constructor. A missing child stops binding with a NullPointerException that names the
 * first absent id, so a returned binding has every field set. The references are final, so one
 * binding object stays tied to one view tree.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityDiagnosticsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as RelativeLayout, which is the root type bind
   * casts to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each TextInputLayout container here has an AutoCompleteTextView field with the same name
   * prefix, but the two are bound independently by their own ids. Removing or renaming one id in
   * the layout breaks only that lookup.
   */
  @NonNull
  public final TextInputLayout adminContainer;

  @NonNull
  public final AutoCompleteTextView adminText;

  @NonNull
  public final TextInputLayout authContainer;

  @NonNull
  public final AutoCompleteTextView authText;

  @NonNull
  public final MaterialButtonToggleGroup buttonContainer;

  /**
   * buttonDev, buttonProd and buttonStaging are found by their own ids rather than through
   * buttonContainer, so each must exist somewhere under the root. Their placement relative to the
   * toggle group is not checked.
   */
  @NonNull
  public final MaterialButton buttonDev;

  @NonNull
  public final MaterialButton buttonProd;

  @NonNull
  public final MaterialButton buttonStaging;

  @NonNull
  public final TextInputLayout contentContainer;

  @NonNull
  public final AutoCompleteTextView contentText;

  @NonNull
  public final TextInputLayout handweaveContainer;

  @NonNull
  public final AutoCompleteTextView handweaveText;

  @NonNull
  public final TextInputLayout incidentsContainer;

  @NonNull
  public final AutoCompleteTextView incidentsText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only reachable through bind, which has already found every argument; the constructor just
   * stores references and validates nothing.
   */
  private ActivityDiagnosticsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout adminContainer, @NonNull AutoCompleteTextView adminText,
      @NonNull TextInputLayout authContainer, @NonNull AutoCompleteTextView authText,
      @NonNull MaterialButtonToggleGroup buttonContainer, @NonNull MaterialButton buttonDev,
      @NonNull MaterialButton buttonProd, @NonNull MaterialButton buttonStaging,
      @NonNull TextInputLayout contentContainer, @NonNull AutoCompleteTextView contentText,
      @NonNull TextInputLayout handweaveContainer, @NonNull AutoCompleteTextView handweaveText,
      @NonNull TextInputLayout incidentsContainer, @NonNull AutoCompleteTextView incidentsText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adminContainer = adminContainer;
    this.adminText = adminText;
    this.authContainer = authContainer;
    this.authText = authText;
    this.buttonContainer = buttonContainer;
    this.buttonDev = buttonDev;
    this.buttonProd = buttonProd;
    this.buttonStaging = buttonStaging;
    this.contentContainer = contentContainer;
    this.contentText = contentText;
    this.handweaveContainer = handweaveContainer;
    this.handweaveText = handweaveText;
    this.incidentsContainer = incidentsContainer;
    this.incidentsText = incidentsText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view bind received. Adding it to a window or parent is the caller's job
    // unless inflate attached it.
    return rootView;
  }

  @NonNull
  public static ActivityDiagnosticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to generate layout params from, so the root
    // comes back detached and without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiagnosticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns this layout's root instead of the
    // parent, which bind needs. A non-null parent still supplies layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_diagnostics, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException before any
    // binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if the layout lacks auth_text, the first three lookups succeed and id is left at
   * R.id.auth_text. The block is then exited, and the exception message names that resource.
   */
  @NonNull
  public static ActivityDiagnosticsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that, whichever check breaks, the code after the
      // block reports the right resource.
      id = R.id.admin_container;
      TextInputLayout adminContainer = ViewBindings.findChildViewById(rootView, id);
      if (adminContainer == null) {
        break missingId;
      }

      id = R.id.admin_text;
      AutoCompleteTextView adminText = ViewBindings.findChildViewById(rootView, id);
      if (adminText == null) {
        break missingId;
      }

      id = R.id.auth_container;
      TextInputLayout authContainer = ViewBindings.findChildViewById(rootView, id);
      if (authContainer == null) {
        break missingId;
      }

      id = R.id.auth_text;
      AutoCompleteTextView authText = ViewBindings.findChildViewById(rootView, id);
      if (authText == null) {
        break missingId;
      }

      id = R.id.button_container;
      MaterialButtonToggleGroup buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.button_dev;
      MaterialButton buttonDev = ViewBindings.findChildViewById(rootView, id);
      if (buttonDev == null) {
        break missingId;
      }

      id = R.id.button_prod;
      MaterialButton buttonProd = ViewBindings.findChildViewById(rootView, id);
      if (buttonProd == null) {
        break missingId;
      }

      id = R.id.button_staging;
      MaterialButton buttonStaging = ViewBindings.findChildViewById(rootView, id);
      if (buttonStaging == null) {
        break missingId;
      }

      id = R.id.content_container;
      TextInputLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.content_text;
      AutoCompleteTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.handweave_container;
      TextInputLayout handweaveContainer = ViewBindings.findChildViewById(rootView, id);
      if (handweaveContainer == null) {
        break missingId;
      }

      id = R.id.handweave_text;
      AutoCompleteTextView handweaveText = ViewBindings.findChildViewById(rootView, id);
      if (handweaveText == null) {
        break missingId;
      }

      id = R.id.incidents_container;
      TextInputLayout incidentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (incidentsContainer == null) {
        break missingId;
      }

      id = R.id.incidents_text;
      AutoCompleteTextView incidentsText = ViewBindings.findChildViewById(rootView, id);
      if (incidentsText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type throws
      // ClassCastException here even though every child was found.
      return new ActivityDiagnosticsBinding((RelativeLayout) rootView, adminContainer, adminText,
          authContainer, authText, buttonContainer, buttonDev, buttonProd, buttonStaging,
          contentContainer, contentText, handweaveContainer, handweaveText, incidentsContainer,
          incidentsText, toolbar);
    }
    // Reached only by a break. getResourceName turns the numeric id into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
