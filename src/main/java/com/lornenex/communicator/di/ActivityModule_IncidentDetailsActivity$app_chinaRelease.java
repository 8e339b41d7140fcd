/*
 * Registers IncidentDetailsActivity with dagger-android. Its activity-scoped subcomponent performs
 * member injection, and its factory is placed in the map an Android injector searches by class.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_IncidentDetailsActivity$app_chinaRelease.IncidentDetailsActivitySubcomponent.class
)
public abstract class ActivityModule_IncidentDetailsActivity$app_chinaRelease {
  private ActivityModule_IncidentDetailsActivity$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(IncidentDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IncidentDetailsActivitySubcomponent.Factory builder);

  /**
   * ActivityScope bindings here get one instance per subcomponent, and a subcomponent is created
   * for each IncidentDetailsActivity that is injected.
   */
  @Subcomponent
  @ActivityScope
  public interface IncidentDetailsActivitySubcomponent extends AndroidInjector<IncidentDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IncidentDetailsActivity> {}
  }
}
