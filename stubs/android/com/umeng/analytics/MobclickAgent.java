// Stand-in for Umeng's MobclickAgent (com.umeng.umsdk:common 9.3.8; see UMConfigure for why it is replaced).
package com.umeng.analytics;

public final class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
