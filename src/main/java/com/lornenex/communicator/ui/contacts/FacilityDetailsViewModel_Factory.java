/*
 * Builds FacilityDetailsViewModel objects for Dagger from providers of an assets data source, an
 * Rx scheduler and analytics. get resolves the three providers and passes them to newInstance,
 * which runs the constructor, so every get call returns a new view model object.
 */
package com.lornenex.communicator.ui.contacts;

import com.lornenex.communicator.data.AssetsDataSource;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacilityDetailsViewModel_Factory implements Factory<FacilityDetailsViewModel> {
  private final Provider<AssetsDataSource> assetsDataProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  public FacilityDetailsViewModel_Factory(Provider<AssetsDataSource> assetsDataProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider) {
    this.assetsDataProvider = assetsDataProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call reads all three providers again in constructor-argument order. A null provider
   * surfaces here as a NullPointerException, because the constructor stores providers unchecked.
   */
  @Override
  public FacilityDetailsViewModel get() {
    return newInstance(assetsDataProvider.get(), schedulerProvider.get(), analyticsProvider.get());
  }

  public static FacilityDetailsViewModel_Factory create(
      Provider<AssetsDataSource> assetsDataProvider, Provider<RxScheduler> schedulerProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new FacilityDetailsViewModel_Factory(assetsDataProvider, schedulerProvider, analyticsProvider);
  }

  /**
   * Lets callers supply finished dependencies directly and skip the providers. The argument named
   * schedulerProvider is the RxScheduler itself.
   */
  public static FacilityDetailsViewModel newInstance(AssetsDataSource assetsData,
      RxScheduler schedulerProvider, AnalyticsManager analytics) {
    return new FacilityDetailsViewModel(assetsData, schedulerProvider, analytics);
  }
}
