/*
 * Registers DrawerMenuFragment for dagger-android injection through a fragment-scoped subcomponent
 * whose factory is added to the class-keyed injector map.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.drawer.DrawerMenuFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_DrawerMenuFragment$app_chinaRelease.DrawerMenuFragmentSubcomponent.class
)
public abstract class ActivityModule_DrawerMenuFragment$app_chinaRelease {
  private ActivityModule_DrawerMenuFragment$app_chinaRelease() {}

  /**
   * Without this map entry, a request to inject DrawerMenuFragment finds no factory, and the
   * dispatching injector throws instead of injecting.
   */
  @Binds
  @IntoMap
  @ClassKey(DrawerMenuFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DrawerMenuFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings here last only as long as the subcomponent built for one injected fragment.
   */
  @Subcomponent
  @FragmentScope
  public interface DrawerMenuFragmentSubcomponent extends AndroidInjector<DrawerMenuFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DrawerMenuFragment> {}
  }
}
