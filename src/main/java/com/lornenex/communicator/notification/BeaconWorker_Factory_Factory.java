/*
 * Supplies BeaconWorker.Factory to Dagger. get() resolves the MapDataSource and
 * BeaconNotificationHandler providers and calls newInstance, which invokes the
 * BeaconWorker.Factory constructor with them. Every get() builds a new factory object from newly
 * resolved dependencies.
 */
package com.lornenex.communicator.notification;

import com.lornenex.communicator.data.MapDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the BeaconWorker.Factory that WorkerModule binds for BeaconWorker.
 */
public final class BeaconWorker_Factory_Factory implements Factory<BeaconWorker.Factory> {
  private final Provider<MapDataSource> dataSourceProvider;

  private final Provider<BeaconNotificationHandler> notificationHandlerProvider;

  public BeaconWorker_Factory_Factory(Provider<MapDataSource> dataSourceProvider,
      Provider<BeaconNotificationHandler> notificationHandlerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
  }

  @Override
  public BeaconWorker.Factory get() {
    return newInstance(dataSourceProvider.get(), notificationHandlerProvider.get());
  }

  public static BeaconWorker_Factory_Factory create(Provider<MapDataSource> dataSourceProvider,
      Provider<BeaconNotificationHandler> notificationHandlerProvider) {
    return new BeaconWorker_Factory_Factory(dataSourceProvider, notificationHandlerProvider);
  }

  /**
   * A plain constructor call with no null check, since a constructor never yields null. It can be
   * used directly, without providers.
   */
  public static BeaconWorker.Factory newInstance(MapDataSource dataSource,
      BeaconNotificationHandler notificationHandler) {
    return new BeaconWorker.Factory(dataSource, notificationHandler);
  }
}
