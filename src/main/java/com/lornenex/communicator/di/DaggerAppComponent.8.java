package com.lornenex.communicator.di;

import android.app.Application;
import com.lornenex.communicator.auth.AuthConfiguration;
import com.lornenex.communicator.auth.AuthModule;
import com.lornenex.communicator.auth.AuthStateManager;
import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.auth.SessionManager;
import com.lornenex.communicator.config.ApiConfig;
import com.lornenex.communicator.config.AppConfig;
import com.lornenex.communicator.config.AppUpdateManager;
import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.config.ThemeManager;
import com.lornenex.communicator.data.AlertsDataSource;
import com.lornenex.communicator.data.AssetsDataSource;
import com.lornenex.communicator.data.BundleDataSource;
import com.lornenex.communicator.data.CmsDataSource;
import com.lornenex.communicator.data.ContactsDataSource;
import com.lornenex.communicator.data.FacilitiesDataSource;
import com.lornenex.communicator.data.IncidentsStore;
import com.lornenex.communicator.data.IncidentsV1DataSource;
import com.lornenex.communicator.data.IncidentsV2DataSource;
import com.lornenex.communicator.data.RecipientsDataSource;
import com.lornenex.communicator.data.RegistrationDataSource;
import com.lornenex.communicator.data.SearchesDataSource;
import com.lornenex.communicator.data.TasklistsDataSource;
import com.lornenex.communicator.data.UserDataSource;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.AppServiceAvailability;
import com.lornenex.communicator.service.alert.AlertManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.service.chat.SendBirdChatProvider;
import com.lornenex.communicator.service.content.ContentManager;
import com.lornenex.communicator.service.drawer.DrawerMenuManager;
import com.lornenex.communicator.service.location.AppGeocodeProvider;
import com.lornenex.communicator.service.location.AppLocationProvider;
import com.lornenex.communicator.service.translation.TranslationCache;
import com.lornenex.communicator.service.translation.TranslationProvider;
import com.lornenex.communicator.ui.alert.CreateAlertViewModel;
import com.lornenex.communicator.ui.alert.CreateAlertViewModel_Factory;
import com.lornenex.communicator.ui.contacts.FacilityDetailsViewModel;
import com.lornenex.communicator.ui.contacts.FacilityDetailsViewModel_Factory;
import com.lornenex.communicator.ui.contacts.selection.SearchDetailsViewModel;
import com.lornenex.communicator.ui.contacts.selection.SearchDetailsViewModel_Factory;
import com.lornenex.communicator.ui.contacts.selection.SearchEditViewModel;
import com.lornenex.communicator.ui.contacts.selection.SearchEditViewModel_Factory;
import com.lornenex.communicator.ui.contacts.selection.SelectContactsViewModel;
import com.lornenex.communicator.ui.contacts.selection.SelectContactsViewModel_Factory;
import com.lornenex.communicator.ui.contacts.selection.SelectGroupsViewModel;
import com.lornenex.communicator.ui.contacts.selection.SelectGroupsViewModel_Factory;
import com.lornenex.communicator.ui.contacts.selection.SelectSearchesViewModel;
import com.lornenex.communicator.ui.contacts.selection.SelectSearchesViewModel_Factory;
import com.lornenex.communicator.ui.content.ContentSharedViewModel;
import com.lornenex.communicator.ui.content.ContentSharedViewModel_Factory;
import com.lornenex.communicator.ui.content.v1.PocketGuideViewModel;
import com.lornenex.communicator.ui.content.v1.PocketGuideViewModel_Factory;
import com.lornenex.communicator.ui.disclaimer.DisclaimerViewModel;
import com.lornenex.communicator.ui.disclaimer.DisclaimerViewModel_Factory;
import com.lornenex.communicator.ui.drawer.DrawerMenuViewModel;
import com.lornenex.communicator.ui.drawer.DrawerMenuViewModel_Factory;
import com.lornenex.communicator.ui.incident.events.ActiveBannerFragment_ViewModel_Factory;
import com.lornenex.communicator.ui.incident.events.IncidentEventsViewModel;
import com.lornenex.communicator.ui.incident.events.IncidentEventsViewModel_Factory;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsActivitiesFragment_ViewModel_Factory;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsTasklistsFragment_ViewModel_Factory;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsTasksFragment_ViewModel_Factory;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsViewModel;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsViewModel_Factory;
import com.lornenex.communicator.ui.incident.selection.IncidentSelectionViewModel;
import com.lornenex.communicator.ui.incident.selection.IncidentSelectionViewModel_Factory;
import com.lornenex.communicator.ui.incident.v1.IncidentsV1ViewModel;
import com.lornenex.communicator.ui.incident.v1.IncidentsV1ViewModel_Factory;
import com.lornenex.communicator.ui.login.EnterEmailViewModel;
import com.lornenex.communicator.ui.login.EnterEmailViewModel_Factory;
import com.lornenex.communicator.ui.login.LoginViewModel;
import com.lornenex.communicator.ui.login.LoginViewModel_Factory;
import com.lornenex.communicator.ui.login.SessionViewModel;
import com.lornenex.communicator.ui.login.SessionViewModel_Factory;
import com.lornenex.communicator.ui.map.FacilitiesActivity_ViewModel_Factory;
import com.lornenex.communicator.ui.map.MapViewModel;
import com.lornenex.communicator.ui.map.MapViewModel_Factory;
import com.lornenex.communicator.ui.poll.PollOptionDetailViewModel;
import com.lornenex.communicator.ui.poll.PollOptionDetailViewModel_Factory;
import com.lornenex.communicator.ui.poll.PollResponsesViewModel;
import com.lornenex.communicator.ui.poll.PollResponsesViewModel_Factory;
import com.lornenex.communicator.ui.poll.PollResultResponsesViewModel;
import com.lornenex.communicator.ui.poll.PollResultResponsesViewModel_Factory;
import com.lornenex.communicator.ui.task.activation.TasklistActivationViewModel;
import com.lornenex.communicator.ui.task.activation.TasklistActivationViewModel_Factory;
import com.lornenex.communicator.ui.task.activation.TasklistFormViewModel_Factory;
import com.lornenex.communicator.ui.task.activation.TasklistSelectUsersViewModel_Factory;
import com.lornenex.communicator.ui.task.activation.TasklistTemplatesViewModel_Factory;
import com.lornenex.communicator.ui.task.taskdetail.TaskDetailViewModel;
import com.lornenex.communicator.ui.task.taskdetail.TaskDetailViewModel_Factory;
import com.lornenex.communicator.ui.task.tasklistdetail.TasklistDetailViewModel;
import com.lornenex.communicator.ui.task.tasklistdetail.TasklistDetailViewModel_Factory;
import com.lornenex.communicator.ui.task.tasklists.TasklistsViewModel_Factory;
import com.lornenex.communicator.ui.translation.TranslationHelper;
import com.lornenex.communicator.util.DeviceState;
import com.lornenex.core.api.ApiClient;
import com.lornenex.core.api.auth.OAuth2TokenProvider;
import com.lornenex.core.connectivity.NetworkManager;
import com.lornenex.core.injection.CoreModule_ProvidesSchedulerFactory;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

/**
 * Raw and unchecked warnings are silenced at class level because every binding is held as a
 * generic Provider field and handed between factories.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DaggerAppComponent {

  // Holds one Provider per binding. Bindings are wired together by passing these field references
  // into factory create calls. Because of that, the order in which fields are assigned decides
  // what each factory receives.
  @SuppressWarnings("unchecked")
  private static final class AppComponentImpl implements AppComponent {
    /**
     * These fields are not final because they are assigned inside initialize methods rather than
     * in a constructor or field initializer. Until its assignment runs, each one is null.
     */
    private Provider<Application> applicationProvider;
    private Provider<AppConfig> provideAppConfigurationProvider;
    private Provider<PolicyManager> providePolicyManagerProvider;
    private Provider<IncidentsV1DataSource> provideIncidentsV1DataSourceProvider;
    private Provider<IncidentSelectionViewModel> incidentSelectionViewModelProvider;
    private Provider<SessionManager> sessionManagerProvider;
    private Provider<IncidentsV2DataSource> provideIncidentsV2DataSourceProvider;
    private Provider<ContentManager> providesContentSyncManagerProvider;
    private Provider<DeviceState> providesDeviceStateProvider;
    private Provider<AppUpdateManager> providesAppUpdateManagerProvider;
    private Provider<ContentSharedViewModel> contentSharedViewModelProvider;
    private Provider<IncidentEventsViewModel> incidentEventsViewModelProvider;
    private Provider<AlertsDataSource> provideAlertsDataSourceProvider;
    private Provider<AlertManager> providesAlertManagerProvider;
    private Provider<CreateAlertViewModel> createAlertViewModelProvider;
    private Provider<UserDataSource> provideUserDataSourceProvider;
    private Provider<DisclaimerViewModel> disclaimerViewModelProvider;
    private Provider<PollResultResponsesViewModel> pollResultResponsesViewModelProvider;
    private Provider<PollResponsesViewModel> pollResponsesViewModelProvider;
    private Provider<AssetsDataSource> provideAssetsDataSourceProvider;
    private Provider<BundleDataSource> provideBundleDataSourceProvider;
    private Provider<ContactsDataSource> provideContactsDataSourceProvider;
    private Provider<DrawerMenuManager> providesDrawerMenuManagerProvider;
    private Provider<CmsDataSource> providesCmsDataSourceProvider;
    private Provider<DrawerMenuViewModel> drawerMenuViewModelProvider;
    private Provider<SearchDetailsViewModel> searchDetailsViewModelProvider;
    private Provider<SearchEditViewModel> searchEditViewModelProvider;
    private Provider<SelectSearchesViewModel> selectSearchesViewModelProvider;
    private Provider<RecipientsDataSource> provideRecipientsDataSourceProvider;
    private Provider<SearchesDataSource> provideSearchesDataSourceProvider;
    private Provider<PocketGuideViewModel> pocketGuideViewModelProvider;
    private Provider<OAuth2TokenProvider> providesTokenProvider;
    private Provider<Session> providesSessionProvider;
    private Provider<ApiConfig> provideApiConfigurationProvider;
    private Provider<NetworkManager> providesNetworkProvider;
    private Provider<FacilitiesDataSource> provideFacilitiesDataSourceProvider;
    private Provider<SharedPrefManager> providePrefManagerProvider;
    private Provider<ApiClient> provideAdminClientProvider;
    private Provider<RegistrationDataSource> provideRegistrationDataSourceProvider;
    private Provider<LoginViewModel> loginViewModelProvider;
    private Provider<AuthStateManager> providesAuthStateManagerProvider;
    private Provider<AuthorizationService> providesAuthorizationServiceProvider;
    private Provider<AuthConfiguration> providesAuthConfigurationProvider;
    private Provider<EnterEmailViewModel> enterEmailViewModelProvider;
    private Provider<FacilityDetailsViewModel> facilityDetailsViewModelProvider;
    private Provider<IncidentDetailsViewModel> incidentDetailsViewModelProvider;
    private Provider<IncidentsV1ViewModel> incidentsV1ViewModelProvider;
    private Provider<MapViewModel> mapViewModelProvider;
    private Provider<PollOptionDetailViewModel> pollOptionDetailViewModelProvider;
    private Provider<AnalyticsManager> provideAnalyticsProvider;
    private Provider<AppGeocodeProvider> provideAppGeocodeProvider;
    private Provider<AppServiceAvailability> provideAppServiceAvailabilityProvider;
    private Provider<IncidentsStore> provideIncidentsStoreProvider;
    private Provider<AppLocationProvider> provideLocationProvider;
    private Provider<SendBirdChatProvider> provideSendBirdProvider;
    private Provider<TasklistsDataSource> provideTaskListsDataSourceProvider;
    private Provider<ThemeManager> provideThemeManagerProvider;
    private Provider<TranslationCache> provideTranslationCacheProvider;
    private Provider<TranslationHelper> provideTranslationHelperProvider;
    private Provider<TranslationProvider> provideTranslationServiceProvider;
    private Provider<SelectContactsViewModel> selectContactsViewModelProvider;
    private Provider<SelectGroupsViewModel> selectGroupsViewModelProvider;
    private Provider<SessionViewModel> sessionViewModelProvider;
    private Provider<TaskDetailViewModel> taskDetailViewModelProvider;
    private Provider<TasklistActivationViewModel> tasklistActivationViewModelProvider;
    private Provider<TasklistDetailViewModel> tasklistDetailViewModelProvider;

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
  }
}
