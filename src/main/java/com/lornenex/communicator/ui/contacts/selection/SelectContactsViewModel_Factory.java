/*
 * Creates SelectContactsViewModel objects for Dagger from providers of the Application, an Rx
 * scheduler, analytics, a recipients data source and a contacts data source. get resolves all five
 * and forwards them to newInstance, which runs the view model constructor. Each get call therefore
 * returns a new view model object.
 */
package com.lornenex.communicator.ui.contacts.selection;

import android.app.Application;

import com.lornenex.communicator.data.ContactsDataSource;
import com.lornenex.communicator.data.RecipientsDataSource;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectContactsViewModel_Factory implements Factory<SelectContactsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  /**
   * dataSourceProvider yields a RecipientsDataSource, while contactsDataSourceProvider yields a
   * ContactsDataSource. Because the two types differ, the compiler rejects any swap of the two.
   */
  private final Provider<RecipientsDataSource> dataSourceProvider;

  private final Provider<ContactsDataSource> contactsDataSourceProvider;

  public SelectContactsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<RecipientsDataSource> dataSourceProvider,
      Provider<ContactsDataSource> contactsDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.contactsDataSourceProvider = contactsDataSourceProvider;
  }

  /**
   * Providers are read in the constructor's argument order, all five on every call. A null
   * provider surfaces here as a NullPointerException rather than at factory construction.
   */
  @Override
  public SelectContactsViewModel get() {
    return newInstance(applicationProvider.get(), schedulerProvider.get(), analyticsProvider.get(), dataSourceProvider.get(), contactsDataSourceProvider.get());
  }

  public static SelectContactsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<RecipientsDataSource> dataSourceProvider,
      Provider<ContactsDataSource> contactsDataSourceProvider) {
    return new SelectContactsViewModel_Factory(applicationProvider, schedulerProvider, analyticsProvider, dataSourceProvider, contactsDataSourceProvider);
  }

  /**
   * Takes finished dependencies and skips the providers entirely. The parameter named
   * schedulerProvider is the RxScheduler itself, and dataSource is the recipients source.
   */
  public static SelectContactsViewModel newInstance(Application application,
      RxScheduler schedulerProvider, AnalyticsManager analytics, RecipientsDataSource dataSource,
      ContactsDataSource contactsDataSource) {
    return new SelectContactsViewModel(application, schedulerProvider, analytics, dataSource, contactsDataSource);
  }
}
