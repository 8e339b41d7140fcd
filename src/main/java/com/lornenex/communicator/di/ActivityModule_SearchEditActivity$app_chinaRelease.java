/*
 * Makes SearchEditActivity injectable. This module declares an activity-scoped subcomponent and
 * adds that subcomponent's factory to the class-keyed injector map, which the dispatching injector
 * reads when the activity requests injection.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.contacts.selection.SearchEditActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityModule_SearchEditActivity$app_chinaRelease.SearchEditActivitySubcomponent.class
)
public abstract class ActivityModule_SearchEditActivity$app_chinaRelease {
  private ActivityModule_SearchEditActivity$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SearchEditActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchEditActivitySubcomponent.Factory builder);

  /**
   * One subcomponent is built per injected activity, so ActivityScope instances are not shared
   * between two SearchEditActivity objects.
   */
  @Subcomponent
  @ActivityScope
  public interface SearchEditActivitySubcomponent
      extends AndroidInjector<SearchEditActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchEditActivity> {}
  }
}
