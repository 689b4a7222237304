// Stand-in for Tencent's location SDK TencentLocationListener (see TencentLocationManager for why the SDK is replaced).
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
