/*
 * Registers ChatCreateFragment for members injection. A FragmentScope subcomponent is declared,
 * and its factory is contributed to the class-keyed injector map.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.chat.ChatCreateFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_ChatCreateFragment$app_chinaRelease.ChatCreateFragmentSubcomponent.class
)
public abstract class ActivityModule_ChatCreateFragment$app_chinaRelease {
  private ActivityModule_ChatCreateFragment$app_chinaRelease() {}

  /**
   * This entry is found only when the instance's exact class is ChatCreateFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(ChatCreateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatCreateFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface ChatCreateFragmentSubcomponent extends AndroidInjector<ChatCreateFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatCreateFragment> {}
  }
}
