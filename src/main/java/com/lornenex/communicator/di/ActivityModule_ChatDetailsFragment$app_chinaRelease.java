/*
 * Registers the injector for ChatDetailsFragment with dagger.android: the fragment's class keys a
 * map entry whose factory builds a fragment-scoped subcomponent that fills the fragment's injected
 * members.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.chat.ChatDetailsFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_ChatDetailsFragment$app_chinaRelease.ChatDetailsFragmentSubcomponent.class
)
public abstract class ActivityModule_ChatDetailsFragment$app_chinaRelease {
  private ActivityModule_ChatDetailsFragment$app_chinaRelease() {}

  /**
   * The class key must be unique in the injector map; Dagger rejects two bindings for the same
   * fragment when it builds the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(ChatDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface ChatDetailsFragmentSubcomponent extends AndroidInjector<ChatDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatDetailsFragment> {}
  }
}
