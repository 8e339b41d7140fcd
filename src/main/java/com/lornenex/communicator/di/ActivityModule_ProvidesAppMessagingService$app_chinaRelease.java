/*
 * Registers an Android injector for AppMessagingService with Dagger. The module installs a
 * subcomponent and binds that subcomponent's factory into a map keyed by
 * AppMessagingService.class. Dagger Android looks up that key to build the injector that fills the
 * service's injected members.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.notification.AppMessagingService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ProvidesAppMessagingService$app_chinaRelease.AppMessagingServiceSubcomponent.class)
public abstract class ActivityModule_ProvidesAppMessagingService$app_chinaRelease {
  /**
   * The private constructor blocks instantiation, because Dagger only reads this module's
   * annotations.
   */
  private ActivityModule_ProvidesAppMessagingService$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(AppMessagingService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppMessagingServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface AppMessagingServiceSubcomponent extends AndroidInjector<AppMessagingService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppMessagingService> {}
  }
}
