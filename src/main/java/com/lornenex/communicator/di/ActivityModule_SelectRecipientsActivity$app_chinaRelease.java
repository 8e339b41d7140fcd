/*
 * Lets a dispatching Dagger Android injector fill AlertSelectRecipientsActivity's injected
 * members. The module adds an activity-scoped child subcomponent to whatever component installs it
 * and maps that subcomponent's factory to the activity class.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.alert.recipients.AlertSelectRecipientsActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
  ActivityModule_SelectRecipientsActivity$app_chinaRelease.AlertSelectRecipientsActivitySubcomponent.class

})
public abstract class ActivityModule_SelectRecipientsActivity$app_chinaRelease {
  private ActivityModule_SelectRecipientsActivity$app_chinaRelease() {}

  // The Factory is bound rather than provided, so Dagger supplies the subcomponent factory itself
  // as the map value.
  @Binds
  @IntoMap
  @ClassKey(AlertSelectRecipientsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    AlertSelectRecipientsActivitySubcomponent.Factory builder);
  @ActivityScope
  @Subcomponent
  public interface AlertSelectRecipientsActivitySubcomponent extends
    AndroidInjector<AlertSelectRecipientsActivity>{
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlertSelectRecipientsActivity> {}
  }
}
