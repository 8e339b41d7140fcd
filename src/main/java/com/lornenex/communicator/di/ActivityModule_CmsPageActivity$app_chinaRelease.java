/*
 * Registers CmsPageActivity for dagger-android member injection: a subcomponent is declared for
 * it, and its factory is added to the class-keyed injector map.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.content.v2.CmsPageActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_CmsPageActivity$app_chinaRelease.CmsPageActivitySubcomponent.class
)
public abstract class ActivityModule_CmsPageActivity$app_chinaRelease {
  private ActivityModule_CmsPageActivity$app_chinaRelease() {}

  /**
   * Dagger never calls this abstract method; it reads it as an instruction to expose the
   * subcomponent factory as the map value for CmsPageActivity.class.
   */
  @Binds
  @IntoMap
  @ClassKey(CmsPageActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CmsPageActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface CmsPageActivitySubcomponent extends AndroidInjector<CmsPageActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CmsPageActivity> {}
  }
}
