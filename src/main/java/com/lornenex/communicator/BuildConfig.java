package com.lornenex.communicator;

/**
 * Build-time flags of the china flavour, release build type (module app). Read by config/AppConfig.kt.
 * The china flavour has no Google services.
 */
public final class BuildConfig {
    public static final boolean GMS_ENABLED = false;
    public static final boolean SHOW_LEGAL = true;

    private BuildConfig() {
    }
}
