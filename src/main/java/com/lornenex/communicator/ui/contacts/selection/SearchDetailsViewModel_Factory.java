/*
 * Creates SearchDetailsViewModel objects for Dagger from five providers: the Application, an Rx
 * scheduler, analytics, a searches data source and a recipients data source. get resolves all five
 * in constructor order and forwards them to newInstance, which runs the constructor, so every get
 * call produces a new view model.
 */
package com.lornenex.communicator.ui.contacts.selection;

import android.app.Application;

import com.lornenex.communicator.data.RecipientsDataSource;
import com.lornenex.communicator.data.SearchesDataSource;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchDetailsViewModel_Factory implements Factory<SearchDetailsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  /**
   * searchDataProvider and recipientsDataProvider supply different types. Swapping them anywhere
   * in this class therefore fails to compile rather than crossing the data sources.
   */
  private final Provider<SearchesDataSource> searchDataProvider;

  private final Provider<RecipientsDataSource> recipientsDataProvider;

  public SearchDetailsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<SearchesDataSource> searchDataProvider,
      Provider<RecipientsDataSource> recipientsDataProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.searchDataProvider = searchDataProvider;
    this.recipientsDataProvider = recipientsDataProvider;
  }

  /**
   * All five providers are read on each call. A null provider, which the constructor does not
   * reject, fails here with a NullPointerException.
   */
  @Override
  public SearchDetailsViewModel get() {
    return newInstance(applicationProvider.get(), schedulerProvider.get(), analyticsProvider.get(), searchDataProvider.get(), recipientsDataProvider.get());
  }

  public static SearchDetailsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<SearchesDataSource> searchDataProvider,
      Provider<RecipientsDataSource> recipientsDataProvider) {
    return new SearchDetailsViewModel_Factory(applicationProvider, schedulerProvider, analyticsProvider, searchDataProvider, recipientsDataProvider);
  }

  /**
   * Builds the view model from resolved values without going through providers. The argument
   * called schedulerProvider carries the RxScheduler itself.
   */
  public static SearchDetailsViewModel newInstance(Application application,
      RxScheduler schedulerProvider, AnalyticsManager analytics, SearchesDataSource searchData,
      RecipientsDataSource recipientsData) {
    return new SearchDetailsViewModel(application, schedulerProvider, analytics, searchData, recipientsData);
  }
}
