// Stand-in for Umeng's UMConfigure (com.umeng.umsdk:common 9.3.8): replaces the served SDK, whose classes fail
// JVM verification (VerifyError: no stack map frames) on the first call. Analytics only: the calls do nothing.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
