/*
 * Produces IncidentDetailsViewModel objects wired with an IncidentsV2DataSource and a
 * PolicyManager. The constructor saves five providers, get asks each for a value once per call,
 * and newInstance hands those values to the ViewModel constructor.
 */
package com.lornenex.communicator.ui.incident.events.details;

import android.app.Application;

import com.lornenex.communicator.data.IncidentsV2DataSource;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncidentDetailsViewModel_Factory implements Factory<IncidentDetailsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<IncidentsV2DataSource> dataSourceProvider;

  private final Provider<PolicyManager> policyProvider;

  public IncidentDetailsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<IncidentsV2DataSource> dataSourceProvider,
      Provider<PolicyManager> policyProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.policyProvider = policyProvider;
  }

  /**
   * Providers are resolved here rather than in create, in the same order as the constructor
   * parameters, and a new ViewModel is built on every call.
   */
  @Override
  public IncidentDetailsViewModel get() {
    return newInstance(applicationProvider.get(), schedulerProvider.get(), analyticsProvider.get(), dataSourceProvider.get(), policyProvider.get());
  }

  /**
   * Returns a factory that holds the providers unchanged; no dependency is looked up yet.
   */
  public static IncidentDetailsViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RxScheduler> schedulerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<IncidentsV2DataSource> dataSourceProvider,
      Provider<PolicyManager> policyProvider) {
    return new IncidentDetailsViewModel_Factory(applicationProvider, schedulerProvider, analyticsProvider, dataSourceProvider, policyProvider);
  }

  /**
   * Allows building the ViewModel from existing objects without any provider. Parameters map by
   * position onto the ViewModel constructor, so signature changes there must be mirrored in this
   * method and in get.
   */
  public static IncidentDetailsViewModel newInstance(Application application, RxScheduler scheduler,
      AnalyticsManager analytics, IncidentsV2DataSource dataSource, PolicyManager policyManager) {
    return new IncidentDetailsViewModel(application, scheduler, analytics, dataSource, policyManager);
  }
}
