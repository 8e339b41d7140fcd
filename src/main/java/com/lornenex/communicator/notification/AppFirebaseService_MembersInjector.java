/*
 * Sets the five notification handler fields of an AppFirebaseService that already exists.
 * injectMembers resolves each handler provider and writes the result straight into the matching
 * field through the static inject methods. The service is not built here, so its owner must call
 * injectMembers before the handlers are used, or the fields stay unset. Fields are filled in a
 * fixed order: alert, test, tasklist, chat, beacon. Each call resolves the handlers from the
 * providers again.
 */
package com.lornenex.communicator.notification;



import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the notification handlers that AppFirebaseService declares.
 */
public final class AppFirebaseService_MembersInjector implements MembersInjector<AppFirebaseService> {
  private final Provider<AlertNotificationHandler> alertHandlerProvider;

  private final Provider<TestNotificationHandler> testHandlerProvider;

  private final Provider<TasklistNotificationHandler> tasklistHandlerProvider;

  private final Provider<ChatNotificationHandler> chatHandlerProvider;

  private final Provider<BeaconNotificationHandler> beaconHandlerProvider;

  public AppFirebaseService_MembersInjector(Provider<AlertNotificationHandler> alertHandlerProvider,
      Provider<TestNotificationHandler> testHandlerProvider,
      Provider<TasklistNotificationHandler> tasklistHandlerProvider,
      Provider<ChatNotificationHandler> chatHandlerProvider,
      Provider<BeaconNotificationHandler> beaconHandlerProvider) {
    this.alertHandlerProvider = alertHandlerProvider;
    this.testHandlerProvider = testHandlerProvider;
    this.tasklistHandlerProvider = tasklistHandlerProvider;
    this.chatHandlerProvider = chatHandlerProvider;
    this.beaconHandlerProvider = beaconHandlerProvider;
  }

  public static MembersInjector<AppFirebaseService> create(
      Provider<AlertNotificationHandler> alertHandlerProvider,
      Provider<TestNotificationHandler> testHandlerProvider,
      Provider<TasklistNotificationHandler> tasklistHandlerProvider,
      Provider<ChatNotificationHandler> chatHandlerProvider,
      Provider<BeaconNotificationHandler> beaconHandlerProvider) {
    return new AppFirebaseService_MembersInjector(alertHandlerProvider, testHandlerProvider, tasklistHandlerProvider, chatHandlerProvider, beaconHandlerProvider);
  }

  /**
   * Overwrites any handlers already set; calling it twice replaces all five with newly resolved
   * ones.
   */
  @Override
  public void injectMembers(AppFirebaseService instance) {
    injectAlertHandler(instance, alertHandlerProvider.get());
    injectTestHandler(instance, testHandlerProvider.get());
    injectTasklistHandler(instance, tasklistHandlerProvider.get());
    injectChatHandler(instance, chatHandlerProvider.get());
    injectBeaconHandler(instance, beaconHandlerProvider.get());
  }

  /**
   * Assigns the field directly, so AppFirebaseService must keep it non-private and in this
   * package. The static form lets one handler be set without a full injector.
   */
  public static void injectAlertHandler(AppFirebaseService instance,
      AlertNotificationHandler alertHandler) {
    instance.alertHandler = alertHandler;
  }

  public static void injectTestHandler(AppFirebaseService instance,
      TestNotificationHandler testHandler) {
    instance.testHandler = testHandler;
  }

  public static void injectTasklistHandler(AppFirebaseService instance,
      TasklistNotificationHandler tasklistHandler) {
    instance.tasklistHandler = tasklistHandler;
  }

  public static void injectChatHandler(AppFirebaseService instance,
      ChatNotificationHandler chatHandler) {
    instance.chatHandler = chatHandler;
  }

  public static void injectBeaconHandler(AppFirebaseService instance,
      BeaconNotificationHandler beaconHandler) {
    instance.beaconHandler = beaconHandler;
  }
}
