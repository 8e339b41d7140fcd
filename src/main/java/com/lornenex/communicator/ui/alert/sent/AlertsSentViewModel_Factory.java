/*
 * Creates AlertsSentViewModel objects for Dagger. get() pulls an Application, a scheduler, an
 * analytics manager, a preference manager and an alerts data source from its providers, then hands
 * them to newInstance, which calls the view model constructor. Each get() returns a new view model
 * built from freshly fetched dependencies.
 */
package com.lornenex.communicator.ui.alert.sent;

import android.app.Application;

import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.data.AlertsDataSource;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertsSentViewModel_Factory implements Factory<AlertsSentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<AlertsDataSource> dataSourceProvider;

  /**
   * Stores the five providers without resolving them; the order matches create.
   */
  public AlertsSentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<AlertsDataSource> dataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * No caching happens here: two calls give two distinct view models, and each one triggers five
   * provider lookups.
   */
  @Override
  public AlertsSentViewModel get() {
    return newInstance(applicationProvider.get(), schedulerProvider.get(), analyticsProvider.get(), prefManagerProvider.get(), dataSourceProvider.get());
  }

  public static AlertsSentViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<AlertsDataSource> dataSourceProvider) {
    return new AlertsSentViewModel_Factory(applicationProvider, schedulerProvider, analyticsProvider, prefManagerProvider, dataSourceProvider);
  }

  /**
   * Builds the view model from values already in hand, with no providers involved. The argument
   * order must stay the same as the AlertsSentViewModel constructor's.
   */
  public static AlertsSentViewModel newInstance(Application application, RxScheduler scheduler,
      AnalyticsManager analyticsManager, SharedPrefManager prefManager,
      AlertsDataSource dataSource) {
    return new AlertsSentViewModel(application, scheduler, analyticsManager, prefManager, dataSource);
  }
}
