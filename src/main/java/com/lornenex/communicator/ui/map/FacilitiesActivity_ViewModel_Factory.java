/*
 * Produces the ViewModel nested in FacilitiesActivity from four providers. get() resolves all four
 * on every call and passes them in constructor order to newInstance, which calls the constructor.
 * create() is the static way to build the factory from providers.
 */
package com.lornenex.communicator.ui.map;

import android.app.Application;

import com.lornenex.communicator.data.FacilitiesDataSource;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacilitiesActivity_ViewModel_Factory implements Factory<FacilitiesActivity.ViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<FacilitiesDataSource> dataSourceProvider;

  public FacilitiesActivity_ViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<FacilitiesDataSource> dataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Every call returns a new view model, and because nothing is wrapped in a Lazy, the data source
   * is resolved here even if the view model never uses it.
   */
  @Override
  public FacilitiesActivity.ViewModel get() {
    return newInstance(applicationProvider.get(), schedulerProvider.get(), analyticsProvider.get(), dataSourceProvider.get());
  }

  public static FacilitiesActivity_ViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RxScheduler> schedulerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<FacilitiesDataSource> dataSourceProvider) {
    return new FacilitiesActivity_ViewModel_Factory(applicationProvider, schedulerProvider, analyticsProvider, dataSourceProvider);
  }

  /**
   * Builds the view model from values that are already resolved; the parameter order must match
   * the nested ViewModel constructor.
   */
  public static FacilitiesActivity.ViewModel newInstance(Application application,
      RxScheduler scheduler, AnalyticsManager analytics, FacilitiesDataSource dataSource) {
    return new FacilitiesActivity.ViewModel(application, scheduler, analytics, dataSource);
  }
}
