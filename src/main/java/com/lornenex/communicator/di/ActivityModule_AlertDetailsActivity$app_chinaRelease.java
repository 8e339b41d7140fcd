/*
 * Makes AlertDetailsActivity injectable through dagger.android. It declares a per-activity
 * subcomponent and adds that subcomponent's factory to the class-keyed map that the dispatching
 * injector reads.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.alert.AlertDetailsActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_AlertDetailsActivity$app_chinaRelease.AlertDetailsActivitySubcomponent.class
)
public abstract class ActivityModule_AlertDetailsActivity$app_chinaRelease {
  private ActivityModule_AlertDetailsActivity$app_chinaRelease() {}

  /**
   * The method is abstract because Binds needs no body. If a second module used the same class
   * key, Dagger would reject the map for its duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(AlertDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlertDetailsActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface AlertDetailsActivitySubcomponent extends AndroidInjector<AlertDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlertDetailsActivity> {}
  }
}
