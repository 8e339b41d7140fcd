/*
 * Supplies IncidentFilterViewModel objects, which need no dependencies.
 */
package com.lornenex.communicator.ui.incident.selection;

import dagger.internal.Factory;

public final class IncidentFilterViewModel_Factory implements Factory<IncidentFilterViewModel> {
  @Override
  public IncidentFilterViewModel get() {
    // Still returns a new ViewModel on each call.
    return newInstance();
  }

  /**
   * Every call returns the same factory, held in InstanceHolder and created on first use.
   */
  public static IncidentFilterViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IncidentFilterViewModel newInstance() {
    return new IncidentFilterViewModel();
  }

  private static final class InstanceHolder {
    private static final IncidentFilterViewModel_Factory INSTANCE = new IncidentFilterViewModel_Factory();
  }
}
