/*
 * Builds IncidentDetailsActivitiesFragment.ViewModel objects from five injected providers. create
 * only stores the providers. Each get call pulls one value from every provider and passes them to
 * newInstance, which calls the ViewModel constructor.
 */
package com.lornenex.communicator.ui.incident.events.details;

import android.app.Application;

import com.lornenex.communicator.data.IncidentsV2DataSource;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.core.utility.RxScheduler;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncidentDetailsActivitiesFragment_ViewModel_Factory implements Factory<IncidentDetailsActivitiesFragment.ViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<IncidentsV2DataSource> dataSourceProvider;

  private final Provider<Bus> busProvider;

  public IncidentDetailsActivitiesFragment_ViewModel_Factory(
      Provider<Application> applicationProvider, Provider<RxScheduler> schedulerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<IncidentsV2DataSource> dataSourceProvider, Provider<Bus> busProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.busProvider = busProvider;
  }

  /**
   * Providers are queried only here, in constructor-argument order. Every call therefore yields a
   * separate ViewModel built from whatever each provider returns at that moment.
   */
  @Override
  public IncidentDetailsActivitiesFragment.ViewModel get() {
    return newInstance(applicationProvider.get(), schedulerProvider.get(), analyticsProvider.get(), dataSourceProvider.get(), busProvider.get());
  }

  /**
   * Wraps the providers without querying any of them, so nothing is resolved until get runs.
   */
  public static IncidentDetailsActivitiesFragment_ViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RxScheduler> schedulerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<IncidentsV2DataSource> dataSourceProvider, Provider<Bus> busProvider) {
    return new IncidentDetailsActivitiesFragment_ViewModel_Factory(applicationProvider, schedulerProvider, analyticsProvider, dataSourceProvider, busProvider);
  }

  /**
   * Builds the ViewModel from objects the caller already holds, with no providers involved. The
   * arguments are passed by position, so a change to the ViewModel constructor's parameter order
   * or types needs the same change here and in get.
   */
  public static IncidentDetailsActivitiesFragment.ViewModel newInstance(Application application,
      RxScheduler scheduler, AnalyticsManager analytics, IncidentsV2DataSource dataSource,
      Bus bus) {
    return new IncidentDetailsActivitiesFragment.ViewModel(application, scheduler, analytics, dataSource, bus);
  }
}
