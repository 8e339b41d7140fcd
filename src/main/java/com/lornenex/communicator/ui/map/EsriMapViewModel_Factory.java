/*
 * Creates EsriMapViewModel instances that need no dependencies, so one shared factory from
 * create() serves every request and get() builds a new view model each time.
 */
package com.lornenex.communicator.ui.map;

import dagger.internal.Factory;

public final class EsriMapViewModel_Factory implements Factory<EsriMapViewModel> {
  @Override
  public EsriMapViewModel get() {
    return newInstance();
  }

  public static EsriMapViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EsriMapViewModel newInstance() {
    return new EsriMapViewModel();
  }

  /**
   * The holder defers building the shared factory until create() first reads INSTANCE, and class
   * initialisation makes that happen once even across threads.
   */
  private static final class InstanceHolder {
    private static final EsriMapViewModel_Factory INSTANCE = new EsriMapViewModel_Factory();
  }
}
