// Stand-in for the payments SDK's location helper (the SDK is not in the repo); only the members the app calls.
package com.solnofen.customuisdk.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.Nullable;

public final class GetLocation {
    private static final GetLocation INSTANCE = new GetLocation();
    @Nullable private Context appContext;

    private GetLocation() {
    }

    public static GetLocation getManger() {
        return INSTANCE;
    }

    public void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /** The last known location, or null without a location permission or a fix. */
    @Nullable
    public Location getLocation(@Nullable Context context) {
        Context ctx = context != null ? context : appContext;
        if (ctx == null) return null;
        if (ctx.checkCallingOrSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ctx.checkCallingOrSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) return location;
            }
        } catch (SecurityException ignored) {
        }
        return null;
    }
}
