/*
 * Registers SearchDetailsActivity for injection by listing an activity-scoped subcomponent on the
 * module and binding that subcomponent's factory, keyed by the activity class, into the map of
 * injector factories.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.contacts.selection.SearchDetailsActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityModule_SearchDetailsActivity$app_chinaRelease.SearchDetailsActivitySubcomponent.class
)
public abstract class ActivityModule_SearchDetailsActivity$app_chinaRelease {
  private ActivityModule_SearchDetailsActivity$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SearchDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchDetailsActivitySubcomponent.Factory builder);

  /**
   * The factory's create takes the activity instance and binds it inside the subcomponent before
   * its members are injected.
   */
  @Subcomponent
  @ActivityScope
  public interface SearchDetailsActivitySubcomponent
      extends AndroidInjector<SearchDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchDetailsActivity> {}
  }
}
