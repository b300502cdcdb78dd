// Stand-in for the smart-location-lib (io.nlopez.smartlocation:library), which Maven Central
// does not serve: only the members the app calls.
package io.nlopez.smartlocation.location.utils;

import android.content.Context;
import android.location.LocationManager;

/** Whether the device's location providers are on, read from the LocationManager. */
public class LocationState {
    private final LocationManager locationManager;

    public LocationState(Context context) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** True when GPS or the network provider is enabled. */
    public boolean locationServicesEnabled() {
        if (locationManager == null) return false;
        return isGpsAvailable() || isNetworkAvailable();
    }

    /** True when any provider (GPS or network) is available. */
    public boolean isAnyProviderAvailable() {
        return isGpsAvailable() || isNetworkAvailable();
    }

    public boolean isGpsAvailable() {
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public boolean isNetworkAvailable() {
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
