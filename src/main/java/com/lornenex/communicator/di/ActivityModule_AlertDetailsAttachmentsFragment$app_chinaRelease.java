/*
 * Lets AlertDetailsAttachmentsFragment receive members injection. Dagger builds the subcomponent
 * listed on the module, and that subcomponent's Factory is bound into the class-keyed map of
 * injector factories. Looking up the fragment's class then yields a factory that creates the
 * subcomponent and injects the fragment's fields.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.alert.AlertDetailsAttachmentsFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_AlertDetailsAttachmentsFragment$app_chinaRelease.AlertDetailsAttachmentsFragmentSubcomponent.class
)
public abstract class ActivityModule_AlertDetailsAttachmentsFragment$app_chinaRelease {
  private ActivityModule_AlertDetailsAttachmentsFragment$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(AlertDetailsAttachmentsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlertDetailsAttachmentsFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope ties scoped bindings to one subcomponent instance, so each injected fragment
   * gets its own copies.
   */
  @Subcomponent
  @FragmentScope
  public interface AlertDetailsAttachmentsFragmentSubcomponent extends AndroidInjector<AlertDetailsAttachmentsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlertDetailsAttachmentsFragment> {}
  }
}
