/*
 * Registers a dagger.android injector for AlertDetailsChannelsActivity. The nested subcomponent is
 * listed on the module so that Dagger builds it, and the module places that subcomponent's factory
 * in the multibound injector map under the activity's class.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.alert.AlertDetailsChannelsActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_AlertChannelDetailsActivity$app_chinaRelease.AlertDetailsChannelsActivitySubcomponent.class
)
public abstract class ActivityModule_AlertChannelDetailsActivity$app_chinaRelease {
  /**
   * Every method is abstract, so Dagger never instantiates this module; the private constructor
   * only blocks instantiation.
   */
  private ActivityModule_AlertChannelDetailsActivity$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(AlertDetailsChannelsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlertDetailsChannelsActivitySubcomponent.Factory builder);

  /**
   * ActivityScope bindings are shared only within one subcomponent instance, and the factory
   * creates one for each activity it injects.
   */
  @Subcomponent
  @ActivityScope
  public interface AlertDetailsChannelsActivitySubcomponent extends AndroidInjector<AlertDetailsChannelsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlertDetailsChannelsActivity> {}
  }
}
