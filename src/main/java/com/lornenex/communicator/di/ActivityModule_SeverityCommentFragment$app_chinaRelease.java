/*
 * Registers SeverityCommentFragment for Dagger Android member injection. Its fragment-scoped
 * subcomponent is declared as a child here, and the factory is bound under the fragment class in
 * the injector map.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.severity.SeverityCommentFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_SeverityCommentFragment$app_chinaRelease.SeverityCommentFragmentSubcomponent.class
)
public abstract class ActivityModule_SeverityCommentFragment$app_chinaRelease {
  private ActivityModule_SeverityCommentFragment$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SeverityCommentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SeverityCommentFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent is made for each injection, so FragmentScope objects are not shared between
   * fragment instances.
   */
  @FragmentScope
  @Subcomponent
  public interface SeverityCommentFragmentSubcomponent
      extends AndroidInjector<SeverityCommentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SeverityCommentFragment> {}
  }
}
