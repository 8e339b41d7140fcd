/*
 * Gives typed access to the views of R.layout.fragment_settings, so callers need no findViewById
 * calls of their own. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id in field order and calls the private constructor only when
 * every lookup has succeeded. A binding therefore either exists with every field set to a real
 * view, or bind throws instead. The root is a CoordinatorLayout and is exposed twice: through
 * getRoot and through the coordinatorId field.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root through
 * getRoot(). Instances come only from bind, because the constructor is private.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the same object as coordinatorId, because bind
   * casts the one root view for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView applicationVersion;

  /**
   * Not found by id lookup: bind fills it by casting rootView, so it always equals getRoot(). A
   * root that is not a CoordinatorLayout fails here with ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout coordinatorId;

  @NonNull
  public final TextView settingsBuildInfo;

  /**
   * Like every field except coordinatorId, this is found by id anywhere beneath the root. Its
   * nesting inside the layout therefore makes no difference to bind.
   */
  @NonNull
  public final ConstraintLayout settingsBuildInfoContainer;

  @NonNull
  public final TextView settingsBuildInfoTv;

  @NonNull
  public final ConstraintLayout settingsDisclaimerContainer;

  @NonNull
  public final TextView settingsDisclaimerTv;

  @NonNull
  public final TextView settingsEmail;

  @NonNull
  public final ConstraintLayout settingsEmailContainer;

  @NonNull
  public final TextView settingsEmailTv;

  @NonNull
  public final ConstraintLayout settingsLocationContainer;

  @NonNull
  public final TextView settingsLocationStatusTv;

  @NonNull
  public final TextView settingsLocationTv;

  @NonNull
  public final ConstraintLayout settingsLogoutContainer;

  @NonNull
  public final TextView settingsLogoutTv;

  @NonNull
  public final ConstraintLayout settingsPrivacyContainer;

  @NonNull
  public final TextView settingsPrivacyTv;

  @NonNull
  public final ConstraintLayout settingsSendFeedbackContainer;

  @NonNull
  public final TextView settingsSendFeedbackTv;

  @NonNull
  public final ConstraintLayout settingsShakeFeedbackContainer;

  /**
   * The only SwitchCompat field. The class just stores the reference and neither reads nor writes
   * its checked state.
   */
  @NonNull
  public final SwitchCompat settingsShakeFeedbackToggleButton;

  @NonNull
  public final TextView settingsShakeFeedbackToggleText;

  @NonNull
  public final ConstraintLayout settingsTermsContainer;

  @NonNull
  public final TextView settingsTermsTv;

  @NonNull
  public final TextView settingsTestNotification;

  @NonNull
  public final ConstraintLayout settingsTestNotificationContainer;

  @NonNull
  public final TextView settingsUsername;

  @NonNull
  public final ConstraintLayout settingsUsernameContainer;

  @NonNull
  public final TextView settingsUsernameTv;

  /**
   * Called only from bind, after every lookup has returned a view, so it assigns each parameter to
   * its field without checks. The parameters follow the field order.
   */
  private FragmentSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView applicationVersion, @NonNull CoordinatorLayout coordinatorId,
      @NonNull TextView settingsBuildInfo, @NonNull ConstraintLayout settingsBuildInfoContainer,
      @NonNull TextView settingsBuildInfoTv,
      @NonNull ConstraintLayout settingsDisclaimerContainer, @NonNull TextView settingsDisclaimerTv,
      @NonNull TextView settingsEmail, @NonNull ConstraintLayout settingsEmailContainer,
      @NonNull TextView settingsEmailTv, @NonNull ConstraintLayout settingsLocationContainer,
      @NonNull TextView settingsLocationStatusTv, @NonNull TextView settingsLocationTv,
      @NonNull ConstraintLayout settingsLogoutContainer, @NonNull TextView settingsLogoutTv,
      @NonNull ConstraintLayout settingsPrivacyContainer, @NonNull TextView settingsPrivacyTv,
      @NonNull ConstraintLayout settingsSendFeedbackContainer,
      @NonNull TextView settingsSendFeedbackTv,
      @NonNull ConstraintLayout settingsShakeFeedbackContainer,
      @NonNull SwitchCompat settingsShakeFeedbackToggleButton,
      @NonNull TextView settingsShakeFeedbackToggleText,
      @NonNull ConstraintLayout settingsTermsContainer, @NonNull TextView settingsTermsTv,
      @NonNull TextView settingsTestNotification,
      @NonNull ConstraintLayout settingsTestNotificationContainer,
      @NonNull TextView settingsUsername, @NonNull ConstraintLayout settingsUsernameContainer,
      @NonNull TextView settingsUsernameTv) {
    this.rootView = rootView;
    this.applicationVersion = applicationVersion;
    this.coordinatorId = coordinatorId;
    this.settingsBuildInfo = settingsBuildInfo;
    this.settingsBuildInfoContainer = settingsBuildInfoContainer;
    this.settingsBuildInfoTv = settingsBuildInfoTv;
    this.settingsDisclaimerContainer = settingsDisclaimerContainer;
    this.settingsDisclaimerTv = settingsDisclaimerTv;
    this.settingsEmail = settingsEmail;
    this.settingsEmailContainer = settingsEmailContainer;
    this.settingsEmailTv = settingsEmailTv;
    this.settingsLocationContainer = settingsLocationContainer;
    this.settingsLocationStatusTv = settingsLocationStatusTv;
    this.settingsLocationTv = settingsLocationTv;
    this.settingsLogoutContainer = settingsLogoutContainer;
    this.settingsLogoutTv = settingsLogoutTv;
    this.settingsPrivacyContainer = settingsPrivacyContainer;
    this.settingsPrivacyTv = settingsPrivacyTv;
    this.settingsSendFeedbackContainer = settingsSendFeedbackContainer;
    this.settingsSendFeedbackTv = settingsSendFeedbackTv;
    this.settingsShakeFeedbackContainer = settingsShakeFeedbackContainer;
    this.settingsShakeFeedbackToggleButton = settingsShakeFeedbackToggleButton;
    this.settingsShakeFeedbackToggleText = settingsShakeFeedbackToggleText;
    this.settingsTermsContainer = settingsTermsContainer;
    this.settingsTermsTv = settingsTermsTv;
    this.settingsTestNotification = settingsTestNotification;
    this.settingsTestNotificationContainer = settingsTestNotificationContainer;
    this.settingsUsername = settingsUsername;
    this.settingsUsernameContainer = settingsUsernameContainer;
    this.settingsUsernameTv = settingsUsernameTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached nowhere,
    // so the caller must add it to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params to the inflater even when attachToParent is false. When
   * attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent, and
    // bind needs that root as its starting point.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. A missing id therefore still throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the return statement, so reaching the code after
    // the block means a lookup failed.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id of the view that
      // was not found.
      id = R.id.application_version;
      TextView applicationVersion = ViewBindings.findChildViewById(rootView, id);
      if (applicationVersion == null) {
        break missingId;
      }

      // The root is taken by cast, because the lookup searches the children of rootView rather
      // than rootView itself. This cast runs after the first lookup, so a tree missing
      // application_version reports that id even when its root is of the wrong type.
      CoordinatorLayout coordinatorId = (CoordinatorLayout) rootView;

      id = R.id.settings_build_info;
      TextView settingsBuildInfo = ViewBindings.findChildViewById(rootView, id);
      if (settingsBuildInfo == null) {
        break missingId;
      }

      id = R.id.settings_build_info_container;
      ConstraintLayout settingsBuildInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsBuildInfoContainer == null) {
        break missingId;
      }

      id = R.id.settings_build_info_tv;
      TextView settingsBuildInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (settingsBuildInfoTv == null) {
        break missingId;
      }

      id = R.id.settings_disclaimer_container;
      ConstraintLayout settingsDisclaimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsDisclaimerContainer == null) {
        break missingId;
      }

      id = R.id.settings_disclaimer_tv;
      TextView settingsDisclaimerTv = ViewBindings.findChildViewById(rootView, id);
      if (settingsDisclaimerTv == null) {
        break missingId;
      }

      id = R.id.settings_email;
      TextView settingsEmail = ViewBindings.findChildViewById(rootView, id);
      if (settingsEmail == null) {
        break missingId;
      }

      id = R.id.settings_email_container;
      ConstraintLayout settingsEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsEmailContainer == null) {
        break missingId;
      }

      id = R.id.settings_email_tv;
      TextView settingsEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (settingsEmailTv == null) {
        break missingId;
      }

      id = R.id.settings_location_container;
      ConstraintLayout settingsLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsLocationContainer == null) {
        break missingId;
      }

      id = R.id.settings_location_status_tv;
      TextView settingsLocationStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (settingsLocationStatusTv == null) {
        break missingId;
      }

      id = R.id.settings_location_tv;
      TextView settingsLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (settingsLocationTv == null) {
        break missingId;
      }

      id = R.id.settings_logout_container;
      ConstraintLayout settingsLogoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsLogoutContainer == null) {
        break missingId;
      }

      id = R.id.settings_logout_tv;
      TextView settingsLogoutTv = ViewBindings.findChildViewById(rootView, id);
      if (settingsLogoutTv == null) {
        break missingId;
      }

      id = R.id.settings_privacy_container;
      ConstraintLayout settingsPrivacyContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsPrivacyContainer == null) {
        break missingId;
      }

      id = R.id.settings_privacy_tv;
      TextView settingsPrivacyTv = ViewBindings.findChildViewById(rootView, id);
      if (settingsPrivacyTv == null) {
        break missingId;
      }

      id = R.id.settings_send_feedback_container;
      ConstraintLayout settingsSendFeedbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsSendFeedbackContainer == null) {
        break missingId;
      }

      id = R.id.settings_send_feedback_tv;
      TextView settingsSendFeedbackTv = ViewBindings.findChildViewById(rootView, id);
      if (settingsSendFeedbackTv == null) {
        break missingId;
      }

      id = R.id.settings_shake_feedback_container;
      ConstraintLayout settingsShakeFeedbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsShakeFeedbackContainer == null) {
        break missingId;
      }

      // The found view is cast to SwitchCompat on assignment. A view of another class at this id
      // throws ClassCastException here, not a missing-id error.
      id = R.id.settings_shake_feedback_toggle_button;
      SwitchCompat settingsShakeFeedbackToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsShakeFeedbackToggleButton == null) {
        break missingId;
      }

      id = R.id.settings_shake_feedback_toggle_text;
      TextView settingsShakeFeedbackToggleText = ViewBindings.findChildViewById(rootView, id);
      if (settingsShakeFeedbackToggleText == null) {
        break missingId;
      }

      id = R.id.settings_terms_container;
      ConstraintLayout settingsTermsContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsTermsContainer == null) {
        break missingId;
      }

      id = R.id.settings_terms_tv;
      TextView settingsTermsTv = ViewBindings.findChildViewById(rootView, id);
      if (settingsTermsTv == null) {
        break missingId;
      }

      id = R.id.settings_test_notification;
      TextView settingsTestNotification = ViewBindings.findChildViewById(rootView, id);
      if (settingsTestNotification == null) {
        break missingId;
      }

      id = R.id.settings_test_notification_container;
      ConstraintLayout settingsTestNotificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsTestNotificationContainer == null) {
        break missingId;
      }

      id = R.id.settings_username;
      TextView settingsUsername = ViewBindings.findChildViewById(rootView, id);
      if (settingsUsername == null) {
        break missingId;
      }

      id = R.id.settings_username_container;
      ConstraintLayout settingsUsernameContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsUsernameContainer == null) {
        break missingId;
      }

      id = R.id.settings_username_tv;
      TextView settingsUsernameTv = ViewBindings.findChildViewById(rootView, id);
      if (settingsUsernameTv == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. rootView is cast again to fill the
      // private root field, which is why getRoot and coordinatorId return the same object.
      return new FragmentSettingsBinding((CoordinatorLayout) rootView, applicationVersion,
          coordinatorId, settingsBuildInfo, settingsBuildInfoContainer, settingsBuildInfoTv,
          settingsDisclaimerContainer, settingsDisclaimerTv, settingsEmail, settingsEmailContainer,
          settingsEmailTv, settingsLocationContainer, settingsLocationStatusTv, settingsLocationTv,
          settingsLogoutContainer, settingsLogoutTv, settingsPrivacyContainer, settingsPrivacyTv,
          settingsSendFeedbackContainer, settingsSendFeedbackTv, settingsShakeFeedbackContainer,
          settingsShakeFeedbackToggleButton, settingsShakeFeedbackToggleText, settingsTermsContainer,
          settingsTermsTv, settingsTestNotification, settingsTestNotificationContainer,
          settingsUsername, settingsUsernameContainer, settingsUsernameTv);
    }
    // Example: if every view through settings_email_tv exists but settings_location_container does
    // not, id still holds R.id.settings_location_container. getResourceName then gives its full
    // name in package:id/settings_location_container form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field. A layout that lacks a
    // view fails when bind is called, rather than later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
