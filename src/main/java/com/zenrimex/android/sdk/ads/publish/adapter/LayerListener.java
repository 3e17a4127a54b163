package com.zenrimex.android.sdk.ads.publish.adapter;

import android.view.View;

import com.zenrimex.android.sdk.ads.publish.enumbean.LayerErrorCode;

/**
 * What the loading SDK hears from an adapter.
 */
public interface LayerListener {
    
    /**
     * @param layer the banner's view; null for an interstitial.
     */
    void onLayerPrepared(View layer);
    
    void onLayerPreparedFailed(LayerErrorCode code);
    
    void onLayerExposure();
    
    void onLayerClicked(float x, float y);
    
    void onLayerClosed();
}
