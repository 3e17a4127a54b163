// Stand-in for the MoPub SDK, not the real one: an interstitial that fills at once for any
// non-empty ad unit id and shows as a Dialog holding one solid placeholder.
package com.mopub.mobileads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

public class MoPubInterstitial {

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }

    private final Activity activity;

    private final String adUnitId;

    private InterstitialAdListener listener;

    private boolean ready;

    private Dialog screen;

    public MoPubInterstitial(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the MoPub SDK, which loads even without a listener and reports later from the
     * network, this stub does nothing when no listener is set.
     */
    public void load() {
        if (null == listener) {
            return;
        }
        ready = !TextUtils.isEmpty(adUnitId);
        if (ready) {
            listener.onInterstitialLoaded(this);
        } else {
            listener.onInterstitialFailed(this, MoPubErrorCode.NO_FILL);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (!ready) {
            return;
        }
        ready = false;
        View placeholder = new View(activity);
        placeholder.setBackgroundColor(Color.rgb(230, 120, 0));
        placeholder.setOnClickListener(v -> {
            if (null != listener) {
                listener.onInterstitialClicked(this);
            }
        });
        screen = new Dialog(activity);
        screen.setContentView(placeholder);
        screen.setOnDismissListener(d -> {
            if (null != listener) {
                listener.onInterstitialDismissed(this);
            }
        });
        screen.show();
        listener.onInterstitialShown(this);
    }

    public void destroy() {
        listener = null;
        ready = false;
        if (null != screen) {
            screen.dismiss();
        }
    }
}
