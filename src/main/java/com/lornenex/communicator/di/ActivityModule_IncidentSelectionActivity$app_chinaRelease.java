/*
 * Registers IncidentSelectionActivity with dagger.android. An activity-scoped subcomponent is
 * declared, and its Factory sits in the class-keyed map that the dispatching injector reads when
 * the activity asks for injection.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.incident.selection.IncidentSelectionActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_IncidentSelectionActivity$app_chinaRelease.IncidentSelectionActivitySubcomponent.class
)
public abstract class ActivityModule_IncidentSelectionActivity$app_chinaRelease {
  private ActivityModule_IncidentSelectionActivity$app_chinaRelease() {}

  /**
   * If another included module adds a second entry for the same class key, Dagger rejects the
   * duplicate when it builds the component.
   */
  @Binds
  @IntoMap
  @ClassKey(IncidentSelectionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IncidentSelectionActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface IncidentSelectionActivitySubcomponent extends AndroidInjector<IncidentSelectionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IncidentSelectionActivity> {}
  }
}
