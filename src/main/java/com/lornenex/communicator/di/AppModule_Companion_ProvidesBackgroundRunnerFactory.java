/*
 * Supplies the BackgroundRunner from AppModule.Companion.providesBackgroundRunner, which needs no
 * inputs. Since the factory has no state, create() returns one shared factory.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.util.BackgroundRunner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_Companion_ProvidesBackgroundRunnerFactory implements Factory<BackgroundRunner> {
    @Override
    public BackgroundRunner get() {
        // The factory itself stores no result, so each call reaches the module method again.
        return providesBackgroundRunner();
    }

    public static AppModule_Companion_ProvidesBackgroundRunnerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BackgroundRunner providesBackgroundRunner() {
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.providesBackgroundRunner());
    }

    /**
     * The JVM builds INSTANCE once, when this holder is first accessed, so the shared factory is
     * created lazily without synchronisation code.
     */
    private static final class InstanceHolder {
        private static final AppModule_Companion_ProvidesBackgroundRunnerFactory INSTANCE = new AppModule_Companion_ProvidesBackgroundRunnerFactory();
    }
}
