/*
 * Wires IncidentsV1Activity into dagger.android. An activity-scoped subcomponent is declared, and
 * its Factory is bound under the activity's class, where the dispatching injector finds it when
 * the activity is injected.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.incident.v1.IncidentsV1Activity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_IncidentsV1Activity$app_chinaRelease.IncidentsV1ActivitySubcomponent.class
)
public abstract class ActivityModule_IncidentsV1Activity$app_chinaRelease {
  private ActivityModule_IncidentsV1Activity$app_chinaRelease() {}

  /**
   * The map key is the class literal, so an instance of a subclass finds no entry.
   */
  @Binds
  @IntoMap
  @ClassKey(IncidentsV1Activity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IncidentsV1ActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface IncidentsV1ActivitySubcomponent extends AndroidInjector<IncidentsV1Activity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IncidentsV1Activity> {}
  }
}
