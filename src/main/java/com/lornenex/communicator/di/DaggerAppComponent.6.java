package com.lornenex.communicator.di;

import android.app.Application;
import com.lornenex.communicator.auth.AuthModule;

import javax.inject.Provider;

/**
 * Holder for the app-level component. It is final, so it cannot be subclassed. All the binding
 * state sits in the nested implementation below.
 */
public final class DaggerAppComponent {

  /**
   * The component implementation. It is a static nested class, so it holds no reference to an
   * enclosing DaggerAppComponent instance. It keeps one Provider per subcomponent factory for the
   * activities, fragments, the Firebase service and the receiver. Each provider is wired to hand
   * out factories bound to this instance.
   */
  private static final class AppComponentImpl implements AppComponent {

    /**
     * The field takes its name from ActiveBannerFragmentSubcomponent, while the module entry in
     * the type is IncidentBannerFragment. The two names differ, so keep them in step by hand when
     * renaming either.
     */
    private Provider<ActivityModule_IncidentBannerFragment$app_chinaRelease.ActiveBannerFragmentSubcomponent.Factory>
        activeBannerFragmentSubcomponentFactoryProvider;

    /**
     * Each field here is a provider of a factory, not a factory itself. Its value is assigned in
     * initialize and stays null until then. The order of these declarations has no effect and
     * differs from the order of assignment.
     */
    private Provider<ActivityModule_AlertDetailsActivity$app_chinaRelease.AlertDetailsActivitySubcomponent.Factory>
        alertDetailsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_AlertDetailsAttachmentsFragment$app_chinaRelease
            .AlertDetailsAttachmentsFragmentSubcomponent.Factory>
        alertDetailsAttachmentsFragmentSubcomponentFactoryProvider;

    /**
     * The module entry is AlertChannelDetailsActivity, but the subcomponent, field and factory all
     * use AlertDetailsChannels with the words in a different order.
     */
    private Provider<ActivityModule_AlertChannelDetailsActivity$app_chinaRelease
            .AlertDetailsChannelsActivitySubcomponent.Factory>
        alertDetailsChannelsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_AlertDetailsLocationFragment$app_chinaRelease
            .AlertDetailsLocationFragmentSubcomponent.Factory>
        alertDetailsLocationFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_AlertDetailsMessageFragment$app_chinaRelease
            .AlertDetailsMessageFragmentSubcomponent.Factory>
        alertDetailsMessageFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_AlertDetailsRecipientsActivity$app_chinaRelease
            .AlertDetailsRecipientsActivitySubcomponent.Factory>
        alertDetailsRecipientsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_AlertDetailsRecipientsFragment$app_chinaRelease
            .AlertDetailsRecipientsFragmentSubcomponent.Factory>
        alertDetailsRecipientsFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_AlertDetailsSeverityFragment$app_chinaRelease
            .AlertDetailsSeverityFragmentSubcomponent.Factory>
        alertDetailsSeverityFragmentSubcomponentFactoryProvider;

    /**
     * The module entry is SelectRecipientsActivity, while the subcomponent and field carry an
     * "alert" prefix.
     */
    private Provider<ActivityModule_SelectRecipientsActivity$app_chinaRelease
            .AlertSelectRecipientsActivitySubcomponent.Factory>
        alertSelectRecipientsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_AlertSentRecipientsFragment$app_chinaRelease
            .AlertSentRecipientsFragmentSubcomponent.Factory>
        alertSentRecipientsFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_AlertSettingsFragment$app_chinaRelease.AlertSettingsFragmentSubcomponent.Factory>
        alertSettingsFragmentSubcomponentFactoryProvider;

    /**
     * The module entry is TemplatesActivity, while the subcomponent is
     * AlertTemplatesActivitySubcomponent. The tasklist templates provider further down is a
     * separate, unrelated binding.
     */
    private Provider<ActivityModule_TemplatesActivity$app_chinaRelease.AlertTemplatesActivitySubcomponent.Factory>
        alertTemplatesActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_AlertsReceivedActivity$app_chinaRelease
            .AlertsReceivedActivitySubcomponent.Factory>
        alertsReceivedActivitySubcomponentFactoryProvider;

    /**
     * The module entry is AlertsReceivedFragment, but the subcomponent adds "List":
     * AlertsReceivedListFragmentSubcomponent. The field follows the subcomponent.
     */
    private Provider<ActivityModule_AlertsReceivedFragment$app_chinaRelease
            .AlertsReceivedListFragmentSubcomponent.Factory>
        alertsReceivedListFragmentSubcomponentFactoryProvider;

    /**
     * The module entry is CommunicationSentActivity, while the subcomponent, field and factory are
     * all named AlertsSent.
     */
    private Provider<ActivityModule_CommunicationSentActivity$app_chinaRelease
            .AlertsSentActivitySubcomponent.Factory>
        alertsSentActivitySubcomponentFactoryProvider;

    /**
     * The module entry is CommunicationSentFragment, while the subcomponent is
     * AlertsSentFragmentSubcomponent.
     */
    private Provider<ActivityModule_CommunicationSentFragment$app_chinaRelease
            .AlertsSentFragmentSubcomponent.Factory>
        alertsSentFragmentSubcomponentFactoryProvider;

    /**
     * The type's module entry is named ProvidesAppFirebaseService, while the field and factory are
     * named after AppFirebaseServiceSubcomponent. Search by the subcomponent name to find all
     * three together.
     */
    private Provider<ActivityModule_ProvidesAppFirebaseService$app_chinaRelease
            .AppFirebaseServiceSubcomponent.Factory>
        appFirebaseServiceSubcomponentFactoryProvider;

    private Provider<ActivityModule_BeaconPromptActivity$app_chinaRelease.BeaconPromptActivitySubcomponent.Factory>
        beaconPromptActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ChatChannelsFragment$app_chinaRelease.ChatChannelsFragmentSubcomponent.Factory>
        chatChannelsFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_ChatCreateFragment$app_chinaRelease.ChatCreateFragmentSubcomponent.Factory>
        chatCreateFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_ChatDetailsFragment$app_chinaRelease.ChatDetailsFragmentSubcomponent.Factory>
        chatDetailsFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_ChatMessagesFragment$app_chinaRelease.ChatMessagesFragmentSubcomponent.Factory>
        chatMessagesFragmentSubcomponentFactoryProvider;

    /**
     * This field aliases the component itself so the anonymous Provider classes in initialize can
     * pass it on. Inside those anonymous classes a bare "this" would be the Provider, not the
     * component. Every factory built here receives this same instance, so any object it creates is
     * tied to this one component. The field is final and holds only a self-reference, so it is
     * already set whenever any get() below can run.
     */
    private final AppComponentImpl appComponentImpl = this;

    // Creates the providers for the activity, fragment, service and receiver subcomponent factories.
    private void initialize(
        final SecurityModule securityModuleParam,
        final DataModule dataModuleParam,
        final AuthModule authModuleParam,
        final ChatModule chatModuleParam,
        final ContentModule contentModuleParam,
        final Application applicationParam) {
      // Each provider in this method follows one rule: get() builds a brand-new factory on every
      // call, with no caching. Two calls to the same provider return two distinct factory objects,
      // both bound to appComponentImpl. Nothing is constructed while initialize runs; construction
      // waits until get() is called. None of these providers reads another provider field, so the
      // assignments have no ordering dependency and may be reordered or regrouped freely. If a
      // provider were left unassigned, the field would stay null and fail only when it is first
      // requested, not here.
      this.appFirebaseServiceSubcomponentFactoryProvider =
          new Provider<ActivityModule_ProvidesAppFirebaseService$app_chinaRelease.AppFirebaseServiceSubcomponent.Factory>() {
            @Override
            public ActivityModule_ProvidesAppFirebaseService$app_chinaRelease.AppFirebaseServiceSubcomponent.Factory get() {
              return new AppFirebaseServiceSubcomponentFactory(appComponentImpl);
            }
          };
      // The field name follows the subcomponent type (ReceiverSubcomponent), not the module entry
      // ProvidesAppUpdateManagerReceiver. A search on the module entry name will not find this
      // field.
      this.receiverSubcomponentFactoryProvider =
          new Provider<ActivityModule_ProvidesAppUpdateManagerReceiver$app_chinaRelease.ReceiverSubcomponent.Factory>() {
            @Override
            public ActivityModule_ProvidesAppUpdateManagerReceiver$app_chinaRelease.ReceiverSubcomponent.Factory get() {
              return new ReceiverSubcomponentFactory(appComponentImpl);
            }
          };
      // The words are reordered between module entry and subcomponent: AlertChannelDetailsActivity
      // supplies AlertDetailsChannelsActivitySubcomponent. The field follows the subcomponent
      // spelling.
      this.alertDetailsChannelsActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_AlertChannelDetailsActivity$app_chinaRelease.AlertDetailsChannelsActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_AlertChannelDetailsActivity$app_chinaRelease.AlertDetailsChannelsActivitySubcomponent.Factory get() {
              return new AlertDetailsChannelsActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.alertDetailsActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_AlertDetailsActivity$app_chinaRelease.AlertDetailsActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_AlertDetailsActivity$app_chinaRelease.AlertDetailsActivitySubcomponent.Factory get() {
              return new AlertDetailsActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.alertDetailsRecipientsActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_AlertDetailsRecipientsActivity$app_chinaRelease.AlertDetailsRecipientsActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_AlertDetailsRecipientsActivity$app_chinaRelease.AlertDetailsRecipientsActivitySubcomponent.Factory get() {
              return new AlertDetailsRecipientsActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.alertsReceivedActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_AlertsReceivedActivity$app_chinaRelease.AlertsReceivedActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_AlertsReceivedActivity$app_chinaRelease.AlertsReceivedActivitySubcomponent.Factory get() {
              return new AlertsReceivedActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.beaconPromptActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_BeaconPromptActivity$app_chinaRelease.BeaconPromptActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BeaconPromptActivity$app_chinaRelease.BeaconPromptActivitySubcomponent.Factory get() {
              return new BeaconPromptActivitySubcomponentFactory(appComponentImpl);
            }
          };
      // Each provider in this method wraps one factory class of the matching name and passes it
      // the same component. Adding a binding means adding all three in the same shape: a field, a
      // provider and a factory.
      this.chatSharedActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_ChatSharedActivity$app_chinaRelease.ChatSharedActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_ChatSharedActivity$app_chinaRelease.ChatSharedActivitySubcomponent.Factory get() {
              return new ChatSharedActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.cmsMenuActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_CmsMenuActivity$app_chinaRelease.CmsMenuActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_CmsMenuActivity$app_chinaRelease.CmsMenuActivitySubcomponent.Factory get() {
              return new CmsMenuActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.cmsPageActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_CmsPageActivity$app_chinaRelease.CmsPageActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_CmsPageActivity$app_chinaRelease.CmsPageActivitySubcomponent.Factory get() {
              return new CmsPageActivitySubcomponentFactory(appComponentImpl);
            }
          };
      // The module entry CommunicationSentActivity feeds the alertsSent field. The two names share
      // no common word, so search by the subcomponent name.
      this.alertsSentActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_CommunicationSentActivity$app_chinaRelease.AlertsSentActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_CommunicationSentActivity$app_chinaRelease.AlertsSentActivitySubcomponent.Factory get() {
              return new AlertsSentActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.contactDetailsActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_ContactDetailsActivity$app_chinaRelease.ContactDetailsActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_ContactDetailsActivity$app_chinaRelease.ContactDetailsActivitySubcomponent.Factory get() {
              return new ContactDetailsActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.contentSharedActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_ContentSharedActivity$app_chinaRelease.ContentSharedActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_ContentSharedActivity$app_chinaRelease.ContentSharedActivitySubcomponent.Factory get() {
              return new ContentSharedActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.createAlertActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_CreateAlertActivity$app_chinaRelease.CreateAlertActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_CreateAlertActivity$app_chinaRelease.CreateAlertActivitySubcomponent.Factory get() {
              return new CreateAlertActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.createPollActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_CreatePollActivity$app_chinaRelease.CreatePollActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_CreatePollActivity$app_chinaRelease.CreatePollActivitySubcomponent.Factory get() {
              return new CreatePollActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.createPollResponsesActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_CreatePollResponsesActivity$app_chinaRelease.CreatePollResponsesActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_CreatePollResponsesActivity$app_chinaRelease.CreatePollResponsesActivitySubcomponent.Factory get() {
              return new CreatePollResponsesActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.diagnosticsActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_DiagnosticsActivity$app_chinaRelease.DiagnosticsActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_DiagnosticsActivity$app_chinaRelease.DiagnosticsActivitySubcomponent.Factory get() {
              return new DiagnosticsActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.disclaimerActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_DisclaimerActivity$app_chinaRelease.DisclaimerActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_DisclaimerActivity$app_chinaRelease.DisclaimerActivitySubcomponent.Factory get() {
              return new DisclaimerActivitySubcomponentFactory(appComponentImpl);
            }
          };
      // Two map stacks are bound side by side. Esri has an activity here and a fragment further
      // down, and Google has two fragments further down. Each has its own provider and factory,
      // and none shares a factory with another.
      this.esriMapActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_EsriMapActivity$app_chinaRelease.EsriMapActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_EsriMapActivity$app_chinaRelease.EsriMapActivitySubcomponent.Factory get() {
              return new EsriMapActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.facilityDetailsActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_FacilityDetailsActivity$app_chinaRelease.FacilityDetailsActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_FacilityDetailsActivity$app_chinaRelease.FacilityDetailsActivitySubcomponent.Factory get() {
              return new FacilityDetailsActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.facilitiesActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_FacilitiesActivity$app_chinaRelease.FacilitiesActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_FacilitiesActivity$app_chinaRelease.FacilitiesActivitySubcomponent.Factory get() {
              return new FacilitiesActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.imageViewerActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_ImageViewerActivity$app_chinaRelease.ImageViewerActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_ImageViewerActivity$app_chinaRelease.ImageViewerActivitySubcomponent.Factory get() {
              return new ImageViewerActivitySubcomponentFactory(appComponentImpl);
            }
          };
      // The V1 incidents activity has its own subcomponent. Its fragment counterpart is bound
      // separately further down.
      this.incidentsV1ActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_IncidentsV1Activity$app_chinaRelease.IncidentsV1ActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_IncidentsV1Activity$app_chinaRelease.IncidentsV1ActivitySubcomponent.Factory get() {
              return new IncidentsV1ActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.incidentDetailsActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_IncidentDetailsActivity$app_chinaRelease.IncidentDetailsActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_IncidentDetailsActivity$app_chinaRelease.IncidentDetailsActivitySubcomponent.Factory get() {
              return new IncidentDetailsActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.incidentEventsActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_IncidentEventsActivity$app_chinaRelease.IncidentEventsActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_IncidentEventsActivity$app_chinaRelease.IncidentEventsActivitySubcomponent.Factory get() {
              return new IncidentEventsActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.incidentSelectionActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_IncidentSelectionActivity$app_chinaRelease.IncidentSelectionActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_IncidentSelectionActivity$app_chinaRelease.IncidentSelectionActivitySubcomponent.Factory get() {
              return new IncidentSelectionActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.incidentSummaryActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_IncidentSummaryActivity$app_chinaRelease.IncidentSummaryActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_IncidentSummaryActivity$app_chinaRelease.IncidentSummaryActivitySubcomponent.Factory get() {
              return new IncidentSummaryActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.locationAlertsSettingsActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_LocationAlertsSettingsActivity$app_chinaRelease.LocationAlertsSettingsActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_LocationAlertsSettingsActivity$app_chinaRelease.LocationAlertsSettingsActivitySubcomponent.Factory get() {
              return new LocationAlertsSettingsActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.loginActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_LoginActivity$app_chinaRelease.LoginActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_LoginActivity$app_chinaRelease.LoginActivitySubcomponent.Factory get() {
              return new LoginActivitySubcomponentFactory(appComponentImpl);
            }
          };
      // The module entry is LogoutActivity, but the subcomponent, field and factory are named
      // LogoutManagementActivity.
      this.logoutManagementActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_LogoutActivity$app_chinaRelease.LogoutManagementActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_LogoutActivity$app_chinaRelease.LogoutManagementActivitySubcomponent.Factory get() {
              return new LogoutManagementActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.mapActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_MapActivity$app_chinaRelease.MapActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_MapActivity$app_chinaRelease.MapActivitySubcomponent.Factory get() {
              return new MapActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.mediaPlayerActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_MediaPlayerActivity$app_chinaRelease.MediaPlayerActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_MediaPlayerActivity$app_chinaRelease.MediaPlayerActivitySubcomponent.Factory get() {
              return new MediaPlayerActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.myContactsActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_MyContactsActivity$app_chinaRelease.MyContactsActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_MyContactsActivity$app_chinaRelease.MyContactsActivitySubcomponent.Factory get() {
              return new MyContactsActivitySubcomponentFactory(appComponentImpl);
            }
          };
      // The capitalisation differs between the two names: the module entry is
      // OauthRedirectUriReceiverActivity and the subcomponent is
      // OAuthRedirectUriReceiverActivitySubcomponent. A case-sensitive search for either spelling
      // misses the other.
      this.oAuthRedirectUriReceiverActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_OauthRedirectUriReceiverActivity$app_chinaRelease.OAuthRedirectUriReceiverActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_OauthRedirectUriReceiverActivity$app_chinaRelease.OAuthRedirectUriReceiverActivitySubcomponent.Factory get() {
              return new OAuthRedirectUriReceiverActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.pocketGuideActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_PocketGuideActivity$app_chinaRelease.PocketGuideActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_PocketGuideActivity$app_chinaRelease.PocketGuideActivitySubcomponent.Factory get() {
              return new PocketGuideActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.pocketGuidePageActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_PocketGuidePageActivity$app_chinaRelease.PocketGuidePageActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_PocketGuidePageActivity$app_chinaRelease.PocketGuidePageActivitySubcomponent.Factory get() {
              return new PocketGuidePageActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.pollOptionDetailActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_PollOptionDetailActivity$app_chinaRelease.PollOptionDetailActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_PollOptionDetailActivity$app_chinaRelease.PollOptionDetailActivitySubcomponent.Factory get() {
              return new PollOptionDetailActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.reportEventActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_ReportEventActivity$app_chinaRelease.ReportEventActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_ReportEventActivity$app_chinaRelease.ReportEventActivitySubcomponent.Factory get() {
              return new ReportEventActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.resolveLocationSettingsActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_ResolveLocationSettingsActivity$app_chinaRelease.ResolveLocationSettingsActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_ResolveLocationSettingsActivity$app_chinaRelease.ResolveLocationSettingsActivitySubcomponent.Factory get() {
              return new ResolveLocationSettingsActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.searchDetailsActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_SearchDetailsActivity$app_chinaRelease.SearchDetailsActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_SearchDetailsActivity$app_chinaRelease.SearchDetailsActivitySubcomponent.Factory get() {
              return new SearchDetailsActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.searchEditActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_SearchEditActivity$app_chinaRelease.SearchEditActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_SearchEditActivity$app_chinaRelease.SearchEditActivitySubcomponent.Factory get() {
              return new SearchEditActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.selectContactsActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_SelectContactsActivity$app_chinaRelease.SelectContactsActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_SelectContactsActivity$app_chinaRelease.SelectContactsActivitySubcomponent.Factory get() {
              return new SelectContactsActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.selectGroupsActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_SelectGroupsActivity$app_chinaRelease.SelectGroupsActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_SelectGroupsActivity$app_chinaRelease.SelectGroupsActivitySubcomponent.Factory get() {
              return new SelectGroupsActivitySubcomponentFactory(appComponentImpl);
            }
          };
      // The module entry SelectRecipientsActivity feeds the alertSelectRecipients field. A search
      // for "selectRecipients" alone also matches this field, because the field name only adds a
      // prefix.
      this.alertSelectRecipientsActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_SelectRecipientsActivity$app_chinaRelease.AlertSelectRecipientsActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_SelectRecipientsActivity$app_chinaRelease.AlertSelectRecipientsActivitySubcomponent.Factory get() {
              return new AlertSelectRecipientsActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.selectSearchesActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_SelectSearchesActivity$app_chinaRelease.SelectSearchesActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_SelectSearchesActivity$app_chinaRelease.SelectSearchesActivitySubcomponent.Factory get() {
              return new SelectSearchesActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.sendFeedbackActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_SendFeedbackActivity$app_chinaRelease.SendFeedbackActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_SendFeedbackActivity$app_chinaRelease.SendFeedbackActivitySubcomponent.Factory get() {
              return new SendFeedbackActivitySubcomponentFactory(appComponentImpl);
            }
          };
      // The module entry is SessionManagementActivity, while the subcomponent, field and factory
      // are named SessionStatusActivity.
      this.sessionStatusActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_SessionManagementActivity$app_chinaRelease.SessionStatusActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_SessionManagementActivity$app_chinaRelease.SessionStatusActivitySubcomponent.Factory get() {
              return new SessionStatusActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.settingsActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_SettingsActivity$app_chinaRelease.SettingsActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_SettingsActivity$app_chinaRelease.SettingsActivitySubcomponent.Factory get() {
              return new SettingsActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.severityAssessmentActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_SeverityAssessmentActivity$app_chinaRelease.SeverityAssessmentActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_SeverityAssessmentActivity$app_chinaRelease.SeverityAssessmentActivitySubcomponent.Factory get() {
              return new SeverityAssessmentActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.splashActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_SplashActivity$app_chinaRelease.SplashActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_SplashActivity$app_chinaRelease.SplashActivitySubcomponent.Factory get() {
              return new SplashActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.taskDetailActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_TaskDetailActivity$app_chinaRelease.TaskDetailActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_TaskDetailActivity$app_chinaRelease.TaskDetailActivitySubcomponent.Factory get() {
              return new TaskDetailActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.taskFormActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_TaskFormActivity$app_chinaRelease.TaskFormActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_TaskFormActivity$app_chinaRelease.TaskFormActivitySubcomponent.Factory get() {
              return new TaskFormActivitySubcomponentFactory(appComponentImpl);
            }
          };
      // The capitalisation differs: the module entry is TaskListDetailActivity with a capital L,
      // while the subcomponent and field use Tasklist. A case-sensitive search finds only one of
      // them.
      this.tasklistDetailActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_TaskListDetailActivity$app_chinaRelease.TasklistDetailActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_TaskListDetailActivity$app_chinaRelease.TasklistDetailActivitySubcomponent.Factory get() {
              return new TasklistDetailActivitySubcomponentFactory(appComponentImpl);
            }
          };
      // The module entry is the singular TasklistActivity, but the subcomponent and field use the
      // plural TasklistsActivity.
      this.tasklistsActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_TasklistActivity$app_chinaRelease.TasklistsActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_TasklistActivity$app_chinaRelease.TasklistsActivitySubcomponent.Factory get() {
              return new TasklistsActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.tasklistActivationActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_TasklistActivationActivity$app_chinaRelease.TasklistActivationActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_TasklistActivationActivity$app_chinaRelease.TasklistActivationActivitySubcomponent.Factory get() {
              return new TasklistActivationActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.tasklistTemplatesActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_TasklistTemplatesActivity$app_chinaRelease.TasklistTemplatesActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_TasklistTemplatesActivity$app_chinaRelease.TasklistTemplatesActivitySubcomponent.Factory get() {
              return new TasklistTemplatesActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.tasklistFormActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_TasklistFormActivity$app_chinaRelease.TasklistFormActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_TasklistFormActivity$app_chinaRelease.TasklistFormActivitySubcomponent.Factory get() {
              return new TasklistFormActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.tasklistSelectUsersActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_TasklistSelectUsersActivity$app_chinaRelease.TasklistSelectUsersActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_TasklistSelectUsersActivity$app_chinaRelease.TasklistSelectUsersActivitySubcomponent.Factory get() {
              return new TasklistSelectUsersActivitySubcomponentFactory(appComponentImpl);
            }
          };
      // This is the alert templates binding, reached through the module entry TemplatesActivity.
      // It is distinct from tasklistTemplatesActivitySubcomponentFactoryProvider, which has its
      // own module entry.
      this.alertTemplatesActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_TemplatesActivity$app_chinaRelease.AlertTemplatesActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_TemplatesActivity$app_chinaRelease.AlertTemplatesActivitySubcomponent.Factory get() {
              return new AlertTemplatesActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.testActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_TestActivity$app_chinaRelease.TestActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_TestActivity$app_chinaRelease.TestActivitySubcomponent.Factory get() {
              return new TestActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.webViewActivitySubcomponentFactoryProvider =
          new Provider<ActivityModule_WebViewActivity$app_chinaRelease.WebViewActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_WebViewActivity$app_chinaRelease.WebViewActivitySubcomponent.Factory get() {
              return new WebViewActivitySubcomponentFactory(appComponentImpl);
            }
          };
      // From here on the providers serve fragment subcomponents. Like the activity ones above,
      // each fragment factory is handed appComponentImpl directly. A fragment's subcomponent is
      // therefore built from this component, not from its host activity's subcomponent. Moving a
      // fragment under an activity would require a different factory argument, not just a new
      // provider.
      this.alertDetailsAttachmentsFragmentSubcomponentFactoryProvider =
          new Provider<ActivityModule_AlertDetailsAttachmentsFragment$app_chinaRelease.AlertDetailsAttachmentsFragmentSubcomponent.Factory>() {
            @Override
            public ActivityModule_AlertDetailsAttachmentsFragment$app_chinaRelease.AlertDetailsAttachmentsFragmentSubcomponent.Factory get() {
              return new AlertDetailsAttachmentsFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.alertDetailsLocationFragmentSubcomponentFactoryProvider =
          new Provider<ActivityModule_AlertDetailsLocationFragment$app_chinaRelease.AlertDetailsLocationFragmentSubcomponent.Factory>() {
            @Override
            public ActivityModule_AlertDetailsLocationFragment$app_chinaRelease.AlertDetailsLocationFragmentSubcomponent.Factory get() {
              return new AlertDetailsLocationFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.alertDetailsMessageFragmentSubcomponentFactoryProvider =
          new Provider<ActivityModule_AlertDetailsMessageFragment$app_chinaRelease.AlertDetailsMessageFragmentSubcomponent.Factory>() {
            @Override
            public ActivityModule_AlertDetailsMessageFragment$app_chinaRelease.AlertDetailsMessageFragmentSubcomponent.Factory get() {
              return new AlertDetailsMessageFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.alertDetailsRecipientsFragmentSubcomponentFactoryProvider =
          new Provider<ActivityModule_AlertDetailsRecipientsFragment$app_chinaRelease.AlertDetailsRecipientsFragmentSubcomponent.Factory>() {
            @Override
            public ActivityModule_AlertDetailsRecipientsFragment$app_chinaRelease.AlertDetailsRecipientsFragmentSubcomponent.Factory get() {
              return new AlertDetailsRecipientsFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.alertDetailsSeverityFragmentSubcomponentFactoryProvider =
          new Provider<ActivityModule_AlertDetailsSeverityFragment$app_chinaRelease.AlertDetailsSeverityFragmentSubcomponent.Factory>() {
            @Override
            public ActivityModule_AlertDetailsSeverityFragment$app_chinaRelease.AlertDetailsSeverityFragmentSubcomponent.Factory get() {
              return new AlertDetailsSeverityFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      // The module entry is AlertMapFragment, while the subcomponent, field and factory are named
      // MapMarkersFragment.
      this.mapMarkersFragmentSubcomponentFactoryProvider =
          new Provider<ActivityModule_AlertMapFragment$app_chinaRelease.MapMarkersFragmentSubcomponent.Factory>() {
            @Override
            public ActivityModule_AlertMapFragment$app_chinaRelease.MapMarkersFragmentSubcomponent.Factory get() {
              return new MapMarkersFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.alertSentRecipientsFragmentSubcomponentFactoryProvider =
          new Provider<ActivityModule_AlertSentRecipientsFragment$app_chinaRelease.AlertSentRecipientsFragmentSubcomponent.Factory>() {
            @Override
            public ActivityModule_AlertSentRecipientsFragment$app_chinaRelease.AlertSentRecipientsFragmentSubcomponent.Factory get() {
              return new AlertSentRecipientsFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.alertSettingsFragmentSubcomponentFactoryProvider =
          new Provider<ActivityModule_AlertSettingsFragment$app_chinaRelease.AlertSettingsFragmentSubcomponent.Factory>() {
            @Override
            public ActivityModule_AlertSettingsFragment$app_chinaRelease.AlertSettingsFragmentSubcomponent.Factory get() {
              return new AlertSettingsFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      // The module entry AlertsReceivedFragment supplies AlertsReceivedListFragmentSubcomponent.
      // The extra "List" appears only on the subcomponent side.
      this.alertsReceivedListFragmentSubcomponentFactoryProvider =
          new Provider<ActivityModule_AlertsReceivedFragment$app_chinaRelease.AlertsReceivedListFragmentSubcomponent.Factory>() {
            @Override
            public ActivityModule_AlertsReceivedFragment$app_chinaRelease.AlertsReceivedListFragmentSubcomponent.Factory get() {
              return new AlertsReceivedListFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.chatChannelsFragmentSubcomponentFactoryProvider =
          new Provider<ActivityModule_ChatChannelsFragment$app_chinaRelease.ChatChannelsFragmentSubcomponent.Factory>() {
            @Override
            public ActivityModule_ChatChannelsFragment$app_chinaRelease.ChatChannelsFragmentSubcomponent.Factory get() {
              return new ChatChannelsFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.chatCreateFragmentSubcomponentFactoryProvider =
          new Provider<ActivityModule_ChatCreateFragment$app_chinaRelease.ChatCreateFragmentSubcomponent.Factory>() {
            @Override
            public ActivityModule_ChatCreateFragment$app_chinaRelease.ChatCreateFragmentSubcomponent.Factory get() {
              return new ChatCreateFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.chatDetailsFragmentSubcomponentFactoryProvider =
          new Provider<ActivityModule_ChatDetailsFragment$app_chinaRelease.ChatDetailsFragmentSubcomponent.Factory>() {
            @Override
            public ActivityModule_ChatDetailsFragment$app_chinaRelease.ChatDetailsFragmentSubcomponent.Factory get() {
              return new ChatDetailsFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.chatMessagesFragmentSubcomponentFactoryProvider =
          new Provider<ActivityModule_ChatMessagesFragment$app_chinaRelease.ChatMessagesFragmentSubcomponent.Factory>() {
            @Override
            public ActivityModule_ChatMessagesFragment$app_chinaRelease.ChatMessagesFragmentSubcomponent.Factory get() {
              return new ChatMessagesFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.chatParticipantsFragmentSubcomponentFactoryProvider =
          new Provider<ActivityModule_ChatParticipantsFragment$app_chinaRelease.ChatParticipantsFragmentSubcomponent.Factory>() {
            @Override
            public ActivityModule_ChatParticipantsFragment$app_chinaRelease.ChatParticipantsFragmentSubcomponent.Factory get() {
              return new ChatParticipantsFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      // This is the fragment counterpart of the alertsSent activity binding. It is reached through
      // the module entry CommunicationSentFragment, not a name containing "AlertsSent".
      this.alertsSentFragmentSubcomponentFactoryProvider =
          new Provider<ActivityModule_CommunicationSentFragment$app_chinaRelease.AlertsSentFragmentSubcomponent.Factory>() {
            @Override
            public ActivityModule_CommunicationSentFragment$app_chinaRelease.AlertsSentFragmentSubcomponent.Factory get() {
              return new AlertsSentFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.contentFolderFragmentSubcomponentFactoryProvider =
          new Provider<ActivityModule_ContentFolderFragment$app_chinaRelease.ContentFolderFragmentSubcomponent.Factory>() {
            @Override
            public ActivityModule_ContentFolderFragment$app_chinaRelease.ContentFolderFragmentSubcomponent.Factory get() {
              return new ContentFolderFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.contentPageFragmentSubcomponentFactoryProvider =
          new Provider<ActivityModule_ContentPageFragment$app_chinaRelease.ContentPageFragmentSubcomponent.Factory>() {
            @Override
            public ActivityModule_ContentPageFragment$app_chinaRelease.ContentPageFragmentSubcomponent.Factory get() {
              return new ContentPageFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.disclaimerFragmentSubcomponentFactoryProvider =
          new Provider<ActivityModule_DisclaimerFragment$app_chinaRelease.DisclaimerFragmentSubcomponent.Factory>() {
            @Override
            public ActivityModule_DisclaimerFragment$app_chinaRelease.DisclaimerFragmentSubcomponent.Factory get() {
              return new DisclaimerFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.drawerMenuFragmentSubcomponentFactoryProvider =
          new Provider<ActivityModule_DrawerMenuFragment$app_chinaRelease.DrawerMenuFragmentSubcomponent.Factory>() {
            @Override
            public ActivityModule_DrawerMenuFragment$app_chinaRelease.DrawerMenuFragmentSubcomponent.Factory get() {
              return new DrawerMenuFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.enterEmailFragmentSubcomponentFactoryProvider =
          new Provider<ActivityModule_EnterEmailFragment$app_chinaRelease.EnterEmailFragmentSubcomponent.Factory>() {
            @Override
            public ActivityModule_EnterEmailFragment$app_chinaRelease.EnterEmailFragmentSubcomponent.Factory get() {
              return new EnterEmailFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.esriMapFragmentSubcomponentFactoryProvider =
          new Provider<ActivityModule_EsriMapFragment$app_chinaRelease.EsriMapFragmentSubcomponent.Factory>() {
            @Override
            public ActivityModule_EsriMapFragment$app_chinaRelease.EsriMapFragmentSubcomponent.Factory get() {
              return new EsriMapFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.googleMapFragmentSubcomponentFactoryProvider =
          new Provider<ActivityModule_GoogleMapFragment$app_chinaRelease.GoogleMapFragmentSubcomponent.Factory>() {
            @Override
            public ActivityModule_GoogleMapFragment$app_chinaRelease.GoogleMapFragmentSubcomponent.Factory get() {
              return new GoogleMapFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.googleMapSearchFragmentSubcomponentFactoryProvider =
          new Provider<ActivityModule_GoogleMapSearchFragment$app_chinaRelease.GoogleMapSearchFragmentSubcomponent.Factory>() {
            @Override
            public ActivityModule_GoogleMapSearchFragment$app_chinaRelease.GoogleMapSearchFragmentSubcomponent.Factory get() {
              return new GoogleMapSearchFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      // The module entry IncidentBannerFragment feeds the activeBanner field and
      // ActiveBannerFragmentSubcomponentFactory. The field name follows the subcomponent, not the
      // module entry.
      this.activeBannerFragmentSubcomponentFactoryProvider =
          new Provider<ActivityModule_IncidentBannerFragment$app_chinaRelease.ActiveBannerFragmentSubcomponent.Factory>() {
            @Override
            public ActivityModule_IncidentBannerFragment$app_chinaRelease.ActiveBannerFragmentSubcomponent.Factory get() {
              return new ActiveBannerFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.incidentCategoriesFragmentSubcomponentFactoryProvider =
          new Provider<ActivityModule_IncidentCategoriesFragment$app_chinaRelease.IncidentCategoriesFragmentSubcomponent.Factory>() {
            @Override
            public ActivityModule_IncidentCategoriesFragment$app_chinaRelease.IncidentCategoriesFragmentSubcomponent.Factory get() {
              return new IncidentCategoriesFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.incidentDetailsFragmentSubcomponentFactoryProvider =
          new Provider<ActivityModule_IncidentDetailsFragment$app_chinaRelease.IncidentDetailsFragmentSubcomponent.Factory>() {
            @Override
            public ActivityModule_IncidentDetailsFragment$app_chinaRelease.IncidentDetailsFragmentSubcomponent.Factory get() {
              return new IncidentDetailsFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.incidentDetailsActivitiesFragmentSubcomponentFactoryProvider =
          new Provider<ActivityModule_IncidentDetailsActivitiesFragment$app_chinaRelease.IncidentDetailsActivitiesFragmentSubcomponent.Factory>() {
            @Override
            public ActivityModule_IncidentDetailsActivitiesFragment$app_chinaRelease.IncidentDetailsActivitiesFragmentSubcomponent.Factory get() {
              return new IncidentDetailsActivitiesFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.incidentDetailsAlertsFragmentSubcomponentFactoryProvider =
          new Provider<ActivityModule_IncidentDetailsAlertsFragment$app_chinaRelease.IncidentDetailsAlertsFragmentSubcomponent.Factory>() {
            @Override
            public ActivityModule_IncidentDetailsAlertsFragment$app_chinaRelease.IncidentDetailsAlertsFragmentSubcomponent.Factory get() {
              return new IncidentDetailsAlertsFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.incidentDetailsChatsFragmentSubcomponentFactoryProvider =
          new Provider<ActivityModule_IncidentDetailsChatsFragment$app_chinaRelease.IncidentDetailsChatsFragmentSubcomponent.Factory>() {
            @Override
            public ActivityModule_IncidentDetailsChatsFragment$app_chinaRelease.IncidentDetailsChatsFragmentSubcomponent.Factory get() {
              return new IncidentDetailsChatsFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.incidentDetailsEventFragmentSubcomponentFactoryProvider =
          new Provider<ActivityModule_IncidentDetailsEventFragment$app_chinaRelease.IncidentDetailsEventFragmentSubcomponent.Factory>() {
            @Override
            public ActivityModule_IncidentDetailsEventFragment$app_chinaRelease.IncidentDetailsEventFragmentSubcomponent.Factory get() {
              return new IncidentDetailsEventFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.incidentDetailsPollsFragmentSubcomponentFactoryProvider =
          new Provider<ActivityModule_IncidentDetailsPollsFragment$app_chinaRelease.IncidentDetailsPollsFragmentSubcomponent.Factory>() {
            @Override
            public ActivityModule_IncidentDetailsPollsFragment$app_chinaRelease.IncidentDetailsPollsFragmentSubcomponent.Factory get() {
              return new IncidentDetailsPollsFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.incidentDetailsTasklistsFragmentSubcomponentFactoryProvider =
          new Provider<ActivityModule_IncidentDetailsTasklistsFragment$app_chinaRelease.IncidentDetailsTasklistsFragmentSubcomponent.Factory>() {
            @Override
            public ActivityModule_IncidentDetailsTasklistsFragment$app_chinaRelease.IncidentDetailsTasklistsFragmentSubcomponent.Factory get() {
              return new IncidentDetailsTasklistsFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.incidentDetailsTasksFragmentSubcomponentFactoryProvider =
          new Provider<ActivityModule_IncidentDetailsTasksFragment$app_chinaRelease.IncidentDetailsTasksFragmentSubcomponent.Factory>() {
            @Override
            public ActivityModule_IncidentDetailsTasksFragment$app_chinaRelease.IncidentDetailsTasksFragmentSubcomponent.Factory get() {
              return new IncidentDetailsTasksFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.incidentEventsFragmentSubcomponentFactoryProvider =
          new Provider<ActivityModule_IncidentEventsFragment$app_chinaRelease.IncidentEventsFragmentSubcomponent.Factory>() {
            @Override
            public ActivityModule_IncidentEventsFragment$app_chinaRelease.IncidentEventsFragmentSubcomponent.Factory get() {
              return new IncidentEventsFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.incidentEventsListFragmentSubcomponentFactoryProvider =
          new Provider<ActivityModule_IncidentEventsListFragment$app_chinaRelease.IncidentEventsListFragmentSubcomponent.Factory>() {
            @Override
            public ActivityModule_IncidentEventsListFragment$app_chinaRelease.IncidentEventsListFragmentSubcomponent.Factory get() {
              return new IncidentEventsListFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.incidentReportNewFragmentSubcomponentFactoryProvider =
          new Provider<ActivityModule_IncidentReportNewFragment$app_chinaRelease.IncidentReportNewFragmentSubcomponent.Factory>() {
            @Override
            public ActivityModule_IncidentReportNewFragment$app_chinaRelease.IncidentReportNewFragmentSubcomponent.Factory get() {
              return new IncidentReportNewFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.incidentSelectionFragmentSubcomponentFactoryProvider =
          new Provider<ActivityModule_IncidentSelectionFragment$app_chinaRelease.IncidentSelectionFragmentSubcomponent.Factory>() {
            @Override
            public ActivityModule_IncidentSelectionFragment$app_chinaRelease.IncidentSelectionFragmentSubcomponent.Factory get() {
              return new IncidentSelectionFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.incidentSummaryFragmentSubcomponentFactoryProvider =
          new Provider<ActivityModule_IncidentSummaryFragment$app_chinaRelease.IncidentSummaryFragmentSubcomponent.Factory>() {
            @Override
            public ActivityModule_IncidentSummaryFragment$app_chinaRelease.IncidentSummaryFragmentSubcomponent.Factory get() {
              return new IncidentSummaryFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      // This is the last fragment binding. A new fragment provider can go anywhere in this method,
      // because no provider depends on the position of another.
      this.incidentsV1FragmentSubcomponentFactoryProvider =
          new Provider<ActivityModule_IncidentsV1Fragment$app_chinaRelease.IncidentsV1FragmentSubcomponent.Factory>() {
            @Override
            public ActivityModule_IncidentsV1Fragment$app_chinaRelease.IncidentsV1FragmentSubcomponent.Factory get() {
              return new IncidentsV1FragmentSubcomponentFactory(appComponentImpl);
            }
          };
    }

  }
}
