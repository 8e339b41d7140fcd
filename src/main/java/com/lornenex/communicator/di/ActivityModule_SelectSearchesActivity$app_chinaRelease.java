/*
 * Registers SelectSearchesActivity for Dagger Android member injection through a child
 * subcomponent whose factory is stored in the class-keyed injector map.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.contacts.selection.SelectSearchesActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_SelectSearchesActivity$app_chinaRelease.SelectSearchesActivitySubcomponent.class
)
public abstract class ActivityModule_SelectSearchesActivity$app_chinaRelease {
  /**
   * The module needs no instances, because Dagger reads only its annotations and abstract binding.
   */
  private ActivityModule_SelectSearchesActivity$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SelectSearchesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectSearchesActivitySubcomponent.Factory builder);

  /**
   * Each inject call builds a new subcomponent, so ActivityScope objects are shared only within
   * one activity.
   */
  @ActivityScope
  @Subcomponent
  public interface SelectSearchesActivitySubcomponent extends AndroidInjector<SelectSearchesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectSearchesActivity> {}
  }
}
