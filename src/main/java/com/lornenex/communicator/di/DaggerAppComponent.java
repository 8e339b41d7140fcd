package com.lornenex.communicator.di;

import android.app.Application;
import com.lornenex.communicator.data.ChannelsDataSource;
import com.lornenex.communicator.data.ChannelsStore;
import com.lornenex.communicator.data.FeedbackDataSource;
import com.lornenex.communicator.data.MessagesDataSource;
import com.lornenex.communicator.data.MessagesStore;
import com.lornenex.communicator.notification.BeaconNotificationHandler;
import com.lornenex.communicator.notification.BeaconWorker;
import com.lornenex.communicator.notification.ChatNotificationHandler;
import com.lornenex.communicator.notification.NotificationWorker;
import com.lornenex.communicator.service.content.ContentIndexer;
import com.lornenex.communicator.service.content.ContentWorker;
import com.lornenex.communicator.ui.alert.AlertDetailsViewModel;
import com.lornenex.communicator.ui.alert.AlertDraftsViewModel;
import com.lornenex.communicator.ui.alert.CreateAlertViewModel;
import com.lornenex.communicator.ui.alert.received.AlertsReceivedViewModel;
import com.lornenex.communicator.ui.alert.recipients.AlertDetailsRecipientsViewModel;
import com.lornenex.communicator.ui.alert.recipients.AlertSentRecipientsViewModel;
import com.lornenex.communicator.ui.alert.sent.AlertsSentViewModel;
import com.lornenex.communicator.ui.alert.templates.AlertTemplatesViewModel;
import com.lornenex.communicator.ui.chat.ChatChannelsViewModel;
import com.lornenex.communicator.ui.chat.ChatCreateViewModel;
import com.lornenex.communicator.ui.chat.ChatDetailsViewModel;
import com.lornenex.communicator.ui.chat.ChatMessagesViewModel;
import com.lornenex.communicator.ui.chat.ChatParticipantsViewModel;
import com.lornenex.communicator.ui.chat.ChatSharedViewModel;
import com.lornenex.communicator.ui.contacts.ContactDetailsViewModel;
import com.lornenex.communicator.ui.contacts.FacilityDetailsViewModel;
import com.lornenex.communicator.ui.content.ContentFolderViewModel;
import com.lornenex.communicator.ui.content.ContentPageViewModel;
import com.lornenex.communicator.ui.content.ContentSharedViewModel;
import com.lornenex.communicator.ui.content.v1.PocketGuideViewModel;
import com.lornenex.communicator.ui.content.v2.CmsMenuViewModel;
import com.lornenex.communicator.ui.disclaimer.DisclaimerViewModel;
import com.lornenex.communicator.ui.drawer.DrawerMenuViewModel;
import com.lornenex.communicator.ui.incident.events.IncidentEventsViewModel;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsViewModel;
import com.lornenex.communicator.ui.incident.selection.IncidentSelectionViewModel;
import com.lornenex.communicator.ui.incident.v1.IncidentsV1ViewModel;
import com.lornenex.communicator.ui.login.EnterEmailViewModel;
import com.lornenex.communicator.ui.login.LoginViewModel;
import com.lornenex.communicator.ui.map.MapViewModel;
import com.lornenex.core.connectivity.ConnectionFragment;

import javax.inject.Provider;

/**
 * Holds the application's dependency graph. The class is never instantiated, and builder() is the
 * only way in.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {}

  /**
   * Each call returns a new Builder, and each built component is a separate graph with its own
   * scoped instances. The app should build one and keep it, or objects meant to be shared will be
   * duplicated.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Callers only ever see this through the AppComponent interface, since the class is private.
   * Every field holds a Provider rather than an instance, so nothing behind it is created until
   * get() is called.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Provider for the Application bound into this component.
     */
    private Provider<Application> applicationProvider;

    /**
     * Each activity, fragment or service that is injected has its own subcomponent Factory.
     * Holding a Provider of the Factory means that subcomponent is only built when the Factory is
     * requested and used.
     */
    private Provider<ActivityModule_MediaPlayerActivity$app_chinaRelease.MediaPlayerActivitySubcomponent.Factory>
        mediaPlayerActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ImageViewerActivity$app_chinaRelease.ImageViewerActivitySubcomponent.Factory>
        imageViewerActivitySubcomponentFactoryProvider;

    /**
     * Whether get() on a ViewModel provider returns a new instance or a shared one depends on the
     * binding's scope. This field does not show that scope, so callers should not assume either.
     */
    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<AlertsReceivedViewModel> alertsReceivedViewModelProvider;

    private Provider<ActivityModule_LoginActivity$app_chinaRelease.LoginActivitySubcomponent.Factory>
        loginActivitySubcomponentFactoryProvider;

    /**
     * The outer name and the subcomponent name differ here (AlertsReceivedFragment versus
     * AlertsReceivedListFragment). Search by the subcomponent name to find the screen class it
     * injects.
     */
    private Provider<ActivityModule_AlertsReceivedFragment$app_chinaRelease.AlertsReceivedListFragmentSubcomponent.Factory>
        alertsReceivedListFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_AlertsReceivedActivity$app_chinaRelease.AlertsReceivedActivitySubcomponent.Factory>
        alertsReceivedActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_DiagnosticsActivity$app_chinaRelease.DiagnosticsActivitySubcomponent.Factory>
        diagnosticsActivitySubcomponentFactoryProvider;

    private Provider<IncidentsV1ViewModel> incidentsV1ViewModelProvider;

    private Provider<BeaconNotificationHandler> beaconNotificationHandlerProvider;

    /**
     * The numbered suffixes on factoryProvider, factoryProvider2 and factoryProvider3 do not
     * follow declaration order or type. Here the plain name is BeaconWorker.Factory,
     * factoryProvider2 is ContentWorker.Factory and factoryProvider3 is
     * NotificationWorker.Factory. Go by the declared type, not the name.
     */
    private Provider<BeaconWorker.Factory> factoryProvider;

    private Provider<ActivityModule_IncidentCategoriesFragment$app_chinaRelease.IncidentCategoriesFragmentSubcomponent.Factory>
        incidentCategoriesFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_IncidentDetailsActivity$app_chinaRelease.IncidentDetailsActivitySubcomponent.Factory>
        incidentDetailsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_IncidentSummaryFragment$app_chinaRelease.IncidentSummaryFragmentSubcomponent.Factory>
        incidentSummaryFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_IncidentDetailsFragment$app_chinaRelease.IncidentDetailsFragmentSubcomponent.Factory>
        incidentDetailsFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_IncidentDetailsAlertsFragment$app_chinaRelease.IncidentDetailsAlertsFragmentSubcomponent.Factory>
        incidentDetailsAlertsFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_IncidentDetailsPollsFragment$app_chinaRelease.IncidentDetailsPollsFragmentSubcomponent.Factory>
        incidentDetailsPollsFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_IncidentDetailsChatsFragment$app_chinaRelease.IncidentDetailsChatsFragmentSubcomponent.Factory>
        incidentDetailsChatsFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_IncidentDetailsTasklistsFragment$app_chinaRelease.IncidentDetailsTasklistsFragmentSubcomponent.Factory>
        incidentDetailsTasklistsFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_IncidentDetailsTasksFragment$app_chinaRelease.IncidentDetailsTasksFragmentSubcomponent.Factory>
        incidentDetailsTasksFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_IncidentDetailsEventFragment$app_chinaRelease.IncidentDetailsEventFragmentSubcomponent.Factory>
        incidentDetailsEventFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_IncidentDetailsActivitiesFragment$app_chinaRelease.IncidentDetailsActivitiesFragmentSubcomponent.Factory>
        incidentDetailsActivitiesFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_IncidentReportNewFragment$app_chinaRelease.IncidentReportNewFragmentSubcomponent.Factory>
        incidentReportNewFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_IncidentSelectionFragment$app_chinaRelease.IncidentSelectionFragmentSubcomponent.Factory>
        incidentSelectionFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_IncidentTypesFragment$app_chinaRelease.IncidentTypesFragmentSubcomponent.Factory>
        incidentTypesFragmentSubcomponentFactoryProvider;

    private Provider<IncidentDetailsViewModel> incidentDetailsViewModelProvider;

    private Provider<IncidentEventsViewModel> incidentEventsViewModelProvider;

    private Provider<ActivityModule_IncidentEventsFragment$app_chinaRelease.IncidentEventsFragmentSubcomponent.Factory>
        incidentEventsFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_IncidentEventsListFragment$app_chinaRelease.IncidentEventsListFragmentSubcomponent.Factory>
        incidentEventsListFragmentSubcomponentFactoryProvider;

    private Provider<IncidentSelectionViewModel> incidentSelectionViewModelProvider;

    private Provider<ActivityModule_IncidentsV1Fragment$app_chinaRelease.IncidentsV1FragmentSubcomponent.Factory>
        incidentsV1FragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_IncidentsV1Activity$app_chinaRelease.IncidentsV1ActivitySubcomponent.Factory>
        incidentsV1ActivitySubcomponentFactoryProvider;

    /**
     * Provider for NotificationWorker.Factory, despite the suffix 3. See the note on
     * factoryProvider.
     */
    private Provider<NotificationWorker.Factory> factoryProvider3;

    private Provider<ChannelsDataSource> channelsDataSourceProvider;

    /**
     * ChannelsStore and MessagesStore each have their own Provider, separate from the matching
     * data source. Code that needs both must obtain each from its own binding.
     */
    private Provider<ChannelsStore> channelsStoreProvider;

    private Provider<MessagesDataSource> messagesDataSourceProvider;

    private Provider<MessagesStore> messagesStoreProvider;

    private Provider<FeedbackDataSource> feedbackDataSourceProvider;

    private Provider<ChatCreateViewModel> chatCreateViewModelProvider;

    private Provider<ChatMessagesViewModel> chatMessagesViewModelProvider;

    private Provider<CreateAlertViewModel> createAlertViewModelProvider;

    private Provider<AlertDraftsViewModel> alertDraftsViewModelProvider;

    private Provider<AlertsSentViewModel> alertsSentViewModelProvider;

    private Provider<AlertTemplatesViewModel> alertTemplatesViewModelProvider;

    private Provider<ChatDetailsViewModel> chatDetailsViewModelProvider;

    private Provider<DrawerMenuViewModel> drawerMenuViewModelProvider;

    private Provider<EnterEmailViewModel> enterEmailViewModelProvider;

    private Provider<ContentIndexer> contentIndexerProvider;

    /**
     * Provider for ContentWorker.Factory, despite the suffix 2. See the note on factoryProvider.
     */
    private Provider<ContentWorker.Factory> factoryProvider2;

    /**
     * The outer name here is SelectRecipientsActivity, but the subcomponent is
     * AlertSelectRecipientsActivitySubcomponent. The mismatch is real and must be kept when
     * referring to either.
     */
    private Provider<ActivityModule_SelectRecipientsActivity$app_chinaRelease.AlertSelectRecipientsActivitySubcomponent.Factory>
        alertSelectRecipientsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_CreatePollActivity$app_chinaRelease.CreatePollActivitySubcomponent.Factory>
        createPollActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ChatSharedActivity$app_chinaRelease.ChatSharedActivitySubcomponent.Factory>
        chatSharedActivitySubcomponentFactoryProvider;

    private Provider<ChatSharedViewModel> chatSharedViewModelProvider;

    private Provider<ActivityModule_BeaconPromptActivity$app_chinaRelease.BeaconPromptActivitySubcomponent.Factory>
        beaconPromptActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ChatMessagesFragment$app_chinaRelease.ChatMessagesFragmentSubcomponent.Factory>
        chatMessagesFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_CreateAlertActivity$app_chinaRelease.CreateAlertActivitySubcomponent.Factory>
        createAlertActivitySubcomponentFactoryProvider;

    /**
     * The outer name LogoutActivity pairs with LogoutManagementActivitySubcomponent. The two names
     * do not match.
     */
    private Provider<ActivityModule_LogoutActivity$app_chinaRelease.LogoutManagementActivitySubcomponent.Factory>
        logoutManagementActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_LocationAlertsSettingsActivity$app_chinaRelease.LocationAlertsSettingsActivitySubcomponent.Factory>
        locationAlertsSettingsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_MyContactsActivity$app_chinaRelease.MyContactsActivitySubcomponent.Factory>
        myContactsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_TemplatesActivity$app_chinaRelease.AlertTemplatesActivitySubcomponent.Factory>
        alertTemplatesActivitySubcomponentFactoryProvider;

    /**
     * The outer name CommunicationSentActivity pairs with AlertsSentActivitySubcomponent. The same
     * mismatch appears for CommunicationSentFragment and AlertsSentFragmentSubcomponent further
     * down.
     */
    private Provider<ActivityModule_CommunicationSentActivity$app_chinaRelease.AlertsSentActivitySubcomponent.Factory>
        alertsSentActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_AlertDetailsActivity$app_chinaRelease.AlertDetailsActivitySubcomponent.Factory>
        alertDetailsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContentFolderFragment$app_chinaRelease.ContentFolderFragmentSubcomponent.Factory>
        contentFolderFragmentSubcomponentFactoryProvider;

    private Provider<ContentFolderViewModel> contentFolderViewModelProvider;

    private Provider<ActivityModule_ContentPageFragment$app_chinaRelease.ContentPageFragmentSubcomponent.Factory>
        contentPageFragmentSubcomponentFactoryProvider;

    private Provider<ContentPageViewModel> contentPageViewModelProvider;

    private Provider<ActivityModule_ContentSharedActivity$app_chinaRelease.ContentSharedActivitySubcomponent.Factory>
        contentSharedActivitySubcomponentFactoryProvider;

    private Provider<ContentSharedViewModel> contentSharedViewModelProvider;

    private Provider<ActivityModule_CmsPageActivity$app_chinaRelease.CmsPageActivitySubcomponent.Factory>
        cmsPageActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_PocketGuidePageActivity$app_chinaRelease.PocketGuidePageActivitySubcomponent.Factory>
        pocketGuidePageActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_CreatePollResponsesActivity$app_chinaRelease.CreatePollResponsesActivitySubcomponent.Factory>
        createPollResponsesActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_AlertDetailsMessageFragment$app_chinaRelease.AlertDetailsMessageFragmentSubcomponent.Factory>
        alertDetailsMessageFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_AlertDetailsLocationFragment$app_chinaRelease.AlertDetailsLocationFragmentSubcomponent.Factory>
        alertDetailsLocationFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_AlertDetailsAttachmentsFragment$app_chinaRelease.AlertDetailsAttachmentsFragmentSubcomponent.Factory>
        alertDetailsAttachmentsFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_AlertDetailsSeverityFragment$app_chinaRelease.AlertDetailsSeverityFragmentSubcomponent.Factory>
        alertDetailsSeverityFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_PollOptionDetailActivity$app_chinaRelease.PollOptionDetailActivitySubcomponent.Factory>
        pollOptionDetailActivitySubcomponentFactoryProvider;

    /**
     * The outer name AlertChannelDetailsActivity pairs with
     * AlertDetailsChannelsActivitySubcomponent. Note that the word order is swapped.
     */
    private Provider<ActivityModule_AlertChannelDetailsActivity$app_chinaRelease.AlertDetailsChannelsActivitySubcomponent.Factory>
        alertDetailsChannelsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_CommunicationSentFragment$app_chinaRelease.AlertsSentFragmentSubcomponent.Factory>
        alertsSentFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_AlertDetailsRecipientsFragment$app_chinaRelease.AlertDetailsRecipientsFragmentSubcomponent.Factory>
        alertDetailsRecipientsFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_AlertDetailsRecipientsActivity$app_chinaRelease.AlertDetailsRecipientsActivitySubcomponent.Factory>
        alertDetailsRecipientsActivitySubcomponentFactoryProvider;

    private Provider<AlertDetailsViewModel> alertDetailsViewModelProvider;

    private Provider<ActivityModule_AlertSentRecipientsFragment$app_chinaRelease.AlertSentRecipientsFragmentSubcomponent.Factory>
        alertSentRecipientsFragmentSubcomponentFactoryProvider;

    private Provider<AlertDetailsRecipientsViewModel> alertDetailsRecipientsViewModelProvider;

    private Provider<AlertSentRecipientsViewModel> alertSentRecipientsViewModelProvider;

    /**
     * ConnectionViewModel is nested in ConnectionFragment from the com.lornenex.core package.
     * The graph therefore supplies types from outside the communicator packages as well.
     */
    private Provider<ConnectionFragment.ConnectionViewModel> connectionViewModelProvider;

    private Provider<ActivityModule_MapActivity$app_chinaRelease.MapActivitySubcomponent.Factory>
        mapActivitySubcomponentFactoryProvider;

    /**
     * The outer name AlertMapFragment pairs with MapMarkersFragmentSubcomponent. The two names do
     * not match.
     */
    private Provider<ActivityModule_AlertMapFragment$app_chinaRelease.MapMarkersFragmentSubcomponent.Factory>
        mapMarkersFragmentSubcomponentFactoryProvider;

    /**
     * The Google, Esri and not-supported map fragments each have their own subcomponent Factory.
     * Adding another map fragment needs its own binding as well.
     */
    private Provider<ActivityModule_GoogleMapFragment$app_chinaRelease.GoogleMapFragmentSubcomponent.Factory>
        googleMapFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_EsriMapFragment$app_chinaRelease.EsriMapFragmentSubcomponent.Factory>
        esriMapFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_NotSupportedMapFragment$app_chinaRelease.NotSupportedMapFragmentSubcomponent.Factory>
        notSupportedMapFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_GoogleMapSearchFragment$app_chinaRelease.GoogleMapSearchFragmentSubcomponent.Factory>
        googleMapSearchFragmentSubcomponentFactoryProvider;

    /**
     * The outer name uses "Oauth" and the subcomponent uses "OAuth". The capitalisation differs
     * between the two and must be matched exactly.
     */
    private Provider<ActivityModule_OauthRedirectUriReceiverActivity$app_chinaRelease.OAuthRedirectUriReceiverActivitySubcomponent.Factory>
        oAuthRedirectUriReceiverActivitySubcomponentFactoryProvider;

    private Provider<MapViewModel> mapViewModelProvider;

    private Provider<ActivityModule_EsriMapActivity$app_chinaRelease.EsriMapActivitySubcomponent.Factory>
        esriMapActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_FacilitiesActivity$app_chinaRelease.FacilitiesActivitySubcomponent.Factory>
        facilitiesActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_FacilityDetailsActivity$app_chinaRelease.FacilityDetailsActivitySubcomponent.Factory>
        facilityDetailsActivitySubcomponentFactoryProvider;

    private Provider<FacilityDetailsViewModel> facilityDetailsViewModelProvider;

    private Provider<ActivityModule_IncidentSummaryActivity$app_chinaRelease.IncidentSummaryActivitySubcomponent.Factory>
        incidentSummaryActivitySubcomponentFactoryProvider;

    /**
     * The outer name IncidentBannerFragment pairs with ActiveBannerFragmentSubcomponent. The two
     * names do not match.
     */
    private Provider<ActivityModule_IncidentBannerFragment$app_chinaRelease.ActiveBannerFragmentSubcomponent.Factory>
        activeBannerFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_IncidentSelectionActivity$app_chinaRelease.IncidentSelectionActivitySubcomponent.Factory>
        incidentSelectionActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_IncidentEventsActivity$app_chinaRelease.IncidentEventsActivitySubcomponent.Factory>
        incidentEventsActivitySubcomponentFactoryProvider;

    private Provider<PocketGuideViewModel> pocketGuideViewModelProvider;

    private Provider<ActivityModule_PocketGuideActivity$app_chinaRelease.PocketGuideActivitySubcomponent.Factory>
        pocketGuideActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_CmsMenuActivity$app_chinaRelease.CmsMenuActivitySubcomponent.Factory>
        cmsMenuActivitySubcomponentFactoryProvider;

    private Provider<CmsMenuViewModel> cmsMenuViewModelProvider;

    private Provider<ActivityModule_PocketGuideFileFragment$app_chinaRelease.PocketGuideFileFragmentSubcomponent.Factory>
        pocketGuideFileFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContactDetailsActivity$app_chinaRelease.ContactDetailsActivitySubcomponent.Factory>
        contactDetailsActivitySubcomponentFactoryProvider;

    private Provider<ContactDetailsViewModel> contactDetailsViewModelProvider;

    private Provider<ActivityModule_ChatDetailsFragment$app_chinaRelease.ChatDetailsFragmentSubcomponent.Factory>
        chatDetailsFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_ChatParticipantsFragment$app_chinaRelease.ChatParticipantsFragmentSubcomponent.Factory>
        chatParticipantsFragmentSubcomponentFactoryProvider;

    private Provider<ChatParticipantsViewModel> chatParticipantsViewModelProvider;

    private Provider<ActivityModule_ChatCreateFragment$app_chinaRelease.ChatCreateFragmentSubcomponent.Factory>
        chatCreateFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_ChatChannelsFragment$app_chinaRelease.ChatChannelsFragmentSubcomponent.Factory>
        chatChannelsFragmentSubcomponentFactoryProvider;

    private Provider<ChatChannelsViewModel> chatChannelsViewModelProvider;

    private Provider<ActivityModule_DisclaimerActivity$app_chinaRelease.DisclaimerActivitySubcomponent.Factory>
        disclaimerActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_DisclaimerFragment$app_chinaRelease.DisclaimerFragmentSubcomponent.Factory>
        disclaimerFragmentSubcomponentFactoryProvider;

    private Provider<DisclaimerViewModel> disclaimerViewModelProvider;

    private Provider<ActivityModule_EnterEmailFragment$app_chinaRelease.EnterEmailFragmentSubcomponent.Factory>
        enterEmailFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_DrawerMenuFragment$app_chinaRelease.DrawerMenuFragmentSubcomponent.Factory>
        drawerMenuFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_AlertSettingsFragment$app_chinaRelease.AlertSettingsFragmentSubcomponent.Factory>
        alertSettingsFragmentSubcomponentFactoryProvider;

    private Provider<ChatNotificationHandler> chatNotificationHandlerProvider;

    /**
     * A service is injected through the same subcomponent Factory pattern as the activities and
     * fragments. The outer name ProvidesAppFirebaseService pairs with
     * AppFirebaseServiceSubcomponent.
     */
    private Provider<ActivityModule_ProvidesAppFirebaseService$app_chinaRelease.AppFirebaseServiceSubcomponent.Factory>
        appFirebaseServiceSubcomponentFactoryProvider;
  }
}
