/*
 * Makes RxScheduler objects for Dagger through the no-argument constructor. Each get() or
 * newInstance() call builds a fresh one, while create() returns one shared, stateless factory held
 * in InstanceHolder.
 */
package com.lornenex.core.utility;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RxScheduler_Factory implements Factory<RxScheduler> {
  @Override
  public RxScheduler get() {
    return newInstance();
  }

  public static RxScheduler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RxScheduler newInstance() {
    return new RxScheduler();
  }

  private static final class InstanceHolder {
    private static final RxScheduler_Factory INSTANCE = new RxScheduler_Factory();
  }
}
