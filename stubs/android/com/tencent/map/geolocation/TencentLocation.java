// Stand-in for Tencent's location SDK TencentLocation (see TencentLocationManager for why the SDK is replaced).
package com.tencent.map.geolocation;

public interface TencentLocation {
    double getLatitude();

    double getLongitude();
}
