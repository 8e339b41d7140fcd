/*
 * Hands out the MainThreadBus from AppModule.Companion.provideMainThreadBus, which takes no
 * inputs. Because the factory holds no state, create() always returns one shared factory instance.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.otto.MainThreadBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_Companion_ProvideMainThreadBusFactory implements Factory<MainThreadBus> {
    @Override
    public MainThreadBus get() {
        return provideMainThreadBus();
    }

    public static AppModule_Companion_ProvideMainThreadBusFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MainThreadBus provideMainThreadBus() {
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideMainThreadBus());
    }

    /**
     * The JVM initialises this holder class only when INSTANCE is first read. That creates the
     * single factory lazily, exactly once, without explicit locking.
     */
    private static final class InstanceHolder {
        private static final AppModule_Companion_ProvideMainThreadBusFactory INSTANCE = new AppModule_Companion_ProvideMainThreadBusFactory();
    }
}
