/*
 * Wires ChatSharedActivity into dagger-android injection. The nested subcomponent injects one
 * activity instance, and its factory is added to the class-keyed map that an Android injector
 * consults when that activity requests member injection.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.chat.ChatSharedActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_ChatSharedActivity$app_chinaRelease.ChatSharedActivitySubcomponent.class
)
public abstract class ActivityModule_ChatSharedActivity$app_chinaRelease {
  private ActivityModule_ChatSharedActivity$app_chinaRelease() {}

  /**
   * Binds the factory into the map under ChatSharedActivity.class. A second binding with the same
   * key anywhere in the graph fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(ChatSharedActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatSharedActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface ChatSharedActivitySubcomponent extends AndroidInjector<ChatSharedActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatSharedActivity> {}
  }
}
