/*
 * Registers ContentFolderFragment with dagger-android. Its factory is placed in the class-keyed
 * injector map, so injecting a ContentFolderFragment creates a fresh fragment-scoped subcomponent
 * and fills the fragment's injected members.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.content.ContentFolderFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_ContentFolderFragment$app_chinaRelease.ContentFolderFragmentSubcomponent.class
)
public abstract class ActivityModule_ContentFolderFragment$app_chinaRelease {
  private ActivityModule_ContentFolderFragment$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ContentFolderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContentFolderFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface ContentFolderFragmentSubcomponent extends AndroidInjector<ContentFolderFragment> {
    /**
     * The inherited create method takes the fragment instance and returns the subcomponent that
     * injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContentFolderFragment> {}
  }
}
