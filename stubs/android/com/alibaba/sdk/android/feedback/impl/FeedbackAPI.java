// Stand-in for Alibaba Baichuan's customer-feedback FeedbackAPI (not served): opens FeedbackActivity.
package com.alibaba.sdk.android.feedback.impl;

import android.app.Application;
import android.content.Intent;

public final class FeedbackAPI {

    private static Application sApplication;

    private FeedbackAPI() {
    }

    /**
     * Only the application is kept; the real SDK uses appKey and appSecret.
     */
    public static void init(Application application, String appKey, String appSecret) {
        sApplication = application;
    }

    /**
     * Does nothing before init.
     */
    public static void openFeedbackActivity() {
        if (sApplication == null) {
            return;
        }
        Intent intent = new Intent(sApplication, FeedbackActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sApplication.startActivity(intent);
    }
}
