/*
 * Registers one Dagger-generated injector for each Android class named below, so each activity,
 * fragment, service or receiver can have its fields filled at runtime. Dagger reads only the
 * return type of each abstract method, and no method is ever called. For each one it generates a
 * subcomponent, a factory for it, and a map entry keyed by that class, served by the dispatching
 * injector of the component that includes this module. Entries returning an activity carry
 * @ActivityScope, entries returning a fragment carry @FragmentScope, and the update receiver and
 * Firebase service carry no scope. Every generated subcomponent is a direct child of that
 * including component, so fragment subcomponents sit beside the activity ones rather than inside
 * them.
 */
package com.lornenex.communicator.di

import com.lornenex.communicator.config.AppUpdateManager
import com.lornenex.communicator.notification.AppFirebaseService
import com.lornenex.communicator.ui.alert.AlertDetailsActivity
import com.lornenex.communicator.ui.alert.AlertDetailsAttachmentsFragment
import com.lornenex.communicator.ui.alert.AlertDetailsChannelsActivity
import com.lornenex.communicator.ui.alert.AlertDetailsLocationFragment
import com.lornenex.communicator.ui.alert.AlertDetailsMessageFragment
import com.lornenex.communicator.ui.alert.AlertDetailsSeverityFragment
import com.lornenex.communicator.ui.alert.AlertSettingsFragment
import com.lornenex.communicator.ui.alert.CreateAlertActivity
import com.lornenex.communicator.ui.alert.SeverityAssessmentActivity
import com.lornenex.communicator.ui.alert.received.AlertsReceivedActivity
import com.lornenex.communicator.ui.alert.received.AlertsReceivedListFragment
import com.lornenex.communicator.ui.alert.recipients.AlertDetailsRecipientsActivity
import com.lornenex.communicator.ui.alert.recipients.AlertDetailsRecipientsFragment
import com.lornenex.communicator.ui.alert.recipients.AlertSelectRecipientsActivity
import com.lornenex.communicator.ui.alert.recipients.AlertSentRecipientsFragment
import com.lornenex.communicator.ui.alert.sent.AlertsSentActivity
import com.lornenex.communicator.ui.alert.sent.AlertsSentFragment
import com.lornenex.communicator.ui.alert.templates.AlertTemplatesActivity
import com.lornenex.communicator.ui.beacon.BeaconPromptActivity
import com.lornenex.communicator.ui.chat.ChatChannelsFragment
import com.lornenex.communicator.ui.chat.ChatCreateFragment
import com.lornenex.communicator.ui.chat.ChatDetailsFragment
import com.lornenex.communicator.ui.chat.ChatMessagesFragment
import com.lornenex.communicator.ui.chat.ChatParticipantsFragment
import com.lornenex.communicator.ui.chat.ChatSharedActivity
import com.lornenex.communicator.ui.chat.MediaPlayerActivity
import com.lornenex.communicator.ui.contacts.ContactDetailsActivity
import com.lornenex.communicator.ui.contacts.FacilityDetailsActivity
import com.lornenex.communicator.ui.contacts.MyContactsActivity
import com.lornenex.communicator.ui.contacts.selection.SearchDetailsActivity
import com.lornenex.communicator.ui.contacts.selection.SearchDetailsFragment
import com.lornenex.communicator.ui.contacts.selection.SearchEditActivity
import com.lornenex.communicator.ui.contacts.selection.SearchEditFragment
import com.lornenex.communicator.ui.contacts.selection.SelectContactsActivity
import com.lornenex.communicator.ui.contacts.selection.SelectContactsFragment
import com.lornenex.communicator.ui.contacts.selection.SelectGroupsActivity
import com.lornenex.communicator.ui.contacts.selection.SelectGroupsFragment
import com.lornenex.communicator.ui.contacts.selection.SelectSearchesActivity
import com.lornenex.communicator.ui.contacts.selection.SelectSearchesFragment
import com.lornenex.communicator.ui.content.ContentFolderFragment
import com.lornenex.communicator.ui.content.ContentPageFragment
import com.lornenex.communicator.ui.content.ContentSharedActivity
import com.lornenex.communicator.ui.content.v1.PocketGuideActivity
import com.lornenex.communicator.ui.content.v1.PocketGuideFileFragment
import com.lornenex.communicator.ui.content.v1.PocketGuidePageActivity
import com.lornenex.communicator.ui.content.v2.CmsMenuActivity
import com.lornenex.communicator.ui.content.v2.CmsPageActivity
import com.lornenex.communicator.ui.core.ImageViewerActivity
import com.lornenex.communicator.ui.core.QuickActionsFragment
import com.lornenex.communicator.ui.core.WebViewActivity
import com.lornenex.communicator.ui.core.WebViewFragment
import com.lornenex.communicator.ui.disclaimer.DisclaimerActivity
import com.lornenex.communicator.ui.disclaimer.DisclaimerFragment
import com.lornenex.communicator.ui.drawer.DrawerMenuFragment
import com.lornenex.communicator.ui.feedback.SendFeedbackActivity
import com.lornenex.communicator.ui.incident.events.ActiveBannerFragment
import com.lornenex.communicator.ui.incident.events.IncidentEventsActivity
import com.lornenex.communicator.ui.incident.events.IncidentEventsListFragment
import com.lornenex.communicator.ui.incident.events.IncidentSummaryActivity
import com.lornenex.communicator.ui.incident.events.IncidentSummaryFragment
import com.lornenex.communicator.ui.incident.events.ReportEventActivity
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsActivitiesFragment
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsActivity
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsAlertsFragment
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsChatsFragment
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsEventFragment
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsFragment
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsPollsFragment
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsTasklistsFragment
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsTasksFragment
import com.lornenex.communicator.ui.incident.selection.IncidentCategoriesFragment
import com.lornenex.communicator.ui.incident.selection.IncidentEventsFragment
import com.lornenex.communicator.ui.incident.selection.IncidentReportNewFragment
import com.lornenex.communicator.ui.incident.selection.IncidentSelectionActivity
import com.lornenex.communicator.ui.incident.selection.IncidentSelectionFragment
import com.lornenex.communicator.ui.incident.selection.IncidentTypesFragment
import com.lornenex.communicator.ui.incident.v1.IncidentsV1Activity
import com.lornenex.communicator.ui.incident.v1.IncidentsV1Fragment
import com.lornenex.communicator.ui.login.DiagnosticsActivity
import com.lornenex.communicator.ui.login.EnterEmailFragment
import com.lornenex.communicator.ui.login.LoginActivity
import com.lornenex.communicator.ui.login.LogoutManagementActivity
import com.lornenex.communicator.ui.login.OAuthRedirectUriReceiverActivity
import com.lornenex.communicator.ui.login.SessionFragment
import com.lornenex.communicator.ui.login.SessionStatusActivity
import com.lornenex.communicator.ui.map.EsriMapActivity
import com.lornenex.communicator.ui.map.EsriMapFragment
import com.lornenex.communicator.ui.map.FacilitiesActivity
import com.lornenex.communicator.ui.map.GoogleMapFragment
import com.lornenex.communicator.ui.map.GoogleMapSearchFragment
import com.lornenex.communicator.ui.map.MapActivity
import com.lornenex.communicator.ui.map.MapMarkersFragment
import com.lornenex.communicator.ui.map.NotSupportedMapFragment
import com.lornenex.communicator.ui.map.ResolveLocationSettingsActivity
import com.lornenex.communicator.ui.poll.CreatePollActivity
import com.lornenex.communicator.ui.poll.CreatePollResponsesActivity
import com.lornenex.communicator.ui.poll.PollOptionDetailActivity
import com.lornenex.communicator.ui.poll.PollOptionDetailFragment
import com.lornenex.communicator.ui.poll.PollResponsesFragment
import com.lornenex.communicator.ui.poll.PollResultResponsesFragment
import com.lornenex.communicator.ui.settings.LocationAlertsSettingsActivity
import com.lornenex.communicator.ui.settings.SettingsActivity
import com.lornenex.communicator.ui.settings.SettingsFragment
import com.lornenex.communicator.ui.severity.SeverityAssessmentFragment
import com.lornenex.communicator.ui.severity.SeverityCommentFragment
import com.lornenex.communicator.ui.severity.SeverityQuestionFragment
import com.lornenex.communicator.ui.splash.SplashActivity
import com.lornenex.communicator.ui.task.activation.TaskFormActivity
import com.lornenex.communicator.ui.task.activation.TasklistActivationActivity
import com.lornenex.communicator.ui.task.activation.TasklistFormActivity
import com.lornenex.communicator.ui.task.activation.TasklistSelectUsersActivity
import com.lornenex.communicator.ui.task.activation.TasklistTemplatesActivity
import com.lornenex.communicator.ui.task.taskdetail.TaskDetailActivity
import com.lornenex.communicator.ui.task.taskdetail.TaskDetailFragment
import com.lornenex.communicator.ui.task.tasklistdetail.TasklistDetailActivity
import com.lornenex.communicator.ui.task.tasklistdetail.TasklistDetailFragment
import com.lornenex.communicator.ui.task.tasklists.TasklistsActivity
import com.lornenex.communicator.ui.task.tasklists.TasklistsFragment
import com.lornenex.communicator.ui.test.TestActivity
import com.lornenex.core.injection.ActivityScope
import com.lornenex.core.injection.FragmentScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Binds the activities, fragments, services and receivers with future injection.
 */
@Module
abstract class ActivityModule {
    /** Global */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun imageViewerActivity(): ImageViewerActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun webViewActivity(): WebViewActivity

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun webViewFragment(): WebViewFragment

    /** App update */
    @ContributesAndroidInjector
    internal abstract fun providesAppUpdateManagerReceiver(): AppUpdateManager.Receiver

    @ContributesAndroidInjector
    internal abstract fun providesAppFirebaseService(): AppFirebaseService

    /** Test  */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun testActivity(): TestActivity

    /**
     * This fragment sits under the test heading but is bound exactly like every other fragment.
     * The heading comments only group the lines and change nothing that Dagger generates.
     */
    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun enterEmailFragment(): EnterEmailFragment

    /** Login  */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun loginActivity(): LoginActivity

    /**
     * An entry only makes a factory available. OAuthRedirectUriReceiverActivity, like every class
     * listed, still has to make the inject call itself, for example through AndroidInjection or a
     * dagger.android base class, or none of its fields are filled.
     */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun oauthRedirectUriReceiverActivity(): OAuthRedirectUriReceiverActivity

    /**
     * The dispatching injector finds a factory by the exact runtime class of the object passed in.
     * A subclass of DiagnosticsActivity, or any class missing from this module, gets no match, and
     * its inject call throws IllegalArgumentException.
     */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun diagnosticsActivity(): DiagnosticsActivity

    /**
     * Generated code never uses the method name, so renaming splashActivity changes nothing.
     * Changing the return type changes which class receives an injector.
     */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun splashActivity(): SplashActivity

    /**
     * The name logoutActivity differs from its return type, LogoutManagementActivity. The key is
     * the class, so the mismatch has no effect, and the same holds for the other entries below
     * whose names and types differ.
     */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun logoutActivity(): LogoutManagementActivity

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun sessionManagementFragment(): SessionFragment

    /**
     * Each generated subcomponent binds the injected instance itself. Bindings inside this
     * subcomponent can therefore ask for SessionStatusActivity, but no other entry's subcomponent
     * can.
     */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun sessionManagementActivity(): SessionStatusActivity

    /** Settings  */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun settingsActivity(): SettingsActivity

    /**
     * Two methods returning the same class would give the map two entries with one key, which
     * Dagger rejects at compile time. A class may appear only once across this module and any
     * other module contributing injectors to the same component.
     */
    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun settingsFragment(): SettingsFragment

    /**
     * This activity and SettingsActivity share a package, but their subcomponents are unrelated.
     * Nothing scoped in one is visible in the other.
     */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun locationAlertsSettingsActivity(): LocationAlertsSettingsActivity

    /** Disclaimer */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun disclaimerActivity(): DisclaimerActivity

    /**
     * The inject call on the fragment side walks up to the nearest parent fragment, activity or
     * application that provides an injector. Because this entry lives in the including component,
     * only an injector backed by that component will find DisclaimerFragment.
     */
    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun disclaimerFragment(): DisclaimerFragment

    /** Map */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun mapActivity(): MapActivity

    /**
     * Lookup is by concrete class, so each map fragment needs its own entry. A single entry for a
     * shared base class would not cover this one or the Esri and not-supported variants that
     * follow.
     */
    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun googleMapFragment(): GoogleMapFragment

    /**
     * The Esri fragment is bound separately from the Google one, so each gets its own fragment
     * subcomponent whichever one the map screen shows.
     */
    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun esriMapFragment(): EsriMapFragment

    /**
     * NotSupportedMapFragment is injected through its own entry like any other fragment; its
     * factory is present whether or not it is ever shown.
     */
    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun notSupportedMapFragment(): NotSupportedMapFragment

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun esriMapActivity(): EsriMapActivity

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun googleMapSearchFragment(): GoogleMapSearchFragment

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun resolveLocationSettingsActivity(): ResolveLocationSettingsActivity

    /**
     * The name alertMapFragment differs from its return type, MapMarkersFragment. The map key is
     * MapMarkersFragment, so this factory serves that class wherever it is used.
     */
    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun alertMapFragment(): MapMarkersFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun drawerMenuFragment(): DrawerMenuFragment

    /** Facilities */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun facilitiesActivity(): FacilitiesActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun facilityDetailsActivity(): FacilityDetailsActivity

    /** Alerts */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun alertDetailsActivity(): AlertDetailsActivity

    /**
     * AlertDetailsActivity and the alert detail fragments below are siblings. Data they must share
     * has to come from bindings in the including component or be handed over outside of injection.
     */
    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun alertDetailsMessageFragment(): AlertDetailsMessageFragment

    /**
     * Empty parentheses mean the same as none, because the modules list defaults to empty. Like
     * every entry here, the subcomponent adds no modules of its own and holds only the injected
     * instance plus its parent's bindings.
     */
    @FragmentScope
    @ContributesAndroidInjector()
    internal abstract fun alertDetailsLocationFragment(): AlertDetailsLocationFragment

    /**
     * The key is AlertDetailsChannelsActivity, the return type. The name
     * alertChannelDetailsActivity plays no part in the lookup.
     */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun alertChannelDetailsActivity(): AlertDetailsChannelsActivity

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun alertDetailsSeverityFragment(): AlertDetailsSeverityFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun alertDetailsAttachmentsFragment(): AlertDetailsAttachmentsFragment

    /** Alerts Received */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun alertsReceivedActivity(): AlertsReceivedActivity

    /**
     * The method name says alertsReceivedFragment, but the class registered is
     * AlertsReceivedListFragment. Only an instance of that exact class is injected through this
     * entry.
     */
    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun alertsReceivedFragment(): AlertsReceivedListFragment

    /** Alert Settings */
    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun alertSettingsFragment(): AlertSettingsFragment

    /** Alerts Sent */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun communicationSentActivity(): AlertsSentActivity

    /**
     * Despite the communicationSent names, these two entries register AlertsSentActivity and
     * AlertsSentFragment.
     */
    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun communicationSentFragment(): AlertsSentFragment

    /** Alerts Sent - recipients. */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun alertDetailsRecipientsActivity(): AlertDetailsRecipientsActivity

    /**
     * The two recipient fragments are distinct classes, so each needs its own line. An
     * AlertSentRecipientsFragment cannot use the AlertDetailsRecipientsFragment factory.
     */
    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun alertDetailsRecipientsFragment(): AlertDetailsRecipientsFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun alertSentRecipientsFragment(): AlertSentRecipientsFragment

    /** Create Alert  */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun createAlertActivity(): CreateAlertActivity

    /**
     * AlertSelectRecipientsActivity is keyed by its own class. The name selectRecipientsActivity
     * is irrelevant to injection.
     */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun selectRecipientsActivity(): AlertSelectRecipientsActivity

    /** Report event */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun reportEventActivity(): ReportEventActivity

    /** Events */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun templatesActivity(): AlertTemplatesActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun severityAssessmentActivity(): SeverityAssessmentActivity

    /**
     * The severity fragments live in another package than SeverityAssessmentActivity. Lookup
     * ignores packages and goes only by class.
     */
    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun severityAssessmentFragment(): SeverityAssessmentFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun severityCommentFragment(): SeverityCommentFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun severityQuestionFragment(): SeverityQuestionFragment

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun incidentsV1Activity(): IncidentsV1Activity

    /**
     * Each of the IncidentsV1 activity and fragment needs its own line; injecting the activity
     * does nothing for the fragment it hosts.
     */
    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun incidentsV1Fragment(): IncidentsV1Fragment

    /**
     * The name incidentBannerFragment differs from its return type; the registered class is
     * ActiveBannerFragment.
     */
    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun incidentBannerFragment(): ActiveBannerFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun quickActionsFragment(): QuickActionsFragment

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun incidentEventsActivity(): IncidentEventsActivity

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun incidentEventsListFragment(): IncidentEventsListFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun incidentSummaryFragment(): IncidentSummaryFragment

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun incidentSummaryActivity(): IncidentSummaryActivity

    /**
     * IncidentDetailsActivity hosts no shared injector for its fragments. Each of the eight detail
     * fragments that follow has its own entry and subcomponent.
     */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun incidentDetailsActivity(): IncidentDetailsActivity

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun incidentDetailsFragment(): IncidentDetailsFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun incidentDetailsActivitiesFragment(): IncidentDetailsActivitiesFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun incidentDetailsEventFragment(): IncidentDetailsEventFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun incidentDetailsPollsFragment(): IncidentDetailsPollsFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun incidentDetailsChatsFragment(): IncidentDetailsChatsFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun incidentDetailsAlertsFragment(): IncidentDetailsAlertsFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun incidentDetailsTasklistsFragment(): IncidentDetailsTasklistsFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun incidentDetailsTasksFragment(): IncidentDetailsTasksFragment

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun incidentSelectionActivity(): IncidentSelectionActivity

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun incidentSelectionFragment(): IncidentSelectionFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun incidentCategoriesFragment(): IncidentCategoriesFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun incidentTypesFragment(): IncidentTypesFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun incidentEventsFragment(): IncidentEventsFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun incidentReportNewFragment(): IncidentReportNewFragment

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contentSharedActivity(): ContentSharedActivity

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun contentFolderFragment(): ContentFolderFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun contentPageFragment(): ContentPageFragment

    /**
     * The v1 pocket guide classes and the v2 CMS activities are all registered, so either set can
     * inject itself regardless of which one the app opens.
     */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun pocketGuideActivity(): PocketGuideActivity

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun pocketGuideFileFragment(): PocketGuideFileFragment

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun pocketGuidePageActivity(): PocketGuidePageActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun cmsMenuActivity(): CmsMenuActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun cmsPageActivity(): CmsPageActivity

    /**
     * ChatSharedActivity and the five chat fragments below each get a separate factory keyed by
     * their own class.
     */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun chatSharedActivity(): ChatSharedActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun mediaPlayerActivity(): MediaPlayerActivity

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun chatDetailsFragment(): ChatDetailsFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun chatMessagesFragment(): ChatMessagesFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun chatChannelsFragment(): ChatChannelsFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun chatCreateFragment(): ChatCreateFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun chatParticipantsFragment(): ChatParticipantsFragment

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun myContactsActivity(): MyContactsActivity

    /**
     * Each contact selection screen below comes as an activity and fragment pair, and both halves
     * need an entry because a factory covers only its own class.
     */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun selectContactsActivity(): SelectContactsActivity

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun selectContactsFragment(): SelectContactsFragment

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun contactDetailsActivity(): ContactDetailsActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun searchEditActivity(): SearchEditActivity

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun searchEditFragment(): SearchEditFragment

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun searchDetailsActivity(): SearchDetailsActivity

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun searchDetailsFragment(): SearchDetailsFragment

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun selectSearchesActivity(): SelectSearchesActivity

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun selectSearchesFragment(): SelectSearchesFragment

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun selectGroupsActivity(): SelectGroupsActivity

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun selectGroupsFragment(): SelectGroupsFragment

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun beaconPromptActivity(): BeaconPromptActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun sendFeedbackActivity(): SendFeedbackActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun createPollActivity(): CreatePollActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun createPollResponsesActivity(): CreatePollResponsesActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun pollOptionDetailActivity(): PollOptionDetailActivity

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun pollOptionDetailFragment(): PollOptionDetailFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun pollResponsesFragment(): PollResponsesFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun pollResultResponsesFragment(): PollResultResponsesFragment

    // Tasklists
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun tasklistActivity(): TasklistsActivity

    /**
     * The method tasklistActivity above returns TasklistsActivity, and this entry covers
     * TasklistsFragment, the class it is keyed by.
     */
    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun tasklistsFragment(): TasklistsFragment

    /**
     * The camel case of taskListDetailActivity differs from TasklistDetailActivity. Only the
     * return type matters.
     */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun taskListDetailActivity(): TasklistDetailActivity

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun tasklistDetailFragment(): TasklistDetailFragment

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun tasklistActivationActivity(): TasklistActivationActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun taskDetailActivity(): TaskDetailActivity

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun taskDetailFragment(): TaskDetailFragment

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun taskFormActivity(): TaskFormActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun tasklistSelectUsersActivity(): TasklistSelectUsersActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun tasklistTemplatesActivity(): TasklistTemplatesActivity

    /**
     * A new screen needs another method like this one, with the scope matching its kind. Without
     * it, that screen's inject call fails at runtime.
     */
    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun tasklistFormActivity(): TasklistFormActivity
}
