/*
 * Makes EsriMapActivity injectable by declaring an activity-scoped subcomponent for it and adding
 * that subcomponent's factory to the dagger-android injector map.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.map.EsriMapActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_EsriMapActivity$app_chinaRelease.EsriMapActivitySubcomponent.class
)
public abstract class ActivityModule_EsriMapActivity$app_chinaRelease {
  private ActivityModule_EsriMapActivity$app_chinaRelease() {}

  /**
   * The map value is the subcomponent factory itself, keyed by EsriMapActivity.class. A second
   * contribution with that key would stop the graph from compiling.
   */
  @Binds
  @IntoMap
  @ClassKey(EsriMapActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EsriMapActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface EsriMapActivitySubcomponent extends AndroidInjector<EsriMapActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EsriMapActivity> {}
  }
}
