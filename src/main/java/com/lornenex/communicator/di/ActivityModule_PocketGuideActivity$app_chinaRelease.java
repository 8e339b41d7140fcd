/*
 * Makes PocketGuideActivity injectable. The subcomponent below is listed on the module, and its
 * factory is bound into the injector map under the activity's class. The dispatching injector
 * looks that entry up each time an instance of the activity requests injection.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.content.v1.PocketGuideActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityModule_PocketGuideActivity$app_chinaRelease.PocketGuideActivitySubcomponent.class
)
public abstract class ActivityModule_PocketGuideActivity$app_chinaRelease {
  private ActivityModule_PocketGuideActivity$app_chinaRelease() {}

  /**
   * If two modules put the same ClassKey into one component's map, Dagger rejects the graph as a
   * duplicate map key, so each injectable class may appear only once.
   */
  @Binds
  @IntoMap
  @ClassKey(PocketGuideActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PocketGuideActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface PocketGuideActivitySubcomponent
      extends AndroidInjector<PocketGuideActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PocketGuideActivity> {}
  }
}
