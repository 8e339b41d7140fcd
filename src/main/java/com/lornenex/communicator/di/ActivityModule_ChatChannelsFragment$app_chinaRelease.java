/*
 * Adds ChatChannelsFragment to dagger.android's injector map. The module lists a FragmentScope
 * subcomponent and binds its factory under the fragment's class for lookup at injection time.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.chat.ChatChannelsFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_ChatChannelsFragment$app_chinaRelease.ChatChannelsFragmentSubcomponent.class
)
public abstract class ActivityModule_ChatChannelsFragment$app_chinaRelease {
  private ActivityModule_ChatChannelsFragment$app_chinaRelease() {}

  /**
   * Removing this entry leaves the fragment's class with no factory, so its injection would fail
   * when it runs.
   */
  @Binds
  @IntoMap
  @ClassKey(ChatChannelsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatChannelsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface ChatChannelsFragmentSubcomponent extends AndroidInjector<ChatChannelsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatChannelsFragment> {}
  }
}
