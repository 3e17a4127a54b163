// Stand-in for the Vpon SDK, not the real one: what both Vpon ads do. A load fills at once for any
// non-empty id; the ad's screen is a Dialog holding one solid placeholder.
package com.vpadn.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.vpadn.ads.VpadnAdRequest.VpadnErrorCode;

final class VpadnAdCore {

    VpadnAdListener listener;

    private final VpadnAd ad;

    private final Activity activity;

    private Dialog screen;

    VpadnAdCore(VpadnAd ad, Activity activity) {
        this.ad = ad;
        this.activity = activity;
    }

    void load(String id) {
        if (TextUtils.isEmpty(id)) {
            listener.onVpadnFailedToReceiveAd(ad, VpadnErrorCode.INVALID_REQUEST);
        } else {
            listener.onVpadnReceiveAd(ad);
        }
    }

    /**
     * Opens the ad's screen; a click on it leaves the application.
     */
    void showScreen() {
        if (null == listener) {
            return;
        }
        View placeholder = new View(activity);
        placeholder.setBackgroundColor(Color.rgb(120, 40, 160));
        placeholder.setOnClickListener(v -> {
            if (null != listener) {
                listener.onVpadnLeaveApplication(ad);
            }
        });
        screen = new Dialog(activity);
        screen.setContentView(placeholder);
        screen.setOnDismissListener(d -> {
            if (null != listener) {
                listener.onVpadnDismissScreen(ad);
            }
        });
        screen.show();
        listener.onVpadnPresentScreen(ad);
    }

    void destroy() {
        listener = null;
        if (null != screen) {
            screen.dismiss();
        }
    }
}
