/*
 * Builds PollResultResponsesViewModel objects from providers for the application, scheduler,
 * analytics manager and data source. Each get resolves all four and hands them to newInstance,
 * which calls the constructor, so callers get a fresh view model every time.
 */
package com.lornenex.communicator.ui.poll;

import android.app.Application;

import com.lornenex.communicator.data.AlertsDataSource;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PollResultResponsesViewModel_Factory implements Factory<PollResultResponsesViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AlertsDataSource> dataSourceProvider;

  /**
   * Holds the providers unresolved until get runs.
   */
  public PollResultResponsesViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AlertsDataSource> dataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PollResultResponsesViewModel get() {
    return newInstance(applicationProvider.get(), schedulerProvider.get(), analyticsProvider.get(), dataSourceProvider.get());
  }

  /**
   * Static form of the constructor, taking the providers in the same order.
   */
  public static PollResultResponsesViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RxScheduler> schedulerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AlertsDataSource> dataSourceProvider) {
    return new PollResultResponsesViewModel_Factory(applicationProvider, schedulerProvider, analyticsProvider, dataSourceProvider);
  }

  /**
   * Builds directly from resolved values, passing them to the constructor in the order received
   * and without null checks.
   */
  public static PollResultResponsesViewModel newInstance(Application application,
      RxScheduler scheduler, AnalyticsManager analyticsManager, AlertsDataSource dataSource) {
    return new PollResultResponsesViewModel(application, scheduler, analyticsManager, dataSource);
  }
}
