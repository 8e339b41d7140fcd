/*
 * Lets dagger.android inject IncidentSummaryActivity. The subcomponent's Factory is bound under
 * the activity's class in the map of injector factories, and each injection creates an
 * activity-scoped subcomponent for that instance.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.incident.events.IncidentSummaryActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_IncidentSummaryActivity$app_chinaRelease.IncidentSummaryActivitySubcomponent.class
)
public abstract class ActivityModule_IncidentSummaryActivity$app_chinaRelease {
  private ActivityModule_IncidentSummaryActivity$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(IncidentSummaryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IncidentSummaryActivitySubcomponent.Factory builder);

  /**
   * Bindings marked ActivityScope here are created once per subcomponent and reused only for that
   * activity.
   */
  @Subcomponent
  @ActivityScope
  public interface IncidentSummaryActivitySubcomponent extends AndroidInjector<IncidentSummaryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IncidentSummaryActivity> {}
  }
}
