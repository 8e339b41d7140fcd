package com.lornenex.communicator.ui.core;

import dagger.internal.Factory;

/**
 * WebViewModel takes no dependencies, so one shared factory is handed out. Each get() still builds
 * a new view model.
 */
public final class WebViewModel_Factory implements Factory<WebViewModel> {
  @Override
  public WebViewModel get() {
    return newInstance();
  }

  public static WebViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebViewModel newInstance() {
    return new WebViewModel();
  }

  private static final class InstanceHolder {
    private static final WebViewModel_Factory INSTANCE = new WebViewModel_Factory();
  }
}
