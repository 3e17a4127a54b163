package com.zenrimex.android.sdk.ads.beans;

/**
 * What the loading SDK knows of one ad network.
 */
public class YumiProviderBean {
    
    /**
     * The network's ad unit or app id.
     */
    private String key1;
    
    public String getKey1() {
        return key1;
    }
    
    public void setKey1(String key1) {
        this.key1 = key1;
    }
}
