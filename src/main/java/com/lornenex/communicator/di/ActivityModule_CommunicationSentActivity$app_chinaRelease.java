/*
 * Registers AlertsSentActivity with dagger-android. The nested subcomponent performs its member
 * injection, and the factory binding below adds that subcomponent to the map looked up by activity
 * class.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.alert.sent.AlertsSentActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_CommunicationSentActivity$app_chinaRelease.AlertsSentActivitySubcomponent.class
)
public abstract class ActivityModule_CommunicationSentActivity$app_chinaRelease {
  private ActivityModule_CommunicationSentActivity$app_chinaRelease() {}

  /**
   * The key is AlertsSentActivity.class, not a class matching this module's name, so injection
   * lookups for AlertsSentActivity resolve through this binding.
   */
  @Binds
  @IntoMap
  @ClassKey(AlertsSentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlertsSentActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface AlertsSentActivitySubcomponent extends AndroidInjector<AlertsSentActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlertsSentActivity> {}
  }
}
