package com.lornenex.communicator.di;

import android.app.Application;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.lornenex.communicator.LorneNexApp;
import com.lornenex.communicator.LorneNexApp_MembersInjector;
import com.lornenex.communicator.auth.AuthConfiguration;
import com.lornenex.communicator.auth.AuthModule;
import com.lornenex.communicator.auth.AuthModule_ProvidesAuthConfigurationFactory;
import com.lornenex.communicator.auth.AuthModule_ProvidesAuthStateManagerFactory;
import com.lornenex.communicator.auth.AuthModule_ProvidesAuthorizationServiceFactory;
import com.lornenex.communicator.auth.AuthModule_ProvidesSessionFactory;
import com.lornenex.communicator.auth.AuthStateManager;
import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.auth.SessionManager;
import com.lornenex.communicator.auth.SessionManager_Factory;
import com.lornenex.communicator.config.ApiConfig;
import com.lornenex.communicator.config.AppConfig;
import com.lornenex.communicator.config.AppUpdateManager;
import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.config.ThemeManager;
import com.lornenex.communicator.data.AlertsDataSource;
import com.lornenex.communicator.data.AssetsDataSource;
import com.lornenex.communicator.data.AuthDataSource;
import com.lornenex.communicator.data.BundleDataSource;
import com.lornenex.communicator.data.ChannelsDataSource;
import com.lornenex.communicator.data.ChannelsDataSource_Factory;
import com.lornenex.communicator.data.ChannelsStore;
import com.lornenex.communicator.data.ChannelsStore_Factory;
import com.lornenex.communicator.data.CmsDataSource;
import com.lornenex.communicator.data.ContactsDataSource;
import com.lornenex.communicator.data.FacilitiesDataSource;
import com.lornenex.communicator.data.FeedbackDataSource;
import com.lornenex.communicator.data.FeedbackDataSource_Factory;
import com.lornenex.communicator.data.IncidentsStore;
import com.lornenex.communicator.data.IncidentsV1DataSource;
import com.lornenex.communicator.data.IncidentsV2DataSource;
import com.lornenex.communicator.data.MapDataSource;
import com.lornenex.communicator.data.MessagesDataSource;
import com.lornenex.communicator.data.MessagesDataSource_Factory;
import com.lornenex.communicator.data.MessagesStore;
import com.lornenex.communicator.data.MessagesStore_Factory;
import com.lornenex.communicator.data.MetaDataSource;
import com.lornenex.communicator.data.RecipientsDataSource;
import com.lornenex.communicator.data.RegistrationDataSource;
import com.lornenex.communicator.data.SearchesDataSource;
import com.lornenex.communicator.data.SendBirdDataSource;
import com.lornenex.communicator.data.SendBirdDataSource_Factory;
import com.lornenex.communicator.data.SeverityAssessmentDataSource;
import com.lornenex.communicator.data.TasklistsDataSource;
import com.lornenex.communicator.data.TemplatesDataSource;
import com.lornenex.communicator.data.UserDataSource;
import com.lornenex.communicator.database.content.ContentDao;
import com.lornenex.communicator.database.content.ContentDatabase;
import com.lornenex.communicator.notification.AlertNotificationHandler;
import com.lornenex.communicator.notification.AppFirebaseService;
import com.lornenex.communicator.notification.AppFirebaseService_MembersInjector;
import com.lornenex.communicator.notification.BeaconNotificationHandler;
import com.lornenex.communicator.notification.BeaconNotificationHandler_Factory;
import com.lornenex.communicator.notification.BeaconWorker;
import com.lornenex.communicator.notification.BeaconWorker_Factory_Factory;
import com.lornenex.communicator.notification.ChatNotificationHandler;
import com.lornenex.communicator.notification.ChatNotificationHandler_Factory;
import com.lornenex.communicator.notification.NotificationWorker;
import com.lornenex.communicator.notification.NotificationWorker_Factory_Factory;
import com.lornenex.communicator.notification.TasklistNotificationHandler;
import com.lornenex.communicator.notification.TestNotificationHandler;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.AppServiceAvailability;
import com.lornenex.communicator.service.alert.AlertManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.service.chat.SendBirdChatProvider;
import com.lornenex.communicator.service.chat.SendBirdConnection;
import com.lornenex.communicator.service.chat.SendBirdConnection_Factory;
import com.lornenex.communicator.service.chat.SendBirdWrapper;
import com.lornenex.communicator.service.chat.SendBirdWrapper_Factory;
import com.lornenex.communicator.service.content.ContentDownloader;
import com.lornenex.communicator.service.content.ContentIndexer;
import com.lornenex.communicator.service.content.ContentIndexer_Factory;
import com.lornenex.communicator.service.content.ContentIndexer_HtmlProcessor_Factory;
import com.lornenex.communicator.service.content.ContentManager;
import com.lornenex.communicator.service.content.ContentStore;
import com.lornenex.communicator.service.content.ContentWorker;
import com.lornenex.communicator.service.content.ContentWorker_Factory_Factory;
import com.lornenex.communicator.service.drawer.DrawerMenuManager;
import com.lornenex.communicator.service.location.AppGeocodeProvider;
import com.lornenex.communicator.service.location.AppLocationProvider;
import com.lornenex.communicator.service.location.AppMapProvider;
import com.lornenex.communicator.service.translation.TranslationCache;
import com.lornenex.communicator.service.translation.TranslationDataSource;
import com.lornenex.communicator.service.translation.TranslationProvider;
import com.lornenex.communicator.ui.alert.AlertDetailsActivity;
import com.lornenex.communicator.ui.alert.AlertDetailsActivity_MembersInjector;
import com.lornenex.communicator.ui.alert.AlertDetailsAttachmentsFragment;
import com.lornenex.communicator.ui.alert.AlertDetailsChannelsActivity;
import com.lornenex.communicator.ui.alert.AlertDetailsLocationFragment;
import com.lornenex.communicator.ui.alert.AlertDetailsMessageFragment;
import com.lornenex.communicator.ui.alert.AlertDetailsMessageFragment_MembersInjector;
import com.lornenex.communicator.ui.alert.AlertDetailsSeverityFragment;
import com.lornenex.communicator.ui.alert.AlertDetailsSeverityFragment_MembersInjector;
import com.lornenex.communicator.ui.alert.AlertDetailsViewModel;
import com.lornenex.communicator.ui.alert.AlertDetailsViewModel_Factory;
import com.lornenex.communicator.ui.alert.AlertDraftsViewModel;
import com.lornenex.communicator.ui.alert.AlertDraftsViewModel_Factory;
import com.lornenex.communicator.ui.alert.AlertSettingsFragment;
import com.lornenex.communicator.ui.alert.AlertSettingsFragment_MembersInjector;
import com.lornenex.communicator.ui.alert.CreateAlertActivity;
import com.lornenex.communicator.ui.alert.CreateAlertActivity_MembersInjector;
import com.lornenex.communicator.ui.alert.CreateAlertViewModel;
import com.lornenex.communicator.ui.alert.CreateAlertViewModel_Factory;
import com.lornenex.communicator.ui.alert.SeverityAssessmentActivity;
import com.lornenex.communicator.ui.alert.received.AlertsReceivedActivity;
import com.lornenex.communicator.ui.alert.received.AlertsReceivedActivity_MembersInjector;
import com.lornenex.communicator.ui.alert.received.AlertsReceivedListFragment;
import com.lornenex.communicator.ui.alert.received.AlertsReceivedListFragment_MembersInjector;
import com.lornenex.communicator.ui.alert.received.AlertsReceivedViewModel;
import com.lornenex.communicator.ui.alert.received.AlertsReceivedViewModel_Factory;
import com.lornenex.communicator.ui.alert.recipients.AlertDetailsRecipientsActivity;
import com.lornenex.communicator.ui.alert.recipients.AlertDetailsRecipientsActivity_MembersInjector;
import com.lornenex.communicator.ui.alert.recipients.AlertDetailsRecipientsFragment;
import com.lornenex.communicator.ui.alert.recipients.AlertDetailsRecipientsViewModel;
import com.lornenex.communicator.ui.alert.recipients.AlertDetailsRecipientsViewModel_Factory;
import com.lornenex.communicator.ui.alert.recipients.AlertSelectRecipientsActivity;
import com.lornenex.communicator.ui.alert.recipients.AlertSelectRecipientsActivity_MembersInjector;
import com.lornenex.communicator.ui.alert.recipients.AlertSentRecipientsFragment;
import com.lornenex.communicator.ui.alert.recipients.AlertSentRecipientsViewModel;
import com.lornenex.communicator.ui.alert.recipients.AlertSentRecipientsViewModel_Factory;
import com.lornenex.communicator.ui.alert.sent.AlertsSentActivity;
import com.lornenex.communicator.ui.alert.sent.AlertsSentActivity_MembersInjector;
import com.lornenex.communicator.ui.alert.sent.AlertsSentFragment;
import com.lornenex.communicator.ui.alert.sent.AlertsSentFragment_MembersInjector;
import com.lornenex.communicator.ui.alert.sent.AlertsSentViewModel;
import com.lornenex.communicator.ui.alert.sent.AlertsSentViewModel_Factory;
import com.lornenex.communicator.ui.alert.templates.AlertTemplatesActivity;
import com.lornenex.communicator.ui.alert.templates.AlertTemplatesActivity_MembersInjector;
import com.lornenex.communicator.ui.alert.templates.AlertTemplatesViewModel;
import com.lornenex.communicator.ui.alert.templates.AlertTemplatesViewModel_Factory;
import com.lornenex.communicator.ui.base.BaseActivity_MembersInjector;
import com.lornenex.communicator.ui.base.BaseFragment_MembersInjector;
import com.lornenex.communicator.ui.beacon.BeaconPromptActivity;
import com.lornenex.communicator.ui.chat.ChatChannelsFragment;
import com.lornenex.communicator.ui.chat.ChatChannelsFragment_MembersInjector;
import com.lornenex.communicator.ui.chat.ChatChannelsViewModel;
import com.lornenex.communicator.ui.chat.ChatChannelsViewModel_Factory;
import com.lornenex.communicator.ui.chat.ChatCreateFragment;
import com.lornenex.communicator.ui.chat.ChatCreateViewModel;
import com.lornenex.communicator.ui.chat.ChatCreateViewModel_Factory;
import com.lornenex.communicator.ui.chat.ChatDetailsFragment;
import com.lornenex.communicator.ui.chat.ChatDetailsFragment_MembersInjector;
import com.lornenex.communicator.ui.chat.ChatDetailsViewModel;
import com.lornenex.communicator.ui.chat.ChatDetailsViewModel_Factory;
import com.lornenex.communicator.ui.chat.ChatMessagesFragment;
import com.lornenex.communicator.ui.chat.ChatMessagesFragment_MembersInjector;
import com.lornenex.communicator.ui.chat.ChatMessagesViewModel;
import com.lornenex.communicator.ui.chat.ChatMessagesViewModel_Factory;
import com.lornenex.communicator.ui.chat.ChatParticipantsFragment;
import com.lornenex.communicator.ui.chat.ChatParticipantsFragment_MembersInjector;
import com.lornenex.communicator.ui.chat.ChatParticipantsViewModel;
import com.lornenex.communicator.ui.chat.ChatParticipantsViewModel_Factory;
import com.lornenex.communicator.ui.chat.ChatSharedActivity;
import com.lornenex.communicator.ui.chat.ChatSharedActivity_MembersInjector;
import com.lornenex.communicator.ui.chat.ChatSharedViewModel;
import com.lornenex.communicator.ui.chat.ChatSharedViewModel_Factory;
import com.lornenex.communicator.ui.chat.MediaPlayerActivity;
import com.lornenex.communicator.ui.contacts.ContactDetailsActivity;
import com.lornenex.communicator.ui.contacts.ContactDetailsActivity_MembersInjector;
import com.lornenex.communicator.ui.contacts.ContactDetailsViewModel;
import com.lornenex.communicator.ui.contacts.ContactDetailsViewModel_Factory;
import com.lornenex.communicator.ui.contacts.FacilityDetailsActivity;
import com.lornenex.communicator.ui.contacts.FacilityDetailsViewModel;
import com.lornenex.communicator.ui.contacts.FacilityDetailsViewModel_Factory;
import com.lornenex.communicator.ui.contacts.MyContactsActivity;
import com.lornenex.communicator.ui.contacts.MyContactsActivity_MembersInjector;
import com.lornenex.communicator.ui.contacts.selection.SearchDetailsActivity;
import com.lornenex.communicator.ui.contacts.selection.SearchDetailsFragment;
import com.lornenex.communicator.ui.contacts.selection.SearchDetailsViewModel;
import com.lornenex.communicator.ui.contacts.selection.SearchDetailsViewModel_Factory;
import com.lornenex.communicator.ui.contacts.selection.SearchEditActivity;
import com.lornenex.communicator.ui.contacts.selection.SearchEditFragment;
import com.lornenex.communicator.ui.contacts.selection.SearchEditViewModel;
import com.lornenex.communicator.ui.contacts.selection.SearchEditViewModel_Factory;
import com.lornenex.communicator.ui.contacts.selection.SelectContactsActivity;
import com.lornenex.communicator.ui.contacts.selection.SelectContactsFragment;
import com.lornenex.communicator.ui.contacts.selection.SelectContactsViewModel;
import com.lornenex.communicator.ui.contacts.selection.SelectContactsViewModel_Factory;
import com.lornenex.communicator.ui.contacts.selection.SelectGroupsActivity;
import com.lornenex.communicator.ui.contacts.selection.SelectGroupsFragment;
import com.lornenex.communicator.ui.contacts.selection.SelectGroupsViewModel;
import com.lornenex.communicator.ui.contacts.selection.SelectGroupsViewModel_Factory;
import com.lornenex.communicator.ui.contacts.selection.SelectSearchesActivity;
import com.lornenex.communicator.ui.contacts.selection.SelectSearchesFragment;
import com.lornenex.communicator.ui.contacts.selection.SelectSearchesViewModel;
import com.lornenex.communicator.ui.contacts.selection.SelectSearchesViewModel_Factory;
import com.lornenex.communicator.ui.content.ContentFolderFragment;
import com.lornenex.communicator.ui.content.ContentFolderFragment_MembersInjector;
import com.lornenex.communicator.ui.content.ContentFolderViewModel;
import com.lornenex.communicator.ui.content.ContentFolderViewModel_Factory;
import com.lornenex.communicator.ui.content.ContentPageFragment;
import com.lornenex.communicator.ui.content.ContentPageFragment_MembersInjector;
import com.lornenex.communicator.ui.content.ContentPageViewModel;
import com.lornenex.communicator.ui.content.ContentPageViewModel_Factory;
import com.lornenex.communicator.ui.content.ContentSharedActivity;
import com.lornenex.communicator.ui.content.ContentSharedActivity_MembersInjector;
import com.lornenex.communicator.ui.content.ContentSharedViewModel;
import com.lornenex.communicator.ui.content.ContentSharedViewModel_Factory;
import com.lornenex.communicator.ui.content.v1.PocketGuideActivity;
import com.lornenex.communicator.ui.content.v1.PocketGuideFileFragment;
import com.lornenex.communicator.ui.content.v1.PocketGuidePageActivity;
import com.lornenex.communicator.ui.content.v1.PocketGuideViewModel;
import com.lornenex.communicator.ui.content.v1.PocketGuideViewModel_Factory;
import com.lornenex.communicator.ui.content.v2.CmsMenuActivity;
import com.lornenex.communicator.ui.content.v2.CmsMenuViewModel;
import com.lornenex.communicator.ui.content.v2.CmsMenuViewModel_Factory;
import com.lornenex.communicator.ui.content.v2.CmsPageActivity;
import com.lornenex.communicator.ui.core.ImageViewerActivity;
import com.lornenex.communicator.ui.core.QuickActionsFragment;
import com.lornenex.communicator.ui.core.QuickActionsFragment_MembersInjector;
import com.lornenex.communicator.ui.core.WebViewActivity;
import com.lornenex.communicator.ui.core.WebViewFragment;
import com.lornenex.communicator.ui.core.WebViewModel;
import com.lornenex.communicator.ui.core.WebViewModel_Factory;
import com.lornenex.communicator.ui.disclaimer.DisclaimerActivity;
import com.lornenex.communicator.ui.disclaimer.DisclaimerFragment;
import com.lornenex.communicator.ui.disclaimer.DisclaimerViewModel;
import com.lornenex.communicator.ui.disclaimer.DisclaimerViewModel_Factory;
import com.lornenex.communicator.ui.drawer.DrawerMenuFragment;
import com.lornenex.communicator.ui.drawer.DrawerMenuFragment_MembersInjector;
import com.lornenex.communicator.ui.drawer.DrawerMenuViewModel;
import com.lornenex.communicator.ui.drawer.DrawerMenuViewModel_Factory;
import com.lornenex.communicator.ui.feedback.SendFeedbackActivity;
import com.lornenex.communicator.ui.feedback.SendFeedbackActivity_MembersInjector;
import com.lornenex.communicator.ui.incident.events.ActiveBannerFragment;
import com.lornenex.communicator.ui.incident.events.ActiveBannerFragment_MembersInjector;
import com.lornenex.communicator.ui.incident.events.ActiveBannerFragment_ViewModel_Factory;
import com.lornenex.communicator.ui.incident.events.IncidentEventsActivity;
import com.lornenex.communicator.ui.incident.events.IncidentEventsActivity_MembersInjector;
import com.lornenex.communicator.ui.incident.events.IncidentEventsListFragment;
import com.lornenex.communicator.ui.incident.events.IncidentEventsListFragment_MembersInjector;
import com.lornenex.communicator.ui.incident.events.IncidentEventsViewModel;
import com.lornenex.communicator.ui.incident.events.IncidentEventsViewModel_Factory;
import com.lornenex.communicator.ui.incident.events.IncidentSummaryActivity;
import com.lornenex.communicator.ui.incident.events.IncidentSummaryFragment;
import com.lornenex.communicator.ui.incident.events.ReportEventActivity;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsActivitiesFragment;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsActivitiesFragment_ViewModel_Factory;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsActivity;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsAlertsFragment;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsChatsFragment;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsEventFragment;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsFragment;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsPollsFragment;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsTasklistsFragment;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsTasklistsFragment_ViewModel_Factory;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsTasksFragment;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsTasksFragment_MembersInjector;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsTasksFragment_ViewModel_Factory;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsViewModel;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsViewModel_Factory;
import com.lornenex.communicator.ui.incident.selection.IncidentCategoriesFragment;
import com.lornenex.communicator.ui.incident.selection.IncidentEventsFragment;
import com.lornenex.communicator.ui.incident.selection.IncidentEventsFragment_MembersInjector;
import com.lornenex.communicator.ui.incident.selection.IncidentFilterViewModel;
import com.lornenex.communicator.ui.incident.selection.IncidentFilterViewModel_Factory;
import com.lornenex.communicator.ui.incident.selection.IncidentReportNewFragment;
import com.lornenex.communicator.ui.incident.selection.IncidentSelectionActivity;
import com.lornenex.communicator.ui.incident.selection.IncidentSelectionFragment;
import com.lornenex.communicator.ui.incident.selection.IncidentSelectionViewModel;
import com.lornenex.communicator.ui.incident.selection.IncidentSelectionViewModel_Factory;
import com.lornenex.communicator.ui.incident.selection.IncidentTypesFragment;
import com.lornenex.communicator.ui.incident.v1.IncidentsV1Activity;
import com.lornenex.communicator.ui.incident.v1.IncidentsV1Activity_MembersInjector;
import com.lornenex.communicator.ui.incident.v1.IncidentsV1Fragment;
import com.lornenex.communicator.ui.incident.v1.IncidentsV1Fragment_MembersInjector;
import com.lornenex.communicator.ui.incident.v1.IncidentsV1ViewModel;
import com.lornenex.communicator.ui.incident.v1.IncidentsV1ViewModel_Factory;
import com.lornenex.communicator.ui.login.DiagnosticsActivity;
import com.lornenex.communicator.ui.login.DiagnosticsActivity_MembersInjector;
import com.lornenex.communicator.ui.login.EnterEmailFragment;
import com.lornenex.communicator.ui.login.EnterEmailViewModel;
import com.lornenex.communicator.ui.login.EnterEmailViewModel_Factory;
import com.lornenex.communicator.ui.login.LoginActivity;
import com.lornenex.communicator.ui.login.LoginActivity_MembersInjector;
import com.lornenex.communicator.ui.login.LoginViewModel;
import com.lornenex.communicator.ui.login.LoginViewModel_Factory;
import com.lornenex.communicator.ui.login.LogoutManagementActivity;
import com.lornenex.communicator.ui.login.LogoutManagementActivity_MembersInjector;
import com.lornenex.communicator.ui.login.OAuthRedirectUriReceiverActivity;
import com.lornenex.communicator.ui.login.SessionFragment;
import com.lornenex.communicator.ui.login.SessionFragment_MembersInjector;
import com.lornenex.communicator.ui.login.SessionStatusActivity;
import com.lornenex.communicator.ui.login.SessionViewModel;
import com.lornenex.communicator.ui.login.SessionViewModel_Factory;
import com.lornenex.communicator.ui.login.TermsOfServiceHelper;
import com.lornenex.communicator.ui.map.EsriMapActivity;
import com.lornenex.communicator.ui.map.EsriMapFragment;
import com.lornenex.communicator.ui.map.EsriMapViewModel;
import com.lornenex.communicator.ui.map.EsriMapViewModel_Factory;
import com.lornenex.communicator.ui.map.FacilitiesActivity;
import com.lornenex.communicator.ui.map.FacilitiesActivity_MembersInjector;
import com.lornenex.communicator.ui.map.FacilitiesActivity_ViewModel_Factory;
import com.lornenex.communicator.ui.map.GoogleMapFragment;
import com.lornenex.communicator.ui.map.GoogleMapFragment_MembersInjector;
import com.lornenex.communicator.ui.map.GoogleMapSearchFragment;
import com.lornenex.communicator.ui.map.GoogleMapSearchFragment_MembersInjector;
import com.lornenex.communicator.ui.map.MapActivity;
import com.lornenex.communicator.ui.map.MapActivity_MembersInjector;
import com.lornenex.communicator.ui.map.MapMarkersFragment;
import com.lornenex.communicator.ui.map.MapMarkersFragment_MembersInjector;
import com.lornenex.communicator.ui.map.MapSearchViewModel;
import com.lornenex.communicator.ui.map.MapSearchViewModel_Factory;
import com.lornenex.communicator.ui.map.MapViewModel;
import com.lornenex.communicator.ui.map.MapViewModel_Factory;
import com.lornenex.communicator.ui.map.NotSupportedMapFragment;
import com.lornenex.communicator.ui.map.ResolveLocationSettingsActivity;
import com.lornenex.communicator.ui.poll.CreatePollActivity;
import com.lornenex.communicator.ui.poll.CreatePollActivity_MembersInjector;
import com.lornenex.communicator.ui.poll.CreatePollResponsesActivity;
import com.lornenex.communicator.ui.poll.PollOptionDetailActivity;
import com.lornenex.communicator.ui.poll.PollOptionDetailFragment;
import com.lornenex.communicator.ui.poll.PollOptionDetailFragment_MembersInjector;
import com.lornenex.communicator.ui.poll.PollOptionDetailViewModel;
import com.lornenex.communicator.ui.poll.PollOptionDetailViewModel_Factory;
import com.lornenex.communicator.ui.poll.PollResponsesFragment;
import com.lornenex.communicator.ui.poll.PollResponsesFragment_MembersInjector;
import com.lornenex.communicator.ui.poll.PollResponsesViewModel;
import com.lornenex.communicator.ui.poll.PollResponsesViewModel_Factory;
import com.lornenex.communicator.ui.poll.PollResultResponsesFragment;
import com.lornenex.communicator.ui.poll.PollResultResponsesViewModel;
import com.lornenex.communicator.ui.poll.PollResultResponsesViewModel_Factory;
import com.lornenex.communicator.ui.settings.LocationAlertsSettingsActivity;
import com.lornenex.communicator.ui.settings.LocationAlertsSettingsActivity_MembersInjector;
import com.lornenex.communicator.ui.settings.SettingsActivity;
import com.lornenex.communicator.ui.settings.SettingsFragment;
import com.lornenex.communicator.ui.settings.SettingsFragment_MembersInjector;
import com.lornenex.communicator.ui.severity.SeverityAssessmentFragment;
import com.lornenex.communicator.ui.severity.SeverityAssessmentFragment_MembersInjector;
import com.lornenex.communicator.ui.severity.SeverityCommentFragment;
import com.lornenex.communicator.ui.severity.SeverityQuestionFragment;
import com.lornenex.communicator.ui.splash.SplashActivity;
import com.lornenex.communicator.ui.task.activation.TaskFormActivity;
import com.lornenex.communicator.ui.task.activation.TasklistActivationActivity;
import com.lornenex.communicator.ui.task.activation.TasklistActivationActivity_MembersInjector;
import com.lornenex.communicator.ui.task.activation.TasklistActivationViewModel;
import com.lornenex.communicator.ui.task.activation.TasklistActivationViewModel_Factory;
import com.lornenex.communicator.ui.task.activation.TasklistFormActivity;
import com.lornenex.communicator.ui.task.activation.TasklistFormActivity_MembersInjector;
import com.lornenex.communicator.ui.task.activation.TasklistFormViewModel;
import com.lornenex.communicator.ui.task.activation.TasklistFormViewModel_Factory;
import com.lornenex.communicator.ui.task.activation.TasklistSelectUsersActivity;
import com.lornenex.communicator.ui.task.activation.TasklistSelectUsersViewModel;
import com.lornenex.communicator.ui.task.activation.TasklistSelectUsersViewModel_Factory;
import com.lornenex.communicator.ui.task.activation.TasklistTemplatesActivity;
import com.lornenex.communicator.ui.task.activation.TasklistTemplatesViewModel;
import com.lornenex.communicator.ui.task.activation.TasklistTemplatesViewModel_Factory;
import com.lornenex.communicator.ui.task.taskdetail.TaskDetailActivity;
import com.lornenex.communicator.ui.task.taskdetail.TaskDetailFragment;
import com.lornenex.communicator.ui.task.taskdetail.TaskDetailFragment_MembersInjector;
import com.lornenex.communicator.ui.task.taskdetail.TaskDetailViewModel;
import com.lornenex.communicator.ui.task.taskdetail.TaskDetailViewModel_Factory;
import com.lornenex.communicator.ui.task.tasklistdetail.TasklistDetailActivity;
import com.lornenex.communicator.ui.task.tasklistdetail.TasklistDetailFragment;
import com.lornenex.communicator.ui.task.tasklistdetail.TasklistDetailFragment_MembersInjector;
import com.lornenex.communicator.ui.task.tasklistdetail.TasklistDetailViewModel;
import com.lornenex.communicator.ui.task.tasklistdetail.TasklistDetailViewModel_Factory;
import com.lornenex.communicator.ui.task.tasklists.TasklistsActivity;
import com.lornenex.communicator.ui.task.tasklists.TasklistsActivity_MembersInjector;
import com.lornenex.communicator.ui.task.tasklists.TasklistsFragment;
import com.lornenex.communicator.ui.task.tasklists.TasklistsFragment_MembersInjector;
import com.lornenex.communicator.ui.task.tasklists.TasklistsViewModel;
import com.lornenex.communicator.ui.task.tasklists.TasklistsViewModel_Factory;
import com.lornenex.communicator.ui.test.TestActivity;
import com.lornenex.communicator.ui.translation.ListViewTranslationHelper;
import com.lornenex.communicator.ui.translation.TranslationHelper;
import com.lornenex.communicator.util.BundleResources;
import com.lornenex.communicator.util.DeviceState;
import com.lornenex.core.activity.CoreActivity_MembersInjector;
import com.lornenex.core.api.ApiClient;
import com.lornenex.core.api.auth.OAuth2TokenProvider;
import com.lornenex.core.connectivity.ConnectionFragment;
import com.lornenex.core.connectivity.ConnectionFragment_ConnectionViewModel_Factory;
import com.lornenex.core.connectivity.NetworkManager;
import com.lornenex.core.fragment.CoreFragment_MembersInjector;
import com.lornenex.core.injection.CoreModule_ProvidesNetworkFactory;
import com.lornenex.core.injection.CoreModule_ProvidesSchedulerFactory;
import com.lornenex.core.injection.ViewModelFactory;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import net.openid.appauth.AuthorizationService;

import java.io.File;
import java.util.Map;
import javax.inject.Provider;

/**
 * Holds the application's dependency graph. The class is never instantiated, and builder() is the
 * only way in.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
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

    /**
     * This field aliases the component itself so the anonymous Provider classes in initialize can
     * pass it on. Inside those anonymous classes a bare "this" would be the Provider, not the
     * component. Every factory built here receives this same instance, so any object it creates is
     * tied to this one component. The field is final and holds only a self-reference, so it is
     * already set whenever any get() below can run.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Only the application and the chat, data and auth modules are kept as fields. The security
     * and content modules are passed straight to the initialize steps and are not retained once
     * construction ends.
     */
    private final Application application;

    private final ChatModule chatModule;
    /**
     * This module is passed as the first argument to the DataModule factories; the AppModule
     * companion factories need no module instance.
     */
    private final DataModule dataModule;

    private final AuthModule authModule;

    /**
     * Provider fields are not final because the initialize steps assign them, not the constructor
     * itself. Each one stays null until its step has run, so reading one during construction can
     * see null.
     */
    private Provider<AppConfig> provideAppConfigurationProvider;
    /**
     * Read by both the application and SettingsFragment, so those two get their ApiConfig from the
     * same provider.
     */
    private Provider<ApiConfig> provideApiConfigurationProvider;

    private Provider<AuthConfiguration> providesAuthConfigurationProvider;

    private Provider<AuthorizationService> providesAuthorizationServiceProvider;

    private Provider<AuthStateManager> providesAuthStateManagerProvider;

    private Provider<OAuth2TokenProvider> providesTokenProvider;

    /**
     * Both this field and the next one provide ApiClient. Only the field name tells them apart, so
     * keep the two names distinct when editing.
     */
    private Provider<ApiClient> provideAdminClientProvider;

        /**
         * Content client, built only from the API config and a token provider, with no session.
         */
        private Provider<ApiClient> provideContentApiClientProvider;

    /**
     * Read by the application and by the task, settings and session fragments. Each call to get()
     * goes through this provider, so whether they share one Session depends on how the provider is
     * built.
     */
    private Provider<Session> providesSessionProvider;

    private Provider<SessionManager> sessionManagerProvider;

    private Provider<ThemeManager> provideThemeManagerProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<ContentDatabase> provideContentDatabaseProvider;

    private Provider<ContentDao> provideContentDaoProvider;

    private Provider<File> provideCachePathProvider;

    private Provider<SharedPrefManager> providePrefManagerProvider;

    private Provider<PolicyManager> providePolicyManagerProvider;

    private Provider<NetworkManager> providesNetworkProvider;

    private Provider<DeviceState> providesDeviceStateProvider;

    private Provider<AnalyticsManager> provideAnalyticsProvider;

    private Provider<AppServiceAvailability> provideAppServiceAvailabilityProvider;

    private Provider<AppUpdateManager> providesAppUpdateManagerProvider;

    private Provider<AppLocationProvider> provideLocationProvider;

    private Provider<AppGeocodeProvider> provideAppGeocodeProvider;

    private Provider<AuthDataSource> provideAuthDataSourceProvider;

    private Provider<UserDataSource> provideUserDataSourceProvider;

    private Provider<RegistrationDataSource> provideRegistrationDataSourceProvider;

    private Provider<ContactsDataSource> provideContactsDataSourceProvider;

    private Provider<IncidentsStore> provideIncidentsStoreProvider;

    private Provider<IncidentsV1DataSource> provideIncidentsV1DataSourceProvider;

    private Provider<IncidentsV2DataSource> provideIncidentsV2DataSourceProvider;

    private Provider<SearchesDataSource> provideSearchesDataSourceProvider;

    private Provider<RecipientsDataSource> provideRecipientsDataSourceProvider;

    private Provider<TasklistsDataSource> provideTaskListsDataSourceProvider;

    private Provider<AlertsDataSource> provideAlertsDataSourceProvider;

    private Provider<TemplatesDataSource> providesTemplatesDataSourceProvider;

    private Provider<SendBirdDataSource> sendBirdDataSourceProvider;

    private Provider<AssetsDataSource> provideAssetsDataSourceProvider;

    private Provider<FacilitiesDataSource> provideFacilitiesDataSourceProvider;

    private Provider<MapDataSource> provideMapDataSourceProvider;

    private Provider<SeverityAssessmentDataSource> providesSeverityAssessmentDataSourceProvider;

    private Provider<TranslationDataSource> provideTranslationDataSourceProvider;

    private Provider<BundleDataSource> provideBundleDataSourceProvider;

    private Provider<CmsDataSource> providesCmsDataSourceProvider;

    private Provider<MetaDataSource> providesMetaDataSourceProvider;

    /**
     * Despite its name, this field provides a ContentManager.
     */
    private Provider<ContentManager> providesContentSyncManagerProvider;

    private Provider<DrawerMenuManager> providesDrawerMenuManagerProvider;

    private Provider<AlertManager> providesAlertManagerProvider;

    private Provider<SendBirdConnection> sendBirdConnectionProvider;

    private Provider<ContentStore> providesContentStoreStoreProvider;

    private Provider<ContentDownloader> providesContentDownloaderProvider;

    /**
     * Despite its name, this field provides a SendBirdChatProvider.
     */
    private Provider<SendBirdChatProvider> provideSendBirdProvider;

    private Provider<SendBirdWrapper> sendBirdWrapperProvider;

    private Provider<TranslationProvider> provideTranslationServiceProvider;

    private Provider<TranslationCache> provideTranslationCacheProvider;

    private Provider<TranslationHelper> provideTranslationHelperProvider;

    /**
     * The nested type names ending in $app_chinaRelease are used exactly as they stand. Each field
     * keeps the full qualified Factory type so it matches the subcomponent it creates.
     */
    private Provider<ActivityModule_ProvidesAppUpdateManagerReceiver$app_chinaRelease.ReceiverSubcomponent.Factory> receiverSubcomponentFactoryProvider;

    private Provider<ActivityModule_ResolveLocationSettingsActivity$app_chinaRelease.ResolveLocationSettingsActivitySubcomponent.Factory> resolveLocationSettingsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_SearchEditActivity$app_chinaRelease.SearchEditActivitySubcomponent.Factory> searchEditActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_SearchEditFragment$app_chinaRelease.SearchEditFragmentSubcomponent.Factory> searchEditFragmentSubcomponentFactoryProvider;

    private Provider<SearchEditViewModel> searchEditViewModelProvider;

    /**
     * Several screens declare a nested type called ViewModel, so these fields are told apart by a
     * number suffix: this one, then viewModelProvider2 to viewModelProvider5. The suffix only
     * keeps the names unique. It says nothing about order or priority.
     */
    private Provider<FacilitiesActivity.ViewModel> viewModelProvider;

    private Provider<ActivityModule_SearchDetailsActivity$app_chinaRelease.SearchDetailsActivitySubcomponent.Factory> searchDetailsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_SearchDetailsFragment$app_chinaRelease.SearchDetailsFragmentSubcomponent.Factory> searchDetailsFragmentSubcomponentFactoryProvider;

    private Provider<SearchDetailsViewModel> searchDetailsViewModelProvider;

    private Provider<ActivityModule_SelectContactsActivity$app_chinaRelease.SelectContactsActivitySubcomponent.Factory> selectContactsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_SelectContactsFragment$app_chinaRelease.SelectContactsFragmentSubcomponent.Factory> selectContactsFragmentSubcomponentFactoryProvider;

    private Provider<SelectContactsViewModel> selectContactsViewModelProvider;

    private Provider<ActivityModule_SelectGroupsActivity$app_chinaRelease.SelectGroupsActivitySubcomponent.Factory> selectGroupsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_SelectGroupsFragment$app_chinaRelease.SelectGroupsFragmentSubcomponent.Factory> selectGroupsFragmentSubcomponentFactoryProvider;

    private Provider<SelectGroupsViewModel> selectGroupsViewModelProvider;

    private Provider<ActivityModule_SelectSearchesActivity$app_chinaRelease.SelectSearchesActivitySubcomponent.Factory> selectSearchesActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_SelectSearchesFragment$app_chinaRelease.SelectSearchesFragmentSubcomponent.Factory> selectSearchesFragmentSubcomponentFactoryProvider;

    private Provider<SelectSearchesViewModel> selectSearchesViewModelProvider;

    private Provider<ActivityModule_TasklistsFragment$app_chinaRelease.TasklistsFragmentSubcomponent.Factory> tasklistsFragmentSubcomponentFactoryProvider;

    private Provider<TasklistsViewModel> tasklistsViewModelProvider;

    private Provider<ActivityModule_QuickActionsFragment$app_chinaRelease.QuickActionsFragmentSubcomponent.Factory> quickActionsFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_TasklistDetailFragment$app_chinaRelease.TasklistDetailFragmentSubcomponent.Factory> tasklistDetailFragmentSubcomponentFactoryProvider;

    private Provider<TasklistDetailViewModel> tasklistDetailViewModelProvider;

    private Provider<ActivityModule_SettingsFragment$app_chinaRelease.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_TaskDetailActivity$app_chinaRelease.TaskDetailActivitySubcomponent.Factory> taskDetailActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_TestActivity$app_chinaRelease.TestActivitySubcomponent.Factory> testActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ReportEventActivity$app_chinaRelease.ReportEventActivitySubcomponent.Factory> reportEventActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_WebViewActivity$app_chinaRelease.WebViewActivitySubcomponent.Factory> webViewActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_SessionManagementFragment$app_chinaRelease.SessionFragmentSubcomponent.Factory> sessionFragmentSubcomponentFactoryProvider;

    private Provider<SessionViewModel> sessionViewModelProvider;

    private Provider<ActivityModule_WebViewFragment$app_chinaRelease.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_TaskFormActivity$app_chinaRelease.TaskFormActivitySubcomponent.Factory> taskFormActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_TasklistActivationActivity$app_chinaRelease.TasklistActivationActivitySubcomponent.Factory> tasklistActivationActivitySubcomponentFactoryProvider;

    private Provider<TasklistActivationViewModel> tasklistActivationViewModelProvider;

    private Provider<ActivityModule_TasklistFormActivity$app_chinaRelease.TasklistFormActivitySubcomponent.Factory> tasklistFormActivitySubcomponentFactoryProvider;

    private Provider<TasklistFormViewModel> tasklistFormViewModelProvider;

    private Provider<ActivityModule_TasklistSelectUsersActivity$app_chinaRelease.TasklistSelectUsersActivitySubcomponent.Factory> tasklistSelectUsersActivitySubcomponentFactoryProvider;

    private Provider<TasklistSelectUsersViewModel> tasklistSelectUsersViewModelProvider;

    private Provider<ActivityModule_TasklistTemplatesActivity$app_chinaRelease.TasklistTemplatesActivitySubcomponent.Factory> tasklistTemplatesActivitySubcomponentFactoryProvider;

    private Provider<TasklistTemplatesViewModel> tasklistTemplatesViewModelProvider;

    private Provider<ActivityModule_TaskDetailFragment$app_chinaRelease.TaskDetailFragmentSubcomponent.Factory> taskDetailFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_PollResultResponsesFragment$app_chinaRelease.PollResultResponsesFragmentSubcomponent.Factory> pollResultResponsesFragmentSubcomponentFactoryProvider;

    private Provider<PollResultResponsesViewModel> pollResultResponsesViewModelProvider;

    private Provider<ActivityModule_PollResponsesFragment$app_chinaRelease.PollResponsesFragmentSubcomponent.Factory> pollResponsesFragmentSubcomponentFactoryProvider;

    private Provider<PollResponsesViewModel> pollResponsesViewModelProvider;

    private Provider<ActivityModule_PollOptionDetailFragment$app_chinaRelease.PollOptionDetailFragmentSubcomponent.Factory> pollOptionDetailFragmentSubcomponentFactoryProvider;

    private Provider<PollOptionDetailViewModel> pollOptionDetailViewModelProvider;

    /**
     * The nested ViewModel types of ActiveBannerFragment and the three IncidentDetails fragments
     * follow the same numbering as viewModelProvider above.
     */
    private Provider<ActiveBannerFragment.ViewModel> viewModelProvider2;

    private Provider<IncidentDetailsActivitiesFragment.ViewModel> viewModelProvider3;

    private Provider<IncidentDetailsTasklistsFragment.ViewModel> viewModelProvider4;

    private Provider<IncidentDetailsTasksFragment.ViewModel> viewModelProvider5;

    private Provider<ActivityModule_SplashActivity$app_chinaRelease.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_SettingsActivity$app_chinaRelease.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_SendFeedbackActivity$app_chinaRelease.SendFeedbackActivitySubcomponent.Factory> sendFeedbackActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_SessionManagementActivity$app_chinaRelease.SessionStatusActivitySubcomponent.Factory> sessionStatusActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_TasklistActivity$app_chinaRelease.TasklistsActivitySubcomponent.Factory> tasklistsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_TaskListDetailActivity$app_chinaRelease.TasklistDetailActivitySubcomponent.Factory> tasklistDetailActivitySubcomponentFactoryProvider;

    private Provider<TaskDetailViewModel> taskDetailViewModelProvider;

    private Provider<ActivityModule_SeverityQuestionFragment$app_chinaRelease.SeverityQuestionFragmentSubcomponent.Factory> severityQuestionFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_SeverityCommentFragment$app_chinaRelease.SeverityCommentFragmentSubcomponent.Factory> severityCommentFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_SeverityAssessmentFragment$app_chinaRelease.SeverityAssessmentFragmentSubcomponent.Factory> severityAssessmentFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_SeverityAssessmentActivity$app_chinaRelease.SeverityAssessmentActivitySubcomponent.Factory> severityAssessmentActivitySubcomponentFactoryProvider;

    /**
     * No argument is checked for null here. Whatever is passed in is stored or forwarded to the
     * initialize steps as it is.
     */
    private AppComponentImpl(SecurityModule securityModuleParam, DataModule dataModuleParam,
        AuthModule authModuleParam, ChatModule chatModuleParam, ContentModule contentModuleParam,
        Application applicationParam) {
      // The retained fields are assigned before any initialize step runs. Anything those steps
      // read through these fields therefore sees the passed-in values and not null.
      application = applicationParam;
      chatModule = chatModuleParam;
      dataModule = dataModuleParam;
      authModule = authModuleParam;

      // The three steps run in this fixed order, each taking the same six arguments. A provider
      // field assigned in a later step is still null while an earlier step runs. Moving a field
      // between steps, or reordering these calls, changes which fields are set when each step
      // reads them.
      initialize(securityModuleParam, dataModuleParam, authModuleParam, chatModuleParam, contentModuleParam, applicationParam);
      initialize2(securityModuleParam, dataModuleParam, authModuleParam, chatModuleParam, contentModuleParam, applicationParam);
      initialize3(securityModuleParam, dataModuleParam, authModuleParam, chatModuleParam, contentModuleParam, applicationParam);

    }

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

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map is empty, so injection is dispatched only by class key and never by string
      // key.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private SharedPrefManager sharedPrefManager() {
      // Calls the module again on every use. Any sharing of preference state has to come from the
      // module or from Android's preferences, since this method keeps nothing.
      return AppModule_Companion_ProvidePrefManagerFactory.providePrefManager(application);
    }

    private AnalyticsManager analyticsManager() {
      // Reads the AppConfig provider, so analytics cannot be built before that field is set.
      // Because almost every helper below calls this method, they all share that requirement.
      return AppModule_Companion_ProvideAnalyticsFactory.provideAnalytics(application, sharedPrefManager(), provideAppConfigurationProvider.get());
    }

    private NetworkManager networkManager() {
      // Built from the application context on every call.
      return CoreModule_ProvidesNetworkFactory.providesNetwork(application);
    }

    private AppUpdateManager appUpdateManager() {
      // Receives the scheduler from a static core-module method that takes no arguments, so it
      // does not depend on any state in this component.
      return AppModule_Companion_ProvidesAppUpdateManagerFactory.providesAppUpdateManager(application, providesSessionProvider.get(), networkManager(), sharedPrefManager(), CoreModule_ProvidesSchedulerFactory.providesScheduler(), analyticsManager());
    }

    private Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> mapOfClassOfAndProviderOfChildWorkerFactory(
        ) {
      // Maps each worker class to the factory that builds it. The raw casts widen the typed
      // factory providers to Provider<ChildWorkerFactory>, which Java generics will not do
      // implicitly. ImmutableMap.of rejects duplicate keys with IllegalArgumentException.
      return ImmutableMap.<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>of(BeaconWorker.class, (Provider) factoryProvider, ContentWorker.class, (Provider) factoryProvider2, NotificationWorker.class, (Provider) factoryProvider3);
    }

    private AppWorkerFactory appWorkerFactory() {
      // Every call creates a new factory over a newly built worker map.
      return new AppWorkerFactory(mapOfClassOfAndProviderOfChildWorkerFactory());
    }

    private ThemeManager themeManager() {
      // Receives a freshly built SharedPrefManager on every call.
      return AppModule_Companion_ProvideThemeManagerFactory.provideThemeManager(application, sharedPrefManager());
    }

    private SendBirdWrapper sendBirdWrapper() {
      // Each wrapper reads the ApiConfig current at the moment of the call.
      return new SendBirdWrapper(provideApiConfigurationProvider.get());
    }

    private SendBirdChatProvider sendBirdChatProvider() {
      // The chat provider and SessionManager refer to each other: sessionManager() builds this
      // provider, and the provider takes the session manager back. Passing it and the other
      // services as DoubleCheck.lazy lets the provider be built first; each Lazy calls its
      // provider on the first get() and returns that same value afterwards.
      return ChatModule_ProvideSendBirdProviderFactory.provideSendBirdProvider(chatModule, application, sendBirdWrapper(), DoubleCheck.lazy(sendBirdConnectionProvider), DoubleCheck.lazy(sendBirdDataSourceProvider), DoubleCheck.lazy(sessionManagerProvider), DoubleCheck.lazy(provideUserDataSourceProvider), DoubleCheck.lazy(chatNotificationHandlerProvider), analyticsManager(), sharedPrefManager(), CoreModule_ProvidesSchedulerFactory.providesScheduler(), providesSessionProvider.get(), AppModule_Companion_ProvideMainThreadBusFactory.provideMainThreadBus(), networkManager());
    }

    private AuthConfiguration authConfiguration() {
      // Built again on every call from the ApiConfig provider's current value.
      return AuthModule_ProvidesAuthConfigurationFactory.providesAuthConfiguration(authModule, provideApiConfigurationProvider.get());
    }

    private AuthorizationService authorizationService() {
      // Every call creates a new AppAuth AuthorizationService tied to the application context.
      return AuthModule_ProvidesAuthorizationServiceFactory.providesAuthorizationService(authModule, application, authConfiguration());
    }

    private OAuth2TokenProvider oAuth2TokenProvider() {
      // The token provider is built with its own AuthorizationService, which is built from a new
      // AuthConfiguration. All of them are derived from the current ApiConfig.
      return DataModule_ProvidesTokenProviderFactory.providesTokenProvider(dataModule, providesAuthStateManagerProvider.get(), authorizationService(), analyticsManager());
    }

    private ApiClient apiClient() {
      // The client needs the token provider, so every call rebuilds the whole auth chain:
      // AuthConfiguration, then AuthorizationService, then OAuth2TokenProvider.
      return DataModule_ProvideAdminClientFactory.provideAdminClient(dataModule, provideApiConfigurationProvider.get(), providesSessionProvider.get(), oAuth2TokenProvider());
    }

    private RegistrationDataSource registrationDataSource() {
      // Shares the same session but builds its own ApiClient, independent of the one passed to
      // authDataSource().
      return DataModule_ProvideRegistrationDataSourceFactory.provideRegistrationDataSource(dataModule, application, sharedPrefManager(), analyticsManager(), providesSessionProvider.get(), apiClient());
    }

    private AuthDataSource authDataSource() {
      // Builds its own ApiClient, so the token provider it uses is separate from the one in
      // registrationDataSource().
      return DataModule_ProvideAuthDataSourceFactory.provideAuthDataSource(dataModule, sharedPrefManager(), providesSessionProvider.get(), apiClient());
    }

    private SessionManager sessionManager() {
      // Each call builds a new SessionManager, with a new chat provider, registration and auth
      // data sources and API client. Content sync is handed over as a Lazy, so ContentManager is
      // only obtained when SessionManager first asks for it.
      return new SessionManager(application, sharedPrefManager(), themeManager(), sendBirdChatProvider(), DoubleCheck.lazy(providesContentSyncManagerProvider), registrationDataSource(), analyticsManager(), providesAuthStateManagerProvider.get(), authDataSource(), providesSessionProvider.get());
    }

    private DrawerMenuManager drawerMenuManager() {
      // The SessionManager passed here comes from sessionManager(), not from
      // sessionManagerProvider, so each drawer menu manager gets its own newly built instance.
      return AppModule_Companion_ProvidesDrawerMenuManagerFactory.providesDrawerMenuManager(application, providePolicyManagerProvider.get(), sessionManager(), sharedPrefManager(), CoreModule_ProvidesSchedulerFactory.providesScheduler(), analyticsManager());
    }

    private BeaconNotificationHandler beaconNotificationHandler() {
      // Takes the session from its provider, while prefs and analytics are built for this handler
      // alone.
      return new BeaconNotificationHandler(providesSessionProvider.get(), sharedPrefManager(), analyticsManager());
    }

    private AlertManager alertManager() {
      // Like drawerMenuManager(), this builds a new SessionManager for each AlertManager.
      return AppModule_Companion_ProvidesAlertManagerFactory.providesAlertManager(sessionManager(), sharedPrefManager(), AppModule_Companion_ProvideMainThreadBusFactory.provideMainThreadBus());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The size hint of 56 matches the number of put calls below. Adding a ViewModel without
      // raising it still works, since the hint only presizes the builder. Each key may appear only
      // once, because build() throws IllegalArgumentException on a duplicate class. The raw
      // (Provider) casts are needed because Provider is invariant, so a Provider<LoginViewModel>
      // is not a Provider<ViewModel>. EsriMap, IncidentFilter, MapSearch and Web view models get a
      // provider created by Factory.create() on each map build rather than a stored field.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(56).put(ConnectionFragment.ConnectionViewModel.class, (Provider) connectionViewModelProvider).put(AlertDetailsRecipientsViewModel.class, (Provider) alertDetailsRecipientsViewModelProvider).put(AlertDetailsViewModel.class, (Provider) alertDetailsViewModelProvider).put(AlertDraftsViewModel.class, (Provider) alertDraftsViewModelProvider).put(AlertSentRecipientsViewModel.class, (Provider) alertSentRecipientsViewModelProvider).put(AlertTemplatesViewModel.class, (Provider) alertTemplatesViewModelProvider).put(AlertsReceivedViewModel.class, (Provider) alertsReceivedViewModelProvider).put(AlertsSentViewModel.class, (Provider) alertsSentViewModelProvider).put(ChatChannelsViewModel.class, (Provider) chatChannelsViewModelProvider).put(ChatCreateViewModel.class, (Provider) chatCreateViewModelProvider).put(ChatDetailsViewModel.class, (Provider) chatDetailsViewModelProvider).put(ChatMessagesViewModel.class, (Provider) chatMessagesViewModelProvider).put(ChatParticipantsViewModel.class, (Provider) chatParticipantsViewModelProvider).put(ChatSharedViewModel.class, (Provider) chatSharedViewModelProvider).put(CmsMenuViewModel.class, (Provider) cmsMenuViewModelProvider).put(ContactDetailsViewModel.class, (Provider) contactDetailsViewModelProvider).put(ContentFolderViewModel.class, (Provider) contentFolderViewModelProvider).put(ContentPageViewModel.class, (Provider) contentPageViewModelProvider).put(ContentSharedViewModel.class, (Provider) contentSharedViewModelProvider).put(CreateAlertViewModel.class, (Provider) createAlertViewModelProvider).put(DisclaimerViewModel.class, (Provider) disclaimerViewModelProvider).put(DrawerMenuViewModel.class, (Provider) drawerMenuViewModelProvider).put(EnterEmailViewModel.class, (Provider) enterEmailViewModelProvider).put(EsriMapViewModel.class, (Provider) EsriMapViewModel_Factory.create()).put(FacilityDetailsViewModel.class, (Provider) facilityDetailsViewModelProvider).put(FacilitiesActivity.ViewModel.class, (Provider) viewModelProvider).put(IncidentsV1ViewModel.class, (Provider) incidentsV1ViewModelProvider).put(ActiveBannerFragment.ViewModel.class, (Provider) viewModelProvider2).put(IncidentDetailsViewModel.class, (Provider) incidentDetailsViewModelProvider).put(IncidentDetailsActivitiesFragment.ViewModel.class, (Provider) viewModelProvider3).put(IncidentDetailsTasklistsFragment.ViewModel.class, (Provider) viewModelProvider4).put(IncidentDetailsTasksFragment.ViewModel.class, (Provider) viewModelProvider5).put(IncidentEventsViewModel.class, (Provider) incidentEventsViewModelProvider).put(IncidentFilterViewModel.class, (Provider) IncidentFilterViewModel_Factory.create()).put(IncidentSelectionViewModel.class, (Provider) incidentSelectionViewModelProvider).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(MapSearchViewModel.class, (Provider) MapSearchViewModel_Factory.create()).put(MapViewModel.class, (Provider) mapViewModelProvider).put(PocketGuideViewModel.class, (Provider) pocketGuideViewModelProvider).put(PollOptionDetailViewModel.class, (Provider) pollOptionDetailViewModelProvider).put(PollResponsesViewModel.class, (Provider) pollResponsesViewModelProvider).put(PollResultResponsesViewModel.class, (Provider) pollResultResponsesViewModelProvider).put(SearchDetailsViewModel.class, (Provider) searchDetailsViewModelProvider).put(SearchEditViewModel.class, (Provider) searchEditViewModelProvider).put(SelectContactsViewModel.class, (Provider) selectContactsViewModelProvider).put(SelectGroupsViewModel.class, (Provider) selectGroupsViewModelProvider).put(SelectSearchesViewModel.class, (Provider) selectSearchesViewModelProvider).put(SessionViewModel.class, (Provider) sessionViewModelProvider).put(TaskDetailViewModel.class, (Provider) taskDetailViewModelProvider).put(TasklistDetailViewModel.class, (Provider) tasklistDetailViewModelProvider).put(TasklistFormViewModel.class, (Provider) tasklistFormViewModelProvider).put(TasklistSelectUsersViewModel.class, (Provider) tasklistSelectUsersViewModelProvider).put(TasklistActivationViewModel.class, (Provider) tasklistActivationViewModelProvider).put(TasklistTemplatesViewModel.class, (Provider) tasklistTemplatesViewModelProvider).put(TasklistsViewModel.class, (Provider) tasklistsViewModelProvider).put(WebViewModel.class, (Provider) WebViewModel_Factory.create()).build();
    }

    private ViewModelFactory viewModelFactory() {
      // Every call builds a new map of 56 entries. The ViewModel instances themselves come from
      // the providers stored in that map.
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Fragment namedFragment() {
      // The map fragment is chosen from the AppConfig at the time of the call, and a new fragment
      // is returned each time.
      return AppModule_Companion_ProvidesMapFragmentFactory.providesMapFragment(provideAppConfigurationProvider.get());
    }

    private AppLocationProvider appLocationProvider() {
      return AppModule_Companion_ProvideLocationProviderFactory.provideLocationProvider(application);
    }

    private MapDataSource mapDataSource() {
      // A new location provider is built for each map data source rather than shared.
      return DataModule_ProvideMapDataSourceFactory.provideMapDataSource(dataModule, appLocationProvider(), sharedPrefManager(), apiClient());
    }

    private TermsOfServiceHelper termsOfServiceHelper() {
      return AppModule_Companion_ProvidesTermsOfServiceHelperFactory.providesTermsOfServiceHelper(sharedPrefManager(), provideAppConfigurationProvider.get(), analyticsManager());
    }

    private Fragment namedFragment2() {
      return AppModule_Companion_ProvidesMapSearchFragmentFactory.providesMapSearchFragment(provideAppConfigurationProvider.get());
    }

    private AppServiceAvailability appServiceAvailability() {
      return AppModule_Companion_ProvideAppServiceAvailabilityFactory.provideAppServiceAvailability(provideAppConfigurationProvider.get());
    }

    private FeedbackDataSource feedbackDataSource() {
      // Built with its constructor rather than a module factory, so no module instance is
      // involved.
      return new FeedbackDataSource(sharedPrefManager(), application, apiClient());
    }

    private BundleResources bundleResources() {
      return AppModule_Companion_ProvidesResourcesFactory.providesResources(application);
    }

    private TranslationDataSource translationDataSource() {
      return AppModule_Companion_ProvideTranslationDataSourceFactory.provideTranslationDataSource(analyticsManager(), application);
    }

    private MetaDataSource metaDataSource() {
      return DataModule_ProvidesMetaDataSourceFactory.providesMetaDataSource(dataModule, apiClient(), sharedPrefManager());
    }

    private TranslationCache translationCache() {
      return AppModule_Companion_ProvideTranslationCacheFactory.provideTranslationCache(application);
    }

    /**
     * Builds a new data source, meta data source and cache on every call. The two translation
     * helpers below each call this, so they do not share one TranslationProvider through this
     * class.
     */
    private TranslationProvider translationProvider() {
      return AppModule_Companion_ProvideTranslationServiceFactory.provideTranslationService(translationDataSource(), metaDataSource(), translationCache());
    }

    private ListViewTranslationHelper listViewTranslationHelper() {
      return AppModule_Companion_ProvideListViewTranslationHelperFactory.provideListViewTranslationHelper(translationProvider(), providePolicyManagerProvider.get());
    }

    private TranslationHelper translationHelper() {
      return AppModule_Companion_ProvideTranslationHelperFactory.provideTranslationHelper(translationProvider(), providePolicyManagerProvider.get());
    }

    private AppMapProvider appMapProvider() {
      return AppModule_Companion_ProvideAppMapProviderFactory.provideAppMapProvider(provideAppConfigurationProvider.get());
    }

    private IncidentsStore incidentsStore() {
      return DataModule_ProvideIncidentsStoreFactory.provideIncidentsStore(dataModule, application);
    }

    private IncidentsV2DataSource incidentsV2DataSource() {
      // Each call also builds a new IncidentsStore through incidentsStore(), and reads the API
      // config from its provider at that moment.
      return DataModule_ProvideIncidentsV2DataSourceFactory.provideIncidentsV2DataSource(dataModule, provideApiConfigurationProvider.get(), oAuth2TokenProvider(), application, incidentsStore());
    }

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

        /**
         * Assigns every provider; it must finish before any get() is called. Each create() call
         * captures the current value of the fields passed to it, so a provider must be assigned
         * before the line that passes it on. A field read too early is captured as null, and the
         * failure surfaces only later, at get(). The one dependency cycle is broken with a
         * DelegateFactory below.
         */
        private void initialize2(final SecurityModule securityModuleParam,
                final DataModule dataModuleParam, final AuthModule authModuleParam,
                final ChatModule chatModuleParam, final ContentModule contentModuleParam,
                final Application applicationParam) {

            // Not cached: each get() returns a new factory bound to this component, and the
            // providers that follow work the same way.
            this.incidentTypesFragmentSubcomponentFactoryProvider =
                    new Provider<ActivityModule_IncidentTypesFragment$app_chinaRelease.IncidentTypesFragmentSubcomponent.Factory>() {
                @Override
                public ActivityModule_IncidentTypesFragment$app_chinaRelease.IncidentTypesFragmentSubcomponent.Factory get() {
                    return new IncidentTypesFragmentSubcomponentFactory(appComponentImpl);
                }
            };

            this.notSupportedMapFragmentSubcomponentFactoryProvider =
                    new Provider<ActivityModule_NotSupportedMapFragment$app_chinaRelease.NotSupportedMapFragmentSubcomponent.Factory>() {
                @Override
                public ActivityModule_NotSupportedMapFragment$app_chinaRelease.NotSupportedMapFragmentSubcomponent.Factory get() {
                    return new NotSupportedMapFragmentSubcomponentFactory(appComponentImpl);
                }
            };

            this.pocketGuideFileFragmentSubcomponentFactoryProvider =
                    new Provider<ActivityModule_PocketGuideFileFragment$app_chinaRelease.PocketGuideFileFragmentSubcomponent.Factory>() {
                @Override
                public ActivityModule_PocketGuideFileFragment$app_chinaRelease.PocketGuideFileFragmentSubcomponent.Factory get() {
                    return new PocketGuideFileFragmentSubcomponentFactory(appComponentImpl);
                }
            };

            this.pollOptionDetailFragmentSubcomponentFactoryProvider =
                    new Provider<ActivityModule_PollOptionDetailFragment$app_chinaRelease.PollOptionDetailFragmentSubcomponent.Factory>() {
                @Override
                public ActivityModule_PollOptionDetailFragment$app_chinaRelease.PollOptionDetailFragmentSubcomponent.Factory get() {
                    return new PollOptionDetailFragmentSubcomponentFactory(appComponentImpl);
                }
            };

            this.pollResponsesFragmentSubcomponentFactoryProvider =
                    new Provider<ActivityModule_PollResponsesFragment$app_chinaRelease.PollResponsesFragmentSubcomponent.Factory>() {
                @Override
                public ActivityModule_PollResponsesFragment$app_chinaRelease.PollResponsesFragmentSubcomponent.Factory get() {
                    return new PollResponsesFragmentSubcomponentFactory(appComponentImpl);
                }
            };

            this.pollResultResponsesFragmentSubcomponentFactoryProvider =
                    new Provider<ActivityModule_PollResultResponsesFragment$app_chinaRelease.PollResultResponsesFragmentSubcomponent.Factory>() {
                @Override
                public ActivityModule_PollResultResponsesFragment$app_chinaRelease.PollResultResponsesFragmentSubcomponent.Factory get(
                        ) {
                    return new PollResultResponsesFragmentSubcomponentFactory(appComponentImpl);
                }
            };

            this.quickActionsFragmentSubcomponentFactoryProvider =
                    new Provider<ActivityModule_QuickActionsFragment$app_chinaRelease.QuickActionsFragmentSubcomponent.Factory>() {
                @Override
                public ActivityModule_QuickActionsFragment$app_chinaRelease.QuickActionsFragmentSubcomponent.Factory get() {
                    return new QuickActionsFragmentSubcomponentFactory(appComponentImpl);
                }
            };

            this.searchDetailsFragmentSubcomponentFactoryProvider =
                    new Provider<ActivityModule_SearchDetailsFragment$app_chinaRelease.SearchDetailsFragmentSubcomponent.Factory>() {
                @Override
                public ActivityModule_SearchDetailsFragment$app_chinaRelease.SearchDetailsFragmentSubcomponent.Factory get() {
                    return new SearchDetailsFragmentSubcomponentFactory(appComponentImpl);
                }
            };

            this.searchEditFragmentSubcomponentFactoryProvider =
                    new Provider<ActivityModule_SearchEditFragment$app_chinaRelease.SearchEditFragmentSubcomponent.Factory>() {
                @Override
                public ActivityModule_SearchEditFragment$app_chinaRelease.SearchEditFragmentSubcomponent.Factory get() {
                    return new SearchEditFragmentSubcomponentFactory(appComponentImpl);
                }
            };

            this.selectContactsFragmentSubcomponentFactoryProvider =
                    new Provider<ActivityModule_SelectContactsFragment$app_chinaRelease.SelectContactsFragmentSubcomponent.Factory>() {
                @Override
                public ActivityModule_SelectContactsFragment$app_chinaRelease.SelectContactsFragmentSubcomponent.Factory get() {
                    return new SelectContactsFragmentSubcomponentFactory(appComponentImpl);
                }
            };

            this.selectGroupsFragmentSubcomponentFactoryProvider =
                    new Provider<ActivityModule_SelectGroupsFragment$app_chinaRelease.SelectGroupsFragmentSubcomponent.Factory>() {
                @Override
                public ActivityModule_SelectGroupsFragment$app_chinaRelease.SelectGroupsFragmentSubcomponent.Factory get() {
                    return new SelectGroupsFragmentSubcomponentFactory(appComponentImpl);
                }
            };

            this.selectSearchesFragmentSubcomponentFactoryProvider =
                    new Provider<ActivityModule_SelectSearchesFragment$app_chinaRelease.SelectSearchesFragmentSubcomponent.Factory>() {
                @Override
                public ActivityModule_SelectSearchesFragment$app_chinaRelease.SelectSearchesFragmentSubcomponent.Factory get() {
                    return new SelectSearchesFragmentSubcomponentFactory(appComponentImpl);
                }
            };

            this.sessionFragmentSubcomponentFactoryProvider =
                    new Provider<ActivityModule_SessionManagementFragment$app_chinaRelease.SessionFragmentSubcomponent.Factory>() {
                @Override
                public ActivityModule_SessionManagementFragment$app_chinaRelease.SessionFragmentSubcomponent.Factory get() {
                    return new SessionFragmentSubcomponentFactory(appComponentImpl);
                }
            };

            this.settingsFragmentSubcomponentFactoryProvider =
                    new Provider<ActivityModule_SettingsFragment$app_chinaRelease.SettingsFragmentSubcomponent.Factory>() {
                @Override
                public ActivityModule_SettingsFragment$app_chinaRelease.SettingsFragmentSubcomponent.Factory get() {
                    return new SettingsFragmentSubcomponentFactory(appComponentImpl);
                }
            };

            this.severityCommentFragmentSubcomponentFactoryProvider =
                    new Provider<ActivityModule_SeverityCommentFragment$app_chinaRelease.SeverityCommentFragmentSubcomponent.Factory>() {
                @Override
                public ActivityModule_SeverityCommentFragment$app_chinaRelease.SeverityCommentFragmentSubcomponent.Factory get() {
                    return new SeverityCommentFragmentSubcomponentFactory(appComponentImpl);
                }
            };

            this.severityAssessmentFragmentSubcomponentFactoryProvider =
                    new Provider<ActivityModule_SeverityAssessmentFragment$app_chinaRelease.SeverityAssessmentFragmentSubcomponent.Factory>() {
                @Override
                public ActivityModule_SeverityAssessmentFragment$app_chinaRelease.SeverityAssessmentFragmentSubcomponent.Factory get() {
                    return new SeverityAssessmentFragmentSubcomponentFactory(appComponentImpl);
                }
            };

            this.severityQuestionFragmentSubcomponentFactoryProvider =
                    new Provider<ActivityModule_SeverityQuestionFragment$app_chinaRelease.SeverityQuestionFragmentSubcomponent.Factory>() {
                @Override
                public ActivityModule_SeverityQuestionFragment$app_chinaRelease.SeverityQuestionFragmentSubcomponent.Factory get() {
                    return new SeverityQuestionFragmentSubcomponentFactory(appComponentImpl);
                }
            };

            this.taskDetailFragmentSubcomponentFactoryProvider =
                    new Provider<ActivityModule_TaskDetailFragment$app_chinaRelease.TaskDetailFragmentSubcomponent.Factory>() {
                @Override
                public ActivityModule_TaskDetailFragment$app_chinaRelease.TaskDetailFragmentSubcomponent.Factory get() {
                    return new TaskDetailFragmentSubcomponentFactory(appComponentImpl);
                }
            };

            this.tasklistDetailFragmentSubcomponentFactoryProvider =
                    new Provider<ActivityModule_TasklistDetailFragment$app_chinaRelease.TasklistDetailFragmentSubcomponent.Factory>() {
                @Override
                public ActivityModule_TasklistDetailFragment$app_chinaRelease.TasklistDetailFragmentSubcomponent.Factory get() {
                    return new TasklistDetailFragmentSubcomponentFactory(appComponentImpl);
                }
            };

            this.tasklistsFragmentSubcomponentFactoryProvider =
                    new Provider<ActivityModule_TasklistsFragment$app_chinaRelease.TasklistsFragmentSubcomponent.Factory>() {
                @Override
                public ActivityModule_TasklistsFragment$app_chinaRelease.TasklistsFragmentSubcomponent.Factory get() {
                    return new TasklistsFragmentSubcomponentFactory(appComponentImpl);
                }
            };

            this.webViewFragmentSubcomponentFactoryProvider =
                    new Provider<ActivityModule_WebViewFragment$app_chinaRelease.WebViewFragmentSubcomponent.Factory>() {
                @Override
                public ActivityModule_WebViewFragment$app_chinaRelease.WebViewFragmentSubcomponent.Factory get() {
                    return new WebViewFragmentSubcomponentFactory(appComponentImpl);
                }
            };

            // InstanceFactory rejects null, so a null applicationParam fails here, while the
            // component is built, rather than at first use.
            this.applicationProvider = InstanceFactory.create(applicationParam);
            // Unscoped: every consumer's get() receives a new SharedPrefManager. Scoped consumers
            // keep the one they received on their first get().
            this.providePrefManagerProvider = AppModule_Companion_ProvidePrefManagerFactory.create(applicationProvider);
            // The first get() builds the AppConfig and caches it. DoubleCheck locks on that first
            // call, so concurrent first calls still yield a single instance.
            this.provideAppConfigurationProvider = DoubleCheck.provider(AppModule_Companion_ProvideAppConfigurationFactory.create(providePrefManagerProvider));
            // Cached like AppConfig, so the auth configuration, SendBird wrapper, API clients and
            // data sources all read one ApiConfig.
            this.provideApiConfigurationProvider = DoubleCheck.provider(AppModule_Companion_ProvideApiConfigurationFactory.create(providePrefManagerProvider));
            // Unscoped: the AuthStateManager and each authorization service build their own auth
            // configuration from the shared ApiConfig.
            this.providesAuthConfigurationProvider = AuthModule_ProvidesAuthConfigurationFactory.create(authModuleParam, provideApiConfigurationProvider);
            // Single auth state manager for the component. The session and every token provider
            // read this same instance.
            this.providesAuthStateManagerProvider = DoubleCheck.provider(AuthModule_ProvidesAuthStateManagerFactory.create(authModuleParam, applicationProvider, providesAuthConfigurationProvider));
            // Cached session, built once from the cached auth state manager; nearly every data
            // source and the SendBird connection share it.
            this.providesSessionProvider = DoubleCheck.provider(AuthModule_ProvidesSessionFactory.create(authModuleParam, providesAuthStateManagerProvider, providePrefManagerProvider));
            this.provideLocationProvider = AppModule_Companion_ProvideLocationProviderFactory.create(applicationProvider);
            // Unscoped: each token provider that is built gets a new authorization service.
            this.providesAuthorizationServiceProvider = AuthModule_ProvidesAuthorizationServiceFactory.create(authModuleParam, applicationProvider, providesAuthConfigurationProvider);
            this.provideAnalyticsProvider = AppModule_Companion_ProvideAnalyticsFactory.create(applicationProvider, providePrefManagerProvider, provideAppConfigurationProvider);
            // Unscoped: the admin client, content client, contacts source and searches source each
            // get their own token provider, but all of them go through the one cached
            // AuthStateManager.
            this.providesTokenProvider = DataModule_ProvidesTokenProviderFactory.create(dataModuleParam, providesAuthStateManagerProvider, providesAuthorizationServiceProvider, provideAnalyticsProvider);
            // Unscoped: every data source that asks for the admin client gets a new ApiClient.
            this.provideAdminClientProvider = DataModule_ProvideAdminClientFactory.create(dataModuleParam, provideApiConfigurationProvider, providesSessionProvider, providesTokenProvider);
            this.provideMapDataSourceProvider = DataModule_ProvideMapDataSourceFactory.create(dataModuleParam, provideLocationProvider, providePrefManagerProvider, provideAdminClientProvider);
            this.beaconNotificationHandlerProvider = BeaconNotificationHandler_Factory.create(providesSessionProvider, providePrefManagerProvider, provideAnalyticsProvider);
            // The worker factory only captures the providers here; the map data source and handler
            // are built when the factory asks for them.
            this.factoryProvider = BeaconWorker_Factory_Factory.create(provideMapDataSourceProvider, beaconNotificationHandlerProvider);
            // Not wrapped in DoubleCheck, so each get() calls the module's method again; any
            // sharing of the database rests on that method.
            this.provideContentDatabaseProvider = ContentModule_ProvideContentDatabaseFactory.create(contentModuleParam, applicationProvider);
            this.provideContentDaoProvider = ContentModule_ProvideContentDaoFactory.create(contentModuleParam, provideContentDatabaseProvider);
            this.provideGsonProvider = ContentModule_ProvideGsonFactory.create(contentModuleParam);
            this.provideContentApiClientProvider = ContentModule_ProvideContentApiClientFactory.create(contentModuleParam, provideApiConfigurationProvider, providesTokenProvider);
            this.provideCachePathProvider = ContentModule_ProvideCachePathFactory.create(contentModuleParam, applicationProvider);
            // The DAO, Gson, content client and cache path are all unscoped, so each content store
            // gets its own set.
            this.providesContentStoreStoreProvider = ContentModule_ProvidesContentStoreStoreFactory.create(contentModuleParam, provideContentDaoProvider, provideGsonProvider, provideContentApiClientProvider, provideCachePathProvider);
            this.providesContentSyncManagerProvider = AppModule_Companion_ProvidesContentSyncManagerFactory.create(applicationProvider, providesContentStoreStoreProvider, providePrefManagerProvider, provideContentDatabaseProvider);
            // The HTML processor factory takes no dependencies, so it is created inline instead of
            // being held in a field.
            this.contentIndexerProvider = ContentIndexer_Factory.create(provideContentDaoProvider, providesContentStoreStoreProvider, ContentIndexer_HtmlProcessor_Factory.create(), provideAnalyticsProvider);
            this.providesContentDownloaderProvider = ContentModule_ProvidesContentDownloaderFactory.create(contentModuleParam, applicationProvider, providePrefManagerProvider, providesContentStoreStoreProvider, contentIndexerProvider);
            this.provideIncidentsStoreProvider = DataModule_ProvideIncidentsStoreFactory.create(dataModuleParam, applicationProvider);
            // One policy manager for the component. The ContentWorker factory, SendBird
            // connection, drawer menu, chat creation and translation helper all share it.
            this.providePolicyManagerProvider = DoubleCheck.provider(SecurityModule_ProvidePolicyManagerFactory.create(securityModuleParam, providesSessionProvider, providePrefManagerProvider, provideIncidentsStoreProvider));
            this.factoryProvider2 = ContentWorker_Factory_Factory.create(providesContentSyncManagerProvider, providesContentDownloaderProvider, contentIndexerProvider, providePrefManagerProvider, provideAnalyticsProvider, providePolicyManagerProvider);
            this.provideRegistrationDataSourceProvider = DataModule_ProvideRegistrationDataSourceFactory.create(dataModuleParam, applicationProvider, providePrefManagerProvider, provideAnalyticsProvider, providesSessionProvider, provideAdminClientProvider);
            this.factoryProvider3 = NotificationWorker_Factory_Factory.create(provideRegistrationDataSourceProvider);
            this.sendBirdWrapperProvider = SendBirdWrapper_Factory.create(provideApiConfigurationProvider);
            this.sendBirdConnectionProvider = SendBirdConnection_Factory.create(sendBirdWrapperProvider, providePolicyManagerProvider, providePrefManagerProvider, provideAnalyticsProvider, providesSessionProvider);
            this.sendBirdDataSourceProvider = SendBirdDataSource_Factory.create(sendBirdWrapperProvider, provideAdminClientProvider);
            this.provideThemeManagerProvider = AppModule_Companion_ProvideThemeManagerFactory.create(applicationProvider, providePrefManagerProvider);
            // Wired up below, once the providers it depends on exist
            this.provideSendBirdProvider = new DelegateFactory<>();
            // Passes the same admin client provider, so this source also gets its own ApiClient
            // per get().
            this.provideAuthDataSourceProvider = DataModule_ProvideAuthDataSourceFactory.create(dataModuleParam, providePrefManagerProvider, providesSessionProvider, provideAdminClientProvider);
            // Receives the SendBird delegate while it is still empty. SessionManager and the
            // SendBird provider depend on each other, so no get() may run before the delegate is
            // set below.
            this.sessionManagerProvider = SessionManager_Factory.create(applicationProvider, providePrefManagerProvider, provideThemeManagerProvider, provideSendBirdProvider, providesContentSyncManagerProvider, provideRegistrationDataSourceProvider, provideAnalyticsProvider, providesAuthStateManagerProvider, provideAuthDataSourceProvider, providesSessionProvider);
            this.provideUserDataSourceProvider = DataModule_ProvideUserDataSourceFactory.create(dataModuleParam, provideAdminClientProvider, providesSessionProvider, providePrefManagerProvider);
            // The drawer menu manager pulls in SessionManager, and through it the same unset
            // delegate.
            this.providesDrawerMenuManagerProvider = AppModule_Companion_ProvidesDrawerMenuManagerFactory.create(applicationProvider, providePolicyManagerProvider, sessionManagerProvider, providePrefManagerProvider, CoreModule_ProvidesSchedulerFactory.create(), provideAnalyticsProvider);
            // This handler also takes the empty delegate, and it is itself an input to the
            // SendBird provider, so the cycle passes through it as well.
            this.chatNotificationHandlerProvider = ChatNotificationHandler_Factory.create(providesSessionProvider, applicationProvider, provideSendBirdProvider, providesDrawerMenuManagerProvider, CoreModule_ProvidesSchedulerFactory.create(), AppModule_Companion_ProvidesForegroundFactory.create(), providePrefManagerProvider, provideAnalyticsProvider, provideAppConfigurationProvider);
            this.providesNetworkProvider = CoreModule_ProvidesNetworkFactory.create(applicationProvider);
            // Closes the cycle. This must come after sessionManagerProvider,
            // provideUserDataSourceProvider, chatNotificationHandlerProvider and
            // providesNetworkProvider are assigned, because their current values are captured
            // here. DelegateFactory accepts a delegate only once; a get() on it before this line
            // throws IllegalStateException. The delegate is unscoped, so each get() calls the
            // module method again.
            DelegateFactory.setDelegate(provideSendBirdProvider, ChatModule_ProvideSendBirdProviderFactory.create(chatModuleParam, applicationProvider, sendBirdWrapperProvider, sendBirdConnectionProvider, sendBirdDataSourceProvider, sessionManagerProvider, provideUserDataSourceProvider, chatNotificationHandlerProvider, provideAnalyticsProvider, providePrefManagerProvider, CoreModule_ProvidesSchedulerFactory.create(), providesSessionProvider, AppModule_Companion_ProvideMainThreadBusFactory.create(), providesNetworkProvider));
            this.connectionViewModelProvider = ConnectionFragment_ConnectionViewModel_Factory.create(applicationProvider);
            this.provideContactsDataSourceProvider = DataModule_ProvideContactsDataSourceFactory.create(dataModuleParam, provideAdminClientProvider, provideApiConfigurationProvider, providesSessionProvider, providesTokenProvider);
            this.provideSearchesDataSourceProvider = DataModule_ProvideSearchesDataSourceFactory.create(dataModuleParam, provideApiConfigurationProvider, provideAppConfigurationProvider, providesSessionProvider, providesTokenProvider, applicationProvider);
            // The recipients source combines the contacts and searches sources. Both are unscoped,
            // so each recipients source builds fresh ones.
            this.provideRecipientsDataSourceProvider = DataModule_ProvideRecipientsDataSourceFactory.create(dataModuleParam, provideContactsDataSourceProvider, provideSearchesDataSourceProvider);
            // View model providers are unscoped: each get() constructs a new view model with new
            // unscoped dependencies.
            this.alertDetailsRecipientsViewModelProvider = AlertDetailsRecipientsViewModel_Factory.create(applicationProvider, CoreModule_ProvidesSchedulerFactory.create(), provideAnalyticsProvider, provideRecipientsDataSourceProvider, provideAppConfigurationProvider);
            this.provideAlertsDataSourceProvider = DataModule_ProvideAlertsDataSourceFactory.create(dataModuleParam, provideAdminClientProvider, applicationProvider);
            this.providesSeverityAssessmentDataSourceProvider = DataModule_ProvidesSeverityAssessmentDataSourceFactory.create(dataModuleParam);
            this.feedbackDataSourceProvider = FeedbackDataSource_Factory.create(providePrefManagerProvider, applicationProvider, provideAdminClientProvider);
            // Unscoped: each view model that takes an alert manager gets its own, along with its
            // own SessionManager.
            this.providesAlertManagerProvider = AppModule_Companion_ProvidesAlertManagerFactory.create(sessionManagerProvider, providePrefManagerProvider, AppModule_Companion_ProvideMainThreadBusFactory.create());
            this.provideTranslationDataSourceProvider = AppModule_Companion_ProvideTranslationDataSourceFactory.create(provideAnalyticsProvider, applicationProvider);
            this.providesMetaDataSourceProvider = DataModule_ProvidesMetaDataSourceFactory.create(dataModuleParam, provideAdminClientProvider, providePrefManagerProvider);
            this.provideTranslationCacheProvider = AppModule_Companion_ProvideTranslationCacheFactory.create(applicationProvider);
            // The translation data source, meta source and cache are unscoped, so each translation
            // service, and in turn each helper, builds its own.
            this.provideTranslationServiceProvider = AppModule_Companion_ProvideTranslationServiceFactory.create(provideTranslationDataSourceProvider, providesMetaDataSourceProvider, provideTranslationCacheProvider);
            this.provideTranslationHelperProvider = AppModule_Companion_ProvideTranslationHelperFactory.create(provideTranslationServiceProvider, providePolicyManagerProvider);
            this.alertDetailsViewModelProvider = AlertDetailsViewModel_Factory.create(provideAlertsDataSourceProvider, providesSeverityAssessmentDataSourceProvider, feedbackDataSourceProvider, CoreModule_ProvidesSchedulerFactory.create(), providesAlertManagerProvider, providePrefManagerProvider, provideAnalyticsProvider, provideTranslationHelperProvider);
            this.alertDraftsViewModelProvider = AlertDraftsViewModel_Factory.create(CoreModule_ProvidesSchedulerFactory.create(), providePrefManagerProvider);
            this.alertSentRecipientsViewModelProvider = AlertSentRecipientsViewModel_Factory.create(applicationProvider, CoreModule_ProvidesSchedulerFactory.create(), provideAnalyticsProvider, provideAlertsDataSourceProvider);
            this.providesTemplatesDataSourceProvider = DataModule_ProvidesTemplatesDataSourceFactory.create(dataModuleParam, provideAdminClientProvider);
            this.alertTemplatesViewModelProvider = AlertTemplatesViewModel_Factory.create(providesTemplatesDataSourceProvider, CoreModule_ProvidesSchedulerFactory.create(), provideAnalyticsProvider);
            // Each received-alerts view model gets its own update manager, since this provider is
            // not cached.
            this.providesAppUpdateManagerProvider = AppModule_Companion_ProvidesAppUpdateManagerFactory.create(applicationProvider, providesSessionProvider, providesNetworkProvider, providePrefManagerProvider, CoreModule_ProvidesSchedulerFactory.create(), provideAnalyticsProvider);
            this.alertsReceivedViewModelProvider = AlertsReceivedViewModel_Factory.create(applicationProvider, CoreModule_ProvidesSchedulerFactory.create(), provideAnalyticsProvider, provideAppConfigurationProvider, providePrefManagerProvider, provideAlertsDataSourceProvider, providesAlertManagerProvider, providesAppUpdateManagerProvider, AppModule_Companion_ProvideOttoBusFactory.create());
            this.alertsSentViewModelProvider = AlertsSentViewModel_Factory.create(applicationProvider, CoreModule_ProvidesSchedulerFactory.create(), provideAnalyticsProvider, providePrefManagerProvider, provideAlertsDataSourceProvider);
            // Channel and message stores are unscoped; each data source built from them gets a new
            // store.
            this.channelsStoreProvider = ChannelsStore_Factory.create(applicationProvider, sendBirdWrapperProvider);
            this.channelsDataSourceProvider = ChannelsDataSource_Factory.create(provideSendBirdProvider, sendBirdWrapperProvider, channelsStoreProvider, providePrefManagerProvider);
            this.chatChannelsViewModelProvider = ChatChannelsViewModel_Factory.create(applicationProvider, CoreModule_ProvidesSchedulerFactory.create(), provideAnalyticsProvider, channelsDataSourceProvider, provideSendBirdProvider);
            this.chatCreateViewModelProvider = ChatCreateViewModel_Factory.create(provideSendBirdProvider, sendBirdDataSourceProvider, CoreModule_ProvidesSchedulerFactory.create(), providePolicyManagerProvider, providesSessionProvider, provideAnalyticsProvider);
            this.chatDetailsViewModelProvider = ChatDetailsViewModel_Factory.create(provideSendBirdProvider, sendBirdDataSourceProvider, provideAnalyticsProvider, CoreModule_ProvidesSchedulerFactory.create());
            this.messagesStoreProvider = MessagesStore_Factory.create(applicationProvider, sendBirdWrapperProvider);
            this.messagesDataSourceProvider = MessagesDataSource_Factory.create(provideSendBirdProvider, sendBirdWrapperProvider, messagesStoreProvider, provideAnalyticsProvider);
            this.chatMessagesViewModelProvider = ChatMessagesViewModel_Factory.create(messagesDataSourceProvider, provideSendBirdProvider, CoreModule_ProvidesSchedulerFactory.create(), provideAnalyticsProvider);
            this.chatParticipantsViewModelProvider = ChatParticipantsViewModel_Factory.create(applicationProvider, CoreModule_ProvidesSchedulerFactory.create(), provideAnalyticsProvider, provideRecipientsDataSourceProvider, provideContactsDataSourceProvider, provideAlertsDataSourceProvider, provideSendBirdProvider);
            this.chatSharedViewModelProvider = ChatSharedViewModel_Factory.create(applicationProvider, CoreModule_ProvidesSchedulerFactory.create(), provideAnalyticsProvider, provideSendBirdProvider, sendBirdDataSourceProvider, providePrefManagerProvider, providesNetworkProvider);
            // Cached, so every CmsMenuViewModel shares one CMS data source.
            this.providesCmsDataSourceProvider = DoubleCheck.provider(DataModule_ProvidesCmsDataSourceFactory.create(dataModuleParam, applicationProvider));
            this.cmsMenuViewModelProvider = CmsMenuViewModel_Factory.create(CoreModule_ProvidesSchedulerFactory.create(), providesCmsDataSourceProvider);
            this.contactDetailsViewModelProvider = ContactDetailsViewModel_Factory.create(provideContactsDataSourceProvider, CoreModule_ProvidesSchedulerFactory.create(), provideAnalyticsProvider);
            this.contentFolderViewModelProvider = ContentFolderViewModel_Factory.create(provideContentDaoProvider, CoreModule_ProvidesSchedulerFactory.create(), provideAnalyticsProvider);
            // Shares the content store binding with the indexer and downloader, but unscoped, so
            // each page view model gets its own store instance.
            this.contentPageViewModelProvider = ContentPageViewModel_Factory.create(CoreModule_ProvidesSchedulerFactory.create(), provideAnalyticsProvider, providesContentStoreStoreProvider);
            this.providesDeviceStateProvider = AppModule_Companion_ProvidesDeviceStateFactory.create(applicationProvider);
        }

    /**
     * Wires the content, alert, drawer, incident, poll, search, session and tasklist view model
     * providers. Java copies the field's current reference into each create call, so a factory
     * keeps whatever the field held at that moment. Assigning a field later does not update
     * factories built earlier. Every provider read here but not assigned here must therefore
     * already be set before this method runs. Eight providers are assigned here and then consumed
     * further down: bundle, assets, facilities, incidents V1, incidents V2, tasklists, geocode and
     * service availability. Each of those assignments must stay above every line that reads it.
     */
    private void initialize3(final SecurityModule securityModule, final DataModule dataModule, final AuthModule authModule, final ChatModule chatModule, final ContentModule contentModule, final Application application) {
      // Content manager, device state and app update manager are only read here, so they must be
      // set before this method is entered.
      this.contentSharedViewModelProvider = ContentSharedViewModel_Factory.create(this.providesContentSyncManagerProvider, this.providesDeviceStateProvider, this.providesAppUpdateManagerProvider);
      this.createAlertViewModelProvider = CreateAlertViewModel_Factory.create(this.applicationProvider, CoreModule_ProvidesSchedulerFactory.create(), this.provideAnalyticsProvider, this.provideAlertsDataSourceProvider, this.provideLocationProvider, this.providesAlertManagerProvider, this.provideAppConfigurationProvider);
      this.disclaimerViewModelProvider = DisclaimerViewModel_Factory.create(this.applicationProvider, CoreModule_ProvidesSchedulerFactory.create(), this.provideAnalyticsProvider, this.provideUserDataSourceProvider, this.providePolicyManagerProvider);
      // Must stay above the drawer menu line just below and the session view model near the end.
      // Both read this field, and moving it down would hand them a null reference.
      this.provideBundleDataSourceProvider = DataModule_ProvideBundleDataSourceFactory.create(dataModule, this.applicationProvider, this.providePrefManagerProvider, this.provideThemeManagerProvider, this.providesSessionProvider);
      // Takes the main-thread bus binding, which is a different binding from the Otto bus used by
      // the incident view models below. Swapping one factory for the other changes which bus this
      // view model gets.
      this.drawerMenuViewModelProvider = DrawerMenuViewModel_Factory.create(this.providesDrawerMenuManagerProvider, this.sessionManagerProvider, this.provideUserDataSourceProvider, this.providesCmsDataSourceProvider, this.provideBundleDataSourceProvider, this.provideAppConfigurationProvider, CoreModule_ProvidesSchedulerFactory.create(), AppModule_Companion_ProvideMainThreadBusFactory.create());
      this.enterEmailViewModelProvider = EnterEmailViewModel_Factory.create(this.applicationProvider, CoreModule_ProvidesSchedulerFactory.create());
      // Assigned directly before its only reader in this method, the facility details view model
      // on the next line.
      this.provideAssetsDataSourceProvider = DataModule_ProvideAssetsDataSourceFactory.create(dataModule, this.provideAdminClientProvider);
      this.facilityDetailsViewModelProvider = FacilityDetailsViewModel_Factory.create(this.provideAssetsDataSourceProvider, CoreModule_ProvidesSchedulerFactory.create(), this.provideAnalyticsProvider);
      // Built from API config, session and token providers rather than the admin client used by
      // the assets and V1 sources. It must precede the facilities view model on the next line.
      this.provideFacilitiesDataSourceProvider = DataModule_ProvideFacilitiesDataSourceFactory.create(dataModule, this.provideApiConfigurationProvider, this.providesSessionProvider, this.providesTokenProvider);
      this.viewModelProvider = FacilitiesActivity_ViewModel_Factory.create(this.applicationProvider, CoreModule_ProvidesSchedulerFactory.create(), this.provideAnalyticsProvider, this.provideFacilitiesDataSourceProvider);
      // Read by the V1 incidents view model on the next line and again by the tasklist form view
      // model near the end.
      this.provideIncidentsV1DataSourceProvider = DataModule_ProvideIncidentsV1DataSourceFactory.create(dataModule, this.provideAdminClientProvider);
      this.incidentsV1ViewModelProvider = IncidentsV1ViewModel_Factory.create(this.applicationProvider, CoreModule_ProvidesSchedulerFactory.create(), this.provideAnalyticsProvider, this.providePrefManagerProvider, this.provideIncidentsV1DataSourceProvider);
      // Incidents V2 has the most readers in this method: the active banner, incident details,
      // activities, events, selection, session and tasklist form view models. It must stay above
      // the first of them. It also reads the incidents store provider, which must already be set
      // on entry.
      this.provideIncidentsV2DataSourceProvider = DataModule_ProvideIncidentsV2DataSourceFactory.create(dataModule, this.provideApiConfigurationProvider, this.providesTokenProvider, this.applicationProvider, this.provideIncidentsStoreProvider);
      // Must precede the active banner view model on the next line. That line is its earliest
      // reader; all the task and tasklist view models further down read it as well.
      this.provideTaskListsDataSourceProvider = DataModule_ProvideTaskListsDataSourceFactory.create(dataModule, this.provideAdminClientProvider);
      // Combines the incidents V2 and tasklists sources assigned on the two lines above, plus
      // policy and network providers that are set before entry.
      this.viewModelProvider2 = ActiveBannerFragment_ViewModel_Factory.create(this.applicationProvider, CoreModule_ProvidesSchedulerFactory.create(), this.provideAnalyticsProvider, this.providePrefManagerProvider, this.providePolicyManagerProvider, this.providesNetworkProvider, this.provideIncidentsV2DataSourceProvider, this.provideTaskListsDataSourceProvider);
      this.incidentDetailsViewModelProvider = IncidentDetailsViewModel_Factory.create(this.applicationProvider, CoreModule_ProvidesSchedulerFactory.create(), this.provideAnalyticsProvider, this.provideIncidentsV2DataSourceProvider, this.providePolicyManagerProvider);
      // The activities, tasklists, tasks and events view models all take the Otto bus binding.
      this.viewModelProvider3 = IncidentDetailsActivitiesFragment_ViewModel_Factory.create(this.applicationProvider, CoreModule_ProvidesSchedulerFactory.create(), this.provideAnalyticsProvider, this.provideIncidentsV2DataSourceProvider, AppModule_Companion_ProvideOttoBusFactory.create());
      this.viewModelProvider4 = IncidentDetailsTasklistsFragment_ViewModel_Factory.create(this.applicationProvider, CoreModule_ProvidesSchedulerFactory.create(), this.provideAnalyticsProvider, this.provideTaskListsDataSourceProvider, AppModule_Companion_ProvideOttoBusFactory.create());
      this.viewModelProvider5 = IncidentDetailsTasksFragment_ViewModel_Factory.create(this.applicationProvider, CoreModule_ProvidesSchedulerFactory.create(), this.provideAnalyticsProvider, this.provideTaskListsDataSourceProvider, AppModule_Companion_ProvideOttoBusFactory.create());
      this.incidentEventsViewModelProvider = IncidentEventsViewModel_Factory.create(this.applicationProvider, CoreModule_ProvidesSchedulerFactory.create(), this.provideAnalyticsProvider, this.provideIncidentsV2DataSourceProvider, this.providePolicyManagerProvider, this.providesAppUpdateManagerProvider, AppModule_Companion_ProvideOttoBusFactory.create());
      this.incidentSelectionViewModelProvider = IncidentSelectionViewModel_Factory.create(this.applicationProvider, CoreModule_ProvidesSchedulerFactory.create(), this.provideAnalyticsProvider, this.provideIncidentsV2DataSourceProvider, this.providePolicyManagerProvider);
      // Login takes auth configuration, auth state and session manager providers. None of them is
      // assigned in this method, so all must be set beforehand.
      this.loginViewModelProvider = LoginViewModel_Factory.create(this.providesAuthConfigurationProvider, this.providesAuthStateManagerProvider, this.sessionManagerProvider, CoreModule_ProvidesSchedulerFactory.create());
      // Must stay above the map view model on the next line, which is its only reader here.
      this.provideAppGeocodeProvider = AppModule_Companion_ProvideAppGeocodeProviderFactory.create(this.provideAppConfigurationProvider, this.applicationProvider);
      this.mapViewModelProvider = MapViewModel_Factory.create(this.applicationProvider, CoreModule_ProvidesSchedulerFactory.create(), this.provideAppGeocodeProvider);
      this.pocketGuideViewModelProvider = PocketGuideViewModel_Factory.create(this.applicationProvider, CoreModule_ProvidesSchedulerFactory.create(), this.provideAnalyticsProvider);
      this.pollOptionDetailViewModelProvider = PollOptionDetailViewModel_Factory.create(this.applicationProvider, CoreModule_ProvidesSchedulerFactory.create(), this.provideAnalyticsProvider, this.provideAlertsDataSourceProvider);
      // Unlike most view models here, the poll responses factory takes no application or analytics
      // provider. Its arguments are the alerts source and the scheduler, in that order.
      this.pollResponsesViewModelProvider = PollResponsesViewModel_Factory.create(this.provideAlertsDataSourceProvider, CoreModule_ProvidesSchedulerFactory.create());
      this.pollResultResponsesViewModelProvider = PollResultResponsesViewModel_Factory.create(this.applicationProvider, CoreModule_ProvidesSchedulerFactory.create(), this.provideAnalyticsProvider, this.provideAlertsDataSourceProvider);
      this.searchDetailsViewModelProvider = SearchDetailsViewModel_Factory.create(this.applicationProvider, CoreModule_ProvidesSchedulerFactory.create(), this.provideAnalyticsProvider, this.provideSearchesDataSourceProvider, this.provideRecipientsDataSourceProvider);
      this.searchEditViewModelProvider = SearchEditViewModel_Factory.create(this.applicationProvider, CoreModule_ProvidesSchedulerFactory.create(), this.provideAnalyticsProvider, this.provideSearchesDataSourceProvider);
      // The contacts and recipients sources are only read here. Both must be set before entry.
      this.selectContactsViewModelProvider = SelectContactsViewModel_Factory.create(this.applicationProvider, CoreModule_ProvidesSchedulerFactory.create(), this.provideAnalyticsProvider, this.provideRecipientsDataSourceProvider, this.provideContactsDataSourceProvider);
      // The groups and searches selection view models also take the session provider, while
      // contact selection does not.
      this.selectGroupsViewModelProvider = SelectGroupsViewModel_Factory.create(this.applicationProvider, CoreModule_ProvidesSchedulerFactory.create(), this.provideAnalyticsProvider, this.provideRecipientsDataSourceProvider, this.provideContactsDataSourceProvider, this.providesSessionProvider);
      this.selectSearchesViewModelProvider = SelectSearchesViewModel_Factory.create(this.applicationProvider, CoreModule_ProvidesSchedulerFactory.create(), this.provideAnalyticsProvider, this.provideRecipientsDataSourceProvider, this.provideSearchesDataSourceProvider, this.providesSessionProvider);
      // Must stay above the session view model on the next line, which is its only reader.
      this.provideAppServiceAvailabilityProvider = AppModule_Companion_ProvideAppServiceAvailabilityFactory.create(this.provideAppConfigurationProvider);
      // This list has nineteen arguments and reads the widest set of bindings in this method. Two
      // of them are assigned in this method: bundle and incidents V2. The service availability
      // provider on the line above is a third. Everything else, such as registration, SendBird,
      // auth state, authorization service and auth configuration, must already be set on entry.
      // The arguments are matched to the factory by position. The compiler catches a swap between
      // different types but not between two arguments of the same type.
      this.sessionViewModelProvider = SessionViewModel_Factory.create(this.applicationProvider, CoreModule_ProvidesSchedulerFactory.create(), this.provideAnalyticsProvider, this.sessionManagerProvider, this.providesSessionProvider, this.provideUserDataSourceProvider, this.provideIncidentsV2DataSourceProvider, this.provideRegistrationDataSourceProvider, this.provideBundleDataSourceProvider, this.providePrefManagerProvider, this.provideAppConfigurationProvider, this.providesContentSyncManagerProvider, this.provideSendBirdProvider, AppModule_Companion_ProvidesBackgroundRunnerFactory.create(), this.providePolicyManagerProvider, this.providesAuthStateManagerProvider, this.providesAuthorizationServiceProvider, this.providesAuthConfigurationProvider, this.provideAppServiceAvailabilityProvider);
      // Task detail takes the translation service, while tasklist detail on the next line takes
      // the translation cache. Both take the translation helper.
      this.taskDetailViewModelProvider = TaskDetailViewModel_Factory.create(this.applicationProvider, CoreModule_ProvidesSchedulerFactory.create(), this.provideAnalyticsProvider, this.provideTaskListsDataSourceProvider, this.provideTranslationServiceProvider, this.provideTranslationHelperProvider);
      this.tasklistDetailViewModelProvider = TasklistDetailViewModel_Factory.create(this.applicationProvider, CoreModule_ProvidesSchedulerFactory.create(), this.provideAnalyticsProvider, this.provideTaskListsDataSourceProvider, this.provideTranslationCacheProvider, this.provideTranslationHelperProvider);
      // Reads both incident sources, V1 from the line that builds it above and V2 from its own
      // line above, along with tasklists, recipients and policy.
      this.tasklistFormViewModelProvider = TasklistFormViewModel_Factory.create(this.applicationProvider, CoreModule_ProvidesSchedulerFactory.create(), this.provideAnalyticsProvider, this.provideTaskListsDataSourceProvider, this.provideRecipientsDataSourceProvider, this.provideIncidentsV1DataSourceProvider, this.provideIncidentsV2DataSourceProvider, this.providePolicyManagerProvider);
      this.tasklistSelectUsersViewModelProvider = TasklistSelectUsersViewModel_Factory.create(this.applicationProvider, CoreModule_ProvidesSchedulerFactory.create(), this.provideAnalyticsProvider, this.provideRecipientsDataSourceProvider, this.provideAppConfigurationProvider);
      this.tasklistActivationViewModelProvider = TasklistActivationViewModel_Factory.create(this.applicationProvider, CoreModule_ProvidesSchedulerFactory.create(), this.provideAnalyticsProvider, this.provideTaskListsDataSourceProvider, this.providePolicyManagerProvider);
      // Argument order differs from its neighbours: the tasklists source comes first, then the
      // scheduler, then analytics, and there is no application provider.
      this.tasklistTemplatesViewModelProvider = TasklistTemplatesViewModel_Factory.create(this.provideTaskListsDataSourceProvider, CoreModule_ProvidesSchedulerFactory.create(), this.provideAnalyticsProvider);
      this.tasklistsViewModelProvider = TasklistsViewModel_Factory.create(this.applicationProvider, CoreModule_ProvidesSchedulerFactory.create(), this.provideAnalyticsProvider, this.provideTaskListsDataSourceProvider, this.providePolicyManagerProvider);
    }

    @Override
    public void inject(LorneNexApp application) {
      // Covers both the DaggerApplication field and the LorneNexApp fields, so the app needs
      // only this call, not the DaggerApplication overload as well.
      injectLorneNexApp(application);
    }

    @Override
    public void inject(DaggerApplication instance) {
      // Sets only the android injector. An LorneNexApp passed here as a plain DaggerApplication
      // would keep its own fields unset.
      injectDaggerApplication(instance);
    }

    private LorneNexApp injectLorneNexApp(LorneNexApp instance) {
      // Without this, the app cannot hand out injectors to fragments, and every fragment
      // subcomponent below would go unused.
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      LorneNexApp_MembersInjector.injectAnalytics(instance, analyticsManager());
      LorneNexApp_MembersInjector.injectPrefManager(instance, sharedPrefManager());
      // Goes through the provider at injection time. A provider that fails here stops the
      // application from being injected at all.
      LorneNexApp_MembersInjector.injectApiConfig(instance, provideApiConfigurationProvider.get());
      LorneNexApp_MembersInjector.injectAppUpdate(instance, appUpdateManager());
      LorneNexApp_MembersInjector.injectSession(instance, providesSessionProvider.get());
      LorneNexApp_MembersInjector.injectWorkerFactory(instance, appWorkerFactory());
      return instance;
    }

    /**
     * Serves any DaggerApplication that is not handled by the more specific overload above.
     */
    private DaggerApplication injectDaggerApplication(DaggerApplication instance) {
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * The same pattern is used for every fragment below. The constructor keeps only the parent
   * component, the public inject delegates to a private method, and that method sets CoreFragment
   * fields, then BaseFragment fields, then the fragment's own.
   */
  private static final class WebViewFragmentSubcomponentImpl implements ActivityModule_WebViewFragment$app_chinaRelease.WebViewFragmentSubcomponent {
    private final WebViewFragmentSubcomponentImpl webViewFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment argument is not stored. All dependencies come from appComponentImpl when inject
     * runs, not when the subcomponent is built.
     */
    private WebViewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        WebViewFragment webViewFragmentParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(WebViewFragment fragment) {
      injectWebViewFragment(fragment);
    }

    /**
     * Sets only the fields shared by all fragments. WebViewFragment gets nothing of its own.
     */
    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      // The android injector lets this fragment inject its own children. Dropping it would leave
      // nested injection without a source.
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      // Taken from the static CoreModule factory on each injection, not from a provider field on
      // the parent.
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      return instance;
    }
  }

  private static final class TasklistsFragmentSubcomponentImpl implements ActivityModule_TasklistsFragment$app_chinaRelease.TasklistsFragmentSubcomponent {
    private final TasklistsFragmentSubcomponentImpl tasklistsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private TasklistsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TasklistsFragment tasklistsFragmentParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(TasklistsFragment fragment) {
      injectTasklistsFragment(fragment);
    }

    /**
     * Same shared fields as every fragment, plus a translation helper.
     */
    private TasklistsFragment injectTasklistsFragment(TasklistsFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      // Fragment-specific fields come last, after every inherited field, so the hierarchy order
      // holds.
      TasklistsFragment_MembersInjector.injectTranslateHelper(instance, appComponentImpl.listViewTranslationHelper());
      return instance;
    }
  }

  private static final class TasklistDetailFragmentSubcomponentImpl implements ActivityModule_TasklistDetailFragment$app_chinaRelease.TasklistDetailFragmentSubcomponent {
    private final TasklistDetailFragmentSubcomponentImpl tasklistDetailFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private TasklistDetailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TasklistDetailFragment tasklistDetailFragmentParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(TasklistDetailFragment fragment) {
      injectTasklistDetailFragment(fragment);
    }

    /**
     * Like TaskDetailFragment, this adds only a Session to the shared fields.
     */
    private TasklistDetailFragment injectTasklistDetailFragment(TasklistDetailFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      // The Session comes from the same parent provider the application uses.
      TasklistDetailFragment_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
      return instance;
    }
  }

  private static final class TaskDetailFragmentSubcomponentImpl implements ActivityModule_TaskDetailFragment$app_chinaRelease.TaskDetailFragmentSubcomponent {
    private final TaskDetailFragmentSubcomponentImpl taskDetailFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private TaskDetailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TaskDetailFragment taskDetailFragmentParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(TaskDetailFragment fragment) {
      injectTaskDetailFragment(fragment);
    }

    private TaskDetailFragment injectTaskDetailFragment(TaskDetailFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      TaskDetailFragment_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
      return instance;
    }
  }

  private static final class SeverityQuestionFragmentSubcomponentImpl implements ActivityModule_SeverityQuestionFragment$app_chinaRelease.SeverityQuestionFragmentSubcomponent {
    private final SeverityQuestionFragmentSubcomponentImpl severityQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SeverityQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SeverityQuestionFragment severityQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(SeverityQuestionFragment fragment) {
      injectSeverityQuestionFragment(fragment);
    }

    /**
     * Gets only the shared fields, the same as SeverityCommentFragment.
     */
    private SeverityQuestionFragment injectSeverityQuestionFragment(
        SeverityQuestionFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      return instance;
    }
  }

  private static final class SeverityAssessmentFragmentSubcomponentImpl implements ActivityModule_SeverityAssessmentFragment$app_chinaRelease.SeverityAssessmentFragmentSubcomponent {
    private final SeverityAssessmentFragmentSubcomponentImpl severityAssessmentFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SeverityAssessmentFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SeverityAssessmentFragment severityAssessmentFragmentParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(SeverityAssessmentFragment fragment) {
      injectSeverityAssessmentFragment(fragment);
    }

    private SeverityAssessmentFragment injectSeverityAssessmentFragment(
        SeverityAssessmentFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      // The data source is built from the parent's dataModule on every injection, with no provider
      // field in between. Two assessment fragments each trigger their own call.
      SeverityAssessmentFragment_MembersInjector.injectDataSource(instance, DataModule_ProvidesSeverityAssessmentDataSourceFactory.providesSeverityAssessmentDataSource(appComponentImpl.dataModule));
      return instance;
    }
  }

  private static final class SeverityCommentFragmentSubcomponentImpl implements ActivityModule_SeverityCommentFragment$app_chinaRelease.SeverityCommentFragmentSubcomponent {
    private final SeverityCommentFragmentSubcomponentImpl severityCommentFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SeverityCommentFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SeverityCommentFragment severityCommentFragmentParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(SeverityCommentFragment fragment) {
      injectSeverityCommentFragment(fragment);
    }

    private SeverityCommentFragment injectSeverityCommentFragment(SeverityCommentFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      return instance;
    }
  }

  private static final class SettingsFragmentSubcomponentImpl implements ActivityModule_SettingsFragment$app_chinaRelease.SettingsFragmentSubcomponent {
    private final SettingsFragmentSubcomponentImpl settingsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SettingsFragment settingsFragmentParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    /**
     * Has the most fragment-specific dependencies. All four come after the shared ones.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      SettingsFragment_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
      SettingsFragment_MembersInjector.injectAppConfig(instance, appComponentImpl.provideAppConfigurationProvider.get());
      SettingsFragment_MembersInjector.injectApiConfig(instance, appComponentImpl.provideApiConfigurationProvider.get());
      SettingsFragment_MembersInjector.injectRegistrationDataSource(instance, appComponentImpl.registrationDataSource());
      return instance;
    }
  }

  private static final class SessionFragmentSubcomponentImpl implements ActivityModule_SessionManagementFragment$app_chinaRelease.SessionFragmentSubcomponent {
    private final SessionFragmentSubcomponentImpl sessionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SessionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SessionFragment sessionFragmentParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(SessionFragment fragment) {
      injectSessionFragment(fragment);
    }

    /**
     * Adds service availability, the drawer manager and the Session on top of the shared fields.
     */
    private SessionFragment injectSessionFragment(SessionFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      SessionFragment_MembersInjector.injectApiAvailability(instance, appComponentImpl.appServiceAvailability());
      SessionFragment_MembersInjector.injectDrawerManager(instance, appComponentImpl.drawerMenuManager());
      // Set last, after the availability and drawer fields, and drawn from the same provider as
      // the task and settings fragments.
      SessionFragment_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
      return instance;
    }
  }

  private static final class SelectSearchesFragmentSubcomponentImpl implements ActivityModule_SelectSearchesFragment$app_chinaRelease.SelectSearchesFragmentSubcomponent {
    private final SelectSearchesFragmentSubcomponentImpl selectSearchesFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SelectSearchesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SelectSearchesFragment selectSearchesFragmentParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(SelectSearchesFragment fragment) {
      injectSelectSearchesFragment(fragment);
    }

    /**
     * Gets only the shared fields, the same as SelectGroupsFragment. A field added to
     * SelectSearchesFragment needs its own step here.
     */
    private SelectSearchesFragment injectSelectSearchesFragment(SelectSearchesFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      return instance;
    }
  }

  private static final class SelectGroupsFragmentSubcomponentImpl implements ActivityModule_SelectGroupsFragment$app_chinaRelease.SelectGroupsFragmentSubcomponent {
    private final SelectGroupsFragmentSubcomponentImpl selectGroupsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SelectGroupsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SelectGroupsFragment selectGroupsFragmentParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(SelectGroupsFragment fragment) {
      injectSelectGroupsFragment(fragment);
    }

    /**
     * Gets only the shared fields. Any field added to SelectGroupsFragment stays unset until a
     * matching step is added after the analytics step.
     */
    private SelectGroupsFragment injectSelectGroupsFragment(SelectGroupsFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      return instance;
    }
  }
  /**
   * SelectContactsFragment gets the common CoreFragment and BaseFragment set and nothing of its
   * own.
   */
  private static final class SelectContactsFragmentSubcomponentImpl implements ActivityModule_SelectContactsFragment$app_chinaRelease.SelectContactsFragmentSubcomponent {
    private final SelectContactsFragmentSubcomponentImpl selectContactsFragmentSubcomponentImpl = this;
    /**
     * This is the only state kept. Every value set on a fragment is fetched through it when inject
     * runs, not when the subcomponent is built.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment passed in here is not stored. Injection acts only on the instance later handed
     * to inject, so that is the fragment that gets its fields set.
     */
    private SelectContactsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SelectContactsFragment selectContactsFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Delegates to the private helper. The helper's return value is dropped because the fields are
     * set in place.
     */
    @Override
    public void inject(SelectContactsFragment fragment) {
      injectSelectContactsFragment(fragment);
    }

    /**
     * Fields are set in a fixed order: CoreFragment members first, then BaseFragment members, then
     * any the fragment declares itself. New fragment-specific calls belong after the base ones so
     * every subcomponent keeps that order.
     */
    private SelectContactsFragment injectSelectContactsFragment(SelectContactsFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      // The scheduler comes from a static factory call, not from appComponentImpl. Each injection
      // calls providesScheduler afresh, and whether that returns a shared instance is up to that
      // method.
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      return instance;
    }
  }

  /**
   * SearchEditFragment gets the common set only, in the same order as SelectContactsFragment.
   */
  private static final class SearchEditFragmentSubcomponentImpl implements ActivityModule_SearchEditFragment$app_chinaRelease.SearchEditFragmentSubcomponent {
    private final SearchEditFragmentSubcomponentImpl searchEditFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private SearchEditFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SearchEditFragment searchEditFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SearchEditFragment fragment) {
      injectSearchEditFragment(fragment);
    }

    private SearchEditFragment injectSearchEditFragment(SearchEditFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      return instance;
    }
  }

  /**
   * SearchDetailsFragment gets the common set only.
   */
  private static final class SearchDetailsFragmentSubcomponentImpl implements ActivityModule_SearchDetailsFragment$app_chinaRelease.SearchDetailsFragmentSubcomponent {
    private final SearchDetailsFragmentSubcomponentImpl searchDetailsFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private SearchDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SearchDetailsFragment searchDetailsFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SearchDetailsFragment fragment) {
      injectSearchDetailsFragment(fragment);
    }

    private SearchDetailsFragment injectSearchDetailsFragment(SearchDetailsFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      return instance;
    }
  }

  /**
   * QuickActionsFragment gets the common set plus a policy manager and the incidents data source.
   */
  private static final class QuickActionsFragmentSubcomponentImpl implements ActivityModule_QuickActionsFragment$app_chinaRelease.QuickActionsFragmentSubcomponent {
    private final QuickActionsFragmentSubcomponentImpl quickActionsFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private QuickActionsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        QuickActionsFragment quickActionsFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(QuickActionsFragment fragment) {
      injectQuickActionsFragment(fragment);
    }

    private QuickActionsFragment injectQuickActionsFragment(QuickActionsFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      // This draws from the same provider as the BaseFragment policy field above, but through a
      // separate get(). Whether both fields hold one PolicyManager depends on how that provider is
      // scoped.
      QuickActionsFragment_MembersInjector.injectPolicyManager(instance, appComponentImpl.providePolicyManagerProvider.get());
      // Added after the base fields, keeping the fragment's own members last.
      QuickActionsFragment_MembersInjector.injectIncidentsData(instance, appComponentImpl.incidentsV2DataSource());
      return instance;
    }
  }

  /**
   * PollResultResponsesFragment gets the common set only. Unlike the other two poll fragments, it
   * receives no alert manager.
   */
  private static final class PollResultResponsesFragmentSubcomponentImpl implements ActivityModule_PollResultResponsesFragment$app_chinaRelease.PollResultResponsesFragmentSubcomponent {
    private final PollResultResponsesFragmentSubcomponentImpl pollResultResponsesFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private PollResultResponsesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PollResultResponsesFragment pollResultResponsesFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PollResultResponsesFragment fragment) {
      injectPollResultResponsesFragment(fragment);
    }

    private PollResultResponsesFragment injectPollResultResponsesFragment(PollResultResponsesFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      return instance;
    }
  }

  /**
   * PollResponsesFragment gets the common set plus the alert manager.
   */
  private static final class PollResponsesFragmentSubcomponentImpl implements ActivityModule_PollResponsesFragment$app_chinaRelease.PollResponsesFragmentSubcomponent {
    private final PollResponsesFragmentSubcomponentImpl pollResponsesFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private PollResponsesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PollResponsesFragment pollResponsesFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PollResponsesFragment fragment) {
      injectPollResponsesFragment(fragment);
    }

    private PollResponsesFragment injectPollResponsesFragment(PollResponsesFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      PollResponsesFragment_MembersInjector.injectAlertManager(instance, appComponentImpl.alertManager());
      return instance;
    }
  }

  /**
   * PollOptionDetailFragment gets the common set plus the alert manager, the same as
   * PollResponsesFragment.
   */
  private static final class PollOptionDetailFragmentSubcomponentImpl implements ActivityModule_PollOptionDetailFragment$app_chinaRelease.PollOptionDetailFragmentSubcomponent {
    private final PollOptionDetailFragmentSubcomponentImpl pollOptionDetailFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private PollOptionDetailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PollOptionDetailFragment pollOptionDetailFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PollOptionDetailFragment fragment) {
      injectPollOptionDetailFragment(fragment);
    }

    private PollOptionDetailFragment injectPollOptionDetailFragment(PollOptionDetailFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      PollOptionDetailFragment_MembersInjector.injectAlertManager(instance, appComponentImpl.alertManager());
      return instance;
    }
  }

  /**
   * PocketGuideFileFragment's inject sets no fields at all, not even the CoreFragment and
   * BaseFragment ones every other fragment here receives. Nothing in that fragment can expect them
   * to be filled from this subcomponent.
   */
  private static final class PocketGuideFileFragmentSubcomponentImpl implements ActivityModule_PocketGuideFileFragment$app_chinaRelease.PocketGuideFileFragmentSubcomponent {
    private final PocketGuideFileFragmentSubcomponentImpl pocketGuideFileFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private PocketGuideFileFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PocketGuideFileFragment pocketGuideFileFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PocketGuideFileFragment fragment) {
      // Nothing to inject for this fragment
    }
  }

  /**
   * NotSupportedMapFragment gets the common set only.
   */
  private static final class NotSupportedMapFragmentSubcomponentImpl implements ActivityModule_NotSupportedMapFragment$app_chinaRelease.NotSupportedMapFragmentSubcomponent {
    private final NotSupportedMapFragmentSubcomponentImpl notSupportedMapFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private NotSupportedMapFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        NotSupportedMapFragment notSupportedMapFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(NotSupportedMapFragment fragment) {
      injectNotSupportedMapFragment(fragment);
    }

    private NotSupportedMapFragment injectNotSupportedMapFragment(NotSupportedMapFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      return instance;
    }
  }

  /**
   * IncidentTypesFragment gets the common set only.
   */
  private static final class IncidentTypesFragmentSubcomponentImpl implements ActivityModule_IncidentTypesFragment$app_chinaRelease.IncidentTypesFragmentSubcomponent {
    private final IncidentTypesFragmentSubcomponentImpl incidentTypesFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private IncidentTypesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        IncidentTypesFragment incidentTypesFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(IncidentTypesFragment fragment) {
      injectIncidentTypesFragment(fragment);
    }

    private IncidentTypesFragment injectIncidentTypesFragment(IncidentTypesFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      return instance;
    }
  }

  /**
   * IncidentsV1Fragment gets the common set plus the list view translation helper.
   */
  private static final class IncidentsV1FragmentSubcomponentImpl implements ActivityModule_IncidentsV1Fragment$app_chinaRelease.IncidentsV1FragmentSubcomponent {
    private final IncidentsV1FragmentSubcomponentImpl incidentsV1FragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private IncidentsV1FragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        IncidentsV1Fragment incidentsV1FragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(IncidentsV1Fragment fragment) {
      injectIncidentsV1Fragment(fragment);
    }

    private IncidentsV1Fragment injectIncidentsV1Fragment(IncidentsV1Fragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      // Set last, after all base fields, like every other fragment-specific member here.
      IncidentsV1Fragment_MembersInjector.injectTranslateHelper(instance, appComponentImpl.listViewTranslationHelper());
      return instance;
    }
  }

  /**
   * IncidentSummaryFragment gets the common set only.
   */
  private static final class IncidentSummaryFragmentSubcomponentImpl implements ActivityModule_IncidentSummaryFragment$app_chinaRelease.IncidentSummaryFragmentSubcomponent {
    private final IncidentSummaryFragmentSubcomponentImpl incidentSummaryFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private IncidentSummaryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        IncidentSummaryFragment incidentSummaryFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(IncidentSummaryFragment fragment) {
      injectIncidentSummaryFragment(fragment);
    }

    private IncidentSummaryFragment injectIncidentSummaryFragment(IncidentSummaryFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      return instance;
    }
  }

  /**
   * IncidentSelectionFragment gets the common set only.
   */
  private static final class IncidentSelectionFragmentSubcomponentImpl implements ActivityModule_IncidentSelectionFragment$app_chinaRelease.IncidentSelectionFragmentSubcomponent {
    private final IncidentSelectionFragmentSubcomponentImpl incidentSelectionFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private IncidentSelectionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        IncidentSelectionFragment incidentSelectionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(IncidentSelectionFragment fragment) {
      injectIncidentSelectionFragment(fragment);
    }

    private IncidentSelectionFragment injectIncidentSelectionFragment(IncidentSelectionFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      return instance;
    }
  }
  /**
   * Subcomponent for IncidentReportNewFragment. Its only state is the parent component, so each
   * dependency is resolved from the parent at the moment inject runs, not when this object is
   * created.
   */
  private static final class IncidentReportNewFragmentSubcomponentImpl implements ActivityModule_IncidentReportNewFragment$app_chinaRelease.IncidentReportNewFragmentSubcomponent {
    private final IncidentReportNewFragmentSubcomponentImpl incidentReportNewFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment passed here is not stored. The instance to fill arrives again through inject,
     * so injecting a different fragment than the one given at construction still works on the one
     * given to inject.
     */
    private IncidentReportNewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        IncidentReportNewFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(IncidentReportNewFragment fragment) {
      // The interface method returns void, so the same instance returned by the helper is dropped.
      injectIncidentReportNewFragment(fragment);
    }

    /**
     * Fields are written in a fixed order: CoreFragment members first, then BaseFragment members,
     * then any members declared by the concrete fragment. This follows Dagger's rule of injecting
     * supertype members before subtype members. Nothing here prevents the fragment from reading a
     * field it declares before its injector call has run.
     */
    private IncidentReportNewFragment injectIncidentReportNewFragment(
        IncidentReportNewFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      // The scheduler comes from a static module method, so no module instance is needed. The
      // method is called again for every injection, and this class does not cache its result.
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      // The policy manager is read through a Provider at each injection. Whether fragments share
      // one instance depends on how that provider is scoped, not on anything in this class.
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      return instance;
    }
  }

  /**
   * Subcomponent for IncidentEventsListFragment. It receives the same shared set of members as the
   * other incident fragments, plus a list translation helper.
   */
  private static final class IncidentEventsListFragmentSubcomponentImpl implements ActivityModule_IncidentEventsListFragment$app_chinaRelease.IncidentEventsListFragmentSubcomponent {
    private final IncidentEventsListFragmentSubcomponentImpl incidentEventsListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private IncidentEventsListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        IncidentEventsListFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(IncidentEventsListFragment fragment) {
      injectIncidentEventsListFragment(fragment);
    }

    private IncidentEventsListFragment injectIncidentEventsListFragment(
        IncidentEventsListFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      // The translation helper is a member of this fragment's own class, so it is written after
      // every inherited member.
      IncidentEventsListFragment_MembersInjector.injectTranslateHelper(instance, appComponentImpl.listViewTranslationHelper());
      return instance;
    }
  }

  /**
   * Subcomponent for IncidentEventsFragment. Like the events list fragment, it receives the shared
   * members plus a list translation helper.
   */
  private static final class IncidentEventsFragmentSubcomponentImpl implements ActivityModule_IncidentEventsFragment$app_chinaRelease.IncidentEventsFragmentSubcomponent {
    private final IncidentEventsFragmentSubcomponentImpl incidentEventsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private IncidentEventsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        IncidentEventsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(IncidentEventsFragment fragment) {
      injectIncidentEventsFragment(fragment);
    }

    private IncidentEventsFragment injectIncidentEventsFragment(IncidentEventsFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      // This is written last for the same reason as in the events list fragment: it belongs to the
      // subclass, so it follows the CoreFragment and BaseFragment members.
      IncidentEventsFragment_MembersInjector.injectTranslateHelper(instance, appComponentImpl.listViewTranslationHelper());
      return instance;
    }
  }

  /**
   * Subcomponent for IncidentDetailsTasksFragment. It is the only fragment in this class that also
   * receives the session.
   */
  private static final class IncidentDetailsTasksFragmentSubcomponentImpl implements ActivityModule_IncidentDetailsTasksFragment$app_chinaRelease.IncidentDetailsTasksFragmentSubcomponent {
    private final IncidentDetailsTasksFragmentSubcomponentImpl incidentDetailsTasksFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private IncidentDetailsTasksFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        IncidentDetailsTasksFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(IncidentDetailsTasksFragment fragment) {
      injectIncidentDetailsTasksFragment(fragment);
    }

    private IncidentDetailsTasksFragment injectIncidentDetailsTasksFragment(
        IncidentDetailsTasksFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      // The session is taken from the provider when injection runs. A fragment that keeps it holds
      // whatever instance the provider returned at that moment.
      IncidentDetailsTasksFragment_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for IncidentDetailsTasklistsFragment. It receives only the shared CoreFragment
   * and BaseFragment members. If this fragment declares a new injected field, a matching injector
   * call must be added here, or the field stays unset.
   */
  private static final class IncidentDetailsTasklistsFragmentSubcomponentImpl implements ActivityModule_IncidentDetailsTasklistsFragment$app_chinaRelease.IncidentDetailsTasklistsFragmentSubcomponent {
    private final IncidentDetailsTasklistsFragmentSubcomponentImpl incidentDetailsTasklistsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private IncidentDetailsTasklistsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        IncidentDetailsTasklistsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(IncidentDetailsTasklistsFragment fragment) {
      injectIncidentDetailsTasklistsFragment(fragment);
    }

    private IncidentDetailsTasklistsFragment injectIncidentDetailsTasklistsFragment(
        IncidentDetailsTasklistsFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      return instance;
    }
  }

  /**
   * Subcomponent for IncidentDetailsPollsFragment. It receives only the shared CoreFragment and
   * BaseFragment members.
   */
  private static final class IncidentDetailsPollsFragmentSubcomponentImpl implements ActivityModule_IncidentDetailsPollsFragment$app_chinaRelease.IncidentDetailsPollsFragmentSubcomponent {
    private final IncidentDetailsPollsFragmentSubcomponentImpl incidentDetailsPollsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private IncidentDetailsPollsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        IncidentDetailsPollsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(IncidentDetailsPollsFragment fragment) {
      injectIncidentDetailsPollsFragment(fragment);
    }

    private IncidentDetailsPollsFragment injectIncidentDetailsPollsFragment(
        IncidentDetailsPollsFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      return instance;
    }
  }

  /**
   * Subcomponent for IncidentDetailsEventFragment. It receives only the shared CoreFragment and
   * BaseFragment members.
   */
  private static final class IncidentDetailsEventFragmentSubcomponentImpl implements ActivityModule_IncidentDetailsEventFragment$app_chinaRelease.IncidentDetailsEventFragmentSubcomponent {
    private final IncidentDetailsEventFragmentSubcomponentImpl incidentDetailsEventFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private IncidentDetailsEventFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        IncidentDetailsEventFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(IncidentDetailsEventFragment fragment) {
      injectIncidentDetailsEventFragment(fragment);
    }

    private IncidentDetailsEventFragment injectIncidentDetailsEventFragment(
        IncidentDetailsEventFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      return instance;
    }
  }

  /**
   * Subcomponent for IncidentDetailsChatsFragment. It receives only the shared CoreFragment and
   * BaseFragment members.
   */
  private static final class IncidentDetailsChatsFragmentSubcomponentImpl implements ActivityModule_IncidentDetailsChatsFragment$app_chinaRelease.IncidentDetailsChatsFragmentSubcomponent {
    private final IncidentDetailsChatsFragmentSubcomponentImpl incidentDetailsChatsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private IncidentDetailsChatsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        IncidentDetailsChatsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(IncidentDetailsChatsFragment fragment) {
      injectIncidentDetailsChatsFragment(fragment);
    }

    private IncidentDetailsChatsFragment injectIncidentDetailsChatsFragment(
        IncidentDetailsChatsFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      return instance;
    }
  }

  /**
   * Subcomponent for IncidentDetailsAlertsFragment. It receives only the shared CoreFragment and
   * BaseFragment members.
   */
  private static final class IncidentDetailsAlertsFragmentSubcomponentImpl implements ActivityModule_IncidentDetailsAlertsFragment$app_chinaRelease.IncidentDetailsAlertsFragmentSubcomponent {
    private final IncidentDetailsAlertsFragmentSubcomponentImpl incidentDetailsAlertsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private IncidentDetailsAlertsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        IncidentDetailsAlertsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(IncidentDetailsAlertsFragment fragment) {
      injectIncidentDetailsAlertsFragment(fragment);
    }

    private IncidentDetailsAlertsFragment injectIncidentDetailsAlertsFragment(
        IncidentDetailsAlertsFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      return instance;
    }
  }

  /**
   * Subcomponent for IncidentDetailsActivitiesFragment. It receives only the shared CoreFragment
   * and BaseFragment members.
   */
  private static final class IncidentDetailsActivitiesFragmentSubcomponentImpl implements ActivityModule_IncidentDetailsActivitiesFragment$app_chinaRelease.IncidentDetailsActivitiesFragmentSubcomponent {
    private final IncidentDetailsActivitiesFragmentSubcomponentImpl incidentDetailsActivitiesFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private IncidentDetailsActivitiesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        IncidentDetailsActivitiesFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(IncidentDetailsActivitiesFragment fragment) {
      injectIncidentDetailsActivitiesFragment(fragment);
    }

    private IncidentDetailsActivitiesFragment injectIncidentDetailsActivitiesFragment(
        IncidentDetailsActivitiesFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      return instance;
    }
  }

  /**
   * Subcomponent for IncidentDetailsFragment. It receives only the shared CoreFragment and
   * BaseFragment members, even though related detail fragments such as the tasks fragment receive
   * more.
   */
  private static final class IncidentDetailsFragmentSubcomponentImpl implements ActivityModule_IncidentDetailsFragment$app_chinaRelease.IncidentDetailsFragmentSubcomponent {
    private final IncidentDetailsFragmentSubcomponentImpl incidentDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private IncidentDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        IncidentDetailsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(IncidentDetailsFragment fragment) {
      injectIncidentDetailsFragment(fragment);
    }

    private IncidentDetailsFragment injectIncidentDetailsFragment(IncidentDetailsFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      return instance;
    }
  }

  /**
   * Subcomponent for IncidentCategoriesFragment. Like the others, it keeps only the parent
   * component and resolves every dependency from it at injection time.
   */
  private static final class IncidentCategoriesFragmentSubcomponentImpl implements ActivityModule_IncidentCategoriesFragment$app_chinaRelease.IncidentCategoriesFragmentSubcomponent {
    private final IncidentCategoriesFragmentSubcomponentImpl incidentCategoriesFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private IncidentCategoriesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        IncidentCategoriesFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(IncidentCategoriesFragment fragment) {
      // The helper returns the injected instance for chaining, but the caller here ignores it
      // because the fragment is changed in place.
      injectIncidentCategoriesFragment(fragment);
    }

    /**
     * Members are set in class-hierarchy order, CoreFragment first and BaseFragment second. A
     * subclass-specific member would come last. Keep that order when adding members so supertype
     * fields are filled before anything the subclass adds.
     */
    private IncidentCategoriesFragment injectIncidentCategoriesFragment(
        IncidentCategoriesFragment instance) {
      // The android injector and view model factory are read from the app component on every call,
      // so each injected fragment gets what the component supplies at that moment.
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      // The scheduler comes from a static factory call rather than a field on the app component.
      // Each injection asks the factory again instead of reusing one held here.
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      return instance;
    }
  }

  /**
   * Injector for ActiveBannerFragment. It adds the drawer menu manager on top of the shared
   * CoreFragment and BaseFragment members.
   */
  private static final class ActiveBannerFragmentSubcomponentImpl implements ActivityModule_IncidentBannerFragment$app_chinaRelease.ActiveBannerFragmentSubcomponent {
    private final ActiveBannerFragmentSubcomponentImpl activeBannerFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ActiveBannerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ActiveBannerFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ActiveBannerFragment fragment) {
      injectActiveBannerFragment(fragment);
    }

    private ActiveBannerFragment injectActiveBannerFragment(ActiveBannerFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      // This runs after all BaseFragment members, so by this point the fragment already holds
      // policy, theme, preferences and analytics.
      ActiveBannerFragment_MembersInjector.injectDrawerManager(instance, appComponentImpl.drawerMenuManager());
      return instance;
    }
  }

  /**
   * Injector for GoogleMapSearchFragment. Unlike most fragments here, it goes through its own
   * members injector and receives only two members.
   */
  private static final class GoogleMapSearchFragmentSubcomponentImpl implements ActivityModule_GoogleMapSearchFragment$app_chinaRelease.GoogleMapSearchFragmentSubcomponent {
    private final GoogleMapSearchFragmentSubcomponentImpl googleMapSearchFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private GoogleMapSearchFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GoogleMapSearchFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GoogleMapSearchFragment fragment) {
      injectGoogleMapSearchFragment(fragment);
    }

    /**
     * Only the android injector and view model factory are set. Scheduler, policy, theme,
     * preferences and analytics are never assigned here, so code in this fragment cannot rely on
     * them.
     */
    private GoogleMapSearchFragment injectGoogleMapSearchFragment(GoogleMapSearchFragment instance) {
      GoogleMapSearchFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      GoogleMapSearchFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      return instance;
    }
  }

  /**
   * Injector for GoogleMapFragment. It uses its own members injector and sets three members:
   * android injector, view model factory and analytics.
   */
  private static final class GoogleMapFragmentSubcomponentImpl implements ActivityModule_GoogleMapFragment$app_chinaRelease.GoogleMapFragmentSubcomponent {
    private final GoogleMapFragmentSubcomponentImpl googleMapFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private GoogleMapFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GoogleMapFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GoogleMapFragment fragment) {
      injectGoogleMapFragment(fragment);
    }

    /**
     * There are no BaseFragment members here, so scheduler, policy, theme and preferences stay
     * unset for this fragment.
     */
    private GoogleMapFragment injectGoogleMapFragment(GoogleMapFragment instance) {
      GoogleMapFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      GoogleMapFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      // Analytics is the only member beyond the two core ones, and it is assigned through
      // GoogleMapFragment's own injector.
      GoogleMapFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      return instance;
    }
  }

  /**
   * Injector for EsriMapFragment. Unlike the Google map fragments, it receives the full
   * CoreFragment and BaseFragment member set and nothing extra.
   */
  private static final class EsriMapFragmentSubcomponentImpl implements ActivityModule_EsriMapFragment$app_chinaRelease.EsriMapFragmentSubcomponent {
    private final EsriMapFragmentSubcomponentImpl esriMapFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private EsriMapFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        EsriMapFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(EsriMapFragment fragment) {
      injectEsriMapFragment(fragment);
    }

    private EsriMapFragment injectEsriMapFragment(EsriMapFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      return instance;
    }
  }

  /**
   * Injector for EnterEmailFragment. It sets the shared CoreFragment and BaseFragment members
   * only.
   */
  private static final class EnterEmailFragmentSubcomponentImpl implements ActivityModule_EnterEmailFragment$app_chinaRelease.EnterEmailFragmentSubcomponent {
    private final EnterEmailFragmentSubcomponentImpl enterEmailFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private EnterEmailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        EnterEmailFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(EnterEmailFragment fragment) {
      injectEnterEmailFragment(fragment);
    }

    private EnterEmailFragment injectEnterEmailFragment(EnterEmailFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      return instance;
    }
  }

  /**
   * Injector for DrawerMenuFragment. Like ActiveBannerFragment, it adds the drawer menu manager
   * after the shared members.
   */
  private static final class DrawerMenuFragmentSubcomponentImpl implements ActivityModule_DrawerMenuFragment$app_chinaRelease.DrawerMenuFragmentSubcomponent {
    private final DrawerMenuFragmentSubcomponentImpl drawerMenuFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private DrawerMenuFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        DrawerMenuFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DrawerMenuFragment fragment) {
      injectDrawerMenuFragment(fragment);
    }

    private DrawerMenuFragment injectDrawerMenuFragment(DrawerMenuFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      // The drawer menu manager is read from the same app component method that
      // ActiveBannerFragment uses.
      DrawerMenuFragment_MembersInjector.injectDrawerManager(instance, appComponentImpl.drawerMenuManager());
      return instance;
    }
  }

  /**
   * Injector for DisclaimerFragment. It sets the shared CoreFragment and BaseFragment members
   * only.
   */
  private static final class DisclaimerFragmentSubcomponentImpl implements ActivityModule_DisclaimerFragment$app_chinaRelease.DisclaimerFragmentSubcomponent {
    private final DisclaimerFragmentSubcomponentImpl disclaimerFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private DisclaimerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        DisclaimerFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DisclaimerFragment fragment) {
      injectDisclaimerFragment(fragment);
    }

    private DisclaimerFragment injectDisclaimerFragment(DisclaimerFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      return instance;
    }
  }

  /**
   * Injector for ContentPageFragment. It adds a network manager and a translation helper after the
   * shared members.
   */
  private static final class ContentPageFragmentSubcomponentImpl implements ActivityModule_ContentPageFragment$app_chinaRelease.ContentPageFragmentSubcomponent {
    private final ContentPageFragmentSubcomponentImpl contentPageFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ContentPageFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ContentPageFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ContentPageFragment fragment) {
      injectContentPageFragment(fragment);
    }

    private ContentPageFragment injectContentPageFragment(ContentPageFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      // The network manager is set before the translation helper, and both come after every
      // BaseFragment member.
      ContentPageFragment_MembersInjector.injectNetworkManager(instance, appComponentImpl.networkManager());
      ContentPageFragment_MembersInjector.injectTranslationHelper(instance, appComponentImpl.translationHelper());
      return instance;
    }
  }

  /**
   * Injector for ContentFolderFragment. It adds only the network manager, without the translation
   * helper that ContentPageFragment also gets.
   */
  private static final class ContentFolderFragmentSubcomponentImpl implements ActivityModule_ContentFolderFragment$app_chinaRelease.ContentFolderFragmentSubcomponent {
    private final ContentFolderFragmentSubcomponentImpl contentFolderFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ContentFolderFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ContentFolderFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ContentFolderFragment fragment) {
      injectContentFolderFragment(fragment);
    }

    private ContentFolderFragment injectContentFolderFragment(ContentFolderFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      ContentFolderFragment_MembersInjector.injectNetworkManager(instance, appComponentImpl.networkManager());
      return instance;
    }
  }

  /**
   * Injector for AlertsSentFragment, bound through
   * ActivityModule_CommunicationSentFragment$app_chinaRelease. It adds the alert manager after the
   * shared members.
   */
  private static final class AlertsSentFragmentSubcomponentImpl implements ActivityModule_CommunicationSentFragment$app_chinaRelease.AlertsSentFragmentSubcomponent {
    private final AlertsSentFragmentSubcomponentImpl alertsSentFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AlertsSentFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AlertsSentFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AlertsSentFragment fragment) {
      injectAlertsSentFragment(fragment);
    }

    private AlertsSentFragment injectAlertsSentFragment(AlertsSentFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      AlertsSentFragment_MembersInjector.injectAlertManager(instance, appComponentImpl.alertManager());
      return instance;
    }
  }

  /**
   * Injector for ChatParticipantsFragment. It adds the session after the shared members.
   */
  private static final class ChatParticipantsFragmentSubcomponentImpl implements ActivityModule_ChatParticipantsFragment$app_chinaRelease.ChatParticipantsFragmentSubcomponent {
    private final ChatParticipantsFragmentSubcomponentImpl chatParticipantsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ChatParticipantsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChatParticipantsFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChatParticipantsFragment fragment) {
      injectChatParticipantsFragment(fragment);
    }

    private ChatParticipantsFragment injectChatParticipantsFragment(
        ChatParticipantsFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      ChatParticipantsFragment_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
      return instance;
    }
  }
  /**
   * Injects one ChatMessagesFragment using only the application component's bindings. The fragment
   * passed to the constructor is not kept, so each instance is filled only when inject is called.
   */
  private static final class ChatMessagesFragmentSubcomponentImpl implements ActivityModule_ChatMessagesFragment$app_chinaRelease.ChatMessagesFragmentSubcomponent {
    private final ChatMessagesFragmentSubcomponentImpl chatMessagesFragmentSubcomponentImpl = this;
    /**
     * Every dependency is fetched through this parent, so any object the parent shares is the same
     * object held by every fragment this class injects.
     */
    private final AppComponentImpl appComponentImpl;

    private ChatMessagesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChatMessagesFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * The injected instance that the helper returns is dropped here, because inject returns void.
     */
    @Override
    public void inject(ChatMessagesFragment chatMessagesFragment) {
      injectChatMessagesFragment(chatMessagesFragment);
    }

    /**
     * Fields are set in supertype order: the core fragment fields first, then the base fragment
     * fields, then this fragment's own. Keep this order when adding a field to any level of the
     * hierarchy.
     */
    private ChatMessagesFragment injectChatMessagesFragment(ChatMessagesFragment instance) {
      // The fragment uses this injector to inject its own children, so it must be set before
      // anything the fragment later attaches.
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      // The scheduler comes from a static call on every injection, not from a provider held by the
      // parent. No instance is cached or shared at this point.
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      // The fragment-specific fields start here. A field added to ChatMessagesFragment is only set
      // if a matching line is added below.
      ChatMessagesFragment_MembersInjector.injectTranslateHelper(instance, appComponentImpl.listViewTranslationHelper());
      ChatMessagesFragment_MembersInjector.injectTranslationCache(instance, appComponentImpl.translationCache());
      ChatMessagesFragment_MembersInjector.injectLocationProvider(instance, appComponentImpl.appLocationProvider());
      ChatMessagesFragment_MembersInjector.injectApiAvailability(instance, appComponentImpl.appServiceAvailability());
      ChatMessagesFragment_MembersInjector.injectChatProvider(instance, appComponentImpl.sendBirdChatProvider());
      ChatMessagesFragment_MembersInjector.injectMapProvider(instance, appComponentImpl.appMapProvider());
      // The session is read from the provider on each injection, so a fragment created later gets
      // whatever that provider returns at that moment.
      ChatMessagesFragment_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
      return instance;
    }
  }

  /**
   * Same shape as the chat messages injector, with a translation helper and a session added after
   * the base fields.
   */
  private static final class ChatDetailsFragmentSubcomponentImpl implements ActivityModule_ChatDetailsFragment$app_chinaRelease.ChatDetailsFragmentSubcomponent {
    private final ChatDetailsFragmentSubcomponentImpl chatDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ChatDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChatDetailsFragment chatDetailsFragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(ChatDetailsFragment chatDetailsFragment) {
      injectChatDetailsFragment(chatDetailsFragment);
    }

    private ChatDetailsFragment injectChatDetailsFragment(ChatDetailsFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      // This fragment gets translationHelper(), while the list-based fragments get
      // listViewTranslationHelper(). The two are separate bindings and should not be swapped.
      ChatDetailsFragment_MembersInjector.injectTranslationHelper(instance, appComponentImpl.translationHelper());
      ChatDetailsFragment_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
      return instance;
    }
  }

  /**
   * Injects only the core and base fragment fields. ChatCreateFragment adds no injected fields of
   * its own.
   */
  private static final class ChatCreateFragmentSubcomponentImpl implements ActivityModule_ChatCreateFragment$app_chinaRelease.ChatCreateFragmentSubcomponent {
    private final ChatCreateFragmentSubcomponentImpl chatCreateFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ChatCreateFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChatCreateFragment chatCreateFragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(ChatCreateFragment chatCreateFragment) {
      injectChatCreateFragment(chatCreateFragment);
    }

    /**
     * Nothing follows the analytics field, so an injected field declared on ChatCreateFragment
     * stays null until a line is added here.
     */
    private ChatCreateFragment injectChatCreateFragment(ChatCreateFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      return instance;
    }
  }

  /**
   * Injects the channel list fragment with the list translation helper and the chat provider on
   * top of the base fields.
   */
  private static final class ChatChannelsFragmentSubcomponentImpl implements ActivityModule_ChatChannelsFragment$app_chinaRelease.ChatChannelsFragmentSubcomponent {
    private final ChatChannelsFragmentSubcomponentImpl chatChannelsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ChatChannelsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChatChannelsFragment chatChannelsFragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(ChatChannelsFragment chatChannelsFragment) {
      injectChatChannelsFragment(chatChannelsFragment);
    }

    private ChatChannelsFragment injectChatChannelsFragment(ChatChannelsFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      // This uses the same listViewTranslationHelper() binding as the chat messages and received
      // alerts fragments.
      ChatChannelsFragment_MembersInjector.injectTranslateHelper(instance, appComponentImpl.listViewTranslationHelper());
      ChatChannelsFragment_MembersInjector.injectChatProvider(instance, appComponentImpl.sendBirdChatProvider());
      return instance;
    }
  }

  /**
   * Injects the received alerts list with its alert manager and app config after the base fields.
   */
  private static final class AlertsReceivedListFragmentSubcomponentImpl implements ActivityModule_AlertsReceivedFragment$app_chinaRelease.AlertsReceivedListFragmentSubcomponent {
    private final AlertsReceivedListFragmentSubcomponentImpl alertsReceivedListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AlertsReceivedListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AlertsReceivedListFragment alertsReceivedListFragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(AlertsReceivedListFragment alertsReceivedListFragment) {
      injectAlertsReceivedListFragment(alertsReceivedListFragment);
    }

    /**
     * Ends with three fragment-specific fields. Both the translate helper and the app config come
     * from the parent.
     */
    private AlertsReceivedListFragment injectAlertsReceivedListFragment(
        AlertsReceivedListFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      AlertsReceivedListFragment_MembersInjector.injectTranslateHelper(instance, appComponentImpl.listViewTranslationHelper());
      AlertsReceivedListFragment_MembersInjector.injectAlertManager(instance, appComponentImpl.alertManager());
      AlertsReceivedListFragment_MembersInjector.injectAppConfig(instance, appComponentImpl.provideAppConfigurationProvider.get());
      return instance;
    }
  }

  /**
   * Injects the alert settings fragment with bundle resources and app config after the base
   * fields.
   */
  private static final class AlertSettingsFragmentSubcomponentImpl implements ActivityModule_AlertSettingsFragment$app_chinaRelease.AlertSettingsFragmentSubcomponent {
    private final AlertSettingsFragmentSubcomponentImpl alertSettingsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AlertSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AlertSettingsFragment alertSettingsFragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(AlertSettingsFragment alertSettingsFragment) {
      injectAlertSettingsFragment(alertSettingsFragment);
    }

    private AlertSettingsFragment injectAlertSettingsFragment(AlertSettingsFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      // bundleResources() is called on each injection. Whether it returns a shared object depends
      // on the parent.
      AlertSettingsFragment_MembersInjector.injectBundleResources(instance, appComponentImpl.bundleResources());
      AlertSettingsFragment_MembersInjector.injectAppConfig(instance, appComponentImpl.provideAppConfigurationProvider.get());
      return instance;
    }
  }

  /**
   * Injects only core and base fields. AlertSentRecipientsFragment has no injected fields of its
   * own here.
   */
  private static final class AlertSentRecipientsFragmentSubcomponentImpl implements ActivityModule_AlertSentRecipientsFragment$app_chinaRelease.AlertSentRecipientsFragmentSubcomponent {
    private final AlertSentRecipientsFragmentSubcomponentImpl alertSentRecipientsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AlertSentRecipientsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AlertSentRecipientsFragment alertSentRecipientsFragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(AlertSentRecipientsFragment alertSentRecipientsFragment) {
      injectAlertSentRecipientsFragment(alertSentRecipientsFragment);
    }

    /**
     * New fields on AlertSentRecipientsFragment need a line added after the analytics field.
     */
    private AlertSentRecipientsFragment injectAlertSentRecipientsFragment(
        AlertSentRecipientsFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      return instance;
    }
  }

  /**
   * Injects MapMarkersFragment, which receives a separate fragment object from the parent's
   * namedFragment() binding.
   */
  private static final class MapMarkersFragmentSubcomponentImpl implements ActivityModule_AlertMapFragment$app_chinaRelease.MapMarkersFragmentSubcomponent {
    private final MapMarkersFragmentSubcomponentImpl mapMarkersFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private MapMarkersFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MapMarkersFragment mapMarkersFragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(MapMarkersFragment mapMarkersFragment) {
      injectMapMarkersFragment(mapMarkersFragment);
    }

    private MapMarkersFragment injectMapMarkersFragment(MapMarkersFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      // The map fragment is set last, after every base field, so base setup never sees it.
      MapMarkersFragment_MembersInjector.injectMapFragment(instance, appComponentImpl.namedFragment());
      return instance;
    }
  }

  /**
   * Injects the severity fragment with a data source built from the parent's data module.
   */
  private static final class AlertDetailsSeverityFragmentSubcomponentImpl implements ActivityModule_AlertDetailsSeverityFragment$app_chinaRelease.AlertDetailsSeverityFragmentSubcomponent {
    private final AlertDetailsSeverityFragmentSubcomponentImpl alertDetailsSeverityFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AlertDetailsSeverityFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AlertDetailsSeverityFragment alertDetailsSeverityFragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(AlertDetailsSeverityFragment alertDetailsSeverityFragment) {
      injectAlertDetailsSeverityFragment(alertDetailsSeverityFragment);
    }

    private AlertDetailsSeverityFragment injectAlertDetailsSeverityFragment(
        AlertDetailsSeverityFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      // The data source is made by calling the module factory on each injection, with no provider
      // in between. Each fragment gets whatever that call returns and holds no cached instance.
      AlertDetailsSeverityFragment_MembersInjector.injectDataSource(instance, DataModule_ProvidesSeverityAssessmentDataSourceFactory.providesSeverityAssessmentDataSource(appComponentImpl.dataModule));
      return instance;
    }
  }

  /**
   * Injects only core and base fields, like the sent recipients injector.
   */
  private static final class AlertDetailsRecipientsFragmentSubcomponentImpl implements ActivityModule_AlertDetailsRecipientsFragment$app_chinaRelease.AlertDetailsRecipientsFragmentSubcomponent {
    private final AlertDetailsRecipientsFragmentSubcomponentImpl alertDetailsRecipientsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AlertDetailsRecipientsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AlertDetailsRecipientsFragment alertDetailsRecipientsFragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(AlertDetailsRecipientsFragment alertDetailsRecipientsFragment) {
      injectAlertDetailsRecipientsFragment(alertDetailsRecipientsFragment);
    }

    /**
     * AlertDetailsRecipientsFragment gets no fields beyond the base set. Keep this injector in
     * step with any field added to it.
     */
    private AlertDetailsRecipientsFragment injectAlertDetailsRecipientsFragment(
        AlertDetailsRecipientsFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      return instance;
    }
  }

  /**
   * Injects the alert message fragment with a session and app config after the base fields.
   */
  private static final class AlertDetailsMessageFragmentSubcomponentImpl implements ActivityModule_AlertDetailsMessageFragment$app_chinaRelease.AlertDetailsMessageFragmentSubcomponent {
    private final AlertDetailsMessageFragmentSubcomponentImpl alertDetailsMessageFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AlertDetailsMessageFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AlertDetailsMessageFragment alertDetailsMessageFragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(AlertDetailsMessageFragment alertDetailsMessageFragment) {
      injectAlertDetailsMessageFragment(alertDetailsMessageFragment);
    }

    private AlertDetailsMessageFragment injectAlertDetailsMessageFragment(
        AlertDetailsMessageFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      AlertDetailsMessageFragment_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
      AlertDetailsMessageFragment_MembersInjector.injectAppConfig(instance, appComponentImpl.provideAppConfigurationProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for AlertDetailsLocationFragment. It has no bindings of its own. Everything it
   * injects comes from appComponentImpl.
   */
  private static final class AlertDetailsLocationFragmentSubcomponentImpl implements ActivityModule_AlertDetailsLocationFragment$app_chinaRelease.AlertDetailsLocationFragmentSubcomponent {
    /**
     * The only state a subcomponent keeps. Every binding below is looked up on this parent, so it
     * must be set before inject runs.
     */
    private final AppComponentImpl appComponentImpl;

    private final AlertDetailsLocationFragmentSubcomponentImpl alertDetailsLocationFragmentSubcomponentImpl = this;

    /**
     * Only the parent component is stored. Fields are filled on the instance handed to inject, not
     * on the seed.
     */
    private AlertDetailsLocationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AlertDetailsLocationFragment seedInstance) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Entry point for the dagger.android injector. It fills the fragment's fields in place and
     * returns nothing.
     */
    @Override
    public void inject(AlertDetailsLocationFragment arg0) {
      injectAlertDetailsLocationFragment(arg0);
    }


    /**
     * Order follows the class hierarchy. CoreFragment fields come first, then BaseFragment fields.
     * A field declared on a subclass should be injected after these calls.
     */
    private AlertDetailsLocationFragment injectAlertDetailsLocationFragment(
        AlertDetailsLocationFragment instance) {
      // The dispatching injector lets this fragment inject its own children through the same app
      // component.
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      // The scheduler comes from a static provider method called on each injection, not from a
      // field held by the component. It is therefore not shared through appComponentImpl.
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      // Read through the parent's provider field rather than a factory method, so the scoping that
      // provider applies is kept for every screen.
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      return instance;
    }
  }

  /**
   * Subcomponent for AlertDetailsAttachmentsFragment. It injects the same set of BaseFragment
   * fields as the location fragment. Fragments receive no Session, unlike the activities below.
   */
  private static final class AlertDetailsAttachmentsFragmentSubcomponentImpl implements ActivityModule_AlertDetailsAttachmentsFragment$app_chinaRelease.AlertDetailsAttachmentsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AlertDetailsAttachmentsFragmentSubcomponentImpl alertDetailsAttachmentsFragmentSubcomponentImpl = this;

    private AlertDetailsAttachmentsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AlertDetailsAttachmentsFragment seedInstance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(AlertDetailsAttachmentsFragment arg0) {
      injectAlertDetailsAttachmentsFragment(arg0);
    }


    /**
     * CoreFragment fields first, then BaseFragment fields. The policy manager and theme manager
     * come from the same parent component that the activities use.
     */
    private AlertDetailsAttachmentsFragment injectAlertDetailsAttachmentsFragment(
        AlertDetailsAttachmentsFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      return instance;
    }
  }

  /**
   * Subcomponent for WebViewActivity. It needs only the fields common to every BaseActivity.
   */
  private static final class WebViewActivitySubcomponentImpl implements ActivityModule_WebViewActivity$app_chinaRelease.WebViewActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final WebViewActivitySubcomponentImpl webViewActivitySubcomponentImpl = this;

    private WebViewActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        WebViewActivity seedInstance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(WebViewActivity arg0) {
      injectWebViewActivity(arg0);
    }


    /**
     * CoreActivity fields first, then BaseActivity fields, ending with the session. The activity
     * subcomponents below repeat this sequence and add any screen-specific field after it.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      // The result of a static provider call, not cached in appComponentImpl.
      BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      // Session is taken from the parent's provider on each injection. Activities therefore see
      // whatever instance that provider hands out, and fragments get none.
      BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for TestActivity. It injects only the common BaseActivity fields.
   */
  private static final class TestActivitySubcomponentImpl implements ActivityModule_TestActivity$app_chinaRelease.TestActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TestActivitySubcomponentImpl testActivitySubcomponentImpl = this;

    private TestActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TestActivity seedInstance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(TestActivity arg0) {
      injectTestActivity(arg0);
    }


    private TestActivity injectTestActivity(TestActivity instance) {
      CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for AlertTemplatesActivity. It is the only screen here that also receives an
   * alert manager.
   */
  private static final class AlertTemplatesActivitySubcomponentImpl implements ActivityModule_TemplatesActivity$app_chinaRelease.AlertTemplatesActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AlertTemplatesActivitySubcomponentImpl alertTemplatesActivitySubcomponentImpl = this;

    private AlertTemplatesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AlertTemplatesActivity seedInstance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(AlertTemplatesActivity arg0) {
      injectAlertTemplatesActivity(arg0);
    }


    private AlertTemplatesActivity injectAlertTemplatesActivity(AlertTemplatesActivity instance) {
      CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
      // This runs after all base-class fields, because AlertTemplatesActivity's own members come
      // after its supertypes' members.
      AlertTemplatesActivity_MembersInjector.injectAlertManager(instance, appComponentImpl.alertManager());
      return instance;
    }
  }

  /**
   * Subcomponent for TasklistSelectUsersActivity. It injects only the common BaseActivity fields.
   */
  private static final class TasklistSelectUsersActivitySubcomponentImpl implements ActivityModule_TasklistSelectUsersActivity$app_chinaRelease.TasklistSelectUsersActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TasklistSelectUsersActivitySubcomponentImpl tasklistSelectUsersActivitySubcomponentImpl = this;

    private TasklistSelectUsersActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TasklistSelectUsersActivity seedInstance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(TasklistSelectUsersActivity arg0) {
      injectTasklistSelectUsersActivity(arg0);
    }


    private TasklistSelectUsersActivity injectTasklistSelectUsersActivity(
        TasklistSelectUsersActivity instance) {
      CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for TasklistFormActivity. It also needs bundle resources.
   */
  private static final class TasklistFormActivitySubcomponentImpl implements ActivityModule_TasklistFormActivity$app_chinaRelease.TasklistFormActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TasklistFormActivitySubcomponentImpl tasklistFormActivitySubcomponentImpl = this;

    private TasklistFormActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TasklistFormActivity seedInstance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(TasklistFormActivity arg0) {
      injectTasklistFormActivity(arg0);
    }


    private TasklistFormActivity injectTasklistFormActivity(TasklistFormActivity instance) {
      CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
      // Set last, after the session and the other BaseActivity fields. The subclass injector for
      // this activity is the only one that knows this field.
      TasklistFormActivity_MembersInjector.injectBundleResources(instance, appComponentImpl.bundleResources());
      return instance;
    }
  }

  /**
   * Subcomponent for TasklistTemplatesActivity. It injects only the common BaseActivity fields.
   */
  private static final class TasklistTemplatesActivitySubcomponentImpl implements ActivityModule_TasklistTemplatesActivity$app_chinaRelease.TasklistTemplatesActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TasklistTemplatesActivitySubcomponentImpl tasklistTemplatesActivitySubcomponentImpl = this;

    private TasklistTemplatesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TasklistTemplatesActivity seedInstance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(TasklistTemplatesActivity arg0) {
      injectTasklistTemplatesActivity(arg0);
    }


    private TasklistTemplatesActivity injectTasklistTemplatesActivity(
        TasklistTemplatesActivity instance) {
      CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for TasklistActivationActivity. Like the form activity, it also takes bundle
   * resources.
   */
  private static final class TasklistActivationActivitySubcomponentImpl implements ActivityModule_TasklistActivationActivity$app_chinaRelease.TasklistActivationActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TasklistActivationActivitySubcomponentImpl tasklistActivationActivitySubcomponentImpl = this;

    private TasklistActivationActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TasklistActivationActivity seedInstance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(TasklistActivationActivity arg0) {
      injectTasklistActivationActivity(arg0);
    }


    private TasklistActivationActivity injectTasklistActivationActivity(
        TasklistActivationActivity instance) {
      CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
      // The subclass field comes after the base-class sequence. The value is obtained from the
      // parent component on each injection, as with the other parent lookups.
      TasklistActivationActivity_MembersInjector.injectBundleResources(instance, appComponentImpl.bundleResources());
      return instance;
    }
  }

  /**
   * Subcomponent for TasklistsActivity. It is the only screen here that receives the drawer menu
   * manager.
   */
  private static final class TasklistsActivitySubcomponentImpl implements ActivityModule_TasklistActivity$app_chinaRelease.TasklistsActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TasklistsActivitySubcomponentImpl tasklistsActivitySubcomponentImpl = this;

    private TasklistsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TasklistsActivity seedInstance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(TasklistsActivity arg0) {
      injectTasklistsActivity(arg0);
    }


    private TasklistsActivity injectTasklistsActivity(TasklistsActivity instance) {
      CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
      // Injected after all BaseActivity fields, following the same supertype-first order.
      TasklistsActivity_MembersInjector.injectDrawerManager(instance, appComponentImpl.drawerMenuManager());
      return instance;
    }
  }

  /**
   * Subcomponent for TasklistDetailActivity. It injects only the common BaseActivity fields.
   */
  private static final class TasklistDetailActivitySubcomponentImpl implements ActivityModule_TaskListDetailActivity$app_chinaRelease.TasklistDetailActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TasklistDetailActivitySubcomponentImpl tasklistDetailActivitySubcomponentImpl = this;

    private TasklistDetailActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TasklistDetailActivity seedInstance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(TasklistDetailActivity arg0) {
      injectTasklistDetailActivity(arg0);
    }


    private TasklistDetailActivity injectTasklistDetailActivity(TasklistDetailActivity instance) {
      CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
      return instance;
    }
  }

    /**
     * Subcomponent for the task form screen. It reaches every binding through its app component
     * reference.
     */
    private static final class TaskFormActivitySubcomponentImpl
            implements ActivityModule_TaskFormActivity$app_chinaRelease.TaskFormActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TaskFormActivitySubcomponentImpl taskFormActivitySubcomponentImpl = this;

    private TaskFormActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TaskFormActivity seedInstance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(TaskFormActivity arg0) {
      injectTaskFormActivity(arg0);
    }

        /**
         * Fills the eight members shared by every activity subcomponent in this file. It returns
         * the same instance it was given.
         */
        private TaskFormActivity injectTaskFormActivity(TaskFormActivity instance) {
            // Members are set in a fixed order: CoreActivity's injector first, then
            // BaseActivity's, then any of the activity's own. A screen that gains members of its
            // own appends its call after these eight.
            CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
            // The scheduler comes from a static factory method, not from the app component, so
            // every injection calls it again. Whether activities share one scheduler depends only
            // on that method.
            BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
            BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
            // Policy here and session (the last shared member) are fetched with get() on each
            // injection. The activity keeps the object returned at that moment, and nothing in
            // this class updates it later.
            BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
            BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
            BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
            BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
            return instance;
        }

  }

    /**
     * Subcomponent for the task detail screen. It injects only the eight shared members.
     */
    private static final class TaskDetailActivitySubcomponentImpl
            implements ActivityModule_TaskDetailActivity$app_chinaRelease.TaskDetailActivitySubcomponent {
        private final TaskDetailActivitySubcomponentImpl taskDetailActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        /**
         * Takes the activity but keeps only the app component. Every member is resolved from it
         * when inject runs, not when the subcomponent is built.
         */
        private TaskDetailActivitySubcomponentImpl(AppComponentImpl appComponentImpl, TaskDetailActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }
        /**
         * Entry point of the subcomponent interface. It delegates to the private method below.
         */
        @Override
        public void inject(TaskDetailActivity activity) { injectTaskDetailActivity(activity);  }
        private TaskDetailActivity injectTaskDetailActivity(TaskDetailActivity instance) {
            CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
            BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
            BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
            BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
            BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
            BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
            BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for the splash screen. It injects only the eight shared members.
     */
    private static final class SplashActivitySubcomponentImpl implements ActivityModule_SplashActivity$app_chinaRelease.SplashActivitySubcomponent {
        private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        /**
         * Keeps only the app component; the activity argument is not stored.
         */
        private SplashActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SplashActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }
        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity(activity);
        }
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
            BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
            BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
            BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
            BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
            BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
            BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for the severity assessment screen. It injects only the eight shared members.
     */
    private static final class SeverityAssessmentActivitySubcomponentImpl
            implements ActivityModule_SeverityAssessmentActivity$app_chinaRelease.SeverityAssessmentActivitySubcomponent {
        private final SeverityAssessmentActivitySubcomponentImpl severityAssessmentActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        /**
         * Keeps only the app component; members are resolved from it at inject time.
         */
        private SeverityAssessmentActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SeverityAssessmentActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(SeverityAssessmentActivity activity) {
            injectSeverityAssessmentActivity(activity);
        }

        private SeverityAssessmentActivity injectSeverityAssessmentActivity(SeverityAssessmentActivity instance) {
            CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
            BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
            BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
            BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
            BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
            BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
            BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for the settings screen. It injects only the eight shared members.
     */
    private static final class SettingsActivitySubcomponentImpl implements ActivityModule_SettingsActivity$app_chinaRelease.SettingsActivitySubcomponent {
        private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        /**
         * Keeps only the app component; members are resolved from it at inject time.
         */
        private SettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SettingsActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(SettingsActivity activity) {
            injectSettingsActivity(activity);
        }

        private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
            CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
            BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
            BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
            BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
            BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
            BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
            BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
            return instance;
        }
    }

    /**
     * The module entry is named SessionManagementActivity, but the activity it serves is
     * SessionStatusActivity. Search for both names when tracing this binding.
     */
    private static final class SessionStatusActivitySubcomponentImpl implements ActivityModule_SessionManagementActivity$app_chinaRelease.SessionStatusActivitySubcomponent {
        private final SessionStatusActivitySubcomponentImpl sessionStatusActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        /**
         * Keeps only the app component; the activity argument is not stored.
         */
        private SessionStatusActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SessionStatusActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(SessionStatusActivity activity) {
            injectSessionStatusActivity(activity);
        }

        private SessionStatusActivity injectSessionStatusActivity(SessionStatusActivity instance) {
            CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());

            CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
            BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
            BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
            BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
            BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
            BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
            BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for the feedback screen. It injects the shared members plus a feedback data
     * source.
     */
    private static final class SendFeedbackActivitySubcomponentImpl
            implements ActivityModule_SendFeedbackActivity$app_chinaRelease.SendFeedbackActivitySubcomponent {
        private final SendFeedbackActivitySubcomponentImpl sendFeedbackActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        /**
         * Keeps only the app component; the data source is looked up from it at inject time.
         */
        private SendFeedbackActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SendFeedbackActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(SendFeedbackActivity activity) {
            injectSendFeedbackActivity(activity);
        }

        /**
         * Injects the eight shared members and then the feedback data source. The activity's own
         * member comes last.
         */
        private SendFeedbackActivity injectSendFeedbackActivity(SendFeedbackActivity instance) {
            CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
            BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
            BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
            BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
            BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
            BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
            BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
            // Only the feedback screen also receives the feedback data source. It is set after the
            // eight shared members, so the shared block above stays the same as in every other
            // subcomponent.
            SendFeedbackActivity_MembersInjector.injectDataSource(instance, appComponentImpl.feedbackDataSource());
            return instance;
        }
    }

    /**
     * Subcomponent for the saved searches picker. It injects only the eight shared members.
     */
    private static final class SelectSearchesActivitySubcomponentImpl implements ActivityModule_SelectSearchesActivity$app_chinaRelease.SelectSearchesActivitySubcomponent {
        private final SelectSearchesActivitySubcomponentImpl selectSearchesActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        /**
         * Keeps only the app component; members are resolved from it at inject time.
         */
        private SelectSearchesActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SelectSearchesActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(SelectSearchesActivity activity) {
            injectSelectSearchesActivity(activity);
        }

        private SelectSearchesActivity injectSelectSearchesActivity(SelectSearchesActivity instance) {
            CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
            BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
            BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
            BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
            BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
            BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
            BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
            return instance;
        }
    }

    /**
     * The module entry is named SelectRecipientsActivity, but the activity it serves is
     * AlertSelectRecipientsActivity. Search for both names when tracing this binding.
     */
    private static final class AlertSelectRecipientsActivitySubcomponentImpl
            implements ActivityModule_SelectRecipientsActivity$app_chinaRelease.AlertSelectRecipientsActivitySubcomponent {
        private final AlertSelectRecipientsActivitySubcomponentImpl alertSelectRecipientsActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        /**
         * Keeps only the app component; the configuration provider is read from it at inject time.
         */
        private AlertSelectRecipientsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, AlertSelectRecipientsActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(AlertSelectRecipientsActivity activity) {
            injectAlertSelectRecipientsActivity(activity);
        }

        /**
         * Injects the eight shared members and then the app configuration. The activity's own
         * member comes last.
         */
        private AlertSelectRecipientsActivity injectAlertSelectRecipientsActivity(AlertSelectRecipientsActivity instance) {
            CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
            BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
            BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
            BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
            BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
            BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
            BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
            // The recipient picker is the one screen here that also receives the app
            // configuration. It is read from its provider at injection time, after the shared
            // members.
            AlertSelectRecipientsActivity_MembersInjector.injectAppConfig(instance, appComponentImpl.provideAppConfigurationProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for the group picker. It injects only the eight shared members.
     */
    private static final class SelectGroupsActivitySubcomponentImpl implements ActivityModule_SelectGroupsActivity$app_chinaRelease.SelectGroupsActivitySubcomponent {
        private final SelectGroupsActivitySubcomponentImpl selectGroupsActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        /**
         * Keeps only the app component; members are resolved from it at inject time.
         */
        private SelectGroupsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SelectGroupsActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(SelectGroupsActivity activity) {
            injectSelectGroupsActivity(activity);
        }

        private SelectGroupsActivity injectSelectGroupsActivity(SelectGroupsActivity instance) {
            CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
            BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
            BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
            BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
            BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
            BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
            BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for the contact picker. It injects only the eight shared members.
     */
    private static final class SelectContactsActivitySubcomponentImpl
            implements ActivityModule_SelectContactsActivity$app_chinaRelease.SelectContactsActivitySubcomponent {
        private final SelectContactsActivitySubcomponentImpl selectContactsActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        /**
         * Keeps only the app component; members are resolved from it at inject time.
         */
        private SelectContactsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SelectContactsActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(SelectContactsActivity activity) {
            injectSelectContactsActivity(activity);
        }

        private SelectContactsActivity injectSelectContactsActivity(SelectContactsActivity instance) {
            CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
            BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
            BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
            BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
            BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
            BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
            BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for the search editor. It injects only the eight shared members.
     */
    private static final class SearchEditActivitySubcomponentImpl implements ActivityModule_SearchEditActivity$app_chinaRelease.SearchEditActivitySubcomponent {
        private final SearchEditActivitySubcomponentImpl searchEditActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        /**
         * Keeps only the app component; members are resolved from it at inject time.
         */
        private SearchEditActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SearchEditActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(SearchEditActivity activity) {
            injectSearchEditActivity(activity);
        }

        private SearchEditActivity injectSearchEditActivity(SearchEditActivity instance) {
            CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
            BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
            BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
            BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
            BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
            BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
            BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for the search details screen. It holds a reference to itself and to the app
     * component.
     */
    private static final class SearchDetailsActivitySubcomponentImpl
            implements ActivityModule_SearchDetailsActivity$app_chinaRelease.SearchDetailsActivitySubcomponent {
        private final SearchDetailsActivitySubcomponentImpl searchDetailsActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private SearchDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SearchDetailsActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(SearchDetailsActivity activity) {
            injectSearchDetailsActivity(activity);
        }

        private SearchDetailsActivity injectSearchDetailsActivity(SearchDetailsActivity instance) {
            CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
            BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
            BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
            BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
            BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
            BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
            BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
            return instance;
        }
    }

  private static final class ResolveLocationSettingsActivitySubcomponentImpl implements ActivityModule_ResolveLocationSettingsActivity$app_chinaRelease.ResolveLocationSettingsActivitySubcomponent {
    private final ResolveLocationSettingsActivitySubcomponentImpl resolveLocationSettingsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ResolveLocationSettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ResolveLocationSettingsActivity instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ResolveLocationSettingsActivity arg0) {
      injectResolveLocationSettingsActivity(arg0);
    }

    private ResolveLocationSettingsActivity injectResolveLocationSettingsActivity(ResolveLocationSettingsActivity instance) {
      CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
      return instance;
    }
  }

  private static final class ReportEventActivitySubcomponentImpl implements ActivityModule_ReportEventActivity$app_chinaRelease.ReportEventActivitySubcomponent {
    private final ReportEventActivitySubcomponentImpl reportEventActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ReportEventActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ReportEventActivity instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ReportEventActivity arg0) {
      injectReportEventActivity(arg0);
    }

    private ReportEventActivity injectReportEventActivity(ReportEventActivity instance) {
      CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
      return instance;
    }
  }

  private static final class PollOptionDetailActivitySubcomponentImpl implements ActivityModule_PollOptionDetailActivity$app_chinaRelease.PollOptionDetailActivitySubcomponent {
    private final PollOptionDetailActivitySubcomponentImpl pollOptionDetailActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PollOptionDetailActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PollOptionDetailActivity instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PollOptionDetailActivity arg0) {
      injectPollOptionDetailActivity(arg0);
    }

    private PollOptionDetailActivity injectPollOptionDetailActivity(PollOptionDetailActivity instance) {
      CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
      return instance;
    }
  }

  private static final class PocketGuidePageActivitySubcomponentImpl implements ActivityModule_PocketGuidePageActivity$app_chinaRelease.PocketGuidePageActivitySubcomponent {
    private final PocketGuidePageActivitySubcomponentImpl pocketGuidePageActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PocketGuidePageActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PocketGuidePageActivity instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PocketGuidePageActivity arg0) {
      injectPocketGuidePageActivity(arg0);
    }

    private PocketGuidePageActivity injectPocketGuidePageActivity(PocketGuidePageActivity instance) {
      CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
      return instance;
    }
  }

  private static final class PocketGuideActivitySubcomponentImpl implements ActivityModule_PocketGuideActivity$app_chinaRelease.PocketGuideActivitySubcomponent {
    private final PocketGuideActivitySubcomponentImpl pocketGuideActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PocketGuideActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PocketGuideActivity instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PocketGuideActivity arg0) {
      injectPocketGuideActivity(arg0);
    }

    private PocketGuideActivity injectPocketGuideActivity(PocketGuideActivity instance) {
      CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
      return instance;
    }
  }

  private static final class OAuthRedirectUriReceiverActivitySubcomponentImpl implements ActivityModule_OauthRedirectUriReceiverActivity$app_chinaRelease.OAuthRedirectUriReceiverActivitySubcomponent {
    private final OAuthRedirectUriReceiverActivitySubcomponentImpl oAuthRedirectUriReceiverActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private OAuthRedirectUriReceiverActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        OAuthRedirectUriReceiverActivity instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(OAuthRedirectUriReceiverActivity arg0) {
      injectOAuthRedirectUriReceiverActivity(arg0);
    }

    private OAuthRedirectUriReceiverActivity injectOAuthRedirectUriReceiverActivity(OAuthRedirectUriReceiverActivity instance) {
      CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
      return instance;
    }
  }

  private static final class MyContactsActivitySubcomponentImpl implements ActivityModule_MyContactsActivity$app_chinaRelease.MyContactsActivitySubcomponent {
    private final MyContactsActivitySubcomponentImpl myContactsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private MyContactsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MyContactsActivity instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MyContactsActivity arg0) {
      injectMyContactsActivity(arg0);
    }

    private MyContactsActivity injectMyContactsActivity(MyContactsActivity instance) {
      CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
      MyContactsActivity_MembersInjector.injectDrawerManager(instance, appComponentImpl.drawerMenuManager());
      return instance;
    }
  }

  private static final class MediaPlayerActivitySubcomponentImpl implements ActivityModule_MediaPlayerActivity$app_chinaRelease.MediaPlayerActivitySubcomponent {
    private final MediaPlayerActivitySubcomponentImpl mediaPlayerActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private MediaPlayerActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MediaPlayerActivity instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MediaPlayerActivity arg0) {
      injectMediaPlayerActivity(arg0);
    }

    private MediaPlayerActivity injectMediaPlayerActivity(MediaPlayerActivity instance) {
      CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
      return instance;
    }
  }

  private static final class MapActivitySubcomponentImpl implements ActivityModule_MapActivity$app_chinaRelease.MapActivitySubcomponent {
    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private MapActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MapActivity instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MapActivity arg0) {
      injectMapActivity(arg0);
    }

    private MapActivity injectMapActivity(MapActivity instance) {
      CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
      MapActivity_MembersInjector.injectMapFragment(instance, appComponentImpl.namedFragment());
      MapActivity_MembersInjector.injectMapSearchFragment(instance, appComponentImpl.namedFragment2());
      MapActivity_MembersInjector.injectApiAvailability(instance, appComponentImpl.appServiceAvailability());
      MapActivity_MembersInjector.injectLocationProvider(instance, appComponentImpl.appLocationProvider());
      return instance;
    }
  }

  private static final class LogoutManagementActivitySubcomponentImpl implements ActivityModule_LogoutActivity$app_chinaRelease.LogoutManagementActivitySubcomponent {
    private final LogoutManagementActivitySubcomponentImpl logoutManagementActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private LogoutManagementActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LogoutManagementActivity instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(LogoutManagementActivity arg0) {
      injectLogoutManagementActivity(arg0);
    }

    private LogoutManagementActivity injectLogoutManagementActivity(LogoutManagementActivity instance) {
      CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
      LogoutManagementActivity_MembersInjector.injectAuthConfig(instance, appComponentImpl.authConfiguration());
      LogoutManagementActivity_MembersInjector.injectAuthStateManager(instance, appComponentImpl.providesAuthStateManagerProvider.get());
      LogoutManagementActivity_MembersInjector.injectAuthService(instance, appComponentImpl.authorizationService());
      return instance;
    }
  }

  /**
   * Injector for LoginActivity. Besides the common base fields, it supplies the login-related
   * dependencies: API config, auth config, auth state and the terms-of-service helper.
   */
  private static final class LoginActivitySubcomponentImpl implements ActivityModule_LoginActivity$app_chinaRelease.LoginActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private LoginActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LoginActivity instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(LoginActivity arg0) {
      injectLoginActivity(arg0);
    }

    /**
     * Sets fields in class-hierarchy order: CoreActivity members first, then BaseActivity, then
     * LoginActivity's own. Until this runs, every one of these fields on the instance is unset.
     * The same instance is returned so the call can be chained.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // The dispatching injector handed to the activity comes from the app component, so anything
      // the activity injects later resolves against the same graph.
      CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      // The scheduler comes from a static module method and needs no app-component state. It is
      // called anew on every injection, not cached here.
      BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      // Policy, session, API config and auth state are read through providers stored on the app
      // component. Any scoping those providers apply is therefore shared by every activity
      // injected here.
      BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      // The session is injected into every activity through BaseActivity. All screens therefore
      // see whatever instance providesSessionProvider hands out.
      BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
      LoginActivity_MembersInjector.injectApiConfig(instance, appComponentImpl.provideApiConfigurationProvider.get());
      // Auth config and the terms-of-service helper come from factory methods on the app
      // component, not from stored providers.
      LoginActivity_MembersInjector.injectAuthConfig(instance, appComponentImpl.authConfiguration());
      // Auth state uses the same stored-provider path as the session. Login and the base-class
      // session lookup both go through the app component for it.
      LoginActivity_MembersInjector.injectAuthStateManager(instance, appComponentImpl.providesAuthStateManagerProvider.get());
      LoginActivity_MembersInjector.injectTermsOfServiceHelper(instance, appComponentImpl.termsOfServiceHelper());
      return instance;
    }
  }

  /**
   * Injector for LocationAlertsSettingsActivity. Its only extra dependency beyond the base fields
   * is the map data source.
   */
  private static final class LocationAlertsSettingsActivitySubcomponentImpl implements ActivityModule_LocationAlertsSettingsActivity$app_chinaRelease.LocationAlertsSettingsActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final LocationAlertsSettingsActivitySubcomponentImpl locationAlertsSettingsActivitySubcomponentImpl = this;

    /**
     * The activity argument is not kept. Nothing in this subcomponent is tied to one particular
     * activity instance, only to the app component.
     */
    private LocationAlertsSettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, LocationAlertsSettingsActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Entry point for this activity's injection. The instance is filled in place, so the return
     * value of the helper is not needed.
     */
    @Override
    public void inject(LocationAlertsSettingsActivity activity) {
        injectLocationAlertsSettingsActivity(activity);
    }

    /**
     * Same base sequence as every other activity here. The map data source is set last, after the
     * CoreActivity and BaseActivity members.
     */
    private LocationAlertsSettingsActivity injectLocationAlertsSettingsActivity(LocationAlertsSettingsActivity instance) {
      CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
      // Supplied by a factory method on the app component, not a stored provider.
      LocationAlertsSettingsActivity_MembersInjector.injectMapDataSource(instance, appComponentImpl.mapDataSource());
      return instance;
    }
  }

  /**
   * Injector for IncidentSummaryActivity. It receives only the common CoreActivity and
   * BaseActivity fields.
   */
  private static final class IncidentSummaryActivitySubcomponentImpl implements ActivityModule_IncidentSummaryActivity$app_chinaRelease.IncidentSummaryActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final IncidentSummaryActivitySubcomponentImpl incidentSummaryActivitySubcomponentImpl = this;

    private IncidentSummaryActivitySubcomponentImpl(AppComponentImpl appComponentImpl, IncidentSummaryActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(IncidentSummaryActivity activity) {
        injectIncidentSummaryActivity(activity);
    }

    /**
     * No activity-specific fields. If IncidentSummaryActivity gains injected members, they must be
     * added after the session step to keep hierarchy order.
     */
    private IncidentSummaryActivity injectIncidentSummaryActivity(IncidentSummaryActivity instance) {
      CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
      return instance;
    }
  }

  /**
   * Injector for IncidentSelectionActivity. It gets the common base fields only.
   */
  private static final class IncidentSelectionActivitySubcomponentImpl implements ActivityModule_IncidentSelectionActivity$app_chinaRelease.IncidentSelectionActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final IncidentSelectionActivitySubcomponentImpl incidentSelectionActivitySubcomponentImpl = this;

    private IncidentSelectionActivitySubcomponentImpl(AppComponentImpl appComponentImpl, IncidentSelectionActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(IncidentSelectionActivity activity) {
        injectIncidentSelectionActivity(activity);
    }

    private IncidentSelectionActivity injectIncidentSelectionActivity(IncidentSelectionActivity instance) {
      CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
      return instance;
    }
  }

  /**
   * Injector for IncidentEventsActivity. It adds the alert manager and drawer menu manager to the
   * base fields.
   */
  private static final class IncidentEventsActivitySubcomponentImpl implements ActivityModule_IncidentEventsActivity$app_chinaRelease.IncidentEventsActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final IncidentEventsActivitySubcomponentImpl incidentEventsActivitySubcomponentImpl = this;

    private IncidentEventsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, IncidentEventsActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(IncidentEventsActivity activity) {
        injectIncidentEventsActivity(activity);
    }

    /**
     * Base fields first, then the two IncidentEventsActivity members.
     */
    private IncidentEventsActivity injectIncidentEventsActivity(IncidentEventsActivity instance) {
      CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
      // Alert and drawer managers come from factory methods on the app component.
      IncidentEventsActivity_MembersInjector.injectAlertManager(instance, appComponentImpl.alertManager());
      IncidentEventsActivity_MembersInjector.injectDrawerManager(instance, appComponentImpl.drawerMenuManager());
      return instance;
    }
  }

  /**
   * Injector for IncidentDetailsActivity. It gets the common base fields only.
   */
  private static final class IncidentDetailsActivitySubcomponentImpl implements ActivityModule_IncidentDetailsActivity$app_chinaRelease.IncidentDetailsActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final IncidentDetailsActivitySubcomponentImpl incidentDetailsActivitySubcomponentImpl = this;

    private IncidentDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, IncidentDetailsActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(IncidentDetailsActivity activity) {
        injectIncidentDetailsActivity(activity);
    }

    private IncidentDetailsActivity injectIncidentDetailsActivity(IncidentDetailsActivity instance) {
      CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
      return instance;
    }
  }

  /**
   * Injector for IncidentsV1Activity. Its only extra field is the network manager.
   */
  private static final class IncidentsV1ActivitySubcomponentImpl implements ActivityModule_IncidentsV1Activity$app_chinaRelease.IncidentsV1ActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final IncidentsV1ActivitySubcomponentImpl incidentsV1ActivitySubcomponentImpl = this;

    private IncidentsV1ActivitySubcomponentImpl(AppComponentImpl appComponentImpl, IncidentsV1Activity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(IncidentsV1Activity activity) {
        injectIncidentsV1Activity(activity);
    }

    private IncidentsV1Activity injectIncidentsV1Activity(IncidentsV1Activity instance) {
      CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
      // Set after the base fields, so it is the last field assigned before the activity can use
      // it.
      IncidentsV1Activity_MembersInjector.injectNetworkManager(instance, appComponentImpl.networkManager());
      return instance;
    }
  }

  /**
   * Injector for ImageViewerActivity. It gets the common base fields only.
   */
  private static final class ImageViewerActivitySubcomponentImpl implements ActivityModule_ImageViewerActivity$app_chinaRelease.ImageViewerActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ImageViewerActivitySubcomponentImpl imageViewerActivitySubcomponentImpl = this;

    private ImageViewerActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ImageViewerActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ImageViewerActivity activity) {
        injectImageViewerActivity(activity);
    }

    private ImageViewerActivity injectImageViewerActivity(ImageViewerActivity instance) {
      CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
      return instance;
    }
  }

  /**
   * Injector for FacilitiesActivity. It also receives the map fragment.
   */
  private static final class FacilitiesActivitySubcomponentImpl implements ActivityModule_FacilitiesActivity$app_chinaRelease.FacilitiesActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FacilitiesActivitySubcomponentImpl facilitiesActivitySubcomponentImpl = this;

    private FacilitiesActivitySubcomponentImpl(AppComponentImpl appComponentImpl, FacilitiesActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FacilitiesActivity activity) {
        injectFacilitiesActivity(activity);
    }

    private FacilitiesActivity injectFacilitiesActivity(FacilitiesActivity instance) {
      CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
      // The map fragment comes from the app component's namedFragment() binding. It is not
      // resolved through this activity's own graph.
      FacilitiesActivity_MembersInjector.injectMapFragment(instance, appComponentImpl.namedFragment());
      return instance;
    }
  }

  /**
   * Injector for FacilityDetailsActivity. It gets the common base fields only.
   */
  private static final class FacilityDetailsActivitySubcomponentImpl implements ActivityModule_FacilityDetailsActivity$app_chinaRelease.FacilityDetailsActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FacilityDetailsActivitySubcomponentImpl facilityDetailsActivitySubcomponentImpl = this;

    private FacilityDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, FacilityDetailsActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FacilityDetailsActivity activity) {
        injectFacilityDetailsActivity(activity);
    }

    private FacilityDetailsActivity injectFacilityDetailsActivity(FacilityDetailsActivity instance) {
      CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
      return instance;
    }
  }

  /**
   * Injector for EsriMapActivity. It gets the common base fields only.
   */
  private static final class EsriMapActivitySubcomponentImpl implements ActivityModule_EsriMapActivity$app_chinaRelease.EsriMapActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final EsriMapActivitySubcomponentImpl esriMapActivitySubcomponentImpl = this;

    private EsriMapActivitySubcomponentImpl(AppComponentImpl appComponentImpl, EsriMapActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(EsriMapActivity activity) {
        injectEsriMapActivity(activity);
    }

    private EsriMapActivity injectEsriMapActivity(EsriMapActivity instance) {
      CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
      return instance;
    }
  }

    /**
     * The subcomponent interface is nested in a module class whose name ends in $app_chinaRelease,
     * so the implements clause has to use that exact suffixed name. Disclaimer screens get only
     * the core and base members.
     */
    private static final class DisclaimerActivitySubcomponentImpl implements ActivityModule_DisclaimerActivity$app_chinaRelease.DisclaimerActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final DisclaimerActivitySubcomponentImpl disclaimerActivitySubcomponentImpl = this;

    /**
     * As in the other subcomponents, the activity passed in is not stored.
     */
    private DisclaimerActivitySubcomponentImpl(AppComponentImpl appComponentImpl, DisclaimerActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DisclaimerActivity activity) {
        injectDisclaimerActivity(activity);
    }

      /**
       * Injection order follows the class hierarchy: CoreActivity members first, then BaseActivity
       * members, then anything the concrete activity declares. A new activity-specific field goes
       * after the session line so base members are set before it.
       */
      private DisclaimerActivity injectDisclaimerActivity(DisclaimerActivity instance) {
        CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
        // The scheduler comes from a direct static call on the core module factory rather than a
        // parent provider, so each injected activity receives whatever that call returns at
        // injection time.
        BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
        BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
        // Policy and session are read through providers with get() on every injection. Whether two
        // activities share an instance depends on those providers, not on this class.
        BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
        BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
        BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
        // Session is the last base member set; subclasses that add fields rely on it already being
        // present when their own injector runs.
        BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
        return instance;
      }
  }

    private static final class DiagnosticsActivitySubcomponentImpl implements ActivityModule_DiagnosticsActivity$app_chinaRelease.DiagnosticsActivitySubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final DiagnosticsActivitySubcomponentImpl diagnosticsActivitySubcomponentImpl = this;

      /**
       * Only the parent component is kept. The activity passed at creation is not stored, so every
       * dependency is resolved through appComponentImpl at inject time.
       */
      private DiagnosticsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
          DiagnosticsActivity instance) {

        this.appComponentImpl = appComponentImpl;

      }

      /**
       * Entry point called for the activity. The returned instance is discarded; injection works
       * only by setting fields on the object passed in.
       */
      @Override
      public void inject(DiagnosticsActivity activity) {
        injectDiagnosticsActivity(activity);
      }

      /**
       * Same base sequence as every other activity here, plus the API configuration below.
       */
      private DiagnosticsActivity injectDiagnosticsActivity(DiagnosticsActivity instance) {
        CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
        BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
        BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
        BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
        BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
        BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
        BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
        // Diagnostics is the only activity here that receives the API configuration. It is fetched
        // from its provider on each injection, like policy and session.
        DiagnosticsActivity_MembersInjector.injectApiConfig(instance, appComponentImpl.provideApiConfigurationProvider.get());
        return instance;
      }
    }

    /**
     * Poll-responses screens take only the core and base members, with nothing activity-specific.
     */
    private static final class CreatePollResponsesActivitySubcomponentImpl implements ActivityModule_CreatePollResponsesActivity$app_chinaRelease.CreatePollResponsesActivitySubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final CreatePollResponsesActivitySubcomponentImpl createPollResponsesActivitySubcomponentImpl = this;

      private CreatePollResponsesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
          CreatePollResponsesActivity instance) {

        this.appComponentImpl = appComponentImpl;

      }

      @Override
      public void inject(CreatePollResponsesActivity activity) {
        injectCreatePollResponsesActivity(activity);
      }

      /**
       * Must keep the same base order as the other injectors, since the BaseActivity fields are
       * shared across all of them.
       */
      private CreatePollResponsesActivity injectCreatePollResponsesActivity(CreatePollResponsesActivity instance) {
        CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
        BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
        BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
        BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
        BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
        BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
        BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
        return instance;
      }
    }

    /**
     * Poll creation needs the alert manager in addition to the base members.
     */
    private static final class CreatePollActivitySubcomponentImpl implements ActivityModule_CreatePollActivity$app_chinaRelease.CreatePollActivitySubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final CreatePollActivitySubcomponentImpl createPollActivitySubcomponentImpl = this;

      private CreatePollActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
          CreatePollActivity instance) {

        this.appComponentImpl = appComponentImpl;

      }

      @Override
      public void inject(CreatePollActivity activity) {
        injectCreatePollActivity(activity);
      }

      private CreatePollActivity injectCreatePollActivity(CreatePollActivity instance) {
        CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
        BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
        BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
        BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
        BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
        BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
        BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
        // The alert manager is obtained through a parent method, not a provider field, so it is
        // requested fresh from the parent on each injection.
        CreatePollActivity_MembersInjector.injectAlertManager(instance, appComponentImpl.alertManager());
        return instance;
      }
    }

    /**
     * Alert creation is wired the same way as poll creation: base members plus the alert manager.
     */
    private static final class CreateAlertActivitySubcomponentImpl implements ActivityModule_CreateAlertActivity$app_chinaRelease.CreateAlertActivitySubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final CreateAlertActivitySubcomponentImpl createAlertActivitySubcomponentImpl = this;

      private CreateAlertActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
          CreateAlertActivity instance) {

        this.appComponentImpl = appComponentImpl;

      }

      @Override
      public void inject(CreateAlertActivity activity) {
        injectCreateAlertActivity(activity);
      }

      private CreateAlertActivity injectCreateAlertActivity(CreateAlertActivity instance) {
        CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
        BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
        BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
        BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
        BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
        BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
        BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
        // Same source as in poll creation, so both screens get the alert manager the parent hands
        // out.
        CreateAlertActivity_MembersInjector.injectAlertManager(instance, appComponentImpl.alertManager());
        return instance;
      }
    }

    /**
     * Content screens add the drawer menu manager on top of the base members.
     */
    private static final class ContentSharedActivitySubcomponentImpl implements ActivityModule_ContentSharedActivity$app_chinaRelease.ContentSharedActivitySubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final ContentSharedActivitySubcomponentImpl contentSharedActivitySubcomponentImpl = this;

      private ContentSharedActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
          ContentSharedActivity instance) {

        this.appComponentImpl = appComponentImpl;

      }

      @Override
      public void inject(ContentSharedActivity activity) {
        injectContentSharedActivity(activity);
      }

      private ContentSharedActivity injectContentSharedActivity(ContentSharedActivity instance) {
        CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
        BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
        BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
        BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
        BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
        BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
        BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
        // ContentShared, AlertsSent and ChatShared all take the drawer manager from the same
        // parent method. Changing that method affects all three.
        ContentSharedActivity_MembersInjector.injectDrawerManager(instance, appComponentImpl.drawerMenuManager());
        return instance;
      }
    }

    /**
     * Contact details add the app configuration, read from its provider each time.
     */
    private static final class ContactDetailsActivitySubcomponentImpl implements ActivityModule_ContactDetailsActivity$app_chinaRelease.ContactDetailsActivitySubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final ContactDetailsActivitySubcomponentImpl contactDetailsActivitySubcomponentImpl = this;

      private ContactDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
          ContactDetailsActivity instance) {

        this.appComponentImpl = appComponentImpl;

      }

      @Override
      public void inject(ContactDetailsActivity activity) {
        injectContactDetailsActivity(activity);
      }

      private ContactDetailsActivity injectContactDetailsActivity(ContactDetailsActivity instance) {
        CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
        BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
        BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
        BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
        BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
        BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
        BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
        // App configuration here comes from provideAppConfigurationProvider. It is a different
        // binding from the API configuration given to diagnostics.
        ContactDetailsActivity_MembersInjector.injectConfig(instance, appComponentImpl.provideAppConfigurationProvider.get());
        return instance;
      }
    }

    /**
     * The module binding is named CommunicationSentActivity while the subcomponent and activity
     * are AlertsSent. Both names must stay as they are here, or the implements clause no longer
     * resolves.
     */
    private static final class AlertsSentActivitySubcomponentImpl implements ActivityModule_CommunicationSentActivity$app_chinaRelease.AlertsSentActivitySubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final AlertsSentActivitySubcomponentImpl alertsSentActivitySubcomponentImpl = this;

      private AlertsSentActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
          AlertsSentActivity instance) {

        this.appComponentImpl = appComponentImpl;

      }

      @Override
      public void inject(AlertsSentActivity activity) {
        injectAlertsSentActivity(activity);
      }

      private AlertsSentActivity injectAlertsSentActivity(AlertsSentActivity instance) {
        CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
        BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
        BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
        BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
        BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
        BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
        BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
        // Drawer manager from the same parent method used by the content and chat screens.
        AlertsSentActivity_MembersInjector.injectDrawerManager(instance, appComponentImpl.drawerMenuManager());
        return instance;
      }
    }

    /**
     * CMS page screens get only the core and base members.
     */
    private static final class CmsPageActivitySubcomponentImpl implements ActivityModule_CmsPageActivity$app_chinaRelease.CmsPageActivitySubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final CmsPageActivitySubcomponentImpl cmsPageActivitySubcomponentImpl = this;

      private CmsPageActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
          CmsPageActivity instance) {

        this.appComponentImpl = appComponentImpl;

      }

      @Override
      public void inject(CmsPageActivity activity) {
        injectCmsPageActivity(activity);
      }

      private CmsPageActivity injectCmsPageActivity(CmsPageActivity instance) {
        CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
        BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
        BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
        BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
        BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
        BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
        BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
        return instance;
      }
    }

    /**
     * CMS menu screens get only the core and base members, the same as CMS pages.
     */
    private static final class CmsMenuActivitySubcomponentImpl implements ActivityModule_CmsMenuActivity$app_chinaRelease.CmsMenuActivitySubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final CmsMenuActivitySubcomponentImpl cmsMenuActivitySubcomponentImpl = this;

      private CmsMenuActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
          CmsMenuActivity instance) {

        this.appComponentImpl = appComponentImpl;

      }

      @Override
      public void inject(CmsMenuActivity activity) {
        injectCmsMenuActivity(activity);
      }

      private CmsMenuActivity injectCmsMenuActivity(CmsMenuActivity instance) {
        CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
        BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
        BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
        BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
        BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
        BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
        BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
        return instance;
      }
    }

    /**
     * Chat screens add the drawer menu manager after the base members.
     */
    private static final class ChatSharedActivitySubcomponentImpl implements ActivityModule_ChatSharedActivity$app_chinaRelease.ChatSharedActivitySubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final ChatSharedActivitySubcomponentImpl chatSharedActivitySubcomponentImpl = this;

      private ChatSharedActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
          ChatSharedActivity instance) {

        this.appComponentImpl = appComponentImpl;

      }

      @Override
      public void inject(ChatSharedActivity activity) {
        injectChatSharedActivity(activity);
      }

      private ChatSharedActivity injectChatSharedActivity(ChatSharedActivity instance) {
        CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
        CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
        BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
        BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
        BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
        BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
        BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
        BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
        // Set last so the base members, including session, are already in place.
        ChatSharedActivity_MembersInjector.injectDrawerManager(instance, appComponentImpl.drawerMenuManager());
        return instance;
      }
    }

    /**
     * Beacon prompt subcomponent. It holds the parent the same way as the others, and injection
     * goes through the single inject entry point below.
     */
    private static final class BeaconPromptActivitySubcomponentImpl implements ActivityModule_BeaconPromptActivity$app_chinaRelease.BeaconPromptActivitySubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final BeaconPromptActivitySubcomponentImpl beaconPromptActivitySubcomponentImpl = this;

      private BeaconPromptActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
          BeaconPromptActivity instance) {

        this.appComponentImpl = appComponentImpl;

      }

      /**
       * Delegates to the activity-specific injector. As with the others, nothing is returned to
       * the caller.
       */
      @Override
      public void inject(BeaconPromptActivity activity) {
        injectBeaconPromptActivity(activity);
      }

    /**
     * Order matters. CoreActivity members go in first, then BaseActivity members, then anything
     * the activity adds, so supertype fields are set before subtype fields. New members belong
     * after the BaseActivity block.
     */
    private BeaconPromptActivity injectBeaconPromptActivity(BeaconPromptActivity instance) {
      CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      // This calls the module method directly with no provider or cache. Each injected activity
      // gets whatever providesScheduler() returns on that call.
      BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      // The provider is read at injection time, not when the component was built. The activity
      // keeps the value current at that moment.
      BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
      return instance;
    }
    }

  private static final class ReceiverSubcomponentImpl implements ActivityModule_ProvidesAppUpdateManagerReceiver$app_chinaRelease.ReceiverSubcomponent {
    private final ReceiverSubcomponentImpl receiverSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ReceiverSubcomponentImpl(AppComponentImpl appComponentImpl, AppUpdateManager.Receiver receiver) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AppUpdateManager.Receiver receiver) {
    }
  }

  /**
   * Injects AlertsReceivedActivity. It gets the shared CoreActivity and BaseActivity members, plus
   * an alert manager and a drawer manager.
   */
  private static final class AlertsReceivedActivitySubcomponentImpl implements ActivityModule_AlertsReceivedActivity$app_chinaRelease.AlertsReceivedActivitySubcomponent {
    private final AlertsReceivedActivitySubcomponentImpl alertsReceivedActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity argument is only needed to create the subcomponent and is not stored. inject
     * receives the instance to fill.
     */
    private AlertsReceivedActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AlertsReceivedActivity alertsReceivedActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AlertsReceivedActivity alertsReceivedActivity) {
      injectAlertsReceivedActivity(alertsReceivedActivity);
    }

    /**
     * Base members come first, in the same order as every other activity here. The two
     * AlertsReceivedActivity members come last.
     */
    private AlertsReceivedActivity injectAlertsReceivedActivity(AlertsReceivedActivity instance) {
      CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
      // Both managers are fetched from the app component on each injection. Nothing is cached in
      // this subcomponent.
      AlertsReceivedActivity_MembersInjector.injectAlertManager(instance, appComponentImpl.alertManager());
      AlertsReceivedActivity_MembersInjector.injectDrawerManager(instance, appComponentImpl.drawerMenuManager());
      return instance;
    }
  }

  /**
   * Injects AlertDetailsRecipientsActivity. It gets the shared base members plus only an alert
   * manager.
   */
  private static final class AlertDetailsRecipientsActivitySubcomponentImpl implements ActivityModule_AlertDetailsRecipientsActivity$app_chinaRelease.AlertDetailsRecipientsActivitySubcomponent {
    private final AlertDetailsRecipientsActivitySubcomponentImpl alertDetailsRecipientsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AlertDetailsRecipientsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AlertDetailsRecipientsActivity alertDetailsRecipientsActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AlertDetailsRecipientsActivity alertDetailsRecipientsActivity) {
      injectAlertDetailsRecipientsActivity(alertDetailsRecipientsActivity);
    }

    private AlertDetailsRecipientsActivity injectAlertDetailsRecipientsActivity(
        AlertDetailsRecipientsActivity instance) {
      CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
      // This is the only member specific to this activity, and it is set after all base members.
      AlertDetailsRecipientsActivity_MembersInjector.injectAlertManager(instance, appComponentImpl.alertManager());
      return instance;
    }
  }

  /**
   * Injects AlertDetailsActivity. Of the activities here, only this one also receives the app
   * configuration.
   */
  private static final class AlertDetailsActivitySubcomponentImpl implements ActivityModule_AlertDetailsActivity$app_chinaRelease.AlertDetailsActivitySubcomponent {
    private final AlertDetailsActivitySubcomponentImpl alertDetailsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AlertDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AlertDetailsActivity alertDetailsActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AlertDetailsActivity alertDetailsActivity) {
      injectAlertDetailsActivity(alertDetailsActivity);
    }

    private AlertDetailsActivity injectAlertDetailsActivity(AlertDetailsActivity instance) {
      CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
      AlertDetailsActivity_MembersInjector.injectAlertManager(instance, appComponentImpl.alertManager());
      // The configuration comes from a provider read at injection time. It reflects whatever that
      // provider returns when the activity is injected.
      AlertDetailsActivity_MembersInjector.injectAppConfig(instance, appComponentImpl.provideAppConfigurationProvider.get());
      AlertDetailsActivity_MembersInjector.injectDrawerManager(instance, appComponentImpl.drawerMenuManager());
      return instance;
    }
  }

  /**
   * Injects AlertDetailsChannelsActivity with the shared base members only. It has no
   * activity-specific fields.
   */
  private static final class AlertDetailsChannelsActivitySubcomponentImpl implements ActivityModule_AlertChannelDetailsActivity$app_chinaRelease.AlertDetailsChannelsActivitySubcomponent {
    private final AlertDetailsChannelsActivitySubcomponentImpl alertDetailsChannelsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AlertDetailsChannelsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AlertDetailsChannelsActivity alertDetailsChannelsActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AlertDetailsChannelsActivity alertDetailsChannelsActivity) {
      injectAlertDetailsChannelsActivity(alertDetailsChannelsActivity);
    }

    private AlertDetailsChannelsActivity injectAlertDetailsChannelsActivity(
        AlertDetailsChannelsActivity instance) {
      CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
      return instance;
    }
  }

  /**
   * Injects AppFirebaseService with one handler per notification kind: chat, beacon, alert, test
   * and tasklist.
   */
  private static final class AppFirebaseServiceSubcomponentImpl implements ActivityModule_ProvidesAppFirebaseService$app_chinaRelease.AppFirebaseServiceSubcomponent {
    private final AppFirebaseServiceSubcomponentImpl appFirebaseServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AppFirebaseServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        AppFirebaseService appFirebaseService) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Builds a new chat handler on every call, from session, application, drawer, scheduler,
     * foreground, prefs, analytics and configuration.
     */
    private ChatNotificationHandler chatNotificationHandler() {
      // The SendBird provider is wrapped with DoubleCheck.lazy, so it is not asked for a value
      // until the handler first calls get(). After that, the same Lazy returns the cached first
      // result.
      return new ChatNotificationHandler(appComponentImpl.providesSessionProvider.get(), appComponentImpl.application, DoubleCheck.lazy(appComponentImpl.provideSendBirdProvider), appComponentImpl.drawerMenuManager(), CoreModule_ProvidesSchedulerFactory.providesScheduler(), AppModule_Companion_ProvidesForegroundFactory.providesForeground(), appComponentImpl.sharedPrefManager(), appComponentImpl.analyticsManager(), appComponentImpl.provideAppConfigurationProvider.get());
    }

    /**
     * A new alert handler on every call, sharing the app component's session, analytics, prefs,
     * alert and drawer managers.
     */
    private AlertNotificationHandler alertNotificationHandler() {
      return new AlertNotificationHandler(appComponentImpl.providesSessionProvider.get(), appComponentImpl.analyticsManager(), appComponentImpl.sharedPrefManager(), appComponentImpl.alertManager(), appComponentImpl.drawerMenuManager());
    }

    private TestNotificationHandler testNotificationHandler() {
      return new TestNotificationHandler(appComponentImpl.providesSessionProvider.get(), appComponentImpl.analyticsManager());
    }

    /**
     * The main-thread bus comes from a static module call rather than a provider field.
     */
    private TasklistNotificationHandler tasklistNotificationHandler() {
      return new TasklistNotificationHandler(appComponentImpl.providesSessionProvider.get(), appComponentImpl.application, AppModule_Companion_ProvideMainThreadBusFactory.provideMainThreadBus(), appComponentImpl.analyticsManager());
    }

    @Override
    public void inject(AppFirebaseService appFirebaseService) {
      injectAppFirebaseService(appFirebaseService);
    }

    /**
     * Every injection builds fresh chat, alert, test and tasklist handlers, so two service
     * instances never share them. The beacon handler is built by the app component instead.
     */
    private AppFirebaseService injectAppFirebaseService(AppFirebaseService instance) {
      AppFirebaseService_MembersInjector.injectChatHandler(instance, chatNotificationHandler());
      // This handler comes from the app component rather than a local method. Its lifetime is
      // whatever that method gives, not tied to this subcomponent.
      AppFirebaseService_MembersInjector.injectBeaconHandler(instance, appComponentImpl.beaconNotificationHandler());
      AppFirebaseService_MembersInjector.injectAlertHandler(instance, alertNotificationHandler());
      AppFirebaseService_MembersInjector.injectTestHandler(instance, testNotificationHandler());
      AppFirebaseService_MembersInjector.injectTasklistHandler(instance, tasklistNotificationHandler());
      return instance;
    }
  }

  /**
   * Creates a WebViewFragment subcomponent bound to the shared app component. Every fragment
   * factory below follows the same contract.
   */
  private static final class WebViewFragmentSubcomponentFactory implements ActivityModule_WebViewFragment$app_chinaRelease.WebViewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WebViewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_WebViewFragment$app_chinaRelease.WebViewFragmentSubcomponent create(WebViewFragment webViewFragment) {
      // A null fragment fails here with a NullPointerException before any subcomponent is created.
      Preconditions.checkNotNull(webViewFragment);
      // Each create call returns a new subcomponent. Nothing is reused between fragments.
      return new WebViewFragmentSubcomponentImpl(appComponentImpl, webViewFragment);
    }
  }

  /**
   * Same contract as the WebViewFragment factory: reject null, then build a new subcomponent.
   */
  private static final class TasklistsFragmentSubcomponentFactory implements ActivityModule_TasklistsFragment$app_chinaRelease.TasklistsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TasklistsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_TasklistsFragment$app_chinaRelease.TasklistsFragmentSubcomponent create(TasklistsFragment tasklistsFragment) {
      Preconditions.checkNotNull(tasklistsFragment);
      return new TasklistsFragmentSubcomponentImpl(appComponentImpl, tasklistsFragment);
    }
  }

  /**
   * Same contract: rejects a null TasklistDetailFragment and returns a new subcomponent per call.
   */
  private static final class TasklistDetailFragmentSubcomponentFactory implements ActivityModule_TasklistDetailFragment$app_chinaRelease.TasklistDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TasklistDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_TasklistDetailFragment$app_chinaRelease.TasklistDetailFragmentSubcomponent create(
        TasklistDetailFragment tasklistDetailFragment) {
      Preconditions.checkNotNull(tasklistDetailFragment);
      return new TasklistDetailFragmentSubcomponentImpl(appComponentImpl, tasklistDetailFragment);
    }
  }

  /**
   * Same contract for TaskDetailFragment.
   */
  private static final class TaskDetailFragmentSubcomponentFactory implements ActivityModule_TaskDetailFragment$app_chinaRelease.TaskDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TaskDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_TaskDetailFragment$app_chinaRelease.TaskDetailFragmentSubcomponent create(
        TaskDetailFragment taskDetailFragment) {
      Preconditions.checkNotNull(taskDetailFragment);
      return new TaskDetailFragmentSubcomponentImpl(appComponentImpl, taskDetailFragment);
    }
  }

  /**
   * The severity factories follow the same contract. A null question, assessment or comment
   * fragment fails before construction.
   */
  private static final class SeverityQuestionFragmentSubcomponentFactory implements ActivityModule_SeverityQuestionFragment$app_chinaRelease.SeverityQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SeverityQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SeverityQuestionFragment$app_chinaRelease.SeverityQuestionFragmentSubcomponent create(
        SeverityQuestionFragment severityQuestionFragment) {
      Preconditions.checkNotNull(severityQuestionFragment);
      return new SeverityQuestionFragmentSubcomponentImpl(appComponentImpl, severityQuestionFragment);
    }
  }

  private static final class SeverityAssessmentFragmentSubcomponentFactory implements ActivityModule_SeverityAssessmentFragment$app_chinaRelease.SeverityAssessmentFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SeverityAssessmentFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SeverityAssessmentFragment$app_chinaRelease.SeverityAssessmentFragmentSubcomponent create(
        SeverityAssessmentFragment severityAssessmentFragment) {
      Preconditions.checkNotNull(severityAssessmentFragment);
      return new SeverityAssessmentFragmentSubcomponentImpl(appComponentImpl, severityAssessmentFragment);
    }
  }

  private static final class SeverityCommentFragmentSubcomponentFactory implements ActivityModule_SeverityCommentFragment$app_chinaRelease.SeverityCommentFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SeverityCommentFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SeverityCommentFragment$app_chinaRelease.SeverityCommentFragmentSubcomponent create(
        SeverityCommentFragment severityCommentFragment) {
      Preconditions.checkNotNull(severityCommentFragment);
      return new SeverityCommentFragmentSubcomponentImpl(appComponentImpl, severityCommentFragment);
    }
  }

  /**
   * Same contract for SettingsFragment.
   */
  private static final class SettingsFragmentSubcomponentFactory implements ActivityModule_SettingsFragment$app_chinaRelease.SettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SettingsFragment$app_chinaRelease.SettingsFragmentSubcomponent create(
        SettingsFragment settingsFragment) {
      Preconditions.checkNotNull(settingsFragment);
      return new SettingsFragmentSubcomponentImpl(appComponentImpl, settingsFragment);
    }
  }

  /**
   * Same contract for SessionFragment. The interface name differs from the class name and is used
   * as it stands.
   */
  private static final class SessionFragmentSubcomponentFactory implements ActivityModule_SessionManagementFragment$app_chinaRelease.SessionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SessionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SessionManagementFragment$app_chinaRelease.SessionFragmentSubcomponent create(
        SessionFragment sessionFragment) {
      Preconditions.checkNotNull(sessionFragment);
      return new SessionFragmentSubcomponentImpl(appComponentImpl, sessionFragment);
    }
  }

  /**
   * Same contract for SelectSearchesFragment.
   */
  private static final class SelectSearchesFragmentSubcomponentFactory implements ActivityModule_SelectSearchesFragment$app_chinaRelease.SelectSearchesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SelectSearchesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SelectSearchesFragment$app_chinaRelease.SelectSearchesFragmentSubcomponent create(
        SelectSearchesFragment selectSearchesFragment) {
      Preconditions.checkNotNull(selectSearchesFragment);
      return new SelectSearchesFragmentSubcomponentImpl(appComponentImpl, selectSearchesFragment);
    }
  }

  /**
   * Builds the subcomponent that injects a SelectGroupsFragment. Each factory below follows the
   * same pattern: it takes one fragment type, rejects null, and pairs the fragment with the shared
   * app component.
   */
  private static final class SelectGroupsFragmentSubcomponentFactory implements ActivityModule_SelectGroupsFragment$app_chinaRelease.SelectGroupsFragmentSubcomponent.Factory {
    /**
     * This is the one app component handed to every subcomponent this factory creates.
     * Fragment-level objects live in the subcomponent, while app-wide ones are reached through
     * this reference.
     */
    private final AppComponentImpl appComponentImpl;

    private SelectGroupsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SelectGroupsFragment$app_chinaRelease.SelectGroupsFragmentSubcomponent create(SelectGroupsFragment instance) {
      // Preconditions.checkNotNull throws a NullPointerException when the fragment is null, so a
      // missing fragment fails here, before any subcomponent is built, rather than later during
      // injection. Its return value is ignored and the same reference is passed on.
      Preconditions.checkNotNull(instance);
      // Every call builds a new subcomponent and nothing is cached. Two calls for the same
      // fragment give two separate subcomponents that share only appComponentImpl.
      return new SelectGroupsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This factory has the same shape as the one above, but for SelectContactsFragment. It keeps the
   * app component it was constructed with for its whole life.
   */
  private static final class SelectContactsFragmentSubcomponentFactory implements ActivityModule_SelectContactsFragment$app_chinaRelease.SelectContactsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * The constructor is private, so only code inside DaggerAppComponent can create factories.
     * That keeps each factory bound to the AppComponentImpl that made it.
     */
    private SelectContactsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SelectContactsFragment$app_chinaRelease.SelectContactsFragmentSubcomponent create(SelectContactsFragment instance) {
      // A null SelectContactsFragment is rejected before the subcomponent exists.
      Preconditions.checkNotNull(instance);
      // Only the app component reference and the fragment are passed in. No other state from this
      // factory reaches the subcomponent.
      return new SelectContactsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SearchEditFragmentSubcomponentFactory implements ActivityModule_SearchEditFragment$app_chinaRelease.SearchEditFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SearchEditFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SearchEditFragment$app_chinaRelease.SearchEditFragmentSubcomponent create(SearchEditFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SearchEditFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SearchDetailsFragmentSubcomponentFactory implements ActivityModule_SearchDetailsFragment$app_chinaRelease.SearchDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SearchDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SearchDetailsFragment$app_chinaRelease.SearchDetailsFragmentSubcomponent create(SearchDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SearchDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class QuickActionsFragmentSubcomponentFactory implements ActivityModule_QuickActionsFragment$app_chinaRelease.QuickActionsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private QuickActionsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_QuickActionsFragment$app_chinaRelease.QuickActionsFragmentSubcomponent create(QuickActionsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new QuickActionsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The three poll factories (result responses, responses, option detail) are independent.
   * Creating one subcomponent does not create or reuse the others.
   */
  private static final class PollResultResponsesFragmentSubcomponentFactory implements ActivityModule_PollResultResponsesFragment$app_chinaRelease.PollResultResponsesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PollResultResponsesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_PollResultResponsesFragment$app_chinaRelease.PollResultResponsesFragmentSubcomponent create(PollResultResponsesFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PollResultResponsesFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class PollResponsesFragmentSubcomponentFactory implements ActivityModule_PollResponsesFragment$app_chinaRelease.PollResponsesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PollResponsesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_PollResponsesFragment$app_chinaRelease.PollResponsesFragmentSubcomponent create(PollResponsesFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PollResponsesFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class PollOptionDetailFragmentSubcomponentFactory implements ActivityModule_PollOptionDetailFragment$app_chinaRelease.PollOptionDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PollOptionDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_PollOptionDetailFragment$app_chinaRelease.PollOptionDetailFragmentSubcomponent create(PollOptionDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PollOptionDetailFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The PocketGuideFileFragment factory is like the others: one fragment type, one subcomponent
   * type, and the shared app component.
   */
  private static final class PocketGuideFileFragmentSubcomponentFactory implements ActivityModule_PocketGuideFileFragment$app_chinaRelease.PocketGuideFileFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PocketGuideFileFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_PocketGuideFileFragment$app_chinaRelease.PocketGuideFileFragmentSubcomponent create(PocketGuideFileFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PocketGuideFileFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * NotSupportedMapFragment gets its own subcomponent, just like any other fragment. Callers still
   * go through create and its null check.
   */
  private static final class NotSupportedMapFragmentSubcomponentFactory implements ActivityModule_NotSupportedMapFragment$app_chinaRelease.NotSupportedMapFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NotSupportedMapFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_NotSupportedMapFragment$app_chinaRelease.NotSupportedMapFragmentSubcomponent create(NotSupportedMapFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NotSupportedMapFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class IncidentTypesFragmentSubcomponentFactory implements ActivityModule_IncidentTypesFragment$app_chinaRelease.IncidentTypesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IncidentTypesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_IncidentTypesFragment$app_chinaRelease.IncidentTypesFragmentSubcomponent create(IncidentTypesFragment instance) {
      Preconditions.checkNotNull(instance);
      return new IncidentTypesFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This factory serves IncidentsV1Fragment. Its interface keeps the same V1 naming, so the
   * pairing of factory to fragment stays one to one.
   */
  private static final class IncidentsV1FragmentSubcomponentFactory implements ActivityModule_IncidentsV1Fragment$app_chinaRelease.IncidentsV1FragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IncidentsV1FragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_IncidentsV1Fragment$app_chinaRelease.IncidentsV1FragmentSubcomponent create(IncidentsV1Fragment instance) {
      Preconditions.checkNotNull(instance);
      return new IncidentsV1FragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class IncidentSummaryFragmentSubcomponentFactory implements ActivityModule_IncidentSummaryFragment$app_chinaRelease.IncidentSummaryFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IncidentSummaryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_IncidentSummaryFragment$app_chinaRelease.IncidentSummaryFragmentSubcomponent create(IncidentSummaryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new IncidentSummaryFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The selection-flow factories (selection, report new, events, types, categories) each create
   * their own subcomponent per fragment instance.
   */
  private static final class IncidentSelectionFragmentSubcomponentFactory implements ActivityModule_IncidentSelectionFragment$app_chinaRelease.IncidentSelectionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IncidentSelectionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_IncidentSelectionFragment$app_chinaRelease.IncidentSelectionFragmentSubcomponent create(IncidentSelectionFragment instance) {
      // A null IncidentSelectionFragment throws here, so no subcomponent is built for it.
      Preconditions.checkNotNull(instance);
      return new IncidentSelectionFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class IncidentReportNewFragmentSubcomponentFactory implements ActivityModule_IncidentReportNewFragment$app_chinaRelease.IncidentReportNewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IncidentReportNewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_IncidentReportNewFragment$app_chinaRelease.IncidentReportNewFragmentSubcomponent create(IncidentReportNewFragment instance) {
      Preconditions.checkNotNull(instance);
      return new IncidentReportNewFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class IncidentEventsListFragmentSubcomponentFactory implements ActivityModule_IncidentEventsListFragment$app_chinaRelease.IncidentEventsListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IncidentEventsListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_IncidentEventsListFragment$app_chinaRelease.IncidentEventsListFragmentSubcomponent create(IncidentEventsListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new IncidentEventsListFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class IncidentEventsFragmentSubcomponentFactory implements ActivityModule_IncidentEventsFragment$app_chinaRelease.IncidentEventsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IncidentEventsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_IncidentEventsFragment$app_chinaRelease.IncidentEventsFragmentSubcomponent create(IncidentEventsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new IncidentEventsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The IncidentDetails factories from here down to IncidentDetailsFragment each target one
   * fragment type. A subcomponent from one of them cannot inject a different details fragment,
   * because create's parameter fixes the type.
   */
  private static final class IncidentDetailsTasksFragmentSubcomponentFactory implements ActivityModule_IncidentDetailsTasksFragment$app_chinaRelease.IncidentDetailsTasksFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IncidentDetailsTasksFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_IncidentDetailsTasksFragment$app_chinaRelease.IncidentDetailsTasksFragmentSubcomponent create(IncidentDetailsTasksFragment instance) {
      Preconditions.checkNotNull(instance);
      // The result is a fresh tasks subcomponent per call, sharing appComponentImpl with all the
      // others.
      return new IncidentDetailsTasksFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class IncidentDetailsTasklistsFragmentSubcomponentFactory implements ActivityModule_IncidentDetailsTasklistsFragment$app_chinaRelease.IncidentDetailsTasklistsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IncidentDetailsTasklistsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_IncidentDetailsTasklistsFragment$app_chinaRelease.IncidentDetailsTasklistsFragmentSubcomponent create(IncidentDetailsTasklistsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new IncidentDetailsTasklistsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class IncidentDetailsPollsFragmentSubcomponentFactory implements ActivityModule_IncidentDetailsPollsFragment$app_chinaRelease.IncidentDetailsPollsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IncidentDetailsPollsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_IncidentDetailsPollsFragment$app_chinaRelease.IncidentDetailsPollsFragmentSubcomponent create(IncidentDetailsPollsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new IncidentDetailsPollsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class IncidentDetailsEventFragmentSubcomponentFactory implements ActivityModule_IncidentDetailsEventFragment$app_chinaRelease.IncidentDetailsEventFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IncidentDetailsEventFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_IncidentDetailsEventFragment$app_chinaRelease.IncidentDetailsEventFragmentSubcomponent create(IncidentDetailsEventFragment instance) {
      Preconditions.checkNotNull(instance);
      return new IncidentDetailsEventFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class IncidentDetailsChatsFragmentSubcomponentFactory implements ActivityModule_IncidentDetailsChatsFragment$app_chinaRelease.IncidentDetailsChatsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IncidentDetailsChatsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_IncidentDetailsChatsFragment$app_chinaRelease.IncidentDetailsChatsFragmentSubcomponent create(IncidentDetailsChatsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new IncidentDetailsChatsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class IncidentDetailsAlertsFragmentSubcomponentFactory implements ActivityModule_IncidentDetailsAlertsFragment$app_chinaRelease.IncidentDetailsAlertsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IncidentDetailsAlertsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_IncidentDetailsAlertsFragment$app_chinaRelease.IncidentDetailsAlertsFragmentSubcomponent create(IncidentDetailsAlertsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new IncidentDetailsAlertsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class IncidentDetailsActivitiesFragmentSubcomponentFactory implements ActivityModule_IncidentDetailsActivitiesFragment$app_chinaRelease.IncidentDetailsActivitiesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IncidentDetailsActivitiesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_IncidentDetailsActivitiesFragment$app_chinaRelease.IncidentDetailsActivitiesFragmentSubcomponent create(IncidentDetailsActivitiesFragment instance) {
      Preconditions.checkNotNull(instance);
      return new IncidentDetailsActivitiesFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This factory serves the IncidentDetailsFragment itself, separate from the per-tab details
   * factories above it. Each has its own subcomponent type.
   */
  private static final class IncidentDetailsFragmentSubcomponentFactory implements ActivityModule_IncidentDetailsFragment$app_chinaRelease.IncidentDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IncidentDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_IncidentDetailsFragment$app_chinaRelease.IncidentDetailsFragmentSubcomponent create(IncidentDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new IncidentDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class IncidentCategoriesFragmentSubcomponentFactory implements ActivityModule_IncidentCategoriesFragment$app_chinaRelease.IncidentCategoriesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IncidentCategoriesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_IncidentCategoriesFragment$app_chinaRelease.IncidentCategoriesFragmentSubcomponent create(IncidentCategoriesFragment instance) {
      Preconditions.checkNotNull(instance);
      return new IncidentCategoriesFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The implemented interface sits under the IncidentBannerFragment binding, but create accepts an
   * ActiveBannerFragment. The parameter type, not the binding's name, decides which fragment this
   * factory serves.
   */
  private static final class ActiveBannerFragmentSubcomponentFactory implements ActivityModule_IncidentBannerFragment$app_chinaRelease.ActiveBannerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ActiveBannerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_IncidentBannerFragment$app_chinaRelease.ActiveBannerFragmentSubcomponent create(ActiveBannerFragment instance) {
      // A null ActiveBannerFragment fails here, as in every other factory.
      Preconditions.checkNotNull(instance);
      // The subcomponent receives the fragment exactly as passed, with no wrapping or copying in
      // this method.
      return new ActiveBannerFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }
    /**
     * Factory for GoogleMapSearchFragment. The return type of create must be the subcomponent type
     * nested in the same ActivityModule_GoogleMapSearchFragment$app_chinaRelease type as the
     * Factory interface.
     */
    private static final class GoogleMapSearchFragmentSubcomponentFactory implements ActivityModule_GoogleMapSearchFragment$app_chinaRelease.GoogleMapSearchFragmentSubcomponent.Factory {
        /**
         * Set once in the constructor and never reassigned, so every subcomponent this factory
         * creates gets the same AppComponentImpl instance.
         */
        private final AppComponentImpl appComponentImpl;

        /**
         * Private, so only code inside DaggerAppComponent can build this factory.
         */
        private GoogleMapSearchFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_GoogleMapSearchFragment$app_chinaRelease.GoogleMapSearchFragmentSubcomponent create(
                GoogleMapSearchFragment instance) {
            // A null fragment fails here with a NullPointerException, before any subcomponent is
            // built, rather than later during injection.
            Preconditions.checkNotNull(instance);
            // Each call builds a new subcomponent and nothing is cached, so two calls for the same
            // fragment return two distinct subcomponents.
            return new GoogleMapSearchFragmentSubcomponentImpl(appComponentImpl, instance);
        }

  }

    /**
     * Factory for GoogleMapFragment, kept apart from the one for GoogleMapSearchFragment, so each
     * screen gets its own subcomponent type.
     */
    private static final class GoogleMapFragmentSubcomponentFactory implements ActivityModule_GoogleMapFragment$app_chinaRelease.GoogleMapFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private GoogleMapFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_GoogleMapFragment$app_chinaRelease.GoogleMapFragmentSubcomponent create(
                GoogleMapFragment instance) {
            // Same null rule as every other factory in this class: a missing fragment is rejected
            // before the subcomponent exists.
            Preconditions.checkNotNull(instance);
            return new GoogleMapFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * EsriMapFragment has its own factory next to the Google map ones, so each map fragment class
     * is bound on its own.
     */
    private static final class EsriMapFragmentSubcomponentFactory implements ActivityModule_EsriMapFragment$app_chinaRelease.EsriMapFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private EsriMapFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_EsriMapFragment$app_chinaRelease.EsriMapFragmentSubcomponent create(
                EsriMapFragment instance) {
            Preconditions.checkNotNull(instance);
            return new EsriMapFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Factory for EnterEmailFragment. It is built like the others and shares the same
     * AppComponentImpl.
     */
    private static final class EnterEmailFragmentSubcomponentFactory implements ActivityModule_EnterEmailFragment$app_chinaRelease.EnterEmailFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private EnterEmailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_EnterEmailFragment$app_chinaRelease.EnterEmailFragmentSubcomponent create(
                EnterEmailFragment instance) {
            Preconditions.checkNotNull(instance);
            return new EnterEmailFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Factory for DrawerMenuFragment.
     */
    private static final class DrawerMenuFragmentSubcomponentFactory implements ActivityModule_DrawerMenuFragment$app_chinaRelease.DrawerMenuFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private DrawerMenuFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_DrawerMenuFragment$app_chinaRelease.DrawerMenuFragmentSubcomponent create(
                DrawerMenuFragment instance) {
            Preconditions.checkNotNull(instance);
            return new DrawerMenuFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Factory for DisclaimerFragment.
     */
    private static final class DisclaimerFragmentSubcomponentFactory implements ActivityModule_DisclaimerFragment$app_chinaRelease.DisclaimerFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private DisclaimerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_DisclaimerFragment$app_chinaRelease.DisclaimerFragmentSubcomponent create(
                DisclaimerFragment instance) {
            Preconditions.checkNotNull(instance);
            return new DisclaimerFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * ContentPageFragment and ContentFolderFragment, at 139, each have their own factory, so their
     * subcomponents are separate types even though both classes share a package.
     */
    private static final class ContentPageFragmentSubcomponentFactory implements ActivityModule_ContentPageFragment$app_chinaRelease.ContentPageFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ContentPageFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_ContentPageFragment$app_chinaRelease.ContentPageFragmentSubcomponent create(
                ContentPageFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ContentPageFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class ContentFolderFragmentSubcomponentFactory implements ActivityModule_ContentFolderFragment$app_chinaRelease.ContentFolderFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ContentFolderFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_ContentFolderFragment$app_chinaRelease.ContentFolderFragmentSubcomponent create(
                ContentFolderFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ContentFolderFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * The module type is named ActivityModule_CommunicationSentFragment, while the target is
     * AlertsSentFragment. Search for this binding by the module name, not by the fragment class
     * name.
     */
    private static final class AlertsSentFragmentSubcomponentFactory implements ActivityModule_CommunicationSentFragment$app_chinaRelease.AlertsSentFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private AlertsSentFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_CommunicationSentFragment$app_chinaRelease.AlertsSentFragmentSubcomponent create(
                AlertsSentFragment instance) {
            Preconditions.checkNotNull(instance);
            // The fragment passed in is handed straight to the subcomponent. The same instance
            // checked at 164 is the one bound.
            return new AlertsSentFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * The four chat fragments, from here down to 229, each get their own factory. A subcomponent
     * built for one chat screen is never reused for another.
     */
    private static final class ChatParticipantsFragmentSubcomponentFactory implements ActivityModule_ChatParticipantsFragment$app_chinaRelease.ChatParticipantsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ChatParticipantsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_ChatParticipantsFragment$app_chinaRelease.ChatParticipantsFragmentSubcomponent create(
                ChatParticipantsFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ChatParticipantsFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class ChatMessagesFragmentSubcomponentFactory implements ActivityModule_ChatMessagesFragment$app_chinaRelease.ChatMessagesFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ChatMessagesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_ChatMessagesFragment$app_chinaRelease.ChatMessagesFragmentSubcomponent create(
                ChatMessagesFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ChatMessagesFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class ChatDetailsFragmentSubcomponentFactory implements ActivityModule_ChatDetailsFragment$app_chinaRelease.ChatDetailsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ChatDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_ChatDetailsFragment$app_chinaRelease.ChatDetailsFragmentSubcomponent create(
                ChatDetailsFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ChatDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class ChatCreateFragmentSubcomponentFactory implements ActivityModule_ChatCreateFragment$app_chinaRelease.ChatCreateFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ChatCreateFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_ChatCreateFragment$app_chinaRelease.ChatCreateFragmentSubcomponent create(
                ChatCreateFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ChatCreateFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class ChatChannelsFragmentSubcomponentFactory implements ActivityModule_ChatChannelsFragment$app_chinaRelease.ChatChannelsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ChatChannelsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_ChatChannelsFragment$app_chinaRelease.ChatChannelsFragmentSubcomponent create(
                ChatChannelsFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ChatChannelsFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * The module type is named ActivityModule_AlertsReceivedFragment, but the target class is
     * AlertsReceivedListFragment. The two names differ on purpose of lookup only, so keep both
     * when renaming either one.
     */
    private static final class AlertsReceivedListFragmentSubcomponentFactory implements ActivityModule_AlertsReceivedFragment$app_chinaRelease.AlertsReceivedListFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private AlertsReceivedListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_AlertsReceivedFragment$app_chinaRelease.AlertsReceivedListFragmentSubcomponent create(
                AlertsReceivedListFragment instance) {
            Preconditions.checkNotNull(instance);
            return new AlertsReceivedListFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Factory for AlertSettingsFragment.
     */
    private static final class AlertSettingsFragmentSubcomponentFactory implements ActivityModule_AlertSettingsFragment$app_chinaRelease.AlertSettingsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private AlertSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_AlertSettingsFragment$app_chinaRelease.AlertSettingsFragmentSubcomponent create(
                AlertSettingsFragment instance) {
            Preconditions.checkNotNull(instance);
            return new AlertSettingsFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * AlertSentRecipientsFragment and AlertDetailsRecipientsFragment, at 319, come from different
     * packages and have different factories. Keep their imports distinct when editing.
     */
    private static final class AlertSentRecipientsFragmentSubcomponentFactory implements ActivityModule_AlertSentRecipientsFragment$app_chinaRelease.AlertSentRecipientsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private AlertSentRecipientsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_AlertSentRecipientsFragment$app_chinaRelease.AlertSentRecipientsFragmentSubcomponent create(
                AlertSentRecipientsFragment instance) {
            Preconditions.checkNotNull(instance);
            return new AlertSentRecipientsFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * The module type is named ActivityModule_AlertMapFragment, but it binds MapMarkersFragment.
     * Look it up by the module name.
     */
    private static final class MapMarkersFragmentSubcomponentFactory implements ActivityModule_AlertMapFragment$app_chinaRelease.MapMarkersFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private MapMarkersFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_AlertMapFragment$app_chinaRelease.MapMarkersFragmentSubcomponent create(
                MapMarkersFragment instance) {
            Preconditions.checkNotNull(instance);
            return new MapMarkersFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * The AlertDetails fragments, from here down to 364, each have a factory of their own, named
     * after the same class as their module type.
     */
    private static final class AlertDetailsSeverityFragmentSubcomponentFactory implements ActivityModule_AlertDetailsSeverityFragment$app_chinaRelease.AlertDetailsSeverityFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private AlertDetailsSeverityFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_AlertDetailsSeverityFragment$app_chinaRelease.AlertDetailsSeverityFragmentSubcomponent create(
                AlertDetailsSeverityFragment instance) {
            Preconditions.checkNotNull(instance);
            return new AlertDetailsSeverityFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class AlertDetailsRecipientsFragmentSubcomponentFactory implements ActivityModule_AlertDetailsRecipientsFragment$app_chinaRelease.AlertDetailsRecipientsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private AlertDetailsRecipientsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_AlertDetailsRecipientsFragment$app_chinaRelease.AlertDetailsRecipientsFragmentSubcomponent create(
                AlertDetailsRecipientsFragment instance) {
            Preconditions.checkNotNull(instance);
            return new AlertDetailsRecipientsFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class AlertDetailsMessageFragmentSubcomponentFactory implements ActivityModule_AlertDetailsMessageFragment$app_chinaRelease.AlertDetailsMessageFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private AlertDetailsMessageFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_AlertDetailsMessageFragment$app_chinaRelease.AlertDetailsMessageFragmentSubcomponent create(
                AlertDetailsMessageFragment instance) {
            Preconditions.checkNotNull(instance);
            return new AlertDetailsMessageFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class AlertDetailsLocationFragmentSubcomponentFactory implements ActivityModule_AlertDetailsLocationFragment$app_chinaRelease.AlertDetailsLocationFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private AlertDetailsLocationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_AlertDetailsLocationFragment$app_chinaRelease.AlertDetailsLocationFragmentSubcomponent create(
                AlertDetailsLocationFragment instance) {
            Preconditions.checkNotNull(instance);
            return new AlertDetailsLocationFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class AlertDetailsAttachmentsFragmentSubcomponentFactory implements ActivityModule_AlertDetailsAttachmentsFragment$app_chinaRelease.AlertDetailsAttachmentsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private AlertDetailsAttachmentsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_AlertDetailsAttachmentsFragment$app_chinaRelease.AlertDetailsAttachmentsFragmentSubcomponent create(
                AlertDetailsAttachmentsFragment instance) {
            Preconditions.checkNotNull(instance);
            return new AlertDetailsAttachmentsFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * From here on the targets are activities rather than fragments. They still use the
     * ActivityModule_ naming and the same factory shape.
     */
    private static final class WebViewActivitySubcomponentFactory implements ActivityModule_WebViewActivity$app_chinaRelease.WebViewActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private WebViewActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_WebViewActivity$app_chinaRelease.WebViewActivitySubcomponent create(
                WebViewActivity instance) {
            // A null activity is rejected the same way as a null fragment.
            Preconditions.checkNotNull(instance);
            return new WebViewActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Factory for TestActivity. It is wired like every other screen and gets the same
     * AppComponentImpl.
     */
    private static final class TestActivitySubcomponentFactory implements ActivityModule_TestActivity$app_chinaRelease.TestActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private TestActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_TestActivity$app_chinaRelease.TestActivitySubcomponent create(
                TestActivity instance) {
            Preconditions.checkNotNull(instance);
            return new TestActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * The module type is named ActivityModule_TemplatesActivity, while the target is
     * AlertTemplatesActivity. Search for it by the module name.
     */
    private static final class AlertTemplatesActivitySubcomponentFactory implements ActivityModule_TemplatesActivity$app_chinaRelease.AlertTemplatesActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private AlertTemplatesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_TemplatesActivity$app_chinaRelease.AlertTemplatesActivitySubcomponent create(
                AlertTemplatesActivity instance) {
            Preconditions.checkNotNull(instance);
            // The activity passed in is the one bound into the new subcomponent. Each call creates
            // a separate one.
            return new AlertTemplatesActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * The two tasklist activities, here and at 439, share a package but have separate factories
     * and subcomponent types.
     */
    private static final class TasklistSelectUsersActivitySubcomponentFactory implements ActivityModule_TasklistSelectUsersActivity$app_chinaRelease.TasklistSelectUsersActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private TasklistSelectUsersActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_TasklistSelectUsersActivity$app_chinaRelease.TasklistSelectUsersActivitySubcomponent create(
                TasklistSelectUsersActivity instance) {
            Preconditions.checkNotNull(instance);
            return new TasklistSelectUsersActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class TasklistFormActivitySubcomponentFactory implements ActivityModule_TasklistFormActivity$app_chinaRelease.TasklistFormActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private TasklistFormActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityModule_TasklistFormActivity$app_chinaRelease.TasklistFormActivitySubcomponent create(
                TasklistFormActivity instance) {
            // Rejects a null TasklistFormActivity before building its subcomponent.
            Preconditions.checkNotNull(instance);
            return new TasklistFormActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }
  /**
   * Builds the subcomponent for one TasklistTemplatesActivity. Every factory in this class has the
   * same shape. It keeps the app-level component it was given and passes that, together with the
   * activity, to a fresh subcomponent. The class must implement the Factory interface nested in
   * the matching ActivityModule_ type, because that interface fixes both the parameter type of
   * create and the subcomponent type it returns.
   */
  private static final class TasklistTemplatesActivitySubcomponentFactory implements ActivityModule_TasklistTemplatesActivity$app_chinaRelease.TasklistTemplatesActivitySubcomponent.Factory {
    /**
     * Set once in the constructor and never reassigned. Every subcomponent this factory creates
     * receives this same component.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Private, so only code inside DaggerAppComponent can build a factory. The component passed in
     * is stored as given, with no null check here.
     */
    private TasklistTemplatesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Overrides the Factory's single create method. The parameter is the concrete activity class,
     * so this factory cannot build a subcomponent for any other activity.
     */
    @Override
    public ActivityModule_TasklistTemplatesActivity$app_chinaRelease.TasklistTemplatesActivitySubcomponent create(TasklistTemplatesActivity instance) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException when given null. A missing
      // activity therefore fails here, before any subcomponent exists, rather than later when the
      // subcomponent uses the instance it was bound to. Every create method in this class makes
      // the same check before constructing anything.
      Preconditions.checkNotNull(instance);
      // Each call builds a new subcomponent bound to this one activity instance. Nothing is
      // cached, so two activity instances never share a subcomponent, while both receive the same
      // app-level component.
      return new TasklistTemplatesActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class TasklistActivationActivitySubcomponentFactory implements ActivityModule_TasklistActivationActivity$app_chinaRelease.TasklistActivationActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TasklistActivationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_TasklistActivationActivity$app_chinaRelease.TasklistActivationActivitySubcomponent create(TasklistActivationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TasklistActivationActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The module type is named after TasklistActivity, while the activity and subcomponent are
   * TasklistsActivity, with an s. When tracing this binding, search by the activity class rather
   * than by the module name.
   */
  private static final class TasklistsActivitySubcomponentFactory implements ActivityModule_TasklistActivity$app_chinaRelease.TasklistsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TasklistsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_TasklistActivity$app_chinaRelease.TasklistsActivitySubcomponent create(TasklistsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TasklistsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The module name spells TaskListDetail with a capital L, whereas the activity, factory and
   * subcomponent use TasklistDetail. Both spellings are separate identifiers, so renaming either
   * one alone breaks this reference.
   */
  private static final class TasklistDetailActivitySubcomponentFactory implements ActivityModule_TaskListDetailActivity$app_chinaRelease.TasklistDetailActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TasklistDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_TaskListDetailActivity$app_chinaRelease.TasklistDetailActivitySubcomponent create(TasklistDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TasklistDetailActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class TaskFormActivitySubcomponentFactory implements ActivityModule_TaskFormActivity$app_chinaRelease.TaskFormActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TaskFormActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_TaskFormActivity$app_chinaRelease.TaskFormActivitySubcomponent create(TaskFormActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TaskFormActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class TaskDetailActivitySubcomponentFactory implements ActivityModule_TaskDetailActivity$app_chinaRelease.TaskDetailActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TaskDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_TaskDetailActivity$app_chinaRelease.TaskDetailActivitySubcomponent create(TaskDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TaskDetailActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SplashActivitySubcomponentFactory implements ActivityModule_SplashActivity$app_chinaRelease.SplashActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SplashActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SplashActivity$app_chinaRelease.SplashActivitySubcomponent create(SplashActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SplashActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SeverityAssessmentActivitySubcomponentFactory implements ActivityModule_SeverityAssessmentActivity$app_chinaRelease.SeverityAssessmentActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SeverityAssessmentActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SeverityAssessmentActivity$app_chinaRelease.SeverityAssessmentActivitySubcomponent create(SeverityAssessmentActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SeverityAssessmentActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SettingsActivitySubcomponentFactory implements ActivityModule_SettingsActivity$app_chinaRelease.SettingsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SettingsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SettingsActivity$app_chinaRelease.SettingsActivitySubcomponent create(SettingsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SettingsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * SessionStatusActivity is bound through the module named SessionManagementActivity, so the
   * module name does not match the activity it serves.
   */
  private static final class SessionStatusActivitySubcomponentFactory implements ActivityModule_SessionManagementActivity$app_chinaRelease.SessionStatusActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SessionStatusActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SessionManagementActivity$app_chinaRelease.SessionStatusActivitySubcomponent create(SessionStatusActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SessionStatusActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SendFeedbackActivitySubcomponentFactory implements ActivityModule_SendFeedbackActivity$app_chinaRelease.SendFeedbackActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SendFeedbackActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SendFeedbackActivity$app_chinaRelease.SendFeedbackActivitySubcomponent create(SendFeedbackActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SendFeedbackActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SelectSearchesActivitySubcomponentFactory implements ActivityModule_SelectSearchesActivity$app_chinaRelease.SelectSearchesActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SelectSearchesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SelectSearchesActivity$app_chinaRelease.SelectSearchesActivitySubcomponent create(SelectSearchesActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SelectSearchesActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * AlertSelectRecipientsActivity is bound through the module named SelectRecipientsActivity. Its
   * package is ui.alert.recipients, not the ui.contacts.selection package that holds the other
   * Select activities.
   */
  private static final class AlertSelectRecipientsActivitySubcomponentFactory implements ActivityModule_SelectRecipientsActivity$app_chinaRelease.AlertSelectRecipientsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AlertSelectRecipientsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SelectRecipientsActivity$app_chinaRelease.AlertSelectRecipientsActivitySubcomponent create(AlertSelectRecipientsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AlertSelectRecipientsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SelectGroupsActivitySubcomponentFactory implements ActivityModule_SelectGroupsActivity$app_chinaRelease.SelectGroupsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SelectGroupsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SelectGroupsActivity$app_chinaRelease.SelectGroupsActivitySubcomponent create(SelectGroupsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SelectGroupsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SelectContactsActivitySubcomponentFactory implements ActivityModule_SelectContactsActivity$app_chinaRelease.SelectContactsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SelectContactsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SelectContactsActivity$app_chinaRelease.SelectContactsActivitySubcomponent create(SelectContactsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SelectContactsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SearchEditActivitySubcomponentFactory implements ActivityModule_SearchEditActivity$app_chinaRelease.SearchEditActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SearchEditActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SearchEditActivity$app_chinaRelease.SearchEditActivitySubcomponent create(SearchEditActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SearchEditActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SearchDetailsActivitySubcomponentFactory implements ActivityModule_SearchDetailsActivity$app_chinaRelease.SearchDetailsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SearchDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SearchDetailsActivity$app_chinaRelease.SearchDetailsActivitySubcomponent create(SearchDetailsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SearchDetailsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ResolveLocationSettingsActivitySubcomponentFactory implements ActivityModule_ResolveLocationSettingsActivity$app_chinaRelease.ResolveLocationSettingsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ResolveLocationSettingsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ResolveLocationSettingsActivity$app_chinaRelease.ResolveLocationSettingsActivitySubcomponent create(ResolveLocationSettingsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ResolveLocationSettingsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ReportEventActivitySubcomponentFactory implements ActivityModule_ReportEventActivity$app_chinaRelease.ReportEventActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ReportEventActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ReportEventActivity$app_chinaRelease.ReportEventActivitySubcomponent create(ReportEventActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ReportEventActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class PollOptionDetailActivitySubcomponentFactory implements ActivityModule_PollOptionDetailActivity$app_chinaRelease.PollOptionDetailActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PollOptionDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_PollOptionDetailActivity$app_chinaRelease.PollOptionDetailActivitySubcomponent create(PollOptionDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PollOptionDetailActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * PocketGuidePageActivity and PocketGuideActivity each get their own factory and their own
   * subcomponent type.
   */
  private static final class PocketGuidePageActivitySubcomponentFactory implements ActivityModule_PocketGuidePageActivity$app_chinaRelease.PocketGuidePageActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PocketGuidePageActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_PocketGuidePageActivity$app_chinaRelease.PocketGuidePageActivitySubcomponent create(PocketGuidePageActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PocketGuidePageActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class PocketGuideActivitySubcomponentFactory implements ActivityModule_PocketGuideActivity$app_chinaRelease.PocketGuideActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PocketGuideActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_PocketGuideActivity$app_chinaRelease.PocketGuideActivitySubcomponent create(PocketGuideActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PocketGuideActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The module spells Oauth with a lower-case a, while the activity, factory and subcomponent use
   * OAuth. Renaming either spelling alone leaves this implements clause pointing at a type that no
   * longer exists.
   */
  private static final class OAuthRedirectUriReceiverActivitySubcomponentFactory implements ActivityModule_OauthRedirectUriReceiverActivity$app_chinaRelease.OAuthRedirectUriReceiverActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OAuthRedirectUriReceiverActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_OauthRedirectUriReceiverActivity$app_chinaRelease.OAuthRedirectUriReceiverActivitySubcomponent create(OAuthRedirectUriReceiverActivity instance) {
      Preconditions.checkNotNull(instance);
      return new OAuthRedirectUriReceiverActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class MyContactsActivitySubcomponentFactory implements ActivityModule_MyContactsActivity$app_chinaRelease.MyContactsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MyContactsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_MyContactsActivity$app_chinaRelease.MyContactsActivitySubcomponent create(MyContactsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MyContactsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class MediaPlayerActivitySubcomponentFactory implements ActivityModule_MediaPlayerActivity$app_chinaRelease.MediaPlayerActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MediaPlayerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_MediaPlayerActivity$app_chinaRelease.MediaPlayerActivitySubcomponent create(MediaPlayerActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MediaPlayerActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class MapActivitySubcomponentFactory implements ActivityModule_MapActivity$app_chinaRelease.MapActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MapActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_MapActivity$app_chinaRelease.MapActivitySubcomponent create(MapActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MapActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * LogoutManagementActivity is bound through the module named LogoutActivity, not one named after
   * the activity class.
   */
  private static final class LogoutManagementActivitySubcomponentFactory implements ActivityModule_LogoutActivity$app_chinaRelease.LogoutManagementActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LogoutManagementActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_LogoutActivity$app_chinaRelease.LogoutManagementActivitySubcomponent create(LogoutManagementActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LogoutManagementActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class LoginActivitySubcomponentFactory implements ActivityModule_LoginActivity$app_chinaRelease.LoginActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LoginActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_LoginActivity$app_chinaRelease.LoginActivitySubcomponent create(LoginActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LoginActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class LocationAlertsSettingsActivitySubcomponentFactory implements ActivityModule_LocationAlertsSettingsActivity$app_chinaRelease.LocationAlertsSettingsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LocationAlertsSettingsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_LocationAlertsSettingsActivity$app_chinaRelease.LocationAlertsSettingsActivitySubcomponent create(LocationAlertsSettingsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LocationAlertsSettingsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }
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
