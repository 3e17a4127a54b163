/*
 * Bridges a MoPub interstitial into the Yumi interstitial adapter lifecycle. init() builds one
 * listener and, only once, a MoPubInterstitial for the provider's first key. Later prepare calls
 * reload that same object and show calls display it. Readiness is read straight from MoPub rather
 * than tracked locally. The listener maps the loaded, failed, shown, dismissed and clicked
 * callbacks onto layerPrepared, layerPreparedFailed, layerExposure, layerClosed and layerClicked,
 * and destroy releases the MoPub object.
 */
package com.zenrimex.android.sdk.ads.adapter.mopub;

import android.app.Activity;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubInterstitial.InterstitialAdListener;
import com.zenrimex.android.sdk.ads.beans.YumiProviderBean;
import com.zenrimex.android.sdk.ads.publish.adapter.YumiCustomerInterstitialAdapter;
import com.zenrimex.android.sdk.ads.publish.enumbean.LayerErrorCode;
import com.zenrimex.android.sdk.ads.utils.ZplayDebug;

/**
 * The mopub adapter to display interstitial ad
 */
public final class MopubInterstitialAdapter extends YumiCustomerInterstitialAdapter {
    private final String TAG = "MopubInterstitialAdapter";
    
    /**
     * Created once in init and reused for every load; it is not reset to null, even after destroy.
     */
    private MoPubInterstitial interstitial; // The mopub interstitial ad object.
    private InterstitialAdListener interstitialListener;
    
    
    /**
     * constructor.
     */
    protected MopubInterstitialAdapter(Activity activity, YumiProviderBean yumiProviderBean) {
        super(activity, yumiProviderBean);
    }
    
    @Override
    public void onActivityPause() {
    }
    
    @Override
    public void onActivityResume() {
    }
    
    @Override
    public boolean onActivityBackPressed() {
        return false;
    }
    
    @Override
    protected void onPrepareInterstitial() {
        // Does nothing if init() has not run yet, because only init creates the interstitial.
        if (null != interstitial) {
            interstitial.load();
        }
        
    }
    
    @Override
    protected void onShowInterstitialLayer(Activity activity) {
        if (null != interstitial) {
            // Ignored when no interstitial exists. The activity argument is unused, since MoPub
            // received an activity when the interstitial was constructed.
            interstitial.show();
        }
        
    }
    
    @Override
    protected boolean isInterstitialLayerReady() {
        // Delegates to MoPub's own ready state, and gives false when init never created the
        // object.
        return null != interstitial ? interstitial.isReady() : false;
    }
    
    @Override
    protected void init() {
        ZplayDebug.i(TAG, "ad unit id : " + getProvider().getKey1(), true);
        // The listener must exist before the interstitial is built, so that
        // setInterstitialAdListener below receives it rather than null.
        createInterstitialListener();
        // The guard keeps a repeated init from replacing the interstitial along with any ad it has
        // loaded.
        if (null == interstitial) {
            interstitial = new MoPubInterstitial(getActivity(), getProvider().getKey1());
            interstitial.setInterstitialAdListener(interstitialListener);
        }
    }
    
    /**
     * Create the interstitial listener if it does not exist yet.
     */
    private void createInterstitialListener() {
        // create the interstitial listener of mopub
        if (null == interstitialListener) {
            interstitialListener = new InterstitialAdListener() {
                
                @Override
                public void onInterstitialShown(MoPubInterstitial interstitial) {
                    // MoPub's shown callback is what counts as the exposure event.
                    layerExposure();
                }
                
                @Override
                public void onInterstitialLoaded(MoPubInterstitial interstitial) {
                    ZplayDebug.d(TAG, "mopub interstitial prepared", true);
                    layerPrepared();
                }
                
                @Override
                public void onInterstitialFailed(MoPubInterstitial interstitial,
                                                 MoPubErrorCode errorCode) {
                    ZplayDebug.d(TAG, "mopub interstitial prepared failed " + errorCode, true);
                    layerPreparedFailed(decodeErrorCode(errorCode));
                }
                
                @Override
                public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                    // A dismissed interstitial is reported to the base class as a closed layer.
                    layerClosed();
                    
                }
                
                @Override
                public void onInterstitialClicked(MoPubInterstitial interstitial) {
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
        // Guarded because destroy can arrive before init created the interstitial.
        if (null != interstitial) {
            interstitial.destroy();
        }
        
    }
    
}
