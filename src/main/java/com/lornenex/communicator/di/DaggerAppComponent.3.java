package com.lornenex.communicator.di;
import com.lornenex.communicator.config.AppUpdateManager;
import com.lornenex.communicator.notification.AppFirebaseService;
import com.lornenex.communicator.ui.alert.AlertDetailsActivity;
import com.lornenex.communicator.ui.alert.AlertDetailsAttachmentsFragment;
import com.lornenex.communicator.ui.alert.AlertDetailsChannelsActivity;
import com.lornenex.communicator.ui.alert.AlertDetailsLocationFragment;
import com.lornenex.communicator.ui.alert.AlertDetailsMessageFragment;
import com.lornenex.communicator.ui.alert.AlertDetailsSeverityFragment;
import com.lornenex.communicator.ui.alert.AlertSettingsFragment;
import com.lornenex.communicator.ui.alert.CreateAlertActivity;
import com.lornenex.communicator.ui.alert.SeverityAssessmentActivity;
import com.lornenex.communicator.ui.alert.received.AlertsReceivedActivity;
import com.lornenex.communicator.ui.alert.received.AlertsReceivedListFragment;
import com.lornenex.communicator.ui.alert.recipients.AlertDetailsRecipientsActivity;
import com.lornenex.communicator.ui.alert.recipients.AlertDetailsRecipientsFragment;
import com.lornenex.communicator.ui.alert.recipients.AlertSelectRecipientsActivity;
import com.lornenex.communicator.ui.alert.recipients.AlertSentRecipientsFragment;
import com.lornenex.communicator.ui.alert.sent.AlertsSentActivity;
import com.lornenex.communicator.ui.alert.sent.AlertsSentFragment;
import com.lornenex.communicator.ui.alert.templates.AlertTemplatesActivity;
import com.lornenex.communicator.ui.beacon.BeaconPromptActivity;
import com.lornenex.communicator.ui.chat.ChatChannelsFragment;
import com.lornenex.communicator.ui.chat.ChatCreateFragment;
import com.lornenex.communicator.ui.chat.ChatDetailsFragment;
import com.lornenex.communicator.ui.chat.ChatMessagesFragment;
import com.lornenex.communicator.ui.chat.ChatParticipantsFragment;
import com.lornenex.communicator.ui.chat.ChatSharedActivity;
import com.lornenex.communicator.ui.chat.MediaPlayerActivity;
import com.lornenex.communicator.ui.contacts.ContactDetailsActivity;
import com.lornenex.communicator.ui.contacts.FacilityDetailsActivity;
import com.lornenex.communicator.ui.contacts.MyContactsActivity;
import com.lornenex.communicator.ui.contacts.selection.SearchDetailsActivity;
import com.lornenex.communicator.ui.contacts.selection.SearchDetailsFragment;
import com.lornenex.communicator.ui.contacts.selection.SearchEditActivity;
import com.lornenex.communicator.ui.contacts.selection.SearchEditFragment;
import com.lornenex.communicator.ui.contacts.selection.SelectContactsActivity;
import com.lornenex.communicator.ui.contacts.selection.SelectContactsFragment;
import com.lornenex.communicator.ui.contacts.selection.SelectGroupsActivity;
import com.lornenex.communicator.ui.contacts.selection.SelectGroupsFragment;
import com.lornenex.communicator.ui.contacts.selection.SelectSearchesActivity;
import com.lornenex.communicator.ui.contacts.selection.SelectSearchesFragment;
import com.lornenex.communicator.ui.content.ContentFolderFragment;
import com.lornenex.communicator.ui.content.ContentPageFragment;
import com.lornenex.communicator.ui.content.ContentSharedActivity;
import com.lornenex.communicator.ui.content.v1.PocketGuideActivity;
import com.lornenex.communicator.ui.content.v1.PocketGuideFileFragment;
import com.lornenex.communicator.ui.content.v1.PocketGuidePageActivity;
import com.lornenex.communicator.ui.content.v2.CmsMenuActivity;
import com.lornenex.communicator.ui.content.v2.CmsPageActivity;
import com.lornenex.communicator.ui.core.ImageViewerActivity;
import com.lornenex.communicator.ui.core.QuickActionsFragment;
import com.lornenex.communicator.ui.core.WebViewActivity;
import com.lornenex.communicator.ui.core.WebViewFragment;
import com.lornenex.communicator.ui.disclaimer.DisclaimerActivity;
import com.lornenex.communicator.ui.disclaimer.DisclaimerFragment;
import com.lornenex.communicator.ui.drawer.DrawerMenuFragment;
import com.lornenex.communicator.ui.feedback.SendFeedbackActivity;
import com.lornenex.communicator.ui.incident.events.ActiveBannerFragment;
import com.lornenex.communicator.ui.incident.events.IncidentEventsActivity;
import com.lornenex.communicator.ui.incident.events.IncidentEventsListFragment;
import com.lornenex.communicator.ui.incident.events.IncidentSummaryActivity;
import com.lornenex.communicator.ui.incident.events.IncidentSummaryFragment;
import com.lornenex.communicator.ui.incident.events.ReportEventActivity;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsActivitiesFragment;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsActivity;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsAlertsFragment;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsChatsFragment;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsEventFragment;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsFragment;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsPollsFragment;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsTasklistsFragment;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsTasksFragment;
import com.lornenex.communicator.ui.incident.selection.IncidentCategoriesFragment;
import com.lornenex.communicator.ui.incident.selection.IncidentEventsFragment;
import com.lornenex.communicator.ui.incident.selection.IncidentReportNewFragment;
import com.lornenex.communicator.ui.incident.selection.IncidentSelectionActivity;
import com.lornenex.communicator.ui.incident.selection.IncidentSelectionFragment;
import com.lornenex.communicator.ui.incident.selection.IncidentTypesFragment;
import com.lornenex.communicator.ui.incident.v1.IncidentsV1Activity;
import com.lornenex.communicator.ui.incident.v1.IncidentsV1Fragment;
import com.lornenex.communicator.ui.login.DiagnosticsActivity;
import com.lornenex.communicator.ui.login.EnterEmailFragment;
import com.lornenex.communicator.ui.login.LoginActivity;
import com.lornenex.communicator.ui.login.LogoutManagementActivity;
import com.lornenex.communicator.ui.login.OAuthRedirectUriReceiverActivity;
import com.lornenex.communicator.ui.login.SessionFragment;
import com.lornenex.communicator.ui.login.SessionStatusActivity;
import com.lornenex.communicator.ui.map.EsriMapActivity;
import com.lornenex.communicator.ui.map.EsriMapFragment;
import com.lornenex.communicator.ui.map.FacilitiesActivity;
import com.lornenex.communicator.ui.map.GoogleMapFragment;
import com.lornenex.communicator.ui.map.GoogleMapSearchFragment;
import com.lornenex.communicator.ui.map.MapActivity;
import com.lornenex.communicator.ui.map.MapMarkersFragment;
import com.lornenex.communicator.ui.map.NotSupportedMapFragment;
import com.lornenex.communicator.ui.map.ResolveLocationSettingsActivity;
import com.lornenex.communicator.ui.poll.CreatePollActivity;
import com.lornenex.communicator.ui.poll.CreatePollResponsesActivity;
import com.lornenex.communicator.ui.poll.PollOptionDetailActivity;
import com.lornenex.communicator.ui.poll.PollOptionDetailFragment;
import com.lornenex.communicator.ui.poll.PollResponsesFragment;
import com.lornenex.communicator.ui.poll.PollResultResponsesFragment;
import com.lornenex.communicator.ui.settings.LocationAlertsSettingsActivity;
import com.lornenex.communicator.ui.settings.SettingsActivity;
import com.lornenex.communicator.ui.settings.SettingsFragment;
import com.lornenex.communicator.ui.severity.SeverityAssessmentFragment;
import com.lornenex.communicator.ui.severity.SeverityCommentFragment;
import com.lornenex.communicator.ui.severity.SeverityQuestionFragment;
import com.lornenex.communicator.ui.splash.SplashActivity;
import com.lornenex.communicator.ui.task.activation.TaskFormActivity;
import com.lornenex.communicator.ui.task.activation.TasklistActivationActivity;
import com.lornenex.communicator.ui.task.activation.TasklistFormActivity;
import com.lornenex.communicator.ui.task.activation.TasklistSelectUsersActivity;
import com.lornenex.communicator.ui.task.activation.TasklistTemplatesActivity;
import com.lornenex.communicator.ui.task.taskdetail.TaskDetailActivity;
import com.lornenex.communicator.ui.task.taskdetail.TaskDetailFragment;
import com.lornenex.communicator.ui.task.tasklistdetail.TasklistDetailActivity;
import com.lornenex.communicator.ui.task.tasklistdetail.TasklistDetailFragment;
import com.lornenex.communicator.ui.task.tasklists.TasklistsActivity;
import com.lornenex.communicator.ui.task.tasklists.TasklistsFragment;
import com.lornenex.communicator.ui.test.TestActivity;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the generated component implementation. The nested class carries all the state, so this
 * outer type only scopes it and can't be subclassed.
 */
public final class DaggerAppComponent {

  /**
   * Keeps one Provider field per injectable Android type. The map method below assembles them by
   * exact Class key into the lookup table that dagger.android uses to find the injector factory
   * for an instance it is asked to inject. Every field read by that method must be assigned before
   * it runs. A null value makes Guava's ImmutableMap builder throw NullPointerException, so the
   * whole map fails, not just the one entry.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * The module name and the injected class do not always match. This provider is registered
     * under ActiveBannerFragment, not a class named after IncidentBannerFragment. When renaming
     * either side, go by the key in the map method, not by the field's generic type.
     */
    private Provider<ActivityModule_IncidentBannerFragment$app_chinaRelease.ActiveBannerFragmentSubcomponent.Factory> activeBannerFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_AlertDetailsActivity$app_chinaRelease.AlertDetailsActivitySubcomponent.Factory> alertDetailsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_AlertDetailsAttachmentsFragment$app_chinaRelease.AlertDetailsAttachmentsFragmentSubcomponent.Factory> alertDetailsAttachmentsFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_AlertDetailsLocationFragment$app_chinaRelease.AlertDetailsLocationFragmentSubcomponent.Factory> alertDetailsLocationFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_AlertDetailsMessageFragment$app_chinaRelease.AlertDetailsMessageFragmentSubcomponent.Factory> alertDetailsMessageFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_AlertDetailsRecipientsFragment$app_chinaRelease.AlertDetailsRecipientsFragmentSubcomponent.Factory> alertDetailsRecipientsFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_AlertDetailsSeverityFragment$app_chinaRelease.AlertDetailsSeverityFragmentSubcomponent.Factory> alertDetailsSeverityFragmentSubcomponentFactoryProvider;

    /**
     * Registered under AlertDetailsChannelsActivity, although the module name reads
     * AlertChannelDetailsActivity.
     */
    private Provider<ActivityModule_AlertChannelDetailsActivity$app_chinaRelease.AlertDetailsChannelsActivitySubcomponent.Factory> alertDetailsChannelsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_AlertDetailsRecipientsActivity$app_chinaRelease.AlertDetailsRecipientsActivitySubcomponent.Factory> alertDetailsRecipientsActivitySubcomponentFactoryProvider;

    /**
     * Registered under AlertSelectRecipientsActivity. In the map it sits among the Select entries,
     * which follows this module name rather than the class name.
     */
    private Provider<ActivityModule_SelectRecipientsActivity$app_chinaRelease.AlertSelectRecipientsActivitySubcomponent.Factory> alertSelectRecipientsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_AlertSentRecipientsFragment$app_chinaRelease.AlertSentRecipientsFragmentSubcomponent.Factory> alertSentRecipientsFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_AlertSettingsFragment$app_chinaRelease.AlertSettingsFragmentSubcomponent.Factory> alertSettingsFragmentSubcomponentFactoryProvider;

    /**
     * Registered under AlertTemplatesActivity. That is why its map entry sits among the Tasklist
     * entries instead of the Alert ones.
     */
    private Provider<ActivityModule_TemplatesActivity$app_chinaRelease.AlertTemplatesActivitySubcomponent.Factory> alertTemplatesActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_AlertsReceivedActivity$app_chinaRelease.AlertsReceivedActivitySubcomponent.Factory> alertsReceivedActivitySubcomponentFactoryProvider;

    /**
     * Registered under AlertsReceivedListFragment, not a class called AlertsReceivedFragment.
     */
    private Provider<ActivityModule_AlertsReceivedFragment$app_chinaRelease.AlertsReceivedListFragmentSubcomponent.Factory> alertsReceivedListFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_ChatChannelsFragment$app_chinaRelease.ChatChannelsFragmentSubcomponent.Factory> chatChannelsFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_ChatCreateFragment$app_chinaRelease.ChatCreateFragmentSubcomponent.Factory> chatCreateFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_ChatDetailsFragment$app_chinaRelease.ChatDetailsFragmentSubcomponent.Factory> chatDetailsFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_ChatMessagesFragment$app_chinaRelease.ChatMessagesFragmentSubcomponent.Factory> chatMessagesFragmentSubcomponentFactoryProvider;

    /**
     * Registered under AlertsSentActivity. The module name says CommunicationSent, so its map
     * entry sits between the Cms and Contact entries.
     */
    private Provider<ActivityModule_CommunicationSentActivity$app_chinaRelease.AlertsSentActivitySubcomponent.Factory> alertsSentActivitySubcomponentFactoryProvider;

    /**
     * Registered under AlertsSentFragment. Its map entry sits among the Chat and Content entries
     * because of the CommunicationSent module name.
     */
    private Provider<ActivityModule_CommunicationSentFragment$app_chinaRelease.AlertsSentFragmentSubcomponent.Factory> alertsSentFragmentSubcomponentFactoryProvider;

    /**
     * This is the service-side entry, not a screen. It is the first key in the map, ahead of the
     * broadcast receiver and all activities and fragments.
     */
    private Provider<ActivityModule_ProvidesAppFirebaseService$app_chinaRelease.AppFirebaseServiceSubcomponent.Factory> appFirebaseServiceSubcomponentFactoryProvider;

    private Provider<ActivityModule_BeaconPromptActivity$app_chinaRelease.BeaconPromptActivitySubcomponent.Factory> beaconPromptActivitySubcomponentFactoryProvider;

    /**
     * Builds a new immutable map on every call; nothing is cached here. Each value is a Provider
     * rather than a factory, so nothing is created until a lookup calls get() on it. Keys are
     * exact Class objects, so a subclass of a listed type is a different key and has no entry.
     * Each class can map to only one factory.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // 121 is the exact number of put calls below: AppFirebaseService, AppUpdateManager.Receiver,
      // 59 activities and 60 fragments. It is only a capacity hint. If it drifts from the real
      // count the builder still works and just resizes. Adding a screen means adding a field, a
      // put and, ideally, bumping this number. A class put twice makes build() throw
      // IllegalArgumentException for the duplicate key, so the component can't produce its map at
      // all. The raw (Provider) casts are needed because Provider<Some.Factory> is not a
      // Provider<AndroidInjector.Factory<?>> under Java's invariant generics. They turn off type
      // checking per entry, so a provider placed under the wrong class compiles and only fails
      // when that class is injected. Insertion order decides iteration order only, never lookup.
      // The grouping is service and receiver first, then activities, then fragments, each roughly
      // alphabetical by module name. Nothing reads the order.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(121)
          .put(AppFirebaseService.class, (Provider) appFirebaseServiceSubcomponentFactoryProvider)
          .put(AppUpdateManager.Receiver.class, (Provider) receiverSubcomponentFactoryProvider)
          .put(AlertDetailsChannelsActivity.class, (Provider) alertDetailsChannelsActivitySubcomponentFactoryProvider)
          .put(AlertDetailsActivity.class, (Provider) alertDetailsActivitySubcomponentFactoryProvider)
          .put(AlertDetailsRecipientsActivity.class, (Provider) alertDetailsRecipientsActivitySubcomponentFactoryProvider)
          .put(AlertsReceivedActivity.class, (Provider) alertsReceivedActivitySubcomponentFactoryProvider)
          .put(BeaconPromptActivity.class, (Provider) beaconPromptActivitySubcomponentFactoryProvider)
          .put(ChatSharedActivity.class, (Provider) chatSharedActivitySubcomponentFactoryProvider)
          .put(CmsMenuActivity.class, (Provider) cmsMenuActivitySubcomponentFactoryProvider)
          .put(CmsPageActivity.class, (Provider) cmsPageActivitySubcomponentFactoryProvider)
          .put(AlertsSentActivity.class, (Provider) alertsSentActivitySubcomponentFactoryProvider)
          .put(ContactDetailsActivity.class, (Provider) contactDetailsActivitySubcomponentFactoryProvider)
          .put(ContentSharedActivity.class, (Provider) contentSharedActivitySubcomponentFactoryProvider)
          .put(CreateAlertActivity.class, (Provider) createAlertActivitySubcomponentFactoryProvider)
          .put(CreatePollActivity.class, (Provider) createPollActivitySubcomponentFactoryProvider)
          .put(CreatePollResponsesActivity.class, (Provider) createPollResponsesActivitySubcomponentFactoryProvider)
          .put(DiagnosticsActivity.class, (Provider) diagnosticsActivitySubcomponentFactoryProvider)
          .put(DisclaimerActivity.class, (Provider) disclaimerActivitySubcomponentFactoryProvider)
          .put(EsriMapActivity.class, (Provider) esriMapActivitySubcomponentFactoryProvider)
          .put(FacilityDetailsActivity.class, (Provider) facilityDetailsActivitySubcomponentFactoryProvider)
          .put(FacilitiesActivity.class, (Provider) facilitiesActivitySubcomponentFactoryProvider)
          .put(ImageViewerActivity.class, (Provider) imageViewerActivitySubcomponentFactoryProvider)
          .put(IncidentsV1Activity.class, (Provider) incidentsV1ActivitySubcomponentFactoryProvider)
          .put(IncidentDetailsActivity.class, (Provider) incidentDetailsActivitySubcomponentFactoryProvider)
          .put(IncidentEventsActivity.class, (Provider) incidentEventsActivitySubcomponentFactoryProvider)
          .put(IncidentSelectionActivity.class, (Provider) incidentSelectionActivitySubcomponentFactoryProvider)
          .put(IncidentSummaryActivity.class, (Provider) incidentSummaryActivitySubcomponentFactoryProvider)
          .put(LocationAlertsSettingsActivity.class, (Provider) locationAlertsSettingsActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
          .put(LogoutManagementActivity.class, (Provider) logoutManagementActivitySubcomponentFactoryProvider)
          .put(MapActivity.class, (Provider) mapActivitySubcomponentFactoryProvider)
          .put(MediaPlayerActivity.class, (Provider) mediaPlayerActivitySubcomponentFactoryProvider)
          .put(MyContactsActivity.class, (Provider) myContactsActivitySubcomponentFactoryProvider)
          .put(OAuthRedirectUriReceiverActivity.class, (Provider) oAuthRedirectUriReceiverActivitySubcomponentFactoryProvider)
          .put(PocketGuideActivity.class, (Provider) pocketGuideActivitySubcomponentFactoryProvider)
          .put(PocketGuidePageActivity.class, (Provider) pocketGuidePageActivitySubcomponentFactoryProvider)
          .put(PollOptionDetailActivity.class, (Provider) pollOptionDetailActivitySubcomponentFactoryProvider)
          .put(ReportEventActivity.class, (Provider) reportEventActivitySubcomponentFactoryProvider)
          .put(ResolveLocationSettingsActivity.class, (Provider) resolveLocationSettingsActivitySubcomponentFactoryProvider)
          .put(SearchDetailsActivity.class, (Provider) searchDetailsActivitySubcomponentFactoryProvider)
          .put(SearchEditActivity.class, (Provider) searchEditActivitySubcomponentFactoryProvider)
          .put(SelectContactsActivity.class, (Provider) selectContactsActivitySubcomponentFactoryProvider)
          .put(SelectGroupsActivity.class, (Provider) selectGroupsActivitySubcomponentFactoryProvider)
          .put(AlertSelectRecipientsActivity.class, (Provider) alertSelectRecipientsActivitySubcomponentFactoryProvider)
          .put(SelectSearchesActivity.class, (Provider) selectSearchesActivitySubcomponentFactoryProvider)
          .put(SendFeedbackActivity.class, (Provider) sendFeedbackActivitySubcomponentFactoryProvider)
          .put(SessionStatusActivity.class, (Provider) sessionStatusActivitySubcomponentFactoryProvider)
          .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider)
          .put(SeverityAssessmentActivity.class, (Provider) severityAssessmentActivitySubcomponentFactoryProvider)
          .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
          .put(TaskDetailActivity.class, (Provider) taskDetailActivitySubcomponentFactoryProvider)
          .put(TaskFormActivity.class, (Provider) taskFormActivitySubcomponentFactoryProvider)
          .put(TasklistDetailActivity.class, (Provider) tasklistDetailActivitySubcomponentFactoryProvider)
          .put(TasklistsActivity.class, (Provider) tasklistsActivitySubcomponentFactoryProvider)
          .put(TasklistActivationActivity.class, (Provider) tasklistActivationActivitySubcomponentFactoryProvider)
          .put(TasklistTemplatesActivity.class, (Provider) tasklistTemplatesActivitySubcomponentFactoryProvider)
          .put(TasklistFormActivity.class, (Provider) tasklistFormActivitySubcomponentFactoryProvider)
          .put(TasklistSelectUsersActivity.class, (Provider) tasklistSelectUsersActivitySubcomponentFactoryProvider)
          .put(AlertTemplatesActivity.class, (Provider) alertTemplatesActivitySubcomponentFactoryProvider)
          .put(TestActivity.class, (Provider) testActivitySubcomponentFactoryProvider)
          .put(WebViewActivity.class, (Provider) webViewActivitySubcomponentFactoryProvider)
          .put(AlertDetailsAttachmentsFragment.class, (Provider) alertDetailsAttachmentsFragmentSubcomponentFactoryProvider)
          .put(AlertDetailsLocationFragment.class, (Provider) alertDetailsLocationFragmentSubcomponentFactoryProvider)
          .put(AlertDetailsMessageFragment.class, (Provider) alertDetailsMessageFragmentSubcomponentFactoryProvider)
          .put(AlertDetailsRecipientsFragment.class, (Provider) alertDetailsRecipientsFragmentSubcomponentFactoryProvider)
          .put(AlertDetailsSeverityFragment.class, (Provider) alertDetailsSeverityFragmentSubcomponentFactoryProvider)
          .put(MapMarkersFragment.class, (Provider) mapMarkersFragmentSubcomponentFactoryProvider)
          .put(AlertSentRecipientsFragment.class, (Provider) alertSentRecipientsFragmentSubcomponentFactoryProvider)
          .put(AlertSettingsFragment.class, (Provider) alertSettingsFragmentSubcomponentFactoryProvider)
          .put(AlertsReceivedListFragment.class, (Provider) alertsReceivedListFragmentSubcomponentFactoryProvider)
          .put(ChatChannelsFragment.class, (Provider) chatChannelsFragmentSubcomponentFactoryProvider)
          .put(ChatCreateFragment.class, (Provider) chatCreateFragmentSubcomponentFactoryProvider)
          .put(ChatDetailsFragment.class, (Provider) chatDetailsFragmentSubcomponentFactoryProvider)
          .put(ChatMessagesFragment.class, (Provider) chatMessagesFragmentSubcomponentFactoryProvider)
          .put(ChatParticipantsFragment.class, (Provider) chatParticipantsFragmentSubcomponentFactoryProvider)
          .put(AlertsSentFragment.class, (Provider) alertsSentFragmentSubcomponentFactoryProvider)
          .put(ContentFolderFragment.class, (Provider) contentFolderFragmentSubcomponentFactoryProvider)
          .put(ContentPageFragment.class, (Provider) contentPageFragmentSubcomponentFactoryProvider)
          .put(DisclaimerFragment.class, (Provider) disclaimerFragmentSubcomponentFactoryProvider)
          .put(DrawerMenuFragment.class, (Provider) drawerMenuFragmentSubcomponentFactoryProvider)
          .put(EnterEmailFragment.class, (Provider) enterEmailFragmentSubcomponentFactoryProvider)
          .put(EsriMapFragment.class, (Provider) esriMapFragmentSubcomponentFactoryProvider)
          .put(GoogleMapFragment.class, (Provider) googleMapFragmentSubcomponentFactoryProvider)
          .put(GoogleMapSearchFragment.class, (Provider) googleMapSearchFragmentSubcomponentFactoryProvider)
          .put(ActiveBannerFragment.class, (Provider) activeBannerFragmentSubcomponentFactoryProvider)
          .put(IncidentCategoriesFragment.class, (Provider) incidentCategoriesFragmentSubcomponentFactoryProvider)
          .put(IncidentDetailsFragment.class, (Provider) incidentDetailsFragmentSubcomponentFactoryProvider)
          .put(IncidentDetailsActivitiesFragment.class, (Provider) incidentDetailsActivitiesFragmentSubcomponentFactoryProvider)
          .put(IncidentDetailsAlertsFragment.class, (Provider) incidentDetailsAlertsFragmentSubcomponentFactoryProvider)
          .put(IncidentDetailsChatsFragment.class, (Provider) incidentDetailsChatsFragmentSubcomponentFactoryProvider)
          .put(IncidentDetailsEventFragment.class, (Provider) incidentDetailsEventFragmentSubcomponentFactoryProvider)
          .put(IncidentDetailsPollsFragment.class, (Provider) incidentDetailsPollsFragmentSubcomponentFactoryProvider)
          .put(IncidentDetailsTasklistsFragment.class, (Provider) incidentDetailsTasklistsFragmentSubcomponentFactoryProvider)
          .put(IncidentDetailsTasksFragment.class, (Provider) incidentDetailsTasksFragmentSubcomponentFactoryProvider)
          .put(IncidentEventsFragment.class, (Provider) incidentEventsFragmentSubcomponentFactoryProvider)
          .put(IncidentEventsListFragment.class, (Provider) incidentEventsListFragmentSubcomponentFactoryProvider)
          .put(IncidentReportNewFragment.class, (Provider) incidentReportNewFragmentSubcomponentFactoryProvider)
          .put(IncidentSelectionFragment.class, (Provider) incidentSelectionFragmentSubcomponentFactoryProvider)
          .put(IncidentSummaryFragment.class, (Provider) incidentSummaryFragmentSubcomponentFactoryProvider)
          .put(IncidentsV1Fragment.class, (Provider) incidentsV1FragmentSubcomponentFactoryProvider)
          .put(IncidentTypesFragment.class, (Provider) incidentTypesFragmentSubcomponentFactoryProvider)
          .put(NotSupportedMapFragment.class, (Provider) notSupportedMapFragmentSubcomponentFactoryProvider)
          .put(PocketGuideFileFragment.class, (Provider) pocketGuideFileFragmentSubcomponentFactoryProvider)
          .put(PollOptionDetailFragment.class, (Provider) pollOptionDetailFragmentSubcomponentFactoryProvider)
          .put(PollResponsesFragment.class, (Provider) pollResponsesFragmentSubcomponentFactoryProvider)
          .put(PollResultResponsesFragment.class, (Provider) pollResultResponsesFragmentSubcomponentFactoryProvider)
          .put(QuickActionsFragment.class, (Provider) quickActionsFragmentSubcomponentFactoryProvider)
          .put(SearchDetailsFragment.class, (Provider) searchDetailsFragmentSubcomponentFactoryProvider)
          .put(SearchEditFragment.class, (Provider) searchEditFragmentSubcomponentFactoryProvider)
          .put(SelectContactsFragment.class, (Provider) selectContactsFragmentSubcomponentFactoryProvider)
          .put(SelectGroupsFragment.class, (Provider) selectGroupsFragmentSubcomponentFactoryProvider)
          .put(SelectSearchesFragment.class, (Provider) selectSearchesFragmentSubcomponentFactoryProvider)
          .put(SessionFragment.class, (Provider) sessionFragmentSubcomponentFactoryProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider)
          .put(SeverityCommentFragment.class, (Provider) severityCommentFragmentSubcomponentFactoryProvider)
          .put(SeverityAssessmentFragment.class, (Provider) severityAssessmentFragmentSubcomponentFactoryProvider)
          .put(SeverityQuestionFragment.class, (Provider) severityQuestionFragmentSubcomponentFactoryProvider)
          .put(TaskDetailFragment.class, (Provider) taskDetailFragmentSubcomponentFactoryProvider)
          .put(TasklistDetailFragment.class, (Provider) tasklistDetailFragmentSubcomponentFactoryProvider)
          .put(TasklistsFragment.class, (Provider) tasklistsFragmentSubcomponentFactoryProvider)
          .put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider)
          .build();
    }
  }
}
