/*
 * Adds ContactDetailsActivity to dagger-android injection by declaring an activity-scoped
 * subcomponent for it and mapping ContactDetailsActivity.class to that subcomponent's factory.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.contacts.ContactDetailsActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_ContactDetailsActivity$app_chinaRelease.ContactDetailsActivitySubcomponent.class
)
public abstract class ActivityModule_ContactDetailsActivity$app_chinaRelease {
  /**
   * The private constructor stops this holder of Dagger declarations from being instantiated from
   * outside. Dagger reads the abstract binding method but does not invoke it.
   */
  private ActivityModule_ContactDetailsActivity$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ContactDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactDetailsActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface ContactDetailsActivitySubcomponent extends AndroidInjector<ContactDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactDetailsActivity> {}
  }
}
