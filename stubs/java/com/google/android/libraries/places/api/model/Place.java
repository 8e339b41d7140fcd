// Stand-in for the old Google Places SDK API (com.google.android.libraries.places): a place as
// the autocomplete widget reports it, with the fields that ui/map/GoogleMapSearchFragment reads.
package com.google.android.libraries.places.api.model;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

public abstract class Place {

    /**
     * The data a request asks for; fields not asked for come back null.
     */
    public enum Field {
        ID,
        NAME,
        ADDRESS,
        ADDRESS_COMPONENTS,
        LAT_LNG
    }

    @Nullable
    public abstract String getName();

    @Nullable
    public abstract String getAddress();

    @Nullable
    public abstract LatLng getLatLng();
}
