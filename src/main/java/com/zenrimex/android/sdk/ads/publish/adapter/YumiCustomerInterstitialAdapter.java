package com.zenrimex.android.sdk.ads.publish.adapter;

import android.app.Activity;

import com.zenrimex.android.sdk.ads.beans.YumiProviderBean;

/**
 * The parent of the interstitial adapters.
 */
public abstract class YumiCustomerInterstitialAdapter extends CustomerAdapter {
    
    protected YumiCustomerInterstitialAdapter(Activity activity, YumiProviderBean provider) {
        super(activity, provider);
    }
    
    public final void prepareInterstitialLayer() {
        onPrepareInterstitial();
    }
    
    /**
     * Shows the layer only when it is ready.
     * @return whether it was shown.
     */
    public final boolean showInterstitialLayer(Activity activity) {
        if (!isInterstitialLayerReady()) {
            return false;
        }
        onShowInterstitialLayer(activity);
        return true;
    }
    
    public abstract boolean onActivityBackPressed();
    
    protected abstract void onPrepareInterstitial();
    
    protected abstract void onShowInterstitialLayer(Activity activity);
    
    protected abstract boolean isInterstitialLayerReady();
    
    /**
     * Hands on a prepared layer, which has no view.
     */
    protected final void layerPrepared() {
        layerListener.onLayerPrepared(null);
    }
}
