/*
 * Supplies an RxScheduler for Dagger from CoreModule.Companion.providesScheduler, which needs no
 * inputs. The factory therefore holds no state, and one shared instance serves every create()
 * call.
 */
package com.lornenex.core.injection;

import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_Companion_ProvidesSchedulerFactory implements Factory<RxScheduler> {
  @Override
  public RxScheduler get() {
    return providesScheduler();
  }

  public static CoreModule_Companion_ProvidesSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RxScheduler providesScheduler() {
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.providesScheduler());
  }

  // Class initialization of this holder builds INSTANCE once, on the first create() call.
  private static final class InstanceHolder {
    private static final CoreModule_Companion_ProvidesSchedulerFactory INSTANCE = new CoreModule_Companion_ProvidesSchedulerFactory();
  }
}
