/*
 * Lets AppFirebaseService, a service, receive injected fields. The module declares an injector
 * subcomponent for the service and binds that subcomponent's factory into the class-keyed injector
 * map.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.notification.AppFirebaseService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityModule_ProvidesAppFirebaseService$app_chinaRelease.AppFirebaseServiceSubcomponent.class
)
public abstract class ActivityModule_ProvidesAppFirebaseService$app_chinaRelease {
  private ActivityModule_ProvidesAppFirebaseService$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(AppFirebaseService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppFirebaseServiceSubcomponent.Factory builder);

  /**
   * Unlike the activity and fragment subcomponents in this package, this one has no scope
   * annotation, so Dagger allows no scoped bindings inside it.
   */
  @Subcomponent
  public interface AppFirebaseServiceSubcomponent extends AndroidInjector<AppFirebaseService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppFirebaseService> {}
  }
}
