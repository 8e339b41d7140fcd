/*
 * Gives PocketGuidePageActivity a Dagger subcomponent and registers that subcomponent's factory,
 * keyed by the activity class, in the injector map. At injection time the factory's create call
 * receives the activity instance, binds it inside the new subcomponent and then injects its
 * members.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.content.v1.PocketGuidePageActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityModule_PocketGuidePageActivity$app_chinaRelease.PocketGuidePageActivitySubcomponent.class
)
public abstract class ActivityModule_PocketGuidePageActivity$app_chinaRelease {
  private ActivityModule_PocketGuidePageActivity$app_chinaRelease() {}

  /**
   * Binds, rather than a provider method, makes the subcomponent factory itself the map value,
   * with no body or wrapper.
   */
  @Binds
  @IntoMap
  @ClassKey(PocketGuidePageActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PocketGuidePageActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface PocketGuidePageActivitySubcomponent
      extends AndroidInjector<PocketGuidePageActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PocketGuidePageActivity> {}
  }
}
