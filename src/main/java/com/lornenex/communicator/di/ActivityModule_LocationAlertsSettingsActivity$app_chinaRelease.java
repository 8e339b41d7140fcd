/*
 * Registers LocationAlertsSettingsActivity with dagger.android. The module declares an
 * activity-scoped subcomponent and binds its Factory into the map keyed by class, which the
 * dispatching injector reads when the activity asks to be injected.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.settings.LocationAlertsSettingsActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_LocationAlertsSettingsActivity$app_chinaRelease.LocationAlertsSettingsActivitySubcomponent.class
)
public abstract class ActivityModule_LocationAlertsSettingsActivity$app_chinaRelease {
  private ActivityModule_LocationAlertsSettingsActivity$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(LocationAlertsSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LocationAlertsSettingsActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface LocationAlertsSettingsActivitySubcomponent extends AndroidInjector<LocationAlertsSettingsActivity> {
    /**
     * create takes the activity instance and binds it in the subcomponent, so dependencies there
     * can request the activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationAlertsSettingsActivity> {}
  }
}
