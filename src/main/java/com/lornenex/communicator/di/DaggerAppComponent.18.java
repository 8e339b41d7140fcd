package com.lornenex.communicator.di;
import com.lornenex.communicator.config.AppUpdateManager;
import com.lornenex.communicator.notification.AlertNotificationHandler;
import com.lornenex.communicator.notification.AppFirebaseService;
import com.lornenex.communicator.notification.AppFirebaseService_MembersInjector;
import com.lornenex.communicator.notification.ChatNotificationHandler;
import com.lornenex.communicator.notification.TasklistNotificationHandler;
import com.lornenex.communicator.notification.TestNotificationHandler;
import com.lornenex.communicator.ui.alert.AlertDetailsActivity;
import com.lornenex.communicator.ui.alert.AlertDetailsActivity_MembersInjector;
import com.lornenex.communicator.ui.alert.AlertDetailsChannelsActivity;
import com.lornenex.communicator.ui.alert.received.AlertsReceivedActivity;
import com.lornenex.communicator.ui.alert.received.AlertsReceivedActivity_MembersInjector;
import com.lornenex.communicator.ui.alert.recipients.AlertDetailsRecipientsActivity;
import com.lornenex.communicator.ui.alert.recipients.AlertDetailsRecipientsActivity_MembersInjector;
import com.lornenex.communicator.ui.base.BaseActivity_MembersInjector;
import com.lornenex.communicator.ui.beacon.BeaconPromptActivity;
import com.lornenex.communicator.ui.contacts.selection.SelectSearchesFragment;
import com.lornenex.communicator.ui.core.WebViewFragment;
import com.lornenex.communicator.ui.login.SessionFragment;
import com.lornenex.communicator.ui.settings.SettingsFragment;
import com.lornenex.communicator.ui.severity.SeverityAssessmentFragment;
import com.lornenex.communicator.ui.severity.SeverityCommentFragment;
import com.lornenex.communicator.ui.severity.SeverityQuestionFragment;
import com.lornenex.communicator.ui.task.taskdetail.TaskDetailFragment;
import com.lornenex.communicator.ui.task.tasklistdetail.TasklistDetailFragment;
import com.lornenex.communicator.ui.task.tasklists.TasklistsFragment;
import com.lornenex.core.activity.CoreActivity_MembersInjector;
import com.lornenex.core.injection.CoreModule_ProvidesSchedulerFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Holds one subcomponent or factory per injected screen, service or receiver. Each keeps the same
 * AppComponentImpl, so every injection reads app-level bindings from that one instance.
 */
public final class DaggerAppComponent {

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

  private static final class BeaconPromptActivitySubcomponentImpl implements ActivityModule_BeaconPromptActivity$app_chinaRelease.BeaconPromptActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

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

  private static final class SelectGroupsFragmentSubcomponentFactory implements ActivityModule_SelectGroupsFragment$app_chinaRelease.SelectGroupsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SelectGroupsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }
}
