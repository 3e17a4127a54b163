// Stand-in for the Vpon SDK, not the real one: an interstitial whose show opens the ad's screen.
package com.vpadn.ads;

import android.app.Activity;

public class VpadnInterstitialAd implements VpadnAd {

    private final String interstitialId;

    private final VpadnAdCore core;

    public VpadnInterstitialAd(Activity activity, String interstitialId, String platform) {
        this.interstitialId = interstitialId;
        core = new VpadnAdCore(this, activity);
    }

    public void setAdListener(VpadnAdListener listener) {
        core.listener = listener;
    }

    public void loadAd(VpadnAdRequest request) {
        core.load(interstitialId);
    }

    public void show() {
        core.showScreen();
    }

    public void destroy() {
        core.destroy();
    }
}
