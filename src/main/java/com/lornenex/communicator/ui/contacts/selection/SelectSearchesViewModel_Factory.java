/*
 * Creates SelectSearchesViewModel objects for Dagger from six providers: the Application, an Rx
 * scheduler, analytics, a recipients data source, a searches data source and the Session. get
 * resolves all six in constructor order and hands them to newInstance, which runs the constructor.
 * Every get call yields a separate view model object.
 */
package com.lornenex.communicator.ui.contacts.selection;

import android.app.Application;

import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.data.RecipientsDataSource;
import com.lornenex.communicator.data.SearchesDataSource;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectSearchesViewModel_Factory implements Factory<SelectSearchesViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  /**
   * dataSourceProvider supplies a RecipientsDataSource and searchesDataSourceProvider a
   * SearchesDataSource. Because the types differ, swapping them is caught at compile time.
   */
  private final Provider<RecipientsDataSource> dataSourceProvider;

  private final Provider<SearchesDataSource> searchesDataSourceProvider;

  /**
   * The Session provider is read on every get call along with the other five. It sits last,
   * matching its place in the view model constructor.
   */
  private final Provider<Session> sessionProvider;

  public SelectSearchesViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<RecipientsDataSource> dataSourceProvider,
      Provider<SearchesDataSource> searchesDataSourceProvider,
      Provider<Session> sessionProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.searchesDataSourceProvider = searchesDataSourceProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Each call asks all six providers again in argument order. A null provider only shows up here,
   * since the constructor stores providers without checks.
   */
  @Override
  public SelectSearchesViewModel get() {
    return newInstance(applicationProvider.get(), schedulerProvider.get(), analyticsProvider.get(), dataSourceProvider.get(), searchesDataSourceProvider.get(), sessionProvider.get());
  }

  public static SelectSearchesViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<RecipientsDataSource> dataSourceProvider,
      Provider<SearchesDataSource> searchesDataSourceProvider,
      Provider<Session> sessionProvider) {
    return new SelectSearchesViewModel_Factory(applicationProvider, schedulerProvider, analyticsProvider, dataSourceProvider, searchesDataSourceProvider, sessionProvider);
  }

  /**
   * Builds directly from resolved dependencies, bypassing providers. The parameter named
   * schedulerProvider holds the RxScheduler itself, and dataSource is the recipients source.
   */
  public static SelectSearchesViewModel newInstance(Application application,
      RxScheduler schedulerProvider, AnalyticsManager analytics, RecipientsDataSource dataSource,
      SearchesDataSource searchesDataSource, Session session) {
    return new SelectSearchesViewModel(application, schedulerProvider, analytics, dataSource, searchesDataSource, session);
  }
}
