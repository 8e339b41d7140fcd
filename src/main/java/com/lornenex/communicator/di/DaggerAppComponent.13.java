package com.lornenex.communicator.di;

import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.config.AppConfig;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.ui.alert.AlertDetailsMessageFragment;
import com.lornenex.communicator.ui.alert.AlertDetailsMessageFragment_MembersInjector;
import com.lornenex.communicator.ui.alert.AlertDetailsSeverityFragment;
import com.lornenex.communicator.ui.alert.AlertDetailsSeverityFragment_MembersInjector;
import com.lornenex.communicator.ui.alert.AlertSettingsFragment;
import com.lornenex.communicator.ui.alert.AlertSettingsFragment_MembersInjector;
import com.lornenex.communicator.ui.alert.received.AlertsReceivedListFragment;
import com.lornenex.communicator.ui.alert.received.AlertsReceivedListFragment_MembersInjector;
import com.lornenex.communicator.ui.alert.recipients.AlertDetailsRecipientsFragment;
import com.lornenex.communicator.ui.alert.recipients.AlertSentRecipientsFragment;
import com.lornenex.communicator.ui.base.BaseFragment_MembersInjector;
import com.lornenex.communicator.ui.chat.ChatChannelsFragment;
import com.lornenex.communicator.ui.chat.ChatChannelsFragment_MembersInjector;
import com.lornenex.communicator.ui.chat.ChatCreateFragment;
import com.lornenex.communicator.ui.chat.ChatDetailsFragment;
import com.lornenex.communicator.ui.chat.ChatDetailsFragment_MembersInjector;
import com.lornenex.communicator.ui.chat.ChatMessagesFragment;
import com.lornenex.communicator.ui.chat.ChatMessagesFragment_MembersInjector;
import com.lornenex.communicator.ui.map.MapMarkersFragment;
import com.lornenex.communicator.ui.map.MapMarkersFragment_MembersInjector;
import com.lornenex.core.fragment.CoreFragment_MembersInjector;
import com.lornenex.core.injection.CoreModule_ProvidesSchedulerFactory;

/*
 * Nested subcomponent implementations that inject members into individual
 * fragments, reusing the application component's providers.
 */
public final class DaggerAppComponent {
  /**
   * Injects one ChatMessagesFragment using only the application component's bindings. The fragment
   * passed to the constructor is not kept, so each instance is filled only when inject is called.
   */
  private static final class ChatMessagesFragmentSubcomponentImpl implements ActivityModule_ChatMessagesFragment$app_chinaRelease.ChatMessagesFragmentSubcomponent {
    /**
     * Every dependency is fetched through this parent, so any object the parent shares is the same
     * object held by every fragment this class injects.
     */
    private final AppComponentImpl appComponentImpl;

    private ChatMessagesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChatMessagesFragment chatMessagesFragment) {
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
      // The provider is read as an untyped value and cast. If the bound type ever differs, this
      // fails with a ClassCastException at injection time, not at build time.
      BaseFragment_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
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
      ChatMessagesFragment_MembersInjector.injectSession(instance, (Session) appComponentImpl.providesSessionProvider.get());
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
      BaseFragment_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      // This fragment gets translationHelper(), while the list-based fragments get
      // listViewTranslationHelper(). The two are separate bindings and should not be swapped.
      ChatDetailsFragment_MembersInjector.injectTranslationHelper(instance, appComponentImpl.translationHelper());
      ChatDetailsFragment_MembersInjector.injectSession(instance, (Session) appComponentImpl.providesSessionProvider.get());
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
      BaseFragment_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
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
      BaseFragment_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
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
      BaseFragment_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      AlertsReceivedListFragment_MembersInjector.injectTranslateHelper(instance, appComponentImpl.listViewTranslationHelper());
      AlertsReceivedListFragment_MembersInjector.injectAlertManager(instance, appComponentImpl.alertManager());
      // The cast follows the same rule as the policy cast: a binding of another type fails here at
      // runtime.
      AlertsReceivedListFragment_MembersInjector.injectAppConfig(instance, (AppConfig) appComponentImpl.provideAppConfigurationProvider.get());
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
      BaseFragment_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      // bundleResources() is called on each injection. Whether it returns a shared object depends
      // on the parent.
      AlertSettingsFragment_MembersInjector.injectBundleResources(instance, appComponentImpl.bundleResources());
      AlertSettingsFragment_MembersInjector.injectAppConfig(instance, (AppConfig) appComponentImpl.provideAppConfigurationProvider.get());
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
      BaseFragment_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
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
      BaseFragment_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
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
      BaseFragment_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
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
      BaseFragment_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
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
      BaseFragment_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      // The session and the app config are both read from parent providers with casts. Either can
      // fail at runtime if its binding type changes.
      AlertDetailsMessageFragment_MembersInjector.injectSession(instance, (Session) appComponentImpl.providesSessionProvider.get());
      AlertDetailsMessageFragment_MembersInjector.injectAppConfig(instance, (AppConfig) appComponentImpl.provideAppConfigurationProvider.get());
      return instance;
    }
  }
}
