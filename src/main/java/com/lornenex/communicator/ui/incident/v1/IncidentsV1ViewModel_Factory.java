/*
 * Builds IncidentsV1ViewModel instances for Dagger. get resolves each of its five providers once
 * and passes the values to newInstance, which calls the view-model constructor. Nothing is cached
 * here, so every get call produces a new view model.
 */
package com.lornenex.communicator.ui.incident.v1;

import android.app.Application;

import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.data.IncidentsV1DataSource;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncidentsV1ViewModel_Factory implements Factory<IncidentsV1ViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<SharedPrefManager> prefsProvider;

  private final Provider<IncidentsV1DataSource> dataSourceProvider;

  /**
   * Keeps the providers unresolved, so the application, scheduler, analytics, preferences and data
   * source are looked up only when a view model is requested.
   */
  public IncidentsV1ViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<SharedPrefManager> prefsProvider,
      Provider<IncidentsV1DataSource> dataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public IncidentsV1ViewModel get() {
    // Values are resolved in the same order as the constructor's parameters, so each provider is
    // called exactly once per view model.
    return newInstance(applicationProvider.get(), schedulerProvider.get(), analyticsProvider.get(), prefsProvider.get(), dataSourceProvider.get());
  }

  /**
   * Static entry point that simply forwards to the constructor.
   */
  public static IncidentsV1ViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RxScheduler> schedulerProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<SharedPrefManager> prefsProvider,
      Provider<IncidentsV1DataSource> dataSourceProvider) {
    return new IncidentsV1ViewModel_Factory(applicationProvider, schedulerProvider, analyticsProvider, prefsProvider, dataSourceProvider);
  }

  /**
   * Lets callers build the view model from ready values without any providers; it calls the
   * constructor with the same argument order.
   */
  public static IncidentsV1ViewModel newInstance(Application application, RxScheduler scheduler,
      AnalyticsManager analytics, SharedPrefManager prefs, IncidentsV1DataSource dataSource) {
    return new IncidentsV1ViewModel(application, scheduler, analytics, prefs, dataSource);
  }
}
