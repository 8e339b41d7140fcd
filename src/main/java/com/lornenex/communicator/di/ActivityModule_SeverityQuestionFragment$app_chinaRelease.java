/*
 * Registers SeverityQuestionFragment for Dagger Android member injection by declaring a
 * fragment-scoped child subcomponent and binding its factory into the class-keyed injector map.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.severity.SeverityQuestionFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_SeverityQuestionFragment$app_chinaRelease.SeverityQuestionFragmentSubcomponent.class
)
public abstract class ActivityModule_SeverityQuestionFragment$app_chinaRelease {
  private ActivityModule_SeverityQuestionFragment$app_chinaRelease() {}

  /**
   * This binding compiles because the nested Factory extends AndroidInjector.Factory, which the
   * wildcard map value type accepts.
   */
  @Binds
  @IntoMap
  @ClassKey(SeverityQuestionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SeverityQuestionFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface SeverityQuestionFragmentSubcomponent
      extends AndroidInjector<SeverityQuestionFragment> {
    /**
     * Dagger implements this factory; create takes the fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SeverityQuestionFragment> {}
  }
}
