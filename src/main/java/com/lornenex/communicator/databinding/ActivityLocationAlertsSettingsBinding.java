/*
 * Wraps the location-alerts settings layout, a ConstraintLayout root, and exposes its switch, its
 * labels, two radio options with descriptions, the radio group, the progress bar, a settings
 * container and a nested toolbar binding. inflate builds the tree and passes it to bind. bind
 * checks twelve child ids in a fixed order and casts the root. The first absent id aborts with
 * NullPointerException naming it. The root is reachable both through getRoot and through
 * rootLayout.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class ActivityLocationAlertsSettingsBinding implements ViewBinding {
  /**
   * Same object as rootLayout; bind casts the one root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backgroundLocationDescription;

  @NonNull
  public final SwitchCompat mainSwitch;

  @NonNull
  public final TextView mainSwitchDescription;

  @NonNull
  public final TextView mainSwitchLabel;

  @NonNull
  public final LayoutToolbarBinding mainToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton radioButtonAuto;

  @NonNull
  public final TextView radioButtonAutoDescription;

  @NonNull
  public final RadioButton radioButtonPrompt;

  @NonNull
  public final TextView radioButtonPromptDescription;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout settingsContainer;

  /**
   * The constructor is private, so instances come only from bind, after every required child has
   * been found.
   */
  private ActivityLocationAlertsSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backgroundLocationDescription, @NonNull SwitchCompat mainSwitch,
      @NonNull TextView mainSwitchDescription, @NonNull TextView mainSwitchLabel,
      @NonNull LayoutToolbarBinding mainToolbar, @NonNull ProgressBar progressBar,
      @NonNull RadioButton radioButtonAuto, @NonNull TextView radioButtonAutoDescription,
      @NonNull RadioButton radioButtonPrompt, @NonNull TextView radioButtonPromptDescription,
      @NonNull RadioGroup radioGroup, @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout settingsContainer) {
    this.rootView = rootView;
    this.backgroundLocationDescription = backgroundLocationDescription;
    this.mainSwitch = mainSwitch;
    this.mainSwitchDescription = mainSwitchDescription;
    this.mainSwitchLabel = mainSwitchLabel;
    this.mainToolbar = mainToolbar;
    this.progressBar = progressBar;
    this.radioButtonAuto = radioButtonAuto;
    this.radioButtonAutoDescription = radioButtonAutoDescription;
    this.radioButtonPrompt = radioButtonPrompt;
    this.radioButtonPromptDescription = radioButtonPromptDescription;
    this.radioGroup = radioGroup;
    this.rootLayout = rootLayout;
    this.settingsContainer = settingsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationAlertsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationAlertsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView so root stays the
    // inflated layout for bind. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_location_alerts_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationAlertsSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Order decides what is reported. If both mainSwitch and settingsContainer are missing, the
      // loop of checks stops at mainSwitch, and settingsContainer is never looked up. Most ids
      // here are camelCase, but the toolbar's is main_toolbar, so a renamed resource must match
      // these exact constants.
      id = R.id.backgroundLocationDescription;
      TextView backgroundLocationDescription = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLocationDescription == null) {
        break missingId;
      }

      id = R.id.mainSwitch;
      SwitchCompat mainSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mainSwitch == null) {
        break missingId;
      }

      id = R.id.mainSwitchDescription;
      TextView mainSwitchDescription = ViewBindings.findChildViewById(rootView, id);
      if (mainSwitchDescription == null) {
        break missingId;
      }

      id = R.id.mainSwitchLabel;
      TextView mainSwitchLabel = ViewBindings.findChildViewById(rootView, id);
      if (mainSwitchLabel == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      View mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }
      // The toolbar view is handed to the nested binding, which resolves the views inside the
      // toolbar itself.
      LayoutToolbarBinding binding_mainToolbar = LayoutToolbarBinding.bind(mainToolbar);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radioButtonAuto;
      RadioButton radioButtonAuto = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAuto == null) {
        break missingId;
      }

      id = R.id.radioButtonAutoDescription;
      TextView radioButtonAutoDescription = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAutoDescription == null) {
        break missingId;
      }

      id = R.id.radioButtonPrompt;
      RadioButton radioButtonPrompt = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPrompt == null) {
        break missingId;
      }

      id = R.id.radioButtonPromptDescription;
      TextView radioButtonPromptDescription = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPromptDescription == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // findChildViewById does not match the root, so rootLayout is taken by cast. The cast falls
      // between the radioGroup and settingsContainer lookups. A missing child among the earlier
      // eleven is reported before a non-ConstraintLayout root raises ClassCastException, while a
      // wrong root type is detected before settingsContainer is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.settingsContainer;
      ConstraintLayout settingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsContainer == null) {
        break missingId;
      }

      // The constructor's argument order must match its parameter list, and several parameters
      // share a type. Swapping, say, radioButtonAutoDescription and radioButtonPromptDescription
      // would still compile but bind the wrong labels.
      return new ActivityLocationAlertsSettingsBinding((ConstraintLayout) rootView,
          backgroundLocationDescription, mainSwitch, mainSwitchDescription, mainSwitchLabel,
          binding_mainToolbar, progressBar, radioButtonAuto, radioButtonAutoDescription,
          radioButtonPrompt, radioButtonPromptDescription, radioGroup, rootLayout,
          settingsContainer);
    }
    // Reached only through a break, with id holding the last constant assigned, which is the first
    // missing view in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
