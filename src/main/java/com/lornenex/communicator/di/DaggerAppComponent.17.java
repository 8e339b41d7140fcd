package com.lornenex.communicator.di;
import com.lornenex.communicator.ui.alert.CreateAlertActivity;
import com.lornenex.communicator.ui.alert.CreateAlertActivity_MembersInjector;
import com.lornenex.communicator.ui.alert.sent.AlertsSentActivity;
import com.lornenex.communicator.ui.alert.sent.AlertsSentActivity_MembersInjector;
import com.lornenex.communicator.ui.base.BaseActivity_MembersInjector;
import com.lornenex.communicator.ui.beacon.BeaconPromptActivity;
import com.lornenex.communicator.ui.chat.ChatSharedActivity;
import com.lornenex.communicator.ui.chat.ChatSharedActivity_MembersInjector;
import com.lornenex.communicator.ui.contacts.ContactDetailsActivity;
import com.lornenex.communicator.ui.contacts.ContactDetailsActivity_MembersInjector;
import com.lornenex.communicator.ui.content.ContentSharedActivity;
import com.lornenex.communicator.ui.content.ContentSharedActivity_MembersInjector;
import com.lornenex.communicator.ui.content.v2.CmsMenuActivity;
import com.lornenex.communicator.ui.content.v2.CmsPageActivity;
import com.lornenex.communicator.ui.disclaimer.DisclaimerActivity;
import com.lornenex.communicator.ui.login.DiagnosticsActivity;
import com.lornenex.communicator.ui.login.DiagnosticsActivity_MembersInjector;
import com.lornenex.communicator.ui.poll.CreatePollActivity;
import com.lornenex.communicator.ui.poll.CreatePollActivity_MembersInjector;
import com.lornenex.communicator.ui.poll.CreatePollResponsesActivity;
import com.lornenex.core.activity.CoreActivity_MembersInjector;
import com.lornenex.core.injection.CoreModule_ProvidesSchedulerFactory;

/**
 * Holds one nested implementation per activity. Each one pulls every dependency from the shared
 * AppComponentImpl, so all activities see the same parent-level objects and hold no graph of their
 * own.
 */
public final class DaggerAppComponent {

    /**
     * The subcomponent interface is nested in a module class whose name ends in $app_chinaRelease,
     * so the implements clause has to use that exact suffixed name. Disclaimer screens get only
     * the core and base members.
     */
    private static final class DisclaimerActivitySubcomponentImpl implements ActivityModule_DisclaimerActivity$app_chinaRelease.DisclaimerActivitySubcomponent {
      private final AppComponentImpl appComponentImpl;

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
    }
}
