/*
 * Provides the dagger.android entry for AlertsReceivedActivity. The module registers an
 * ActivityScope subcomponent and maps the activity's class to that subcomponent's factory, so each
 * injected activity gets its own subcomponent instance.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.alert.received.AlertsReceivedActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_AlertsReceivedActivity$app_chinaRelease.AlertsReceivedActivitySubcomponent.class
)
public abstract class ActivityModule_AlertsReceivedActivity$app_chinaRelease {
  private ActivityModule_AlertsReceivedActivity$app_chinaRelease() {}

  /**
   * The factory is looked up by exact class, so a subclass of the activity would need its own
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AlertsReceivedActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlertsReceivedActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface AlertsReceivedActivitySubcomponent extends AndroidInjector<AlertsReceivedActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlertsReceivedActivity> {}
  }
}
