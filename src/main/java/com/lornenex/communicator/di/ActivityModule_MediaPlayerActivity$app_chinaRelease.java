/*
 * Makes MediaPlayerActivity injectable. The module publishes its subcomponent Factory in
 * dagger.android's class-keyed map, and each injection builds an activity-scoped subcomponent for
 * one activity.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.chat.MediaPlayerActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_MediaPlayerActivity$app_chinaRelease.MediaPlayerActivitySubcomponent.class
)
public abstract class ActivityModule_MediaPlayerActivity$app_chinaRelease {
  private ActivityModule_MediaPlayerActivity$app_chinaRelease() {}

  /**
   * If another included module adds a second entry for the same class, Dagger rejects it when it
   * builds the component.
   */
  @Binds
  @IntoMap
  @ClassKey(MediaPlayerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MediaPlayerActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface MediaPlayerActivitySubcomponent extends AndroidInjector<MediaPlayerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MediaPlayerActivity> {}
  }
}
