/*
 * Bridges the Vpon interstitial SDK into the Yumi interstitial adapter lifecycle. init() logs the
 * provider's first key and builds one listener. onPrepareInterstitial() creates the
 * VpadnInterstitialAd on first use, attaches that listener, clears the local ready flag and loads
 * a request. The listener sets the flag when an ad arrives, so readiness needs both a received ad
 * and a live object. Presentation, leaving the app, dismissal and failure map to exposure, click,
 * close and a decoded failure. Destroy releases the object so that the next prepare builds a new
 * one.
 */
package com.zenrimex.android.sdk.ads.adapter.vpon;

import android.app.Activity;

import com.vpadn.ads.VpadnAd;
import com.vpadn.ads.VpadnAdListener;
import com.vpadn.ads.VpadnAdRequest;
import com.vpadn.ads.VpadnAdRequest.VpadnErrorCode;
import com.vpadn.ads.VpadnInterstitialAd;
import com.zenrimex.android.sdk.ads.beans.YumiProviderBean;
import com.zenrimex.android.sdk.ads.publish.adapter.YumiCustomerInterstitialAdapter;
import com.zenrimex.android.sdk.ads.publish.enumbean.LayerErrorCode;
import com.zenrimex.android.sdk.ads.utils.ZplayDebug;

public class VponInstertitialAdapter extends YumiCustomerInterstitialAdapter {
    private static final String TAG = "VponInstertitialAdapter";
    private VpadnInterstitialAd instertitial;
    private VpadnAdListener instertitialListener;
    /**
     * Set only by onVpadnReceiveAd and cleared at the start of each prepare, so a failed or
     * pending load reads as not ready.
     */
    private boolean instertitialReady = false;
    
    protected VponInstertitialAdapter(Activity activity, YumiProviderBean yumiProviderBean) {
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
        if (null != instertitial) {
            instertitial.destroy();
            // Nulling the field makes the next prepare create a new interstitial and attach the
            // listener to it.
            instertitial = null;
        }
    }
    
    @Override
    public boolean onActivityBackPressed() {
        return false;
    }
    
    @Override
    protected void onPrepareInterstitial() {
        ZplayDebug.d(TAG, "vpon request new interstitial", true);
        // Cleared before loading, so an ad from an earlier load is not reported ready while the
        // new request is pending.
        instertitialReady = false;
        // The object is reused across prepares and built only by the first prepare after
        // construction or destroy.
        if (null == instertitial) {
            instertitial = new VpadnInterstitialAd(getActivity(),
                    getProvider().getKey1(), "CN");
            // init() must have run so that instertitialListener is non-null here, because the
            // listener is attached only when the object is created.
            instertitial.setAdListener(instertitialListener);
        }
        // Initiate a generic request to load it with an ad
        VpadnAdRequest adRequest = new VpadnAdRequest();
        instertitial.loadAd(adRequest);            
    }
    
    @Override
    protected void onShowInterstitialLayer(Activity activity) {
        // No null check is made here: a prepare must have run since the last destroy, which
        // callers can confirm with isInterstitialLayerReady.
        instertitial.show();
        
    }
    
    @Override
    protected boolean isInterstitialLayerReady() {
        return instertitialReady && (null != instertitial);
    }
    
    @Override
    protected void init() {
        ZplayDebug.i(TAG, "appId : " + getProvider().getKey1(), true);
        initVpadnListener();
        
    }
    
    /**
     * Init the vpon interstitial ad listener.
     */
    private void initVpadnListener() {
        if (null == instertitialListener) {
            instertitialListener = new VpadnAdListener() {

                @Override
                public void onVpadnFailedToReceiveAd(VpadnAd ad,
                                                     VpadnErrorCode errorCode) {
                    ZplayDebug.d(TAG, "vpon interstitial failed " + errorCode, true);
                    layerPreparedFailed(decodeErrorCode(errorCode));

                }

                @Override
                public void onVpadnReceiveAd(VpadnAd ad) {
                    // The flag is set before layerPrepared, so any readiness check triggered by
                    // that call already sees true.
                    instertitialReady = true;
                    ZplayDebug.d(TAG, "vpon interstitial prepared", true);
                    layerPrepared();
                }

                @Override
                public void onVpadnLeaveApplication(VpadnAd ad) {
                    ZplayDebug.d(TAG, "vpon interstitial clicked", true);
                    // Leaving the app is the click signal here, whereas the banner adapter counts
                    // screen presentation as the click.
                    layerClicked(-99, -99);
                }

                @Override
                public void onVpadnPresentScreen(VpadnAd ad) {
                    ZplayDebug.d(TAG, "vpon interstitial shown", true);
                    layerExposure();

                }

                @Override
                public void onVpadnDismissScreen(VpadnAd ad) {
                    ZplayDebug.d(TAG, "vpon interstitial closed", true);
                    layerClosed();

                }
            };
        }
    }
    
    /**
     * Decode the vpon error code.
     */
    protected LayerErrorCode decodeErrorCode(VpadnErrorCode errorCode) {
        // Same mapping as the banner adapter: INTERNAL_ERROR and any unmatched code give
        // ERROR_INTERNAL, and INVALID_REQUEST, for example, gives ERROR_INVALID. errorCode must be
        // non-null because equals is called on it.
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
}
