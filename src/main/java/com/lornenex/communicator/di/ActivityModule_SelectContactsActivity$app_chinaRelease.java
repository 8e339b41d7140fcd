/*
 * Registers SelectContactsActivity with Dagger's Android injection. It attaches an activity-scoped
 * subcomponent to the module and binds that subcomponent's factory into the class-keyed map of
 * injector factories.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.contacts.selection.SelectContactsActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityModule_SelectContactsActivity$app_chinaRelease.SelectContactsActivitySubcomponent.class
)
public abstract class ActivityModule_SelectContactsActivity$app_chinaRelease {
  private ActivityModule_SelectContactsActivity$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SelectContactsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectContactsActivitySubcomponent.Factory builder);

  /**
   * ActivityScope bindings here live for one subcomponent, which the factory creates each time a
   * SelectContactsActivity instance is injected.
   */
  @Subcomponent
  @ActivityScope
  public interface SelectContactsActivitySubcomponent
      extends AndroidInjector<SelectContactsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectContactsActivity> {}
  }
}
