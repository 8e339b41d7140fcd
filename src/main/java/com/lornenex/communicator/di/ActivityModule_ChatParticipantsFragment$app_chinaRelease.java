/*
 * Binds ChatParticipantsFragment's injector into dagger.android's map keyed by fragment class,
 * which is the map consulted when the fragment asks to be injected.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.chat.ChatParticipantsFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_ChatParticipantsFragment$app_chinaRelease.ChatParticipantsFragmentSubcomponent.class
)
public abstract class ActivityModule_ChatParticipantsFragment$app_chinaRelease {
  /**
   * The private constructor keeps the module from being instantiated; Dagger reads only its
   * abstract bindings.
   */
  private ActivityModule_ChatParticipantsFragment$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ChatParticipantsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatParticipantsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface ChatParticipantsFragmentSubcomponent extends AndroidInjector<ChatParticipantsFragment> {
    /**
     * Adds no methods of its own: create, inherited from AndroidInjector.Factory, receives the
     * fragment to inject.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatParticipantsFragment> {}
  }
}
