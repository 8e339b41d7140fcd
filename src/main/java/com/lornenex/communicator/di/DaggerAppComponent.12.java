package com.lornenex.communicator.di;
import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.ui.alert.sent.AlertsSentFragment;
import com.lornenex.communicator.ui.alert.sent.AlertsSentFragment_MembersInjector;
import com.lornenex.communicator.ui.base.BaseFragment_MembersInjector;
import com.lornenex.communicator.ui.chat.ChatMessagesFragment;
import com.lornenex.communicator.ui.chat.ChatParticipantsFragment;
import com.lornenex.communicator.ui.chat.ChatParticipantsFragment_MembersInjector;
import com.lornenex.communicator.ui.content.ContentFolderFragment;
import com.lornenex.communicator.ui.content.ContentFolderFragment_MembersInjector;
import com.lornenex.communicator.ui.content.ContentPageFragment;
import com.lornenex.communicator.ui.content.ContentPageFragment_MembersInjector;
import com.lornenex.communicator.ui.disclaimer.DisclaimerFragment;
import com.lornenex.communicator.ui.drawer.DrawerMenuFragment;
import com.lornenex.communicator.ui.drawer.DrawerMenuFragment_MembersInjector;
import com.lornenex.communicator.ui.incident.events.ActiveBannerFragment;
import com.lornenex.communicator.ui.incident.events.ActiveBannerFragment_MembersInjector;
import com.lornenex.communicator.ui.incident.selection.IncidentCategoriesFragment;
import com.lornenex.communicator.ui.login.EnterEmailFragment;
import com.lornenex.communicator.ui.map.EsriMapFragment;
import com.lornenex.communicator.ui.map.GoogleMapFragment;
import com.lornenex.communicator.ui.map.GoogleMapFragment_MembersInjector;
import com.lornenex.communicator.ui.map.GoogleMapSearchFragment;
import com.lornenex.communicator.ui.map.GoogleMapSearchFragment_MembersInjector;
import com.lornenex.core.fragment.CoreFragment_MembersInjector;
import com.lornenex.core.injection.CoreModule_ProvidesSchedulerFactory;

/**
 * Holds one subcomponent implementation per fragment type. Each one keeps only the app component
 * reference and resolves every dependency through it at injection time, so a fragment sees
 * whatever the app-level bindings hold at the moment it is injected.
 */
public final class DaggerAppComponent {

  /**
   * Injector for IncidentCategoriesFragment. It sets only the CoreFragment and BaseFragment
   * members, and nothing specific to this fragment.
   */
  private static final class IncidentCategoriesFragmentSubcomponentImpl implements ActivityModule_IncidentCategoriesFragment$app_chinaRelease.IncidentCategoriesFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private IncidentCategoriesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, IncidentCategoriesFragment fragment) {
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
      // The provider's result is cast to PolicyManager. If the binding behind
      // providePolicyManagerProvider supplies another type, this line throws ClassCastException
      // before the remaining members are set.
      BaseFragment_MembersInjector.injectPolicy(instance, ((PolicyManager) appComponentImpl.providePolicyManagerProvider.get()));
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
      BaseFragment_MembersInjector.injectPolicy(instance, ((PolicyManager) appComponentImpl.providePolicyManagerProvider.get()));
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
      BaseFragment_MembersInjector.injectPolicy(instance, ((PolicyManager) appComponentImpl.providePolicyManagerProvider.get()));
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
      BaseFragment_MembersInjector.injectPolicy(instance, ((PolicyManager) appComponentImpl.providePolicyManagerProvider.get()));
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
      BaseFragment_MembersInjector.injectPolicy(instance, ((PolicyManager) appComponentImpl.providePolicyManagerProvider.get()));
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
      BaseFragment_MembersInjector.injectPolicy(instance, ((PolicyManager) appComponentImpl.providePolicyManagerProvider.get()));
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
      BaseFragment_MembersInjector.injectPolicy(instance, ((PolicyManager) appComponentImpl.providePolicyManagerProvider.get()));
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
      BaseFragment_MembersInjector.injectPolicy(instance, ((PolicyManager) appComponentImpl.providePolicyManagerProvider.get()));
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
      BaseFragment_MembersInjector.injectPolicy(instance, ((PolicyManager) appComponentImpl.providePolicyManagerProvider.get()));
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
      BaseFragment_MembersInjector.injectPolicy(instance, ((PolicyManager) appComponentImpl.providePolicyManagerProvider.get()));
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      // The session goes through a provider and a cast, like the policy manager. A provider
      // returning another type throws here, after every earlier member has already been set on the
      // fragment.
      ChatParticipantsFragment_MembersInjector.injectSession(instance, ((Session) appComponentImpl.providesSessionProvider.get()));
      return instance;
    }
  }

  /**
   * Injector for ChatMessagesFragment.
   */
  private static final class ChatMessagesFragmentSubcomponentImpl implements ActivityModule_ChatMessagesFragment$app_chinaRelease.ChatMessagesFragmentSubcomponent {
    private final ChatMessagesFragmentSubcomponentImpl chatMessagesFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ChatMessagesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChatMessagesFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChatMessagesFragment fragment) {
      injectChatMessagesFragment(fragment);
    }
  }
}
