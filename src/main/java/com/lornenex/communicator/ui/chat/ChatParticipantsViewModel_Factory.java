/*
 * Builds ChatParticipantsViewModel objects from seven providers: the application, scheduler,
 * analytics manager, the recipients, contacts and alerts data sources, and the chat provider.
 * get() fetches one value from each and passes them to newInstance, which calls the view model's
 * constructor. Every call therefore returns a new view model, while the providers decide whether
 * the dependencies are shared.
 */
package com.lornenex.communicator.ui.chat;

import android.app.Application;

import com.lornenex.communicator.data.AlertsDataSource;
import com.lornenex.communicator.data.ContactsDataSource;
import com.lornenex.communicator.data.RecipientsDataSource;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.service.chat.SendBirdChatProvider;
import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatParticipantsViewModel_Factory implements Factory<ChatParticipantsViewModel> {
  /**
   * The Application is supplied like any other dependency, so the view model receives the app-wide
   * object rather than an activity.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<RecipientsDataSource> recipientsDataProvider;

  private final Provider<ContactsDataSource> contactsDataProvider;

  private final Provider<AlertsDataSource> alertsDataProvider;

  private final Provider<SendBirdChatProvider> chatProvider;

  /**
   * Stores the providers only; no dependency is created until get() is called.
   */
  public ChatParticipantsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<RecipientsDataSource> recipientsDataProvider,
      Provider<ContactsDataSource> contactsDataProvider,
      Provider<AlertsDataSource> alertsDataProvider,
      Provider<SendBirdChatProvider> chatProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.recipientsDataProvider = recipientsDataProvider;
    this.contactsDataProvider = contactsDataProvider;
    this.alertsDataProvider = alertsDataProvider;
    this.chatProvider = chatProvider;
  }

  @Override
  public ChatParticipantsViewModel get() {
    // Reads the providers in constructor order; if one throws, no view model is built.
    return newInstance(applicationProvider.get(), schedulerProvider.get(), analyticsProvider.get(), recipientsDataProvider.get(), contactsDataProvider.get(), alertsDataProvider.get(), chatProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same argument order.
   */
  public static ChatParticipantsViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RxScheduler> schedulerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<RecipientsDataSource> recipientsDataProvider,
      Provider<ContactsDataSource> contactsDataProvider,
      Provider<AlertsDataSource> alertsDataProvider,
      Provider<SendBirdChatProvider> chatProvider) {
    return new ChatParticipantsViewModel_Factory(applicationProvider, schedulerProvider, analyticsProvider, recipientsDataProvider, contactsDataProvider, alertsDataProvider, chatProvider);
  }

  /**
   * Builds a view model from objects the caller already holds. The three data sources have
   * different types, so the compiler rejects swapping them. The order must follow the
   * ChatParticipantsViewModel constructor.
   */
  public static ChatParticipantsViewModel newInstance(Application application,
      RxScheduler scheduler, AnalyticsManager analytics, RecipientsDataSource recipientsData,
      ContactsDataSource contactsData, AlertsDataSource alertsData,
      SendBirdChatProvider chatProvider) {
    return new ChatParticipantsViewModel(application, scheduler, analytics, recipientsData, contactsData, alertsData, chatProvider);
  }
}
