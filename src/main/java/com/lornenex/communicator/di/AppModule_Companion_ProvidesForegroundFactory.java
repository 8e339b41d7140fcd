/*
 * Supplies the Foreground object from AppModule.Companion.providesForeground, which takes no
 * dependencies, so the factory holds no state at all.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.util.Foreground;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_Companion_ProvidesForegroundFactory implements Factory<Foreground> {
  @Override
  public Foreground get() {
    return providesForeground();
  }

  public static AppModule_Companion_ProvidesForegroundFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Foreground providesForeground() {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.providesForeground());
  }

  /**
   * The holder class delays building the one shared factory until create() first touches INSTANCE,
   * and JVM class initialisation makes that creation happen once even across threads.
   */
  private static final class InstanceHolder {
    private static final AppModule_Companion_ProvidesForegroundFactory INSTANCE = new AppModule_Companion_ProvidesForegroundFactory();
  }
}
