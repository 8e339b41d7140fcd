/*
 * Lets the nested AppUpdateManager.Receiver class get injected by declaring an unscoped
 * subcomponent for it and binding that subcomponent's factory into the injector map, keyed by the
 * nested class.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.config.AppUpdateManager;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityModule_ProvidesAppUpdateManagerReceiver$app_chinaRelease.ReceiverSubcomponent.class
)
public abstract class ActivityModule_ProvidesAppUpdateManagerReceiver$app_chinaRelease {
  private ActivityModule_ProvidesAppUpdateManagerReceiver$app_chinaRelease() {}

  /**
   * The key is the nested Receiver class, not AppUpdateManager, because lookup uses the exact
   * class of the object being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(AppUpdateManager.Receiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReceiverSubcomponent.Factory builder);

  /**
   * Because this subcomponent carries no scope annotation, it cannot hold scoped bindings.
   */
  @Subcomponent
  public interface ReceiverSubcomponent
      extends AndroidInjector<AppUpdateManager.Receiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppUpdateManager.Receiver> {}
  }
}
