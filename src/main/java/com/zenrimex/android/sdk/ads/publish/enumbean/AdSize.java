package com.zenrimex.android.sdk.ads.publish.enumbean;

/**
 * The banner sizes the loading SDK asks for.
 */
public enum AdSize {
    BANNER_SIZE_320X50, BANNER_SIZE_728X90
}
