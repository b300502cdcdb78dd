// Stand-in for the smart-location-lib (io.nlopez.smartlocation:library), which Maven Central
// does not serve: only the members the app calls.
package io.nlopez.smartlocation;

import android.location.Location;

public interface OnLocationUpdatedListener {
    void onLocationUpdated(Location location);
}
