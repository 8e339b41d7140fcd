package com.lornenex.communicator.di;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import com.lornenex.communicator.auth.AuthConfiguration;
import com.lornenex.communicator.auth.AuthModule;
import com.lornenex.communicator.auth.AuthModule_ProvidesAuthConfigurationFactory;
import com.lornenex.communicator.auth.AuthModule_ProvidesAuthorizationServiceFactory;
import com.lornenex.communicator.auth.AuthStateManager;
import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.auth.SessionManager;
import com.lornenex.communicator.config.ApiConfig;
import com.lornenex.communicator.config.AppConfig;
import com.lornenex.communicator.config.AppUpdateManager;
import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.config.ThemeManager;
import com.lornenex.communicator.data.AuthDataSource;
import com.lornenex.communicator.data.RegistrationDataSource;
import com.lornenex.communicator.data.SendBirdDataSource;
import com.lornenex.communicator.data.UserDataSource;
import com.lornenex.communicator.notification.BeaconNotificationHandler;
import com.lornenex.communicator.notification.BeaconWorker;
import com.lornenex.communicator.notification.ChatNotificationHandler;
import com.lornenex.communicator.notification.NotificationWorker;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.alert.AlertManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.service.chat.SendBirdChatProvider;
import com.lornenex.communicator.service.chat.SendBirdConnection;
import com.lornenex.communicator.service.chat.SendBirdWrapper;
import com.lornenex.communicator.service.content.ContentManager;
import com.lornenex.communicator.service.content.ContentWorker;
import com.lornenex.communicator.service.drawer.DrawerMenuManager;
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
import com.lornenex.communicator.ui.contacts.selection.SearchDetailsViewModel;
import com.lornenex.communicator.ui.contacts.selection.SearchEditViewModel;
import com.lornenex.communicator.ui.contacts.selection.SelectContactsViewModel;
import com.lornenex.communicator.ui.contacts.selection.SelectGroupsViewModel;
import com.lornenex.communicator.ui.contacts.selection.SelectSearchesViewModel;
import com.lornenex.communicator.ui.content.ContentFolderViewModel;
import com.lornenex.communicator.ui.content.ContentPageViewModel;
import com.lornenex.communicator.ui.content.ContentSharedViewModel;
import com.lornenex.communicator.ui.content.v1.PocketGuideViewModel;
import com.lornenex.communicator.ui.content.v2.CmsMenuViewModel;
import com.lornenex.communicator.ui.core.WebViewModel;
import com.lornenex.communicator.ui.core.WebViewModel_Factory;
import com.lornenex.communicator.ui.disclaimer.DisclaimerViewModel;
import com.lornenex.communicator.ui.drawer.DrawerMenuViewModel;
import com.lornenex.communicator.ui.incident.events.ActiveBannerFragment;
import com.lornenex.communicator.ui.incident.events.IncidentEventsViewModel;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsActivitiesFragment;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsTasklistsFragment;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsTasksFragment;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsViewModel;
import com.lornenex.communicator.ui.incident.selection.IncidentFilterViewModel;
import com.lornenex.communicator.ui.incident.selection.IncidentFilterViewModel_Factory;
import com.lornenex.communicator.ui.incident.selection.IncidentSelectionViewModel;
import com.lornenex.communicator.ui.incident.v1.IncidentsV1ViewModel;
import com.lornenex.communicator.ui.login.EnterEmailViewModel;
import com.lornenex.communicator.ui.login.LoginViewModel;
import com.lornenex.communicator.ui.login.SessionViewModel;
import com.lornenex.communicator.ui.map.EsriMapViewModel;
import com.lornenex.communicator.ui.map.EsriMapViewModel_Factory;
import com.lornenex.communicator.ui.map.FacilitiesActivity;
import com.lornenex.communicator.ui.map.MapSearchViewModel;
import com.lornenex.communicator.ui.map.MapSearchViewModel_Factory;
import com.lornenex.communicator.ui.map.MapViewModel;
import com.lornenex.communicator.ui.poll.PollOptionDetailViewModel;
import com.lornenex.communicator.ui.poll.PollResponsesViewModel;
import com.lornenex.communicator.ui.poll.PollResultResponsesViewModel;
import com.lornenex.communicator.ui.task.activation.TasklistActivationViewModel;
import com.lornenex.communicator.ui.task.activation.TasklistFormViewModel;
import com.lornenex.communicator.ui.task.activation.TasklistSelectUsersViewModel;
import com.lornenex.communicator.ui.task.activation.TasklistTemplatesViewModel;
import com.lornenex.communicator.ui.task.taskdetail.TaskDetailViewModel;
import com.lornenex.communicator.ui.task.tasklistdetail.TasklistDetailViewModel;
import com.lornenex.communicator.ui.task.tasklists.TasklistsViewModel;
import com.lornenex.core.api.ApiClient;
import com.lornenex.core.api.auth.OAuth2TokenProvider;
import com.lornenex.core.connectivity.ConnectionFragment;
import com.lornenex.core.connectivity.NetworkManager;
import com.lornenex.core.injection.CoreModule_ProvidesNetworkFactory;
import com.lornenex.core.injection.CoreModule_ProvidesSchedulerFactory;
import com.lornenex.core.injection.ViewModelFactory;
import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import java.util.Map;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

public final class DaggerAppComponent {

  /**
   * Holds the app-wide graph. The Provider fields are not final and are read by the helper methods
   * below, so no helper may run before they are assigned; a get() on an unassigned field throws
   * NullPointerException. Helpers without a backing field call their module method again on every
   * call, and nothing in this class caches the result.
   */
  private static final class AppComponentImpl implements AppComponent {

    private final Application application;

    private final ChatModule chatModule;

    private final DataModule dataModule;

    private final AuthModule authModule;

    private Provider<ApiConfig> provideApiConfigurationProvider;

    private Provider<Session> providesSessionProvider;

    private Provider<BeaconWorker.Factory> factoryProvider;

    private Provider<ContentWorker.Factory> factoryProvider2;

    private Provider<NotificationWorker.Factory> factoryProvider3;

    private Provider<ConnectionFragment.ConnectionViewModel> connectionViewModelProvider;

    private Provider<DrawerMenuViewModel> drawerMenuViewModelProvider;

    private Provider<ChatNotificationHandler> chatNotificationHandlerProvider;

    private Provider<ChatCreateViewModel> chatCreateViewModelProvider;

    private Provider<AlertsReceivedViewModel> alertsReceivedViewModelProvider;

    private Provider<AlertsSentViewModel> alertsSentViewModelProvider;

    private Provider<ChatDetailsViewModel> chatDetailsViewModelProvider;

    private Provider<ChatParticipantsViewModel> chatParticipantsViewModelProvider;

    private Provider<SessionViewModel> sessionViewModelProvider;

    private Provider<SendBirdConnection> sendBirdConnectionProvider;

    private Provider<SendBirdDataSource> sendBirdDataSourceProvider;

    private Provider<SessionManager> sessionManagerProvider;

    private Provider<UserDataSource> provideUserDataSourceProvider;

    private Provider<ChatChannelsViewModel> chatChannelsViewModelProvider;

    private Provider<CmsMenuViewModel> cmsMenuViewModelProvider;

    private Provider<ContactDetailsViewModel> contactDetailsViewModelProvider;

    private Provider<EnterEmailViewModel> enterEmailViewModelProvider;

    private Provider<AlertDraftsViewModel> alertDraftsViewModelProvider;

    private Provider<FacilityDetailsViewModel> facilityDetailsViewModelProvider;

    private Provider<CreateAlertViewModel> createAlertViewModelProvider;

    private Provider<AlertTemplatesViewModel> alertTemplatesViewModelProvider;

    private Provider<AlertDetailsViewModel> alertDetailsViewModelProvider;

    private Provider<AlertDetailsRecipientsViewModel> alertDetailsRecipientsViewModelProvider;

    private Provider<AlertSentRecipientsViewModel> alertSentRecipientsViewModelProvider;

    private Provider<PollOptionDetailViewModel> pollOptionDetailViewModelProvider;

    private Provider<PollResultResponsesViewModel> pollResultResponsesViewModelProvider;

    private Provider<PollResponsesViewModel> pollResponsesViewModelProvider;

    private Provider<SelectContactsViewModel> selectContactsViewModelProvider;

    private Provider<SelectGroupsViewModel> selectGroupsViewModelProvider;

    private Provider<SelectSearchesViewModel> selectSearchesViewModelProvider;

    private Provider<SearchEditViewModel> searchEditViewModelProvider;

    private Provider<SearchDetailsViewModel> searchDetailsViewModelProvider;

    private Provider<DisclaimerViewModel> disclaimerViewModelProvider;

    private Provider<ChatSharedViewModel> chatSharedViewModelProvider;

    private Provider<ContentSharedViewModel> contentSharedViewModelProvider;

    private Provider<ContentFolderViewModel> contentFolderViewModelProvider;

    private Provider<ContentPageViewModel> contentPageViewModelProvider;

    private Provider<ChatMessagesViewModel> chatMessagesViewModelProvider;

    private Provider<AppConfig> provideAppConfigurationProvider;

    private Provider<PocketGuideViewModel> pocketGuideViewModelProvider;

    private Provider<MapViewModel> mapViewModelProvider;

    private Provider<PolicyManager> providePolicyManagerProvider;

    private Provider<TasklistsViewModel> tasklistsViewModelProvider;

    private Provider<AuthStateManager> providesAuthStateManagerProvider;

    private Provider<IncidentsV1ViewModel> incidentsV1ViewModelProvider;

    private Provider<TasklistActivationViewModel> tasklistActivationViewModelProvider;

    private Provider<TasklistFormViewModel> tasklistFormViewModelProvider;

    private Provider<ContentManager> providesContentSyncManagerProvider;

    private Provider<TasklistTemplatesViewModel> tasklistTemplatesViewModelProvider;

    private Provider<TasklistSelectUsersViewModel> tasklistSelectUsersViewModelProvider;

    private Provider<TaskDetailViewModel> taskDetailViewModelProvider;

    private Provider<TasklistDetailViewModel> tasklistDetailViewModelProvider;

    private Provider<IncidentDetailsViewModel> incidentDetailsViewModelProvider;

    private Provider<IncidentSelectionViewModel> incidentSelectionViewModelProvider;

    private Provider<IncidentEventsViewModel> incidentEventsViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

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

  }
}
