/*
 * Produces the DeviceState by fetching the Application from a Provider and passing it to
 * AppModule.Companion.providesDeviceState. The factory keeps only that provider.
 */
package com.lornenex.communicator.di;

import android.app.Application;

import com.lornenex.communicator.util.DeviceState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvidesDeviceStateFactory implements Factory<DeviceState> {
    private final Provider<Application> applicationProvider;

    public AppModule_Companion_ProvidesDeviceStateFactory(
            Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public DeviceState get() {
        // No instance is cached, so every call resolves the Application again and runs the module
        // method again.
        return providesDeviceState(applicationProvider.get());
    }

    public static AppModule_Companion_ProvidesDeviceStateFactory create(
            Provider<Application> applicationProvider) {
        return new AppModule_Companion_ProvidesDeviceStateFactory(applicationProvider);
    }

    public static DeviceState providesDeviceState(Application application) {
        // Callers with an Application in hand can use this method directly. A null result raises
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.providesDeviceState(application));
    }
}
