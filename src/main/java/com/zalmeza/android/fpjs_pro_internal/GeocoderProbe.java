package com.zalmeza.android.fpjs_pro_internal;

import android.content.Context;
import android.location.Geocoder;
import android.location.LocationManager;

/**
 * Holds the location services and a {@link Geocoder}, and reports whether
 * a geocoder is present on the device.
 */
public final class GeocoderProbe {

    public final Context context;
    public final LocationManager locationManager;
    public final Geocoder geocoder;

    public GeocoderProbe(Context ctx, LocationManager manager, Geocoder geocoder) {
        this.context = ctx;
        this.locationManager = manager;
        this.geocoder = geocoder;
    }

    /**
     * Static and independent of the fields above, so it needs no instance.
     */
    public static boolean isGeocoderPresent() {
        return Geocoder.isPresent();
    }

}
