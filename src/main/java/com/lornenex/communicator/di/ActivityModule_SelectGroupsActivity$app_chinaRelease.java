/*
 * Wires SelectGroupsActivity into Dagger Android injection. A child subcomponent is declared here,
 * and its factory is published in the class-keyed injector map, so a dispatching injector can
 * build the subcomponent for an activity instance and fill its injected members.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.contacts.selection.SelectGroupsActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_SelectGroupsActivity$app_chinaRelease.SelectGroupsActivitySubcomponent.class
)
public abstract class ActivityModule_SelectGroupsActivity$app_chinaRelease {
  private ActivityModule_SelectGroupsActivity$app_chinaRelease() {}

  /**
   * Without this map entry, injecting the activity finds no factory for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectGroupsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectGroupsActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface SelectGroupsActivitySubcomponent extends AndroidInjector<SelectGroupsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectGroupsActivity> {}
  }
}
