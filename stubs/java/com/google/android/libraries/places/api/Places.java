// Stand-in for the old Google Places SDK API (com.google.android.libraries.places) that
// ui/map/GoogleMapSearchFragment calls. Google's place service is not rebuilt: this only records
// that the client was set up with a key.
package com.google.android.libraries.places.api;

import android.content.Context;

import androidx.annotation.NonNull;

public final class Places {
    private static volatile boolean initialized;

    private Places() {
    }

    public static void initialize(@NonNull Context context, @NonNull String apiKey) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
