/*
 * Registers injection for IncidentEventsActivity. An activity-scoped subcomponent is declared, and
 * its Factory is bound into the class-keyed map that dagger.android's dispatching injector
 * searches when the activity is injected.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.incident.events.IncidentEventsActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_IncidentEventsActivity$app_chinaRelease.IncidentEventsActivitySubcomponent.class
)
public abstract class ActivityModule_IncidentEventsActivity$app_chinaRelease {
  private ActivityModule_IncidentEventsActivity$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(IncidentEventsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IncidentEventsActivitySubcomponent.Factory builder);

  /**
   * ActivityScope bindings here live once per subcomponent, so each activity instance gets its own
   * copies.
   */
  @Subcomponent
  @ActivityScope
  public interface IncidentEventsActivitySubcomponent extends AndroidInjector<IncidentEventsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IncidentEventsActivity> {}
  }
}
