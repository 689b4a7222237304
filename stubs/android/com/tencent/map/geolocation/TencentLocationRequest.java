// Stand-in for Tencent's location SDK TencentLocationRequest (see TencentLocationManager): only a parameter type.
package com.tencent.map.geolocation;

public final class TencentLocationRequest {
    private TencentLocationRequest() {
    }
}
