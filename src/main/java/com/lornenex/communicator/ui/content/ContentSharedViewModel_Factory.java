/*
 * Builds ContentSharedViewModel objects for Dagger from a ContentManager, a DeviceState and an
 * AppUpdateManager. The constructor and create only store the providers. get() takes one value
 * from each provider per call and passes them to newInstance, which runs the constructor, so each
 * call yields a new view model.
 */
package com.lornenex.communicator.ui.content;

import com.lornenex.communicator.config.AppUpdateManager;
import com.lornenex.communicator.service.content.ContentManager;
import com.lornenex.communicator.util.DeviceState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentSharedViewModel_Factory implements Factory<ContentSharedViewModel> {
  /**
   * The provider is named workManagerProvider although its type is ContentManager, and the name
   * carries through to the newInstance parameter workManager.
   */
  private final Provider<ContentManager> workManagerProvider;

  private final Provider<DeviceState> deviceStateProvider;

  private final Provider<AppUpdateManager> updateManagerProvider;

  public ContentSharedViewModel_Factory(Provider<ContentManager> workManagerProvider,
      Provider<DeviceState> deviceStateProvider,
      Provider<AppUpdateManager> updateManagerProvider) {
    this.workManagerProvider = workManagerProvider;
    this.deviceStateProvider = deviceStateProvider;
    this.updateManagerProvider = updateManagerProvider;
  }

  @Override
  public ContentSharedViewModel get() {
    return newInstance(workManagerProvider.get(), deviceStateProvider.get(), updateManagerProvider.get());
  }

  public static ContentSharedViewModel_Factory create(Provider<ContentManager> workManagerProvider,
      Provider<DeviceState> deviceStateProvider,
      Provider<AppUpdateManager> updateManagerProvider) {
    return new ContentSharedViewModel_Factory(workManagerProvider, deviceStateProvider, updateManagerProvider);
  }

  /**
   * Needs no providers, so a caller holding the three dependencies can build the view model
   * directly; the argument order is content manager, device state, update manager.
   */
  public static ContentSharedViewModel newInstance(ContentManager workManager,
      DeviceState deviceState, AppUpdateManager updateManager) {
    return new ContentSharedViewModel(workManager, deviceState, updateManager);
  }
}
