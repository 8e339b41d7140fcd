package com.lornenex.communicator.di;

import android.app.Application;
import com.lornenex.communicator.auth.AuthModule;
import com.lornenex.communicator.auth.AuthModule_ProvidesAuthConfigurationFactory;
import com.lornenex.communicator.auth.AuthModule_ProvidesAuthStateManagerFactory;
import com.lornenex.communicator.auth.AuthModule_ProvidesAuthorizationServiceFactory;
import com.lornenex.communicator.auth.AuthModule_ProvidesSessionFactory;
import com.lornenex.communicator.auth.SessionManager_Factory;
import com.lornenex.communicator.config.ApiConfig;
import com.lornenex.communicator.config.AppConfig;
import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.config.ThemeManager;
import com.lornenex.communicator.data.AlertsDataSource;
import com.lornenex.communicator.data.AuthDataSource;
import com.lornenex.communicator.data.ChannelsDataSource;
import com.lornenex.communicator.data.ChannelsDataSource_Factory;
import com.lornenex.communicator.data.ChannelsStore;
import com.lornenex.communicator.data.ChannelsStore_Factory;
import com.lornenex.communicator.data.ContactsDataSource;
import com.lornenex.communicator.data.FeedbackDataSource;
import com.lornenex.communicator.data.FeedbackDataSource_Factory;
import com.lornenex.communicator.data.IncidentsStore;
import com.lornenex.communicator.data.MapDataSource;
import com.lornenex.communicator.data.MessagesDataSource;
import com.lornenex.communicator.data.MessagesDataSource_Factory;
import com.lornenex.communicator.data.MessagesStore;
import com.lornenex.communicator.data.MessagesStore_Factory;
import com.lornenex.communicator.data.RecipientsDataSource;
import com.lornenex.communicator.data.RegistrationDataSource;
import com.lornenex.communicator.data.SearchesDataSource;
import com.lornenex.communicator.data.SendBirdDataSource_Factory;
import com.lornenex.communicator.database.content.ContentDao;
import com.lornenex.communicator.database.content.ContentDatabase;
import com.lornenex.communicator.notification.BeaconNotificationHandler;
import com.lornenex.communicator.notification.BeaconNotificationHandler_Factory;
import com.lornenex.communicator.notification.BeaconWorker;
import com.lornenex.communicator.notification.BeaconWorker_Factory_Factory;
import com.lornenex.communicator.notification.ChatNotificationHandler;
import com.lornenex.communicator.notification.ChatNotificationHandler_Factory;
import com.lornenex.communicator.notification.NotificationWorker;
import com.lornenex.communicator.notification.NotificationWorker_Factory_Factory;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.service.chat.SendBirdConnection_Factory;
import com.lornenex.communicator.service.chat.SendBirdWrapper_Factory;
import com.lornenex.communicator.service.content.ContentIndexer;
import com.lornenex.communicator.service.content.ContentIndexer_Factory;
import com.lornenex.communicator.service.content.ContentIndexer_HtmlProcessor_Factory;
import com.lornenex.communicator.service.content.ContentWorker;
import com.lornenex.communicator.service.content.ContentWorker_Factory_Factory;
import com.lornenex.communicator.service.location.AppLocationProvider;
import com.lornenex.communicator.ui.alert.AlertDetailsViewModel;
import com.lornenex.communicator.ui.alert.AlertDetailsViewModel_Factory;
import com.lornenex.communicator.ui.alert.AlertDraftsViewModel;
import com.lornenex.communicator.ui.alert.AlertDraftsViewModel_Factory;
import com.lornenex.communicator.ui.alert.received.AlertsReceivedViewModel;
import com.lornenex.communicator.ui.alert.received.AlertsReceivedViewModel_Factory;
import com.lornenex.communicator.ui.alert.recipients.AlertDetailsRecipientsViewModel;
import com.lornenex.communicator.ui.alert.recipients.AlertDetailsRecipientsViewModel_Factory;
import com.lornenex.communicator.ui.alert.recipients.AlertSentRecipientsViewModel;
import com.lornenex.communicator.ui.alert.recipients.AlertSentRecipientsViewModel_Factory;
import com.lornenex.communicator.ui.alert.sent.AlertsSentViewModel;
import com.lornenex.communicator.ui.alert.sent.AlertsSentViewModel_Factory;
import com.lornenex.communicator.ui.alert.templates.AlertTemplatesViewModel;
import com.lornenex.communicator.ui.alert.templates.AlertTemplatesViewModel_Factory;
import com.lornenex.communicator.ui.chat.ChatChannelsViewModel;
import com.lornenex.communicator.ui.chat.ChatChannelsViewModel_Factory;
import com.lornenex.communicator.ui.chat.ChatCreateViewModel;
import com.lornenex.communicator.ui.chat.ChatCreateViewModel_Factory;
import com.lornenex.communicator.ui.chat.ChatDetailsViewModel;
import com.lornenex.communicator.ui.chat.ChatDetailsViewModel_Factory;
import com.lornenex.communicator.ui.chat.ChatMessagesViewModel;
import com.lornenex.communicator.ui.chat.ChatMessagesViewModel_Factory;
import com.lornenex.communicator.ui.chat.ChatParticipantsViewModel;
import com.lornenex.communicator.ui.chat.ChatParticipantsViewModel_Factory;
import com.lornenex.communicator.ui.chat.ChatSharedViewModel;
import com.lornenex.communicator.ui.chat.ChatSharedViewModel_Factory;
import com.lornenex.communicator.ui.contacts.ContactDetailsViewModel;
import com.lornenex.communicator.ui.contacts.ContactDetailsViewModel_Factory;
import com.lornenex.communicator.ui.content.ContentFolderViewModel;
import com.lornenex.communicator.ui.content.ContentFolderViewModel_Factory;
import com.lornenex.communicator.ui.content.ContentPageViewModel;
import com.lornenex.communicator.ui.content.ContentPageViewModel_Factory;
import com.lornenex.communicator.ui.content.v2.CmsMenuViewModel;
import com.lornenex.communicator.ui.content.v2.CmsMenuViewModel_Factory;
import com.lornenex.core.api.ApiClient;
import com.lornenex.core.connectivity.ConnectionFragment;
import com.lornenex.core.connectivity.ConnectionFragment_ConnectionViewModel_Factory;
import com.lornenex.core.injection.CoreModule_ProvidesNetworkFactory;
import com.lornenex.core.injection.CoreModule_ProvidesSchedulerFactory;
import com.google.gson.Gson;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.io.File;

import javax.inject.Provider;

/**
 * Dagger generated component implementation
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent {

    // Holds one Provider per binding. Providers wrapped in DoubleCheck give one instance for the
    // life of this component; every other provider builds a new object on each get().
    private static final class AppComponentImpl implements AppComponent {

        private Provider<AlertDetailsRecipientsViewModel> alertDetailsRecipientsViewModelProvider;

        private Provider<AlertDetailsViewModel> alertDetailsViewModelProvider;

        private Provider<AlertDraftsViewModel> alertDraftsViewModelProvider;

        private Provider<AlertSentRecipientsViewModel> alertSentRecipientsViewModelProvider;

        private Provider<AlertTemplatesViewModel> alertTemplatesViewModelProvider;

        private Provider<AlertsReceivedViewModel> alertsReceivedViewModelProvider;

        private Provider<AlertsSentViewModel> alertsSentViewModelProvider;

        /**
         * Wraps the Application passed in at build time; every get() returns that same object.
         */
        private Provider<Application> applicationProvider;

        private Provider<BeaconNotificationHandler> beaconNotificationHandlerProvider;

        private Provider<ChannelsDataSource> channelsDataSourceProvider;

        private Provider<ChannelsStore> channelsStoreProvider;

        private Provider<ChatChannelsViewModel> chatChannelsViewModelProvider;

        private Provider<ChatCreateViewModel> chatCreateViewModelProvider;

        private Provider<ChatDetailsViewModel> chatDetailsViewModelProvider;

        private Provider<ChatMessagesViewModel> chatMessagesViewModelProvider;

        private Provider<ChatNotificationHandler> chatNotificationHandlerProvider;

        private Provider<ChatParticipantsViewModel> chatParticipantsViewModelProvider;

        private Provider<ChatSharedViewModel> chatSharedViewModelProvider;

        private Provider<CmsMenuViewModel> cmsMenuViewModelProvider;

        private Provider<ConnectionFragment.ConnectionViewModel> connectionViewModelProvider;

        private Provider<ContactDetailsViewModel> contactDetailsViewModelProvider;

        private Provider<ContentFolderViewModel> contentFolderViewModelProvider;

        private Provider<ContentIndexer> contentIndexerProvider;

        private Provider<ContentPageViewModel> contentPageViewModelProvider;

        /**
         * The numbered factory providers are told apart only by type: BeaconWorker, ContentWorker
         * and NotificationWorker, in that order.
         */
        private Provider<BeaconWorker.Factory> factoryProvider;

        private Provider<ContentWorker.Factory> factoryProvider2;

        private Provider<NotificationWorker.Factory> factoryProvider3;

        private Provider<FeedbackDataSource> feedbackDataSourceProvider;

        /**
         * Each subcomponent factory provider below builds a new factory on every get(), so a
         * fragment's subcomponent is only created when that fragment asks for it.
         */
        private Provider<ActivityModule_IncidentTypesFragment$app_chinaRelease.IncidentTypesFragmentSubcomponent.Factory> incidentTypesFragmentSubcomponentFactoryProvider;

        private Provider<MessagesDataSource> messagesDataSourceProvider;

        private Provider<MessagesStore> messagesStoreProvider;

        private Provider<ActivityModule_NotSupportedMapFragment$app_chinaRelease.NotSupportedMapFragmentSubcomponent.Factory> notSupportedMapFragmentSubcomponentFactoryProvider;

        private Provider<ActivityModule_PocketGuideFileFragment$app_chinaRelease.PocketGuideFileFragmentSubcomponent.Factory> pocketGuideFileFragmentSubcomponentFactoryProvider;

        private Provider<ActivityModule_PollOptionDetailFragment$app_chinaRelease.PollOptionDetailFragmentSubcomponent.Factory> pollOptionDetailFragmentSubcomponentFactoryProvider;

        private Provider<ActivityModule_PollResponsesFragment$app_chinaRelease.PollResponsesFragmentSubcomponent.Factory> pollResponsesFragmentSubcomponentFactoryProvider;

        private Provider<ActivityModule_PollResultResponsesFragment$app_chinaRelease.PollResultResponsesFragmentSubcomponent.Factory> pollResultResponsesFragmentSubcomponentFactoryProvider;

        /**
         * Admin client. Unlike the content client it is built with the session as well as the API
         * config and token provider.
         */
        private Provider<ApiClient> provideAdminClientProvider;

        private Provider<AlertsDataSource> provideAlertsDataSourceProvider;

        private Provider<AnalyticsManager> provideAnalyticsProvider;

        private Provider<ApiConfig> provideApiConfigurationProvider;

        private Provider<AppConfig> provideAppConfigurationProvider;

        private Provider<AuthDataSource> provideAuthDataSourceProvider;

        private Provider<File> provideCachePathProvider;

        private Provider<ContactsDataSource> provideContactsDataSourceProvider;

        /**
         * Content client, built only from the API config and a token provider, with no session.
         */
        private Provider<ApiClient> provideContentApiClientProvider;

        private Provider<ContentDao> provideContentDaoProvider;

        private Provider<ContentDatabase> provideContentDatabaseProvider;

        private Provider<Gson> provideGsonProvider;

        private Provider<IncidentsStore> provideIncidentsStoreProvider;

        private Provider<AppLocationProvider> provideLocationProvider;

        private Provider<MapDataSource> provideMapDataSourceProvider;

        private Provider<PolicyManager> providePolicyManagerProvider;

        private Provider<SharedPrefManager> providePrefManagerProvider;

        private Provider<RecipientsDataSource> provideRecipientsDataSourceProvider;

        private Provider<RegistrationDataSource> provideRegistrationDataSourceProvider;

        private Provider<SearchesDataSource> provideSearchesDataSourceProvider;

        private Provider<ThemeManager> provideThemeManagerProvider;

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

    }

}
