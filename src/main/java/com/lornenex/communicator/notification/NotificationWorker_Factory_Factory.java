/*
 * Supplies NotificationWorker.Factory to Dagger. get() resolves the RegistrationDataSource
 * provider and passes it to newInstance, which calls the NotificationWorker.Factory constructor. A
 * new factory object is built on each get().
 */
package com.lornenex.communicator.notification;

import com.lornenex.communicator.data.RegistrationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the NotificationWorker.Factory that WorkerModule binds for NotificationWorker.
 */
public final class NotificationWorker_Factory_Factory implements Factory<NotificationWorker.Factory> {
  private final Provider<RegistrationDataSource> registrationProvider;

  public NotificationWorker_Factory_Factory(Provider<RegistrationDataSource> registrationProvider) {
    this.registrationProvider = registrationProvider;
  }

  @Override
  public NotificationWorker.Factory get() {
    return newInstance(registrationProvider.get());
  }

  public static NotificationWorker_Factory_Factory create(
      Provider<RegistrationDataSource> registrationProvider) {
    return new NotificationWorker_Factory_Factory(registrationProvider);
  }

  /**
   * No null check is needed here, as a constructor never returns null.
   */
  public static NotificationWorker.Factory newInstance(RegistrationDataSource registration) {
    return new NotificationWorker.Factory(registration);
  }
}
