package com.lornenex.communicator.di;
import com.lornenex.communicator.auth.AuthStateManager;
import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.config.ApiConfig;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.ui.base.BaseActivity_MembersInjector;
import com.lornenex.communicator.ui.contacts.FacilityDetailsActivity;
import com.lornenex.communicator.ui.core.ImageViewerActivity;
import com.lornenex.communicator.ui.disclaimer.DisclaimerActivity;
import com.lornenex.communicator.ui.incident.events.IncidentEventsActivity;
import com.lornenex.communicator.ui.incident.events.IncidentEventsActivity_MembersInjector;
import com.lornenex.communicator.ui.incident.events.IncidentSummaryActivity;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsActivity;
import com.lornenex.communicator.ui.incident.selection.IncidentSelectionActivity;
import com.lornenex.communicator.ui.incident.v1.IncidentsV1Activity;
import com.lornenex.communicator.ui.incident.v1.IncidentsV1Activity_MembersInjector;
import com.lornenex.communicator.ui.login.LoginActivity;
import com.lornenex.communicator.ui.login.LoginActivity_MembersInjector;
import com.lornenex.communicator.ui.map.EsriMapActivity;
import com.lornenex.communicator.ui.map.FacilitiesActivity;
import com.lornenex.communicator.ui.map.FacilitiesActivity_MembersInjector;
import com.lornenex.communicator.ui.settings.LocationAlertsSettingsActivity;
import com.lornenex.communicator.ui.settings.LocationAlertsSettingsActivity_MembersInjector;
import com.lornenex.core.activity.CoreActivity_MembersInjector;
import com.lornenex.core.injection.CoreModule_ProvidesSchedulerFactory;

/**
 * Holds one private nested class per activity. Each class fills in that activity's injected fields
 * from the shared AppComponentImpl. Every activity gets the same CoreActivity and BaseActivity
 * fields in the same order. Only the trailing activity-specific fields differ between classes.
 */
public final class DaggerAppComponent {

  /**
   * Injector for LoginActivity. Besides the common base fields, it supplies the login-related
   * dependencies: API config, auth config, auth state and the terms-of-service helper.
   */
  private static final class LoginActivitySubcomponentImpl implements ActivityModule_LoginActivity$app_chinaRelease.LoginActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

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
      // injected here. The cast is needed because the stored provider's get() result is assigned
      // to a typed parameter.
      BaseActivity_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      // The session is injected into every activity through BaseActivity. All screens therefore
      // see whatever instance providesSessionProvider hands out.
      BaseActivity_MembersInjector.injectSession(instance, (Session) appComponentImpl.providesSessionProvider.get());
      LoginActivity_MembersInjector.injectApiConfig(instance, (ApiConfig) appComponentImpl.provideApiConfigurationProvider.get());
      // Auth config and the terms-of-service helper come from factory methods on the app
      // component, not from stored providers.
      LoginActivity_MembersInjector.injectAuthConfig(instance, appComponentImpl.authConfiguration());
      // Auth state uses the same stored-provider path as the session. Login and the base-class
      // session lookup both go through the app component for it.
      LoginActivity_MembersInjector.injectAuthStateManager(instance, (AuthStateManager) appComponentImpl.providesAuthStateManagerProvider.get());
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
      BaseActivity_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, (Session) appComponentImpl.providesSessionProvider.get());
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
      BaseActivity_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, (Session) appComponentImpl.providesSessionProvider.get());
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
      BaseActivity_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, (Session) appComponentImpl.providesSessionProvider.get());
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
      BaseActivity_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, (Session) appComponentImpl.providesSessionProvider.get());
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
      BaseActivity_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, (Session) appComponentImpl.providesSessionProvider.get());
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
      BaseActivity_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, (Session) appComponentImpl.providesSessionProvider.get());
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
      BaseActivity_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, (Session) appComponentImpl.providesSessionProvider.get());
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
      BaseActivity_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, (Session) appComponentImpl.providesSessionProvider.get());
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
      BaseActivity_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, (Session) appComponentImpl.providesSessionProvider.get());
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
      BaseActivity_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, (Session) appComponentImpl.providesSessionProvider.get());
      return instance;
    }
  }

  /**
   * Injector for DisclaimerActivity. Like the others, it holds only a reference to the app
   * component.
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
  }
}
