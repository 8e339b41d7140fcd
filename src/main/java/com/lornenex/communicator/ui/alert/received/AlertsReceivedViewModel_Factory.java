/*
 * Dagger factory that builds the received-alerts view model from nine dependencies. create() only
 * wraps the providers, so nothing is resolved when the factory is made. get() asks every provider
 * for a value and passes the values to newInstance(). newInstance() is the one place the view
 * model constructor is called, and it is public and static, so code that already holds the
 * dependencies can build the view model without the providers. Whether two view models share a
 * dependency depends on how that provider is bound, not on this class.
 */
package com.lornenex.communicator.ui.alert.received;

import android.app.Application;

import com.lornenex.communicator.config.AppConfig;
import com.lornenex.communicator.config.AppUpdateManager;
import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.data.AlertsDataSource;
import com.lornenex.communicator.service.alert.AlertManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.core.utility.RxScheduler;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces an AlertsReceivedViewModel. Each get() asks all nine providers again.
 */
public final class AlertsReceivedViewModel_Factory implements Factory<AlertsReceivedViewModel> {
  /**
   * The constructor, create(), get() and newInstance() all take these nine in the same order, and
   * that order must match the view model constructor's parameters.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<AlertsDataSource> dataSourceProvider;

  private final Provider<AlertManager> alertManagerProvider;

  private final Provider<AppUpdateManager> updateManagerProvider;

  private final Provider<Bus> busProvider;

  public AlertsReceivedViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SharedPrefManager> prefManagerProvider,
      Provider<AlertsDataSource> dataSourceProvider, Provider<AlertManager> alertManagerProvider,
      Provider<AppUpdateManager> updateManagerProvider, Provider<Bus> busProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.alertManagerProvider = alertManagerProvider;
    this.updateManagerProvider = updateManagerProvider;
    this.busProvider = busProvider;
  }

  @Override
  public AlertsReceivedViewModel get() {
    // The providers are queried left to right, and newInstance() always calls the constructor, so
    // every get() returns a new view model. If a provider throws, no view model is built.
    return newInstance(applicationProvider.get(), schedulerProvider.get(), analyticsProvider.get(), appConfigProvider.get(), prefManagerProvider.get(), dataSourceProvider.get(), alertManagerProvider.get(), updateManagerProvider.get(), busProvider.get());
  }

  /**
   * Takes the same argument order as the constructor and adds nothing to it.
   */
  public static AlertsReceivedViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SharedPrefManager> prefManagerProvider,
      Provider<AlertsDataSource> dataSourceProvider, Provider<AlertManager> alertManagerProvider,
      Provider<AppUpdateManager> updateManagerProvider, Provider<Bus> busProvider) {
    return new AlertsReceivedViewModel_Factory(applicationProvider, schedulerProvider, analyticsProvider, appConfigProvider, prefManagerProvider, dataSourceProvider, alertManagerProvider, updateManagerProvider, busProvider);
  }

  public static AlertsReceivedViewModel newInstance(Application application, RxScheduler scheduler,
      AnalyticsManager analytics, AppConfig appConfig, SharedPrefManager prefManager,
      AlertsDataSource dataSource, AlertManager alertManager, AppUpdateManager updateManager,
      Bus bus) {
    // Dependencies of the same type would compile in the wrong order, so a change to the
    // constructor's parameters must be matched here and in get().
    return new AlertsReceivedViewModel(application, scheduler, analytics, appConfig, prefManager, dataSource, alertManager, updateManager, bus);
  }
}
