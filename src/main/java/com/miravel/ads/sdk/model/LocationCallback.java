/*
 * Receives location updates and writes the latest longitude and latitude, as strings, into static
 * fields of StaticConfig, where other code reads them.
 */
package com.miravel.ads.sdk.model;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.miravel.ads.sdk.res.StaticConfig;

/**
 * 类LocationCallback
 * <p>
 * <p>
 * 定位回调
 */
final class LocationCallback implements LocationListener {
    final LocationRequester owner;
    LocationCallback(LocationRequester requester) {
        owner = requester;
    }

    @Override
    public final void onLocationChanged(Location location) {
        // A null fix is ignored, so the previously stored coordinates stay in place.
        if (location != null){
            StaticConfig.longitude = String.valueOf(location.getLongitude()) ;
            StaticConfig.latitude = String.valueOf(location.getLatitude()) ;
        }
    }

    /**
     * Provider and status changes are ignored, and the stored coordinates keep their last values.
     */
    @Override
    public final void onProviderDisabled(String provider) {

    }

    @Override
    public final void onProviderEnabled(String provider) {

    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {

    }
}
