/*
 * Creates IncidentDetailsTasklistsFragment.ViewModel instances backed by a TasklistsDataSource.
 * The factory keeps five providers from construction, and each get call resolves all of them once
 * and forwards the results to newInstance for the actual construction.
 */
package com.lornenex.communicator.ui.incident.events.details;

import android.app.Application;

import com.lornenex.communicator.data.TasklistsDataSource;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.core.utility.RxScheduler;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncidentDetailsTasklistsFragment_ViewModel_Factory implements Factory<IncidentDetailsTasklistsFragment.ViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<TasklistsDataSource> dataSourceProvider;

  private final Provider<Bus> busProvider;

  public IncidentDetailsTasklistsFragment_ViewModel_Factory(
      Provider<Application> applicationProvider, Provider<RxScheduler> schedulerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<TasklistsDataSource> dataSourceProvider, Provider<Bus> busProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.busProvider = busProvider;
  }

  /**
   * Each call fetches a value from all five providers, in the order the ViewModel constructor
   * expects, and returns a ViewModel that no earlier call has returned.
   */
  @Override
  public IncidentDetailsTasklistsFragment.ViewModel get() {
    return newInstance(applicationProvider.get(), schedulerProvider.get(), analyticsProvider.get(), dataSourceProvider.get(), busProvider.get());
  }

  /**
   * Only stores the given providers; none is called at this point.
   */
  public static IncidentDetailsTasklistsFragment_ViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RxScheduler> schedulerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<TasklistsDataSource> dataSourceProvider, Provider<Bus> busProvider) {
    return new IncidentDetailsTasklistsFragment_ViewModel_Factory(applicationProvider, schedulerProvider, analyticsProvider, dataSourceProvider, busProvider);
  }

  /**
   * Calls the ViewModel constructor directly with ready-made objects, skipping the providers.
   * Arguments line up by position, so reordering or retyping the constructor parameters means
   * editing this call and the one in get.
   */
  public static IncidentDetailsTasklistsFragment.ViewModel newInstance(Application application,
      RxScheduler scheduler, AnalyticsManager analytics, TasklistsDataSource dataSource,
      Bus bus) {
    return new IncidentDetailsTasklistsFragment.ViewModel(application, scheduler, analytics, dataSource, bus);
  }
}
