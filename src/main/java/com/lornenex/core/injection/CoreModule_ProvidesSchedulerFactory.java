/*
 * Supplies an RxScheduler for Dagger by calling CoreModule.providesScheduler and rejecting a null
 * result. With no dependencies it keeps no fields, and create() always returns the single holder
 * instance.
 */
package com.lornenex.core.injection;

import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvidesSchedulerFactory implements Factory<RxScheduler> {
  @Override
  public RxScheduler get() {
    return providesScheduler();
  }

  public static CoreModule_ProvidesSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RxScheduler providesScheduler() {
    return Preconditions.checkNotNullFromProvides(CoreModule.providesScheduler());
  }

  // Built lazily, when create() first reads INSTANCE.
  private static final class InstanceHolder {
    private static final CoreModule_ProvidesSchedulerFactory INSTANCE = new CoreModule_ProvidesSchedulerFactory();
  }
}
