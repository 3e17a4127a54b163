// Stand-in for the Vpon SDK, not the real one: a banner that shows as a solid block at its size;
// a click on it opens the ad's screen.
package com.vpadn.ads;

import android.app.Activity;
import android.graphics.Color;
import android.widget.RelativeLayout;

public class VpadnBanner extends RelativeLayout implements VpadnAd {

    private final String bannerId;

    private final VpadnAdSize adSize;

    private final VpadnAdCore core;

    public VpadnBanner(Activity activity, String bannerId, VpadnAdSize adSize, String platform) {
        super(activity);
        this.bannerId = bannerId;
        this.adSize = adSize;
        core = new VpadnAdCore(this, activity);
        setBackgroundColor(Color.rgb(0, 150, 80));
        setOnClickListener(v -> core.showScreen());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(adSize.getWidth() * density),
                Math.round(adSize.getHeight() * density));
    }

    public void setAdListener(VpadnAdListener listener) {
        core.listener = listener;
    }

    public void loadAd(VpadnAdRequest request) {
        core.load(bannerId);
    }

    public void destroy() {
        core.destroy();
    }
}
