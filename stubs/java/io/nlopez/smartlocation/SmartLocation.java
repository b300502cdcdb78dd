// Stand-in for the smart-location-lib (io.nlopez.smartlocation:library), which Maven Central
// does not serve: only the members the app calls. Locations come from the platform
// LocationManager's last known fixes.
package io.nlopez.smartlocation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import io.nlopez.smartlocation.location.utils.LocationState;

public class SmartLocation {
    private final Context context;

    private SmartLocation(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static SmartLocation with(Context context) {
        return new SmartLocation(context);
    }

    public LocationControl location() {
        return new LocationControl(context);
    }

    public static class LocationControl {
        private final Context context;
        private boolean oneFix = false;
        private OnLocationUpdatedListener listener;

        LocationControl(Context context) {
            this.context = context;
        }

        /** Stop after the first location. */
        public LocationControl oneFix() {
            oneFix = true;
            return this;
        }

        public LocationControl continuous() {
            oneFix = false;
            return this;
        }

        public LocationState state() {
            return new LocationState(context);
        }

        /** Delivers the newest last-known fix of the enabled providers, if there is one. */
        @SuppressLint("MissingPermission")
        public void start(OnLocationUpdatedListener listener) {
            this.listener = listener;
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (lm == null) return;
            Location best = null;
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                try {
                    if (!lm.isProviderEnabled(provider)) continue;
                    Location l = lm.getLastKnownLocation(provider);
                    if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
                } catch (SecurityException ignored) {
                    // no location permission: nothing is delivered
                }
            }
            if (best != null && this.listener != null) {
                this.listener.onLocationUpdated(best);
                if (oneFix) stop();
            }
        }

        public void stop() {
            listener = null;
        }
    }
}
