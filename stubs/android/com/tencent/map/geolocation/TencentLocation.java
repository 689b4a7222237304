// Stand-in for Tencent's location SDK TencentLocation (see TencentLocationManager for why the SDK is replaced).
package com.tencent.map.geolocation;

public interface TencentLocation {
    int ERROR_OK = 0;

    double getLatitude();

    double getLongitude();
}
