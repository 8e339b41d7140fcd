/*
 * Registers SeverityAssessmentFragment for Dagger Android member injection by adding a
 * fragment-scoped child subcomponent and keying its factory by the fragment class.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.severity.SeverityAssessmentFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_SeverityAssessmentFragment$app_chinaRelease.SeverityAssessmentFragmentSubcomponent.class
)
public abstract class ActivityModule_SeverityAssessmentFragment$app_chinaRelease {
  private ActivityModule_SeverityAssessmentFragment$app_chinaRelease() {}

  /**
   * Only the exact class matches this key, because the lookup uses the instance's runtime class
   * and not its supertypes.
   */
  @Binds
  @IntoMap
  @ClassKey(SeverityAssessmentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SeverityAssessmentFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface SeverityAssessmentFragmentSubcomponent
      extends AndroidInjector<SeverityAssessmentFragment> {
    /**
     * create receives the fragment and yields its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SeverityAssessmentFragment> {}
  }
}
