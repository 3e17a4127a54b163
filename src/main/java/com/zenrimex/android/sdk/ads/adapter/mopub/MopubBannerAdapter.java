/*
 * Bridges the MoPub banner SDK into the Yumi banner adapter lifecycle. init() logs the provider's
 * first key and builds one shared listener. Each onPrepareBannerLayer() then discards any earlier
 * MoPubView, creates a new one wired to that listener and starts a load. The listener turns MoPub
 * load, failure and click callbacks into the base class's layerPrepared, layerPreparedFailed and
 * layerClicked calls, and callOnActivityDestroy tears down the current view.
 */
package com.zenrimex.android.sdk.ads.adapter.mopub;

import android.app.Activity;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;
import com.mopub.mobileads.MoPubView.BannerAdListener;
import com.zenrimex.android.sdk.ads.beans.YumiProviderBean;
import com.zenrimex.android.sdk.ads.publish.adapter.YumiCustomerBannerAdapter;
import com.zenrimex.android.sdk.ads.publish.enumbean.LayerErrorCode;
import com.zenrimex.android.sdk.ads.utils.ZplayDebug;

/**
 * The mopub adapter to display banner ad.
 */
public final class MopubBannerAdapter extends YumiCustomerBannerAdapter {
    
    private final String TAG = "MopubBannerAdapter";
    
    /**
     * Current banner view, replaced on every prepare call and left set after destroy.
     */
    private MoPubView banner;
    
    /**
     * Banner listener of mopub sdk.
     */
    private BannerAdListener bannerListener;
    
    
    /**
     * constructor.
     */
    protected MopubBannerAdapter(Activity activity, YumiProviderBean yumiProviderBean) {
        super(activity, yumiProviderBean);
    }
    
    @Override
    public void onActivityPause() {
    }
    
    @Override
    public void onActivityResume() {
    }
    
    @Override
    protected void onPrepareBannerLayer() {
        // Keeps at most one live MoPubView by destroying the previous one before a new one is
        // built.
        if (null != banner) {
            banner.destroy();
        }
        
        banner = new MoPubView(getContext());
        banner.setAdUnitId(getProvider().getKey1());
        // init() must have run first, so the listener attached here is the one built in
        // createBannerListener rather than null.
        banner.setBannerAdListener(bannerListener);
        ZplayDebug.d(TAG, "mopub request new banner", true);
        banner.loadAd();
        
    }
    
    @Override
    protected void init() {
        ZplayDebug.i(TAG, "ad unit id : " + getProvider().getKey1(), true);
        createBannerListener();
        
    }
    
    /**
     * Create the banner listener if it does not exist yet.
     */
    private void createBannerListener() {
        // create the banner listener of mopub
        if (null == bannerListener) {
            bannerListener = new BannerAdListener() {
                
                @Override
                public void onBannerLoaded(MoPubView banner) {
                    ZplayDebug.d(TAG, "mopub banner prepared", true);
                    // Passes the MoPub view that reported the load to the base class, not the
                    // field.
                    layerPrepared(banner, true);
                }
                
                @Override
                public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
                    ZplayDebug.d(TAG, "mopub banner prepared failed " + errorCode, true);
                    // The MoPub code is narrowed by decodeErrorCode before it reaches the base
                    // class.
                    layerPreparedFailed(decodeErrorCode(errorCode));
                }
                
                @Override
                public void onBannerExpanded(MoPubView banner) {
                }
                
                @Override
                public void onBannerCollapsed(MoPubView banner) {
                }
                
                @Override
                public void onBannerClicked(MoPubView banner) {
                    // The callback carries no coordinates, so -99 is passed for both.
                    layerClicked(-99, -99);
                }
            };
        }
        
        
    }
    
    /**
     * Decode the MoPubErrorCode to LayerErrorCode
     */
    private LayerErrorCode decodeErrorCode(MoPubErrorCode errorCode) {
        // Only NO_FILL has its own mapping, and every other MoPub code falls back to
        // ERROR_INTERNAL. errorCode must be non-null because equals is called on it.
        LayerErrorCode code = LayerErrorCode.ERROR_INTERNAL;
        if (errorCode.equals(MoPubErrorCode.NO_FILL)) {
            code = LayerErrorCode.ERROR_NO_FILL;
        }
        return code;
    }
    
    @Override
    protected void callOnActivityDestroy() {
        // Guards the case where the activity is destroyed before any prepare created a view.
        if (null != banner) {
            banner.destroy();
        }
        
    }
    
}
