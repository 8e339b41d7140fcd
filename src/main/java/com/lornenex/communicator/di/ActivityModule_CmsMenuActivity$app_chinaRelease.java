/*
 * Makes CmsMenuActivity injectable through dagger-android by declaring a per-activity subcomponent
 * and adding its factory to the map keyed by activity class.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.content.v2.CmsMenuActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_CmsMenuActivity$app_chinaRelease.CmsMenuActivitySubcomponent.class
)
public abstract class ActivityModule_CmsMenuActivity$app_chinaRelease {
  private ActivityModule_CmsMenuActivity$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(CmsMenuActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CmsMenuActivitySubcomponent.Factory builder);

  /**
   * Bindings scoped with ActivityScope inside this subcomponent get one instance per created
   * subcomponent, which means one per injected CmsMenuActivity instance.
   */
  @Subcomponent
  @ActivityScope
  public interface CmsMenuActivitySubcomponent extends AndroidInjector<CmsMenuActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CmsMenuActivity> {}
  }
}
