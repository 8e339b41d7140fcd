/*
 * Registers ImageViewerActivity with dagger-android. An activity-scoped subcomponent handles its
 * member injection, and its factory is added to the map keyed by activity class.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.core.ImageViewerActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_ImageViewerActivity$app_chinaRelease.ImageViewerActivitySubcomponent.class
)
public abstract class ActivityModule_ImageViewerActivity$app_chinaRelease {
  private ActivityModule_ImageViewerActivity$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ImageViewerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ImageViewerActivitySubcomponent.Factory builder);

  /**
   * Naming this interface in the Module's subcomponents attribute makes Dagger build it as a child
   * of the component that installs this module, with access to that parent's bindings.
   */
  @Subcomponent
  @ActivityScope
  public interface ImageViewerActivitySubcomponent extends AndroidInjector<ImageViewerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ImageViewerActivity> {}
  }
}
