/*
 * Makes ContentPageFragment injectable through dagger-android by declaring a fragment-scoped
 * subcomponent and adding its factory under ContentPageFragment.class.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.content.ContentPageFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_ContentPageFragment$app_chinaRelease.ContentPageFragmentSubcomponent.class
)
public abstract class ActivityModule_ContentPageFragment$app_chinaRelease {
  private ActivityModule_ContentPageFragment$app_chinaRelease() {}

  /**
   * This uses Binds rather than a provider method, so the subcomponent factory itself becomes the
   * map value and no wrapper object is created. Repeating this key anywhere in the graph breaks
   * the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ContentPageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContentPageFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface ContentPageFragmentSubcomponent extends AndroidInjector<ContentPageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContentPageFragment> {}
  }
}
