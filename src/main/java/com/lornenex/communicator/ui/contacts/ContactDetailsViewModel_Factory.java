/*
 * Builds ContactDetailsViewModel objects for Dagger from providers of a contacts data source, an
 * Rx scheduler and analytics. get resolves all three and hands them to newInstance, which calls
 * the view model constructor, so each get call yields a separate view model object.
 */
package com.lornenex.communicator.ui.contacts;

import com.lornenex.communicator.data.ContactsDataSource;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactDetailsViewModel_Factory implements Factory<ContactDetailsViewModel> {
  private final Provider<ContactsDataSource> contactsDataProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  public ContactDetailsViewModel_Factory(Provider<ContactsDataSource> contactsDataProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider) {
    this.contactsDataProvider = contactsDataProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Providers are read in constructor-argument order. A null provider fails here with a
   * NullPointerException rather than when the factory was built.
   */
  @Override
  public ContactDetailsViewModel get() {
    return newInstance(contactsDataProvider.get(), schedulerProvider.get(), analyticsProvider.get());
  }

  public static ContactDetailsViewModel_Factory create(
      Provider<ContactsDataSource> contactsDataProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider) {
    return new ContactDetailsViewModel_Factory(contactsDataProvider, schedulerProvider, analyticsProvider);
  }

  /**
   * Takes already resolved values, so a view model can be built without any providers. The
   * parameter named schedulerProvider holds the RxScheduler itself, not a Provider.
   */
  public static ContactDetailsViewModel newInstance(ContactsDataSource contactsData,
      RxScheduler schedulerProvider, AnalyticsManager analytics) {
    return new ContactDetailsViewModel(contactsData, schedulerProvider, analytics);
  }
}
