/*
 * Builds PollOptionDetailViewModel objects from four providers. get resolves the application,
 * scheduler, analytics manager and data source on each call and passes them to newInstance.
 * newInstance calls the view model constructor, so every get returns a fresh view model.
 */
package com.lornenex.communicator.ui.poll;

import android.app.Application;

import com.lornenex.communicator.data.AlertsDataSource;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PollOptionDetailViewModel_Factory implements Factory<PollOptionDetailViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AlertsDataSource> dataSourceProvider;

  /**
   * Keeps the providers unresolved; nothing is fetched until get is called.
   */
  public PollOptionDetailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AlertsDataSource> dataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PollOptionDetailViewModel get() {
    return newInstance(applicationProvider.get(), schedulerProvider.get(), analyticsProvider.get(), dataSourceProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same argument order.
   */
  public static PollOptionDetailViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RxScheduler> schedulerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AlertsDataSource> dataSourceProvider) {
    return new PollOptionDetailViewModel_Factory(applicationProvider, schedulerProvider, analyticsProvider, dataSourceProvider);
  }

  /**
   * Usable without providers when the four values are already at hand; the arguments go to the
   * constructor in the order given, with no null checks.
   */
  public static PollOptionDetailViewModel newInstance(Application application,
      RxScheduler scheduler, AnalyticsManager analyticsManager, AlertsDataSource dataSource) {
    return new PollOptionDetailViewModel(application, scheduler, analyticsManager, dataSource);
  }
}
