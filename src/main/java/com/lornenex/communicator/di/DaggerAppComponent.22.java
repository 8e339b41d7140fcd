package com.lornenex.communicator.di;

import android.app.Application;
import com.lornenex.communicator.auth.AuthModule;
import com.lornenex.communicator.config.AppUpdateManager;
import com.lornenex.communicator.notification.AppFirebaseService;
import com.lornenex.communicator.ui.alert.AlertDetailsActivity;
import com.lornenex.communicator.ui.alert.AlertDetailsChannelsActivity;
import com.lornenex.communicator.ui.alert.CreateAlertActivity;
import com.lornenex.communicator.ui.alert.received.AlertsReceivedActivity;
import com.lornenex.communicator.ui.alert.recipients.AlertDetailsRecipientsActivity;
import com.lornenex.communicator.ui.alert.sent.AlertsSentActivity;
import com.lornenex.communicator.ui.beacon.BeaconPromptActivity;
import com.lornenex.communicator.ui.chat.ChatSharedActivity;
import com.lornenex.communicator.ui.contacts.ContactDetailsActivity;
import com.lornenex.communicator.ui.contacts.FacilityDetailsActivity;
import com.lornenex.communicator.ui.content.ContentSharedActivity;
import com.lornenex.communicator.ui.content.v2.CmsMenuActivity;
import com.lornenex.communicator.ui.content.v2.CmsPageActivity;
import com.lornenex.communicator.ui.core.ImageViewerActivity;
import com.lornenex.communicator.ui.disclaimer.DisclaimerActivity;
import com.lornenex.communicator.ui.incident.events.IncidentEventsActivity;
import com.lornenex.communicator.ui.incident.events.IncidentSummaryActivity;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsActivity;
import com.lornenex.communicator.ui.incident.selection.IncidentSelectionActivity;
import com.lornenex.communicator.ui.incident.v1.IncidentsV1Activity;
import com.lornenex.communicator.ui.login.DiagnosticsActivity;
import com.lornenex.communicator.ui.map.EsriMapActivity;
import com.lornenex.communicator.ui.map.FacilitiesActivity;
import com.lornenex.communicator.ui.poll.CreatePollActivity;
import com.lornenex.communicator.ui.poll.CreatePollResponsesActivity;
import dagger.internal.Preconditions;

/**
 * Holds one factory per injectable activity, plus one for the update receiver and one for the
 * Firebase service. Every factory keeps a reference to the same AppComponentImpl, so each
 * subcomponent it creates can reach the bindings of the component that built it.
 */
public final class DaggerAppComponent {
  /**
   * All the factories below follow the same pattern. Each create() call returns a new subcomponent
   * bound to the one instance it was given, so two activity instances never share a subcomponent.
   * The constructor is private, so only code inside DaggerAppComponent can make a factory.
   */
  private static final class IncidentSummaryActivitySubcomponentFactory implements ActivityModule_IncidentSummaryActivity$app_chinaRelease.IncidentSummaryActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * The AppComponentImpl is stored without a null check, so a factory made with null would pass
     * null on to every subcomponent it creates.
     */
    private IncidentSummaryActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_IncidentSummaryActivity$app_chinaRelease.IncidentSummaryActivitySubcomponent create(IncidentSummaryActivity activity) {
      // A null activity fails here with a NullPointerException. Without this check, a subcomponent
      // would be built around null and would only fail later, when members are injected.
      Preconditions.checkNotNull(activity);
      return new IncidentSummaryActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  private static final class IncidentSelectionActivitySubcomponentFactory implements ActivityModule_IncidentSelectionActivity$app_chinaRelease.IncidentSelectionActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IncidentSelectionActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_IncidentSelectionActivity$app_chinaRelease.IncidentSelectionActivitySubcomponent create(IncidentSelectionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new IncidentSelectionActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  private static final class IncidentEventsActivitySubcomponentFactory implements ActivityModule_IncidentEventsActivity$app_chinaRelease.IncidentEventsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IncidentEventsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_IncidentEventsActivity$app_chinaRelease.IncidentEventsActivitySubcomponent create(IncidentEventsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new IncidentEventsActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  private static final class IncidentDetailsActivitySubcomponentFactory implements ActivityModule_IncidentDetailsActivity$app_chinaRelease.IncidentDetailsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IncidentDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_IncidentDetailsActivity$app_chinaRelease.IncidentDetailsActivitySubcomponent create(IncidentDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new IncidentDetailsActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  private static final class IncidentsV1ActivitySubcomponentFactory implements ActivityModule_IncidentsV1Activity$app_chinaRelease.IncidentsV1ActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IncidentsV1ActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_IncidentsV1Activity$app_chinaRelease.IncidentsV1ActivitySubcomponent create(IncidentsV1Activity activity) {
      Preconditions.checkNotNull(activity);
      return new IncidentsV1ActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  private static final class ImageViewerActivitySubcomponentFactory implements ActivityModule_ImageViewerActivity$app_chinaRelease.ImageViewerActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ImageViewerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ImageViewerActivity$app_chinaRelease.ImageViewerActivitySubcomponent create(ImageViewerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ImageViewerActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  private static final class FacilitiesActivitySubcomponentFactory implements ActivityModule_FacilitiesActivity$app_chinaRelease.FacilitiesActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FacilitiesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_FacilitiesActivity$app_chinaRelease.FacilitiesActivitySubcomponent create(FacilitiesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FacilitiesActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  private static final class FacilityDetailsActivitySubcomponentFactory implements ActivityModule_FacilityDetailsActivity$app_chinaRelease.FacilityDetailsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FacilityDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_FacilityDetailsActivity$app_chinaRelease.FacilityDetailsActivitySubcomponent create(FacilityDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FacilityDetailsActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  private static final class EsriMapActivitySubcomponentFactory implements ActivityModule_EsriMapActivity$app_chinaRelease.EsriMapActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EsriMapActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_EsriMapActivity$app_chinaRelease.EsriMapActivitySubcomponent create(EsriMapActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EsriMapActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  private static final class DisclaimerActivitySubcomponentFactory implements ActivityModule_DisclaimerActivity$app_chinaRelease.DisclaimerActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DisclaimerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_DisclaimerActivity$app_chinaRelease.DisclaimerActivitySubcomponent create(DisclaimerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DisclaimerActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  private static final class DiagnosticsActivitySubcomponentFactory implements ActivityModule_DiagnosticsActivity$app_chinaRelease.DiagnosticsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DiagnosticsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_DiagnosticsActivity$app_chinaRelease.DiagnosticsActivitySubcomponent create(DiagnosticsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DiagnosticsActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  private static final class CreatePollResponsesActivitySubcomponentFactory implements ActivityModule_CreatePollResponsesActivity$app_chinaRelease.CreatePollResponsesActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CreatePollResponsesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_CreatePollResponsesActivity$app_chinaRelease.CreatePollResponsesActivitySubcomponent create(CreatePollResponsesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CreatePollResponsesActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  private static final class CreatePollActivitySubcomponentFactory implements ActivityModule_CreatePollActivity$app_chinaRelease.CreatePollActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CreatePollActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_CreatePollActivity$app_chinaRelease.CreatePollActivitySubcomponent create(CreatePollActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CreatePollActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  private static final class CreateAlertActivitySubcomponentFactory implements ActivityModule_CreateAlertActivity$app_chinaRelease.CreateAlertActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CreateAlertActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_CreateAlertActivity$app_chinaRelease.CreateAlertActivitySubcomponent create(CreateAlertActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CreateAlertActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  private static final class ContentSharedActivitySubcomponentFactory implements ActivityModule_ContentSharedActivity$app_chinaRelease.ContentSharedActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ContentSharedActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ContentSharedActivity$app_chinaRelease.ContentSharedActivitySubcomponent create(ContentSharedActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ContentSharedActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  private static final class ContactDetailsActivitySubcomponentFactory implements ActivityModule_ContactDetailsActivity$app_chinaRelease.ContactDetailsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ContactDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ContactDetailsActivity$app_chinaRelease.ContactDetailsActivitySubcomponent create(ContactDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ContactDetailsActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * The module type is named CommunicationSentActivity while the subcomponent and activity are
   * AlertsSent. Searching only by the activity name will not find this binding.
   */
  private static final class AlertsSentActivitySubcomponentFactory implements ActivityModule_CommunicationSentActivity$app_chinaRelease.AlertsSentActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AlertsSentActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_CommunicationSentActivity$app_chinaRelease.AlertsSentActivitySubcomponent create(AlertsSentActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AlertsSentActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  private static final class CmsPageActivitySubcomponentFactory implements ActivityModule_CmsPageActivity$app_chinaRelease.CmsPageActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CmsPageActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_CmsPageActivity$app_chinaRelease.CmsPageActivitySubcomponent create(CmsPageActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CmsPageActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  private static final class CmsMenuActivitySubcomponentFactory implements ActivityModule_CmsMenuActivity$app_chinaRelease.CmsMenuActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CmsMenuActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_CmsMenuActivity$app_chinaRelease.CmsMenuActivitySubcomponent create(CmsMenuActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CmsMenuActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  private static final class ChatSharedActivitySubcomponentFactory implements ActivityModule_ChatSharedActivity$app_chinaRelease.ChatSharedActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChatSharedActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ChatSharedActivity$app_chinaRelease.ChatSharedActivitySubcomponent create(ChatSharedActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ChatSharedActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  private static final class BeaconPromptActivitySubcomponentFactory implements ActivityModule_BeaconPromptActivity$app_chinaRelease.BeaconPromptActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BeaconPromptActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_BeaconPromptActivity$app_chinaRelease.BeaconPromptActivitySubcomponent create(BeaconPromptActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BeaconPromptActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  private static final class AlertsReceivedActivitySubcomponentFactory implements ActivityModule_AlertsReceivedActivity$app_chinaRelease.AlertsReceivedActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AlertsReceivedActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_AlertsReceivedActivity$app_chinaRelease.AlertsReceivedActivitySubcomponent create(AlertsReceivedActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AlertsReceivedActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  private static final class AlertDetailsRecipientsActivitySubcomponentFactory implements ActivityModule_AlertDetailsRecipientsActivity$app_chinaRelease.AlertDetailsRecipientsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AlertDetailsRecipientsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_AlertDetailsRecipientsActivity$app_chinaRelease.AlertDetailsRecipientsActivitySubcomponent create(AlertDetailsRecipientsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AlertDetailsRecipientsActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  private static final class AlertDetailsActivitySubcomponentFactory implements ActivityModule_AlertDetailsActivity$app_chinaRelease.AlertDetailsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AlertDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_AlertDetailsActivity$app_chinaRelease.AlertDetailsActivitySubcomponent create(AlertDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AlertDetailsActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * The module type is named AlertChannelDetailsActivity while the activity is
   * AlertDetailsChannelsActivity. The word order differs, so keep both names in mind when
   * searching.
   */
  private static final class AlertDetailsChannelsActivitySubcomponentFactory implements ActivityModule_AlertChannelDetailsActivity$app_chinaRelease.AlertDetailsChannelsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AlertDetailsChannelsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_AlertChannelDetailsActivity$app_chinaRelease.AlertDetailsChannelsActivitySubcomponent create(AlertDetailsChannelsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AlertDetailsChannelsActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * This factory takes an AppUpdateManager.Receiver instead of an activity, even though it is
   * declared in the same ActivityModule as the activity factories. Its subcomponent is therefore
   * tied to one receiver instance.
   */
  private static final class ReceiverSubcomponentFactory implements ActivityModule_ProvidesAppUpdateManagerReceiver$app_chinaRelease.ReceiverSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ProvidesAppUpdateManagerReceiver$app_chinaRelease.ReceiverSubcomponent create(AppUpdateManager.Receiver receiver) {
      // A null receiver is rejected here, before any subcomponent exists.
      Preconditions.checkNotNull(receiver);
      return new ReceiverSubcomponentImpl(appComponentImpl, receiver);
    }
  }

  /**
   * This factory takes an AppFirebaseService instance instead of an activity. Each service
   * instance passed in gets its own subcomponent.
   */
  private static final class AppFirebaseServiceSubcomponentFactory implements ActivityModule_ProvidesAppFirebaseService$app_chinaRelease.AppFirebaseServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AppFirebaseServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ProvidesAppFirebaseService$app_chinaRelease.AppFirebaseServiceSubcomponent create(AppFirebaseService service) {
      // A null service fails here with a NullPointerException rather than during injection.
      Preconditions.checkNotNull(service);
      return new AppFirebaseServiceSubcomponentImpl(appComponentImpl, service);
    }
  }

  /**
   * The only mutable state is the Application field, which stays null until application() is
   * called. build() can be called more than once, and each call returns an independent component.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // Null is rejected as soon as it is passed, with a NullPointerException, instead of at
      // build(). Calling this more than once keeps the last Application given.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // If application() was never called, this throws IllegalStateException here rather than
      // letting a component be built without an Application. Every component needs one, so there
      // is no default.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build() call creates fresh SecurityModule, DataModule, AuthModule, ChatModule and
      // ContentModule instances and a new AppComponentImpl, so two built components share no
      // module state. The arguments are passed by position, so their order has to match the
      // parameter order of the AppComponentImpl constructor.
      return new AppComponentImpl(new SecurityModule(), new DataModule(), new AuthModule(), new ChatModule(), new ContentModule(), application);
    }
  }
}
