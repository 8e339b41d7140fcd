/*
 * Constructs IncidentSelectionViewModel objects from an application, scheduler, analytics manager,
 * IncidentsV2DataSource and PolicyManager. The five providers are kept from construction, and get
 * resolves each once per call before delegating the construction itself to newInstance.
 */
package com.lornenex.communicator.ui.incident.selection;

import android.app.Application;

import com.lornenex.communicator.data.IncidentsV2DataSource;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncidentSelectionViewModel_Factory implements Factory<IncidentSelectionViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<IncidentsV2DataSource> dataSourceProvider;

  private final Provider<PolicyManager> policyProvider;

  public IncidentSelectionViewModel_Factory(Provider<Application> applicationProvider,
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
   * All five providers are queried here, in constructor-argument order, and every call returns a
   * freshly constructed ViewModel.
   */
  @Override
  public IncidentSelectionViewModel get() {
    return newInstance(applicationProvider.get(), schedulerProvider.get(), analyticsProvider.get(), dataSourceProvider.get(), policyProvider.get());
  }

  /**
   * Just captures the providers; lookups are deferred until get is called.
   */
  public static IncidentSelectionViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RxScheduler> schedulerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<IncidentsV2DataSource> dataSourceProvider,
      Provider<PolicyManager> policyProvider) {
    return new IncidentSelectionViewModel_Factory(applicationProvider, schedulerProvider, analyticsProvider, dataSourceProvider, policyProvider);
  }

  /**
   * Constructs the ViewModel from objects already in hand, bypassing providers. Because arguments
   * are matched by position, any change to the ViewModel constructor's parameters must be applied
   * here and to the call in get.
   */
  public static IncidentSelectionViewModel newInstance(Application application,
      RxScheduler scheduler, AnalyticsManager analytics, IncidentsV2DataSource dataSource,
      PolicyManager policyManager) {
    return new IncidentSelectionViewModel(application, scheduler, analytics, dataSource, policyManager);
  }
}
