/*
 * Fills the dependency fields of an AppMessagingService that already exists, using Dagger's
 * MembersInjector contract instead of constructor injection. The injector keeps six providers;
 * injectMembers draws one value from each and hands it to a static helper that assigns one field.
 * Because the helpers write the fields directly, those fields in AppMessagingService must stay
 * non-private and the class must stay in this package. The service cannot rely on them until
 * injectMembers has run.
 */
package com.lornenex.communicator.notification;

import com.lornenex.communicator.data.RegistrationDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppMessagingService_MembersInjector implements MembersInjector<AppMessagingService> {
  private final Provider<RegistrationDataSource> registrationDataSourceProvider;

  private final Provider<ChatNotificationHandler> chatNotificationHandlerProvider;

  private final Provider<BeaconNotificationHandler> beaconNotificationHandlerProvider;

  private final Provider<AlertNotificationHandler> alertNotificationHandlerProvider;

  private final Provider<TestNotificationHandler> testNotificationHandlerProvider;

  private final Provider<TasklistNotificationHandler> tasklistNotificationHandlerProvider;

  public AppMessagingService_MembersInjector(
      Provider<RegistrationDataSource> registrationDataSourceProvider,
      Provider<ChatNotificationHandler> chatNotificationHandlerProvider,
      Provider<BeaconNotificationHandler> beaconNotificationHandlerProvider,
      Provider<AlertNotificationHandler> alertNotificationHandlerProvider,
      Provider<TestNotificationHandler> testNotificationHandlerProvider,
      Provider<TasklistNotificationHandler> tasklistNotificationHandlerProvider) {
    this.registrationDataSourceProvider = registrationDataSourceProvider;
    this.chatNotificationHandlerProvider = chatNotificationHandlerProvider;
    this.beaconNotificationHandlerProvider = beaconNotificationHandlerProvider;
    this.alertNotificationHandlerProvider = alertNotificationHandlerProvider;
    this.testNotificationHandlerProvider = testNotificationHandlerProvider;
    this.tasklistNotificationHandlerProvider = tasklistNotificationHandlerProvider;
  }

  /**
   * Returns the injector typed as the interface, so callers depend only on injectMembers. Each
   * argument is stored, not invoked, so the providers are resolved only when a service is actually
   * injected.
   */
  public static MembersInjector<AppMessagingService> create(
      Provider<RegistrationDataSource> registrationDataSourceProvider,
      Provider<ChatNotificationHandler> chatNotificationHandlerProvider,
      Provider<BeaconNotificationHandler> beaconNotificationHandlerProvider,
      Provider<AlertNotificationHandler> alertNotificationHandlerProvider,
      Provider<TestNotificationHandler> testNotificationHandlerProvider,
      Provider<TasklistNotificationHandler> tasklistNotificationHandlerProvider) {
    return new AppMessagingService_MembersInjector(registrationDataSourceProvider, chatNotificationHandlerProvider, beaconNotificationHandlerProvider, alertNotificationHandlerProvider, testNotificationHandlerProvider, tasklistNotificationHandlerProvider);
  }

  /**
   * Injecting the same service twice calls every provider again and overwrites all six fields with
   * whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(AppMessagingService instance) {
    // Fields are set in a fixed order, registration data source first. If a provider throws, the
    // fields after it keep their earlier values: for example, a failure in the beacon provider
    // leaves the alert, test and tasklist handler fields untouched.
    injectRegistrationDataSource(instance, registrationDataSourceProvider.get());
    injectChatNotificationHandler(instance, chatNotificationHandlerProvider.get());
    injectBeaconNotificationHandler(instance, beaconNotificationHandlerProvider.get());
    injectAlertNotificationHandler(instance, alertNotificationHandlerProvider.get());
    injectTestNotificationHandler(instance, testNotificationHandlerProvider.get());
    injectTasklistNotificationHandler(instance, tasklistNotificationHandlerProvider.get());
  }

  /**
   * Each static inject method assigns exactly one field with no null check, so passing null clears
   * that dependency. They can also be used on their own to set a single field on a service.
   */
  public static void injectRegistrationDataSource(AppMessagingService instance,
      RegistrationDataSource registrationDataSource) {
    instance.registrationDataSource = registrationDataSource;
  }

  public static void injectChatNotificationHandler(AppMessagingService instance,
      ChatNotificationHandler chatNotificationHandler) {
    instance.chatNotificationHandler = chatNotificationHandler;
  }

  public static void injectBeaconNotificationHandler(AppMessagingService instance,
      BeaconNotificationHandler beaconNotificationHandler) {
    instance.beaconNotificationHandler = beaconNotificationHandler;
  }

  public static void injectAlertNotificationHandler(AppMessagingService instance,
      AlertNotificationHandler alertNotificationHandler) {
    instance.alertNotificationHandler = alertNotificationHandler;
  }

  public static void injectTestNotificationHandler(AppMessagingService instance,
      TestNotificationHandler testNotificationHandler) {
    instance.testNotificationHandler = testNotificationHandler;
  }

  public static void injectTasklistNotificationHandler(AppMessagingService instance,
      TasklistNotificationHandler tasklistNotificationHandler) {
    instance.tasklistNotificationHandler = tasklistNotificationHandler;
  }
}
