package com.zenrimex.android.sdk.ads.publish.adapter;

import android.app.Activity;
import android.content.Context;

import com.zenrimex.android.sdk.ads.beans.YumiProviderBean;
import com.zenrimex.android.sdk.ads.publish.enumbean.LayerErrorCode;

/**
 * The common parent of the banner and interstitial adapters. The loading SDK creates an adapter,
 * hands it a listener and forwards the Activity's lifecycle; the adapter reports its events here,
 * and they are handed on to that listener.
 */
public abstract class CustomerAdapter {
    
    private final Activity activity;
    
    private final YumiProviderBean provider;
    
    /**
     * Read by the two base classes beside this one.
     */
    LayerListener layerListener;
    
    /**
     * Keeps the activity and provider, then calls {@link #init()}.
     */
    protected CustomerAdapter(Activity activity, YumiProviderBean provider) {
        this.activity = activity;
        this.provider = provider;
        init();
    }
    
    public void setLayerListener(LayerListener listener) {
        this.layerListener = listener;
    }
    
    public abstract void onActivityPause();
    
    public abstract void onActivityResume();
    
    public final void onActivityDestroy() {
        callOnActivityDestroy();
    }
    
    protected abstract void init();
    
    protected abstract void callOnActivityDestroy();
    
    protected Activity getActivity() {
        return activity;
    }
    
    protected Context getContext() {
        return activity;
    }
    
    protected YumiProviderBean getProvider() {
        return provider;
    }
    
    protected final void layerPreparedFailed(LayerErrorCode code) {
        layerListener.onLayerPreparedFailed(code);
    }
    
    protected final void layerExposure() {
        layerListener.onLayerExposure();
    }
    
    protected final void layerClicked(float x, float y) {
        layerListener.onLayerClicked(x, y);
    }
    
    protected final void layerClosed() {
        layerListener.onLayerClosed();
    }
}
