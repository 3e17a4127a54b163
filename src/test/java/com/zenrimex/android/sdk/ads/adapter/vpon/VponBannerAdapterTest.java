/*
 * Checks the Vpon banner adapter against VpadnBanner: prepare builds an adapter on a shared
 * activity, attaches a RecordingLayerListener and asks for a size, and the tests compare the
 * recorded events, the banner's measured size and the mapping of Vpon error codes in both Vpon
 * adapters.
 */
package com.zenrimex.android.sdk.ads.adapter.vpon;

import static com.zenrimex.android.sdk.ads.publish.adapter.RecordingLayerListener.activity;
import static com.zenrimex.android.sdk.ads.publish.adapter.RecordingLayerListener.provider;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.vpadn.ads.VpadnAdRequest.VpadnErrorCode;
import com.zenrimex.android.sdk.ads.publish.adapter.RecordingLayerListener;
import com.zenrimex.android.sdk.ads.publish.enumbean.AdSize;
import com.zenrimex.android.sdk.ads.publish.enumbean.LayerErrorCode;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VponBannerAdapterTest {

    private final RecordingLayerListener listener = new RecordingLayerListener();

    private final Activity activity = activity();

    private VponBannerAdapter prepare(String key1, AdSize size) {
        VponBannerAdapter adapter = new VponBannerAdapter(activity, provider(key1));
        adapter.setLayerListener(listener);
        adapter.prepareBannerLayer(size);
        return adapter;
    }

    @Test
    public void filledBannerIsExposedClickedAndClosed() {
        prepare("banner-id", AdSize.BANNER_SIZE_320X50);
        // Unlike the interstitials, a banner is expected to report its exposure right after
        // prepared, with no show step.
        assertEquals(List.of("prepared", "exposure"), listener.events);
        // Clicking the banner makes VpadnAdCore open its screen, and the only Vpon callback this
        // fires is onVpadnPresentScreen, so the adapter must report that as the click.
        listener.layer.performClick();
        // Dismissing the screen fires onVpadnDismissScreen once the looper is idled, which must
        // become closed.
        RecordingLayerListener.dismissScreen();
        assertEquals(List.of("prepared", "exposure", "clicked -99.0 -99.0", "closed"), listener.events);
    }

    @Test
    public void reloadDestroysThePreviousBanner() {
        VponBannerAdapter adapter = prepare("banner-id", AdSize.BANNER_SIZE_320X50);
        View first = listener.layer;
        adapter.prepareBannerLayer(AdSize.BANNER_SIZE_320X50);
        // After the second prepare, a click on the first banner must record nothing, as it does
        // once VpadnAdCore.destroy has cleared that banner's listener, so showScreen returns
        // early.
        first.performClick();
        assertEquals(List.of("prepared", "exposure", "prepared", "exposure"), listener.events);
    }

    @Test
    public void emptyKeyFailsAsInvalid() {
        prepare("", AdSize.BANNER_SIZE_320X50);
        // An empty id makes VpadnAdCore report INVALID_REQUEST, expected as ERROR_INVALID.
        assertEquals(List.of("failed ERROR_INVALID"), listener.events);
    }

    @Test
    public void sizeMapsToTheBannerDimensions() {
        assertBannerSize(AdSize.BANNER_SIZE_728X90, 728, 90);
        assertBannerSize(AdSize.BANNER_SIZE_320X50, 320, 50);
        // A null size is expected to fall back to the 320x50 banner.
        assertBannerSize(null, 320, 50);
    }

    private void assertBannerSize(AdSize size, int width, int height) {
        // Each call prepares a new adapter on the same activity, so listener.layer is the banner
        // just made.
        prepare("banner-id", size);
        // VpadnBanner.onMeasure ignores the specs and multiplies its dp size by the density;
        // expecting 728 and 90 for the leaderboard holds at a density of 1.
        listener.layer.measure(0, 0);
        assertEquals(width, listener.layer.getMeasuredWidth());
        assertEquals(height, listener.layer.getMeasuredHeight());
    }

    @Test
    public void decodeErrorCodeMapsEveryVponCodeInBothAdapters() {
        // decodeErrorCode is called directly, so these adapters need neither a listener nor a
        // load.
        VponBannerAdapter banner = new VponBannerAdapter(activity, provider("banner-id"));
        VponInstertitialAdapter interstitial = new VponInstertitialAdapter(activity, provider("id"));
        VpadnErrorCode[] codes = {VpadnErrorCode.INTERNAL_ERROR, VpadnErrorCode.INVALID_REQUEST,
                VpadnErrorCode.NETWORK_ERROR, VpadnErrorCode.NO_FILL};
        LayerErrorCode[] expected = {LayerErrorCode.ERROR_INTERNAL, LayerErrorCode.ERROR_INVALID,
                LayerErrorCode.ERROR_NETWORK_ERROR, LayerErrorCode.ERROR_NO_FILL};
        // codes[i] must map to expected[i] in both adapters, e.g. NETWORK_ERROR to
        // ERROR_NETWORK_ERROR.
        for (int i = 0; i < codes.length; i++) {
            assertEquals(expected[i], banner.decodeErrorCode(codes[i]));
            assertEquals(expected[i], interstitial.decodeErrorCode(codes[i]));
        }
    }
}
