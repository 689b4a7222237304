// Stand-in for Alipay's PayTask (alipaysdk-android): replaces the served SDK, which under tests calls Alipay's own
// servers (mobilegw.alipay.com, loggw-exsdk.alipay.com) and answers 5000 or 4000 by the clock. This one answers
// unpaid: "4000" (failed) for an empty order, else "6001" (canceled). Only a test's own call to
// setNextResultStatus can make it answer anything else, such as "9000" (paid), and only for the next payV2.
package com.alipay.sdk.app;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static String sNextResultStatus;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status = takeNextResultStatus();
        if (status == null) {
            status = TextUtils.isEmpty(orderInfo) ? "4000" : "6001";
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        return result;
    }

    /**
     * For tests only: the resultStatus of the next payV2 call, used once then cleared.
     */
    public static synchronized void setNextResultStatus(String resultStatus) {
        sNextResultStatus = resultStatus;
    }

    private static synchronized String takeNextResultStatus() {
        String status = sNextResultStatus;
        sNextResultStatus = null;
        return status;
    }
}
