/*
 * Creates SearchEditViewModel objects for Dagger from providers of the Application, an Rx
 * scheduler, analytics and a searches data source. get resolves all four and passes them to
 * newInstance, which calls the constructor, so each request yields a separate view model.
 */
package com.lornenex.communicator.ui.contacts.selection;

import android.app.Application;

import com.lornenex.communicator.data.SearchesDataSource;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchEditViewModel_Factory implements Factory<SearchEditViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  /**
   * Despite its general name, dataSourceProvider supplies a SearchesDataSource, and that is the
   * value handed to the view model as dataSource.
   */
  private final Provider<SearchesDataSource> dataSourceProvider;

  public SearchEditViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<SearchesDataSource> dataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Each call reads the four providers again in constructor-argument order. A null provider only
   * fails at this point, because construction stores providers unchecked.
   */
  @Override
  public SearchEditViewModel get() {
    return newInstance(applicationProvider.get(), schedulerProvider.get(), analyticsProvider.get(), dataSourceProvider.get());
  }

  public static SearchEditViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<SearchesDataSource> dataSourceProvider) {
    return new SearchEditViewModel_Factory(applicationProvider, schedulerProvider, analyticsProvider, dataSourceProvider);
  }

  /**
   * Builds directly from resolved dependencies, which is useful where no providers exist. The
   * parameter named schedulerProvider holds an RxScheduler, not a Provider.
   */
  public static SearchEditViewModel newInstance(Application application,
      RxScheduler schedulerProvider, AnalyticsManager analytics, SearchesDataSource dataSource) {
    return new SearchEditViewModel(application, schedulerProvider, analytics, dataSource);
  }
}
