// Stand-in for the Vpon SDK, not the real one: a request, which never refreshes by itself.
package com.vpadn.ads;

public class VpadnAdRequest {

    public enum VpadnErrorCode {
        INTERNAL_ERROR, INVALID_REQUEST, NETWORK_ERROR, NO_FILL
    }

    /**
     * The stand-in never refreshes, so the setting changes nothing.
     */
    public void setEnableAutoRefresh(boolean enableAutoRefresh) {
    }
}
