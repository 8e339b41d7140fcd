/*
 * Wires ContentSharedActivity into dagger-android. The activity-scoped subcomponent below performs
 * its member injection, and its factory is added to the map that the Android injector searches by
 * class.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.content.ContentSharedActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_ContentSharedActivity$app_chinaRelease.ContentSharedActivitySubcomponent.class
)
public abstract class ActivityModule_ContentSharedActivity$app_chinaRelease {
  private ActivityModule_ContentSharedActivity$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ContentSharedActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContentSharedActivitySubcomponent.Factory builder);

  /**
   * Listing this interface in the Module's subcomponents attribute makes Dagger generate it as a
   * child of whichever component installs this module.
   */
  @Subcomponent
  @ActivityScope
  public interface ContentSharedActivitySubcomponent extends AndroidInjector<ContentSharedActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContentSharedActivity> {}
  }
}
