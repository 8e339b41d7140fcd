/*
 * Creates AlertTemplatesViewModel objects for Dagger from a templates data source, a scheduler and
 * an analytics manager. get() resolves all three providers and passes the values to newInstance,
 * which calls the view model constructor, so each call gives a new view model.
 */
package com.lornenex.communicator.ui.alert.templates;

import com.lornenex.communicator.data.TemplatesDataSource;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertTemplatesViewModel_Factory implements Factory<AlertTemplatesViewModel> {
  private final Provider<TemplatesDataSource> dataSourceProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  /**
   * Stores the providers only; none is resolved until get().
   */
  public AlertTemplatesViewModel_Factory(Provider<TemplatesDataSource> dataSourceProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Returns a fresh instance on every call, with three provider lookups each time.
   */
  @Override
  public AlertTemplatesViewModel get() {
    return newInstance(dataSourceProvider.get(), schedulerProvider.get(), analyticsProvider.get());
  }

  public static AlertTemplatesViewModel_Factory create(
      Provider<TemplatesDataSource> dataSourceProvider, Provider<RxScheduler> schedulerProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new AlertTemplatesViewModel_Factory(dataSourceProvider, schedulerProvider, analyticsProvider);
  }

  /**
   * Constructs the view model from ready values. The order of data source, scheduler and analytics
   * must match the AlertTemplatesViewModel constructor.
   */
  public static AlertTemplatesViewModel newInstance(TemplatesDataSource dataSource,
      RxScheduler scheduler, AnalyticsManager analyticsManager) {
    return new AlertTemplatesViewModel(dataSource, scheduler, analyticsManager);
  }
}
