package com.zenrimex.android.sdk.ads.publish.enumbean;

/**
 * Why a layer could not be prepared.
 */
public enum LayerErrorCode {
    ERROR_INTERNAL, ERROR_NO_FILL, ERROR_INVALID, ERROR_NETWORK_ERROR
}
