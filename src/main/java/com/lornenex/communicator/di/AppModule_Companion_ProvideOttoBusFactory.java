/*
 * Exposes the Otto Bus returned by AppModule.Companion.provideOttoBus. The factory has no inputs
 * and no fields, so create() reuses one shared instance.
 */
package com.lornenex.communicator.di;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_Companion_ProvideOttoBusFactory implements Factory<Bus> {
    @Override
    public Bus get() {
        return provideOttoBus();
    }

    public static AppModule_Companion_ProvideOttoBusFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Bus provideOttoBus() {
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideOttoBus());
    }

    /**
     * The holder class is initialised on the first call to create(), and the JVM's
     * class-initialisation rules ensure INSTANCE is built once.
     */
    private static final class InstanceHolder {
        private static final AppModule_Companion_ProvideOttoBusFactory INSTANCE = new AppModule_Companion_ProvideOttoBusFactory();
    }
}
