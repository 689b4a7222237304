// Stand-in for Tencent's location SDK TencentLocationManager (TencentLocationSdk-openplatform): replaces the
// served SDK, which loads native code (libtencentloc.so) and whose classes fail JVM verification (VerifyError).
// Answers from Android's LocationManager: the newest last known location of the GPS, network or passive provider.
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public final class TencentLocationManager {

    private static final int ERROR_UNKNOWN = 404;
    private static final String[] PROVIDERS = {
            LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER};

    private final Context mContext;

    private TencentLocationManager(Context context) {
        mContext = context;
    }

    /**
     * Holds no state, so each call gets a manager bound to the context's application.
     */
    public static TencentLocationManager getInstance(Context context) {
        return new TencentLocationManager(context.getApplicationContext());
    }

    /**
     * Always calls back once, on a Handler of the given looper: error 0 with the newest last known
     * location, or error 404 at latitude/longitude 0 when none is known (or location is not permitted).
     * Returns 0, the request was accepted.
     */
    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener,
                                          Looper looper) {
        final Location last = newestLastKnownLocation();
        new Handler(looper != null ? looper : Looper.getMainLooper()).post(() -> {
            if (last != null) {
                listener.onLocationChanged(new SimpleLocation(last.getLatitude(), last.getLongitude()), TencentLocation.ERROR_OK, "OK");
            } else {
                listener.onLocationChanged(new SimpleLocation(0, 0), ERROR_UNKNOWN, "no last known location");
            }
        });
        return 0;
    }

    private Location newestLastKnownLocation() {
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location newest = null;
        for (String provider : PROVIDERS) {
            Location location;
            try {
                location = manager.getLastKnownLocation(provider);
            } catch (SecurityException | IllegalArgumentException e) {
                continue;
            }
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }

    private static final class SimpleLocation implements TencentLocation {
        private final double mLatitude;
        private final double mLongitude;

        SimpleLocation(double latitude, double longitude) {
            mLatitude = latitude;
            mLongitude = longitude;
        }

        @Override
        public double getLatitude() {
            return mLatitude;
        }

        @Override
        public double getLongitude() {
            return mLongitude;
        }
    }
}
