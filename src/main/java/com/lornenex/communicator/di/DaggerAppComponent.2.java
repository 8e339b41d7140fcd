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
import com.lornenex.communicator.data.AuthDataSource;
import com.lornenex.communicator.data.BundleDataSource;
import com.lornenex.communicator.data.CmsDataSource;
import com.lornenex.communicator.data.ContactsDataSource;
import com.lornenex.communicator.data.FacilitiesDataSource;
import com.lornenex.communicator.data.IncidentsStore;
import com.lornenex.communicator.data.IncidentsV1DataSource;
import com.lornenex.communicator.data.IncidentsV2DataSource;
import com.lornenex.communicator.data.MapDataSource;
import com.lornenex.communicator.data.MetaDataSource;
import com.lornenex.communicator.data.RecipientsDataSource;
import com.lornenex.communicator.data.RegistrationDataSource;
import com.lornenex.communicator.data.SearchesDataSource;
import com.lornenex.communicator.data.SendBirdDataSource;
import com.lornenex.communicator.data.SeverityAssessmentDataSource;
import com.lornenex.communicator.data.TasklistsDataSource;
import com.lornenex.communicator.data.TemplatesDataSource;
import com.lornenex.communicator.data.UserDataSource;
import com.lornenex.communicator.database.content.ContentDao;
import com.lornenex.communicator.database.content.ContentDatabase;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.AppServiceAvailability;
import com.lornenex.communicator.service.alert.AlertManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.service.chat.SendBirdChatProvider;
import com.lornenex.communicator.service.chat.SendBirdConnection;
import com.lornenex.communicator.service.chat.SendBirdWrapper;
import com.lornenex.communicator.service.content.ContentDownloader;
import com.lornenex.communicator.service.content.ContentManager;
import com.lornenex.communicator.service.content.ContentStore;
import com.lornenex.communicator.service.drawer.DrawerMenuManager;
import com.lornenex.communicator.service.location.AppGeocodeProvider;
import com.lornenex.communicator.service.location.AppLocationProvider;
import com.lornenex.communicator.service.translation.TranslationCache;
import com.lornenex.communicator.service.translation.TranslationDataSource;
import com.lornenex.communicator.service.translation.TranslationProvider;
import com.lornenex.communicator.ui.contacts.selection.SearchDetailsViewModel;
import com.lornenex.communicator.ui.contacts.selection.SearchEditViewModel;
import com.lornenex.communicator.ui.contacts.selection.SelectContactsViewModel;
import com.lornenex.communicator.ui.contacts.selection.SelectGroupsViewModel;
import com.lornenex.communicator.ui.contacts.selection.SelectSearchesViewModel;
import com.lornenex.communicator.ui.incident.events.ActiveBannerFragment;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsActivitiesFragment;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsTasklistsFragment;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsTasksFragment;
import com.lornenex.communicator.ui.login.SessionViewModel;
import com.lornenex.communicator.ui.map.FacilitiesActivity;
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
import com.lornenex.communicator.ui.translation.TranslationHelper;
import com.lornenex.communicator.util.DeviceState;
import com.lornenex.core.api.ApiClient;
import com.lornenex.core.api.auth.OAuth2TokenProvider;
import com.lornenex.core.connectivity.NetworkManager;
import com.google.gson.Gson;

import java.io.File;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

/**
 * Generated DI component. The nested AppComponentImpl keeps the application and
 * some of the modules, and its constructor runs the three initialize steps that
 * set up the providers.
 */
public final class DaggerAppComponent {
  /**
   * Implements AppComponent and holds every provider the graph hands out. The constructor is
   * private, so instances can only be created from inside DaggerAppComponent. Being static, it
   * holds no hidden reference to an enclosing instance.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when the initialize steps run.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Only the application and the chat, data and auth modules are kept as fields. The security
     * and content modules are passed straight to the initialize steps and are not retained once
     * construction ends.
     */
    private final Application application;

    private final ChatModule chatModule;

    private final DataModule dataModule;

    private final AuthModule authModule;

    /**
     * Provider fields are not final because the initialize steps assign them, not the constructor
     * itself. Each one stays null until its step has run, so reading one during construction can
     * see null.
     */
    private Provider<AppConfig> provideAppConfigurationProvider;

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

    private Provider<ApiClient> provideContentApiClientProvider;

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

  }
}
