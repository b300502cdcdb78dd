/*
 * Wraps a Location under the JSON key "LOCATION" for Gson, built from an Android location fix.
 */
package com.velvonix.tictokgame.model

import com.google.gson.annotations.SerializedName

class GPSLocationRequest(@SerializedName("LOCATION") private var location: Location) {
    /**
     * Copies latitude, longitude and the mock-provider flag from the fix, plus the caller's
     * accuracyType.
     */
    constructor(location: android.location.Location, accuracyType: String) : this(
        Location(
            location.latitude, location.longitude, location.isFromMockProvider,
            accuracyType
        )
    )
}
