// Stand-in for the MSA OAID SDK's ErrorCode (vendor device service, not served).
package com.bun.miitmdid.core;

public final class ErrorCode {
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    private ErrorCode() {
    }
}
