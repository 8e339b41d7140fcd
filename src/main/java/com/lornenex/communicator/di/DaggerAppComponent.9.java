package com.lornenex.communicator.di;

import com.lornenex.communicator.LorneNexApp;
import com.lornenex.communicator.LorneNexApp_MembersInjector;
import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.config.ApiConfig;
import com.lornenex.communicator.config.AppConfig;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.ui.base.BaseFragment_MembersInjector;
import com.lornenex.communicator.ui.contacts.selection.SelectGroupsFragment;
import com.lornenex.communicator.ui.contacts.selection.SelectSearchesFragment;
import com.lornenex.communicator.ui.core.WebViewFragment;
import com.lornenex.communicator.ui.login.SessionFragment;
import com.lornenex.communicator.ui.login.SessionFragment_MembersInjector;
import com.lornenex.communicator.ui.settings.SettingsFragment;
import com.lornenex.communicator.ui.settings.SettingsFragment_MembersInjector;
import com.lornenex.communicator.ui.severity.SeverityAssessmentFragment;
import com.lornenex.communicator.ui.severity.SeverityAssessmentFragment_MembersInjector;
import com.lornenex.communicator.ui.severity.SeverityCommentFragment;
import com.lornenex.communicator.ui.severity.SeverityQuestionFragment;
import com.lornenex.communicator.ui.task.taskdetail.TaskDetailFragment;
import com.lornenex.communicator.ui.task.taskdetail.TaskDetailFragment_MembersInjector;
import com.lornenex.communicator.ui.task.tasklistdetail.TasklistDetailFragment;
import com.lornenex.communicator.ui.task.tasklistdetail.TasklistDetailFragment_MembersInjector;
import com.lornenex.communicator.ui.task.tasklists.TasklistsFragment;
import com.lornenex.communicator.ui.task.tasklists.TasklistsFragment_MembersInjector;
import com.lornenex.core.fragment.CoreFragment_MembersInjector;
import com.lornenex.core.injection.CoreModule_ProvidesSchedulerFactory;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;

import javax.inject.Provider;

/**
 * Wires the app and each of its fragments with their dependencies. AppComponentImpl holds the
 * app-wide providers, and each nested subcomponent injects one fragment type by drawing on that
 * parent.
 */
public final class DaggerAppComponent {

  /**
   * Sole owner of the app-wide providers. Every fragment subcomponent reads from it through its
   * appComponentImpl reference, so anything a fragment needs must be reachable here.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Read by both the application and SettingsFragment, so those two get their ApiConfig from the
     * same provider.
     */
    private Provider<ApiConfig> provideApiConfigurationProvider;

    /**
     * Read by the application and by the task, settings and session fragments. Each call to get()
     * goes through this provider, so whether they share one Session depends on how the provider is
     * built.
     */
    private Provider<Session> providesSessionProvider;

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
      // Cast at the use site. If the provider ever yields another type, injection fails here with
      // a ClassCastException, not at compile time.
      BaseFragment_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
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
      BaseFragment_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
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
      BaseFragment_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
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
      BaseFragment_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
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
      BaseFragment_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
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
      BaseFragment_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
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
      BaseFragment_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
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
      BaseFragment_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      SettingsFragment_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
      // Cast at the use site, like PolicyManager. A provider of any other type fails here at
      // runtime.
      SettingsFragment_MembersInjector.injectAppConfig(instance, (AppConfig) appComponentImpl.provideAppConfigurationProvider.get());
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
      BaseFragment_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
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
      BaseFragment_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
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
      BaseFragment_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      return instance;
    }
  }
}
