/*
 * Creates IncidentDetailsTasksFragment.ViewModel objects from five stored providers. get() reads
 * each provider once and passes the values to newInstance, which calls the ViewModel's
 * constructor. create() only wraps the providers, so making the factory fetches nothing.
 */
package com.lornenex.communicator.ui.incident.events.details;

import android.app.Application;

import com.lornenex.communicator.data.TasklistsDataSource;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.core.utility.RxScheduler;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the nested IncidentDetailsTasksFragment.ViewModel from five providers.
 */
public final class IncidentDetailsTasksFragment_ViewModel_Factory implements Factory<IncidentDetailsTasksFragment.ViewModel> {
  /**
   * Held as providers, so a value is fetched only when get() builds a view model, not when the
   * factory is made.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<TasklistsDataSource> dataSourceProvider;

  private final Provider<Bus> busProvider;

  public IncidentDetailsTasksFragment_ViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<TasklistsDataSource> dataSourceProvider, Provider<Bus> busProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.busProvider = busProvider;
  }

  /**
   * Every call builds a new view model. The arguments follow constructor order: application,
   * scheduler, analytics, data source, bus.
   */
  @Override
  public IncidentDetailsTasksFragment.ViewModel get() {
    return newInstance(applicationProvider.get(), schedulerProvider.get(), analyticsProvider.get(), dataSourceProvider.get(), busProvider.get());
  }

  public static IncidentDetailsTasksFragment_ViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RxScheduler> schedulerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<TasklistsDataSource> dataSourceProvider, Provider<Bus> busProvider) {
    return new IncidentDetailsTasksFragment_ViewModel_Factory(applicationProvider, schedulerProvider, analyticsProvider, dataSourceProvider, busProvider);
  }

  /**
   * Static, so a caller that already holds the five values can build the view model without any
   * providers.
   */
  public static IncidentDetailsTasksFragment.ViewModel newInstance(Application application,
      RxScheduler scheduler, AnalyticsManager analytics, TasklistsDataSource dataSource, Bus bus) {
    return new IncidentDetailsTasksFragment.ViewModel(application, scheduler, analytics, dataSource, bus);
  }
}
