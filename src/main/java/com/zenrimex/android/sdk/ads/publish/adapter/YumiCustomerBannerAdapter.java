package com.zenrimex.android.sdk.ads.publish.adapter;

import android.app.Activity;
import android.view.View;

import com.zenrimex.android.sdk.ads.beans.YumiProviderBean;
import com.zenrimex.android.sdk.ads.publish.enumbean.AdSize;

/**
 * The parent of the banner adapters.
 */
public abstract class YumiCustomerBannerAdapter extends CustomerAdapter {
    
    /**
     * The size asked for by the last prepare call.
     */
    protected AdSize bannerSize;
    
    protected YumiCustomerBannerAdapter(Activity activity, YumiProviderBean provider) {
        super(activity, provider);
    }
    
    public final void prepareBannerLayer(AdSize bannerSize) {
        this.bannerSize = bannerSize;
        onPrepareBannerLayer();
    }
    
    protected abstract void onPrepareBannerLayer();
    
    /**
     * Hands the banner's view on as prepared and, when reportExposure is true, reports its exposure
     * too.
     */
    protected final void layerPrepared(View layer, boolean reportExposure) {
        layerListener.onLayerPrepared(layer);
        if (reportExposure) {
            layerExposure();
        }
    }
}
