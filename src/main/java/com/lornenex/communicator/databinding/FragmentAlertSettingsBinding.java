/*
 * Binds the alert-settings form layout, whose root LinearLayout also serves as alertFormContainer,
 * to fourteen form-item views. Most of these are DataItemView; the message item and the
 * poll-options item have their own view classes. Both inflate overloads funnel into bind, which
 * must find every item below the root before construction. A single absent ID aborts with a
 * NullPointerException naming it, so callers can rely on all fields being non-null.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;
import com.lornenex.communicator.ui.widget.DataItemView;
import com.lornenex.communicator.ui.widget.MessageDataItemView;
import com.lornenex.communicator.ui.widget.PollOptionsDataItemView;

public final class FragmentAlertSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by ID: bind assigns the root view itself to this field.
   */
  @NonNull
  public final LinearLayout alertFormContainer;

  @NonNull
  public final DataItemView chooseTemplate;

  @NonNull
  public final DataItemView deliveryMethod;

  @NonNull
  public final MessageDataItemView enterMessage;

  @NonNull
  public final PollOptionsDataItemView enterPollOptions;

  @NonNull
  public final DataItemView enterPollQuestion;

  @NonNull
  public final DataItemView enterSubject;

  @NonNull
  public final DataItemView selectFacilities;

  @NonNull
  public final DataItemView selectIncidentV1;

  @NonNull
  public final DataItemView selectIncidentV2;

  @NonNull
  public final DataItemView selectLocation;

  @NonNull
  public final DataItemView selectMap;

  @NonNull
  public final DataItemView selectPriority;

  @NonNull
  public final DataItemView selectRecipients;

  @NonNull
  public final DataItemView severityAssessment;

  /**
   * Private, so instances come only from bind, which supplies the root twice: once as rootView and
   * once as alertFormContainer.
   */
  private FragmentAlertSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alertFormContainer, @NonNull DataItemView chooseTemplate,
      @NonNull DataItemView deliveryMethod, @NonNull MessageDataItemView enterMessage,
      @NonNull PollOptionsDataItemView enterPollOptions, @NonNull DataItemView enterPollQuestion,
      @NonNull DataItemView enterSubject, @NonNull DataItemView selectFacilities,
      @NonNull DataItemView selectIncidentV1, @NonNull DataItemView selectIncidentV2,
      @NonNull DataItemView selectLocation, @NonNull DataItemView selectMap,
      @NonNull DataItemView selectPriority, @NonNull DataItemView selectRecipients,
      @NonNull DataItemView severityAssessment) {
    this.rootView = rootView;
    this.alertFormContainer = alertFormContainer;
    this.chooseTemplate = chooseTemplate;
    this.deliveryMethod = deliveryMethod;
    this.enterMessage = enterMessage;
    this.enterPollOptions = enterPollOptions;
    this.enterPollQuestion = enterPollQuestion;
    this.enterSubject = enterSubject;
    this.selectFacilities = selectFacilities;
    this.selectIncidentV1 = selectIncidentV1;
    this.selectIncidentV2 = selectIncidentV2;
    this.selectLocation = selectLocation;
    this.selectMap = selectMap;
    this.selectPriority = selectPriority;
    this.selectRecipients = selectRecipients;
    this.severityAssessment = severityAssessment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that creates the form with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout parameters but never lets the inflater attach; a true
    // attachToParent then adds the view by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_alert_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Taken before any lookup because the root itself carries this ID and findChildViewById
      // searches only the root's descendants; the unchecked cast throws a ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout alertFormContainer = (LinearLayout) rootView;

      id = R.id.choose_template;
      DataItemView chooseTemplate = ViewBindings.findChildViewById(rootView, id);
      if (chooseTemplate == null) {
        break missingId;
      }

      id = R.id.delivery_method;
      DataItemView deliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethod == null) {
        break missingId;
      }

      // The assignment to MessageDataItemView casts whatever view holds this ID, so a view of
      // another class here fails with a ClassCastException rather than the missing-view error.
      id = R.id.enter_message;
      MessageDataItemView enterMessage = ViewBindings.findChildViewById(rootView, id);
      if (enterMessage == null) {
        break missingId;
      }

      // Same typed lookup for the poll options item, which has to be a PollOptionsDataItemView for
      // the assignment to succeed.
      id = R.id.enter_poll_options;
      PollOptionsDataItemView enterPollOptions = ViewBindings.findChildViewById(rootView, id);
      if (enterPollOptions == null) {
        break missingId;
      }

      id = R.id.enter_poll_question;
      DataItemView enterPollQuestion = ViewBindings.findChildViewById(rootView, id);
      if (enterPollQuestion == null) {
        break missingId;
      }

      id = R.id.enter_subject;
      DataItemView enterSubject = ViewBindings.findChildViewById(rootView, id);
      if (enterSubject == null) {
        break missingId;
      }

      id = R.id.select_facilities;
      DataItemView selectFacilities = ViewBindings.findChildViewById(rootView, id);
      if (selectFacilities == null) {
        break missingId;
      }

      // The two incident pickers are looked up separately and both are required, so the layout
      // must contain select_incident_v1 and select_incident_v2 for bind to succeed.
      id = R.id.select_incident_v1;
      DataItemView selectIncidentV1 = ViewBindings.findChildViewById(rootView, id);
      if (selectIncidentV1 == null) {
        break missingId;
      }

      id = R.id.select_incident_v2;
      DataItemView selectIncidentV2 = ViewBindings.findChildViewById(rootView, id);
      if (selectIncidentV2 == null) {
        break missingId;
      }

      id = R.id.select_location;
      DataItemView selectLocation = ViewBindings.findChildViewById(rootView, id);
      if (selectLocation == null) {
        break missingId;
      }

      id = R.id.select_map;
      DataItemView selectMap = ViewBindings.findChildViewById(rootView, id);
      if (selectMap == null) {
        break missingId;
      }

      id = R.id.select_priority;
      DataItemView selectPriority = ViewBindings.findChildViewById(rootView, id);
      if (selectPriority == null) {
        break missingId;
      }

      id = R.id.select_recipients;
      DataItemView selectRecipients = ViewBindings.findChildViewById(rootView, id);
      if (selectRecipients == null) {
        break missingId;
      }

      id = R.id.severity_assessment;
      DataItemView severityAssessment = ViewBindings.findChildViewById(rootView, id);
      if (severityAssessment == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned views; for example, an absent select_map
      // stops the sequence at that step, so later items such as select_priority are never
      // searched.
      return new FragmentAlertSettingsBinding((LinearLayout) rootView, alertFormContainer,
          chooseTemplate, deliveryMethod, enterMessage, enterPollOptions, enterPollQuestion,
          enterSubject, selectFacilities, selectIncidentV1, selectIncidentV2, selectLocation,
          selectMap, selectPriority, selectRecipients, severityAssessment);
    }
    // getResourceName turns the numeric ID into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
