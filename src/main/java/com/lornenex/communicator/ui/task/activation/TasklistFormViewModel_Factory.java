/*
 * Builds TasklistFormViewModel objects from eight providers. get() resolves all of them at the
 * moment it is called and passes them to newInstance. newInstance uses new, so every get()
 * produces a separate view model. The view model receives the tasklist and recipients data
 * sources, both incident data sources, scheduler, analytics, application and policy.
 */
package com.lornenex.communicator.ui.task.activation;

import android.app.Application;

import com.lornenex.communicator.data.IncidentsV1DataSource;
import com.lornenex.communicator.data.IncidentsV2DataSource;
import com.lornenex.communicator.data.RecipientsDataSource;
import com.lornenex.communicator.data.TasklistsDataSource;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TasklistFormViewModel_Factory implements Factory<TasklistFormViewModel> {
  /**
   * Every field holds a provider, not a value, so the dependencies are looked up on each get() and
   * not once at construction.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<TasklistsDataSource> dataSourceProvider;

  private final Provider<RecipientsDataSource> recipientsDataProvider;

  private final Provider<IncidentsV1DataSource> incidentsV1DataProvider;

  private final Provider<IncidentsV2DataSource> incidentsV2DataProvider;

  private final Provider<PolicyManager> policyProvider;

  /**
   * The constructor only stores the eight providers and validates none of them.
   */
  public TasklistFormViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<TasklistsDataSource> dataSourceProvider,
      Provider<RecipientsDataSource> recipientsDataProvider,
      Provider<IncidentsV1DataSource> incidentsV1DataProvider,
      Provider<IncidentsV2DataSource> incidentsV2DataProvider,
      Provider<PolicyManager> policyProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.recipientsDataProvider = recipientsDataProvider;
    this.incidentsV1DataProvider = incidentsV1DataProvider;
    this.incidentsV2DataProvider = incidentsV2DataProvider;
    this.policyProvider = policyProvider;
  }

  /**
   * Each call creates a new view model. The factory keeps no reference to the objects it returns.
   */
  @Override
  public TasklistFormViewModel get() {
    // The eight values must stay in newInstance's parameter order. The two incident data sources
    // are listed V1 first and then V2, after the recipients data source.
    return newInstance(applicationProvider.get(), schedulerProvider.get(), analyticsProvider.get(), dataSourceProvider.get(), recipientsDataProvider.get(), incidentsV1DataProvider.get(), incidentsV2DataProvider.get(), policyProvider.get());
  }

  /**
   * create is a static alias for the constructor and takes the same eight providers in the same
   * order.
   */
  public static TasklistFormViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<TasklistsDataSource> dataSourceProvider,
      Provider<RecipientsDataSource> recipientsDataProvider,
      Provider<IncidentsV1DataSource> incidentsV1DataProvider,
      Provider<IncidentsV2DataSource> incidentsV2DataProvider,
      Provider<PolicyManager> policyProvider) {
    return new TasklistFormViewModel_Factory(applicationProvider, schedulerProvider, analyticsProvider, dataSourceProvider, recipientsDataProvider, incidentsV1DataProvider, incidentsV2DataProvider, policyProvider);
  }

  /**
   * This builds the view model directly from already-resolved dependencies, so the providers are
   * not involved.
   */
  public static TasklistFormViewModel newInstance(Application application, RxScheduler scheduler,
      AnalyticsManager analyticsManager, TasklistsDataSource dataSource,
      RecipientsDataSource recipientsDataSource, IncidentsV1DataSource incidentsV1DataSource,
      IncidentsV2DataSource incidentsV2DataSource, PolicyManager policyManager) {
    return new TasklistFormViewModel(application, scheduler, analyticsManager, dataSource, recipientsDataSource, incidentsV1DataSource, incidentsV2DataSource, policyManager);
  }
}
