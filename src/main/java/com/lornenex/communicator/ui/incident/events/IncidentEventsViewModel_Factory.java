/*
 * Builds IncidentEventsViewModel objects for Dagger. It holds seven Providers, including an Otto
 * Bus. Each get() resolves them in constructor order and passes the values to newInstance, which
 * calls the ViewModel's constructor. So every get() returns a newly constructed ViewModel, while
 * sharing of the dependencies is decided by the Providers themselves.
 */
package com.lornenex.communicator.ui.incident.events;

import android.app.Application;

import com.lornenex.communicator.config.AppUpdateManager;
import com.lornenex.communicator.data.IncidentsV2DataSource;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.core.utility.RxScheduler;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncidentEventsViewModel_Factory implements Factory<IncidentEventsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<IncidentsV2DataSource> dataSourceProvider;

  private final Provider<PolicyManager> policyProvider;

  private final Provider<AppUpdateManager> updateManagerProvider;

  private final Provider<Bus> busProvider;

  /**
   * Stores the seven providers without resolving any of them.
   */
  public IncidentEventsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<IncidentsV2DataSource> dataSourceProvider,
      Provider<PolicyManager> policyProvider, Provider<AppUpdateManager> updateManagerProvider,
      Provider<Bus> busProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.policyProvider = policyProvider;
    this.updateManagerProvider = updateManagerProvider;
    this.busProvider = busProvider;
  }

  @Override
  public IncidentEventsViewModel get() {
    // Arguments are evaluated left to right, so busProvider is asked last. If any provider throws,
    // no ViewModel is created.
    return newInstance(applicationProvider.get(), schedulerProvider.get(), analyticsProvider.get(), dataSourceProvider.get(), policyProvider.get(), updateManagerProvider.get(), busProvider.get());
  }

  /**
   * Static construction helper taking the same providers in the same order as the constructor.
   */
  public static IncidentEventsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<IncidentsV2DataSource> dataSourceProvider,
      Provider<PolicyManager> policyProvider, Provider<AppUpdateManager> updateManagerProvider,
      Provider<Bus> busProvider) {
    return new IncidentEventsViewModel_Factory(applicationProvider, schedulerProvider, analyticsProvider, dataSourceProvider, policyProvider, updateManagerProvider, busProvider);
  }

  /**
   * Builds the ViewModel directly from supplied objects. The parameter order must match both the
   * ViewModel constructor and the call in get().
   */
  public static IncidentEventsViewModel newInstance(Application application, RxScheduler scheduler,
      AnalyticsManager analytics, IncidentsV2DataSource dataSource, PolicyManager policyManager,
      AppUpdateManager updateManager, Bus bus) {
    return new IncidentEventsViewModel(application, scheduler, analytics, dataSource, policyManager, updateManager, bus);
  }
}
