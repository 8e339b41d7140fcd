/*
 * Lets dagger.android inject ChatMessagesFragment by mapping its class to a subcomponent factory,
 * so each injection gets a subcomponent whose FragmentScope bindings live only as long as that
 * subcomponent.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.chat.ChatMessagesFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_ChatMessagesFragment$app_chinaRelease.ChatMessagesFragmentSubcomponent.class
)
public abstract class ActivityModule_ChatMessagesFragment$app_chinaRelease {
  private ActivityModule_ChatMessagesFragment$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ChatMessagesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatMessagesFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules, so it offers only bindings from the enclosing component plus the fragment
   * instance handed to the factory.
   */
  @Subcomponent
  @FragmentScope
  public interface ChatMessagesFragmentSubcomponent extends AndroidInjector<ChatMessagesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatMessagesFragment> {}
  }
}
