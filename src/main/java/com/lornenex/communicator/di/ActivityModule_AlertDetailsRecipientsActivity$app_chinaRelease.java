/*
 * Declares how AlertDetailsRecipientsActivity gets its dependencies. A child subcomponent typed to
 * that activity is registered on the module, and its factory is bound into the injector map under
 * the activity's class. Without this entry, injecting the activity would fail at runtime because
 * no factory is found.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.alert.recipients.AlertDetailsRecipientsActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_AlertDetailsRecipientsActivity$app_chinaRelease.AlertDetailsRecipientsActivitySubcomponent.class
)
public abstract class ActivityModule_AlertDetailsRecipientsActivity$app_chinaRelease {
  private ActivityModule_AlertDetailsRecipientsActivity$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(AlertDetailsRecipientsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlertDetailsRecipientsActivitySubcomponent.Factory builder);

  /**
   * Extending AndroidInjector means the subcomponent only needs to expose inject for this one
   * activity type.
   */
  @Subcomponent
  @ActivityScope
  public interface AlertDetailsRecipientsActivitySubcomponent extends AndroidInjector<AlertDetailsRecipientsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlertDetailsRecipientsActivity> {}
  }
}
