/*
 * Gathers the last known location of each enabled location provider. collectLocations fetches the
 * provider names, looks up each provider's location, and keeps the LocationInfo values that
 * fromLocation returns as non-null, in provider order. Every lookup runs through
 * TimeoutHelper.fetchWithDefaultTimeout and ResultUtils.getOrDefault, so a failed outcome becomes
 * a fallback value instead of an exception.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Collects one {@link LocationInfo} per location provider whose location
 * passes the check.
 */
public final class LocationCollector {

    public final Context context;
    public final LocationManager locationManager;

    public LocationCollector(Context ctx, LocationManager manager) {
        this.context = ctx;
        this.locationManager = manager;
    }

    private List<String> getEnabledProviders() {
        // If fetching the provider names fails, this gives an empty list, and collectLocations
        // then returns an empty list.
        return (List<String>) ResultUtils.getOrDefault(TimeoutHelper.fetchWithDefaultTimeout(0L, new ProviderNames(this), 7), CollectionsKt.emptyList());
    }

    public static LocationInfo fromLocation(Location src, String provider) {
        if (src == null) return null;
        Boolean stamped = (Boolean) ResultUtils.getOrDefault(TimeoutHelper.fetchWithDefaultTimeout(0L, new MockLocationCheck(src), 7), Boolean.FALSE);
        // A null location, or a check that returns false or fails and so defaults to false, yields
        // null and drops that provider.
        if (!stamped) return null;
        long timestamp = ((Number) ResultUtils.getOrDefault(TimeoutHelper.fetchWithDefaultTimeout(0L, new LocationTimeCheck(src), 7), 0L)).longValue();
        return new LocationInfo(provider, timestamp);
    }

    private Location getCurrentKnownLocation(String provider) {
        return (Location) ResultUtils.getOrDefault(TimeoutHelper.fetchWithDefaultTimeout(0L, new LastKnownLocationLookup(this, provider), 7), null);
    }

    public ArrayList<LocationInfo> collectLocations() {
        List<String> enabledProviders = getEnabledProviders();
        ArrayList<LocationInfo> latestFixes = new ArrayList<>();

        for (String provider : enabledProviders) {
            Location lastKnown = getCurrentKnownLocation(provider);

            LocationInfo info = fromLocation(lastKnown, provider);
            if (info != null) {
                latestFixes.add(info);
            }
        }

        return latestFixes;
    }

}
