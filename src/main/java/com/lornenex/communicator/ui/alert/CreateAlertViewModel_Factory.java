/*
 * Builds a CreateAlertViewModel from seven dependencies under Dagger's Factory contract. get()
 * asks each provider once, in the constructor's parameter order, and passes the values to
 * newInstance. No view model is kept, so each get() returns a new one and repeats all seven
 * provider requests.
 */
package com.lornenex.communicator.ui.alert;

import android.app.Application;

import com.lornenex.communicator.config.AppConfig;
import com.lornenex.communicator.data.AlertsDataSource;
import com.lornenex.communicator.service.alert.AlertManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.service.location.AppLocationProvider;
import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a CreateAlertViewModel. Each get() asks all seven providers again.
 */
public final class CreateAlertViewModel_Factory implements Factory<CreateAlertViewModel> {
  /**
   * The Application provider; its value is the view model's first constructor argument.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AlertsDataSource> alertsDataSourceProvider;

  /**
   * Holds a Provider of AppLocationProvider. get() returns the AppLocationProvider itself, and
   * that object is what the view model receives.
   */
  private final Provider<AppLocationProvider> locationProvider;

  private final Provider<AlertManager> alertManagerProvider;

  private final Provider<AppConfig> configProvider;

  public CreateAlertViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AlertsDataSource> alertsDataSourceProvider,
      Provider<AppLocationProvider> locationProvider, Provider<AlertManager> alertManagerProvider,
      Provider<AppConfig> configProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.alertsDataSourceProvider = alertsDataSourceProvider;
    this.locationProvider = locationProvider;
    this.alertManagerProvider = alertManagerProvider;
    this.configProvider = configProvider;
  }

  /**
   * The order is application, scheduler, analytics, alerts data source, location, alert manager,
   * config. If a provider throws, the ones after it are not asked and no view model is returned.
   */
  @Override
  public CreateAlertViewModel get() {
    return newInstance(applicationProvider.get(), schedulerProvider.get(), analyticsProvider.get(), alertsDataSourceProvider.get(), locationProvider.get(), alertManagerProvider.get(), configProvider.get());
  }

  /**
   * Stores the seven providers without checking them, so a null one fails only when get() reaches
   * it.
   */
  public static CreateAlertViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AlertsDataSource> alertsDataSourceProvider,
      Provider<AppLocationProvider> locationProvider, Provider<AlertManager> alertManagerProvider,
      Provider<AppConfig> configProvider) {
    return new CreateAlertViewModel_Factory(applicationProvider, schedulerProvider, analyticsProvider, alertsDataSourceProvider, locationProvider, alertManagerProvider, configProvider);
  }

  /**
   * Direct path from values to a view model, with no providers involved; arguments are passed on
   * unchanged.
   */
  public static CreateAlertViewModel newInstance(Application application, RxScheduler scheduler,
      AnalyticsManager analytics, AlertsDataSource alertsDataSource,
      AppLocationProvider locationProvider, AlertManager alertManager, AppConfig config) {
    return new CreateAlertViewModel(application, scheduler, analytics, alertsDataSource, locationProvider, alertManager, config);
  }
}
