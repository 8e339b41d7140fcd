/*
 * Creates SelectGroupsViewModel objects for Dagger from six providers: the Application, an Rx
 * scheduler, analytics, a recipients data source, a contacts data source and the Session. get
 * resolves every provider in constructor order and passes the values to newInstance, which calls
 * the constructor. Each get call therefore builds a new view model.
 */
package com.lornenex.communicator.ui.contacts.selection;

import android.app.Application;

import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.data.ContactsDataSource;
import com.lornenex.communicator.data.RecipientsDataSource;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectGroupsViewModel_Factory implements Factory<SelectGroupsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  /**
   * dataSourceProvider supplies the RecipientsDataSource, and contactsDataSourceProvider supplies
   * the ContactsDataSource. Their types differ, so a mix-up between the two fails to compile.
   */
  private final Provider<RecipientsDataSource> dataSourceProvider;

  private final Provider<ContactsDataSource> contactsDataSourceProvider;

  /**
   * The Session is the one dependency here beyond those of SelectContactsViewModel_Factory. It is
   * resolved on each get call like the other five.
   */
  private final Provider<Session> sessionProvider;

  public SelectGroupsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<RecipientsDataSource> dataSourceProvider,
      Provider<ContactsDataSource> contactsDataSourceProvider,
      Provider<Session> sessionProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.contactsDataSourceProvider = contactsDataSourceProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Reads all six providers on every call. A null provider, which the constructor does not reject,
   * fails here with a NullPointerException.
   */
  @Override
  public SelectGroupsViewModel get() {
    return newInstance(applicationProvider.get(), schedulerProvider.get(), analyticsProvider.get(), dataSourceProvider.get(), contactsDataSourceProvider.get(), sessionProvider.get());
  }

  public static SelectGroupsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<RecipientsDataSource> dataSourceProvider,
      Provider<ContactsDataSource> contactsDataSourceProvider,
      Provider<Session> sessionProvider) {
    return new SelectGroupsViewModel_Factory(applicationProvider, schedulerProvider, analyticsProvider, dataSourceProvider, contactsDataSourceProvider, sessionProvider);
  }

  /**
   * Builds the view model from already resolved values without any providers. The argument named
   * schedulerProvider carries the RxScheduler itself, and dataSource is the recipients source.
   */
  public static SelectGroupsViewModel newInstance(Application application,
      RxScheduler schedulerProvider, AnalyticsManager analytics, RecipientsDataSource dataSource,
      ContactsDataSource contactsDataSource, Session session) {
    return new SelectGroupsViewModel(application, schedulerProvider, analytics, dataSource, contactsDataSource, session);
  }
}
