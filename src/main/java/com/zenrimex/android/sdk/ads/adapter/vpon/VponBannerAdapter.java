/*
 * Bridges the Vpon banner SDK into the Yumi banner adapter lifecycle. init() logs the provider's
 * first key and builds one shared VpadnAdListener. Each onPrepareBannerLayer() replaces any
 * earlier VpadnBanner with a new one, sized from the inherited bannerSize, and sends a single
 * request with auto refresh disabled. The listener reports a received ad as both prepared and
 * exposed, screen presentation as a click and dismissal as a close, and maps failures through
 * decodeErrorCode. callOnActivityDestroy destroys the banner and clears the field.
 */
package com.zenrimex.android.sdk.ads.adapter.vpon;

import android.app.Activity;

import com.vpadn.ads.VpadnAd;
import com.vpadn.ads.VpadnAdListener;
import com.vpadn.ads.VpadnAdRequest;
import com.vpadn.ads.VpadnAdRequest.VpadnErrorCode;
import com.vpadn.ads.VpadnAdSize;
import com.vpadn.ads.VpadnBanner;
import com.zenrimex.android.sdk.ads.beans.YumiProviderBean;
import com.zenrimex.android.sdk.ads.publish.adapter.YumiCustomerBannerAdapter;
import com.zenrimex.android.sdk.ads.publish.enumbean.AdSize;
import com.zenrimex.android.sdk.ads.publish.enumbean.LayerErrorCode;
import com.zenrimex.android.sdk.ads.utils.ZplayDebug;

/**
 * The vpon adapter to display banner ad.
 */
public class  VponBannerAdapter extends YumiCustomerBannerAdapter {
    private static final String TAG = "VponBannerAdapter";
    /**
     * Current banner, which is null before the first prepare and again after destroy.
     */
    private VpadnBanner banner;
    /**
     * Shared by every banner created in onPrepareBannerLayer, so it is built once in init().
     */
    private VpadnAdListener bannerListener;
    
    protected VponBannerAdapter(Activity activity, YumiProviderBean yumiProviderBean) {
        super(activity, yumiProviderBean);
    }
    
    @Override
    public void onActivityPause() {
    }
    
    @Override
    public void onActivityResume() {
    }
    
    @Override
    protected final void callOnActivityDestroy() {
        if(null != banner){
            banner.destroy();
            // Clearing the field lets the next prepare skip destroying a banner that is already
            // destroyed.
            banner = null;
        }
    }
    
    @Override
    protected void onPrepareBannerLayer() {
        
        ZplayDebug.d(TAG, "vpon request new banner", true);
        // Destroy the previous banner before replacing it, so each prepare leaves only one live
        // VpadnBanner.
        if (null != banner) {
            banner.destroy();
        }
        // The size comes from calculateBannerSize, and the provider's first key is passed to the
        // banner.
        banner = new VpadnBanner(getActivity(), getProvider().getKey1(), calculateBannerSize(), "TW");
        // init() must have run first, so this attaches the built listener rather than null.
        banner.setAdListener(bannerListener);
        VpadnAdRequest adRequest = new VpadnAdRequest();
        adRequest.setEnableAutoRefresh(false);
        banner.loadAd(adRequest);     
    }
    
    @Override
    protected void init() {
        ZplayDebug.i(TAG, "appId : " + getProvider().getKey1(), true);
        initVpadnAdListener();
    }
    
    /**
     * Init the vpon ad listener.
     */
    private void initVpadnAdListener() {
        if (null == bannerListener) {
            bannerListener = new VpadnAdListener() {
                
                @Override
                public void onVpadnReceiveAd(VpadnAd ad) {
                    ZplayDebug.d(TAG, "vpon banner prepared", true);
                    // Passes the current banner field with false, then reports exposure straight
                    // away, so one received ad yields both events.
                    layerPrepared(banner, false);
                    layerExposure();
                }
                
                @Override
                public void onVpadnPresentScreen(VpadnAd ad) {
                    ZplayDebug.d(TAG, "vpon banner shown", true);
                    // Screen presentation is reported as the click event, with -99 for both
                    // coordinates.
                    layerClicked(-99, -99);
                }
                
                @Override
                public void onVpadnLeaveApplication(VpadnAd ad) {
                    // Leaving the app is only logged; clicks are reported from
                    // onVpadnPresentScreen instead.
                    ZplayDebug.d(TAG, "vpon banner clicked", true);
                 
                }
                
                @Override
                public void onVpadnFailedToReceiveAd(VpadnAd ad,
                                                     VpadnErrorCode errorCode) {
                    ZplayDebug.d(TAG, "vpon banner failed " + errorCode, true);
                    layerPreparedFailed(decodeErrorCode(errorCode));
                }
                
                @Override
                public void onVpadnDismissScreen(VpadnAd ad) {
                    ZplayDebug.d(TAG, "vpon banner closed", true);
                    layerClosed();
                }
            };
        } 
    }
    
    /**
     * Decode the vpon error code to the LayerErrorCode.
     */
    protected LayerErrorCode decodeErrorCode(VpadnErrorCode errorCode) {
        // Starts from ERROR_INTERNAL, so INTERNAL_ERROR and any code not matched below map to it.
        // For example, NETWORK_ERROR becomes ERROR_NETWORK_ERROR. A null errorCode would throw,
        // because equals is called on it.
        LayerErrorCode receiveErrorCode = LayerErrorCode.ERROR_INTERNAL;
        
        if (errorCode.equals(VpadnErrorCode.INTERNAL_ERROR)) {
            receiveErrorCode = LayerErrorCode.ERROR_INTERNAL;
        } else if (errorCode.equals(VpadnErrorCode.INVALID_REQUEST)) {
            receiveErrorCode = LayerErrorCode.ERROR_INVALID;
        } else if (errorCode.equals(VpadnErrorCode.NETWORK_ERROR)) {
            receiveErrorCode = LayerErrorCode.ERROR_NETWORK_ERROR;
        } else if (errorCode.equals(VpadnErrorCode.NO_FILL)) {
            receiveErrorCode = LayerErrorCode.ERROR_NO_FILL;
        }
        return receiveErrorCode;
    }

    /**
     * calculate the vpon banner size.
     * @return the vpon banner size.
     */
    private VpadnAdSize calculateBannerSize() {
        // Defaults to BANNER, so 320x50 and any unlisted bannerSize yield BANNER, while only
        // 728x90 maps to IAB_LEADERBOARD.
        VpadnAdSize size = VpadnAdSize.BANNER;
        if(bannerSize == AdSize.BANNER_SIZE_320X50){
            size = VpadnAdSize.BANNER;
        } else if(bannerSize == AdSize.BANNER_SIZE_728X90){
           size = VpadnAdSize.IAB_LEADERBOARD;
        }
       return size;
    }
}
