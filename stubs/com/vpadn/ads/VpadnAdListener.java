// Stand-in for the Vpon SDK, not the real one: what a Vpon ad reports.
package com.vpadn.ads;

import com.vpadn.ads.VpadnAdRequest.VpadnErrorCode;

public interface VpadnAdListener {
    void onVpadnReceiveAd(VpadnAd ad);

    void onVpadnFailedToReceiveAd(VpadnAd ad, VpadnErrorCode errorCode);

    void onVpadnPresentScreen(VpadnAd ad);

    void onVpadnDismissScreen(VpadnAd ad);

    void onVpadnLeaveApplication(VpadnAd ad);
}
