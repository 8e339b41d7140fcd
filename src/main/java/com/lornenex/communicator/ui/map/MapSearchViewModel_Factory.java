/*
 * Builds MapSearchViewModel instances with no arguments. create always returns one shared factory,
 * while get makes a new view model on every call.
 */
package com.lornenex.communicator.ui.map;

import dagger.internal.Factory;

public final class MapSearchViewModel_Factory implements Factory<MapSearchViewModel> {
  @Override
  public MapSearchViewModel get() {
    return newInstance();
  }

  public static MapSearchViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapSearchViewModel newInstance() {
    return new MapSearchViewModel();
  }

  /**
   * The holder class creates the shared factory only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final MapSearchViewModel_Factory INSTANCE = new MapSearchViewModel_Factory();
  }
}
