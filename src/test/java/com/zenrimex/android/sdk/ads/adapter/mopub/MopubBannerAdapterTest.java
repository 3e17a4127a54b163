/*
 * Checks the MoPub banner adapter against MoPubView: each test builds an adapter on a fresh
 * Robolectric activity with the given key1, attaches a RecordingLayerListener before asking for a
 * 320x50 banner, and compares the recorded events with the expected list.
 */
package com.zenrimex.android.sdk.ads.adapter.mopub;

import static com.zenrimex.android.sdk.ads.publish.adapter.RecordingLayerListener.activity;
import static com.zenrimex.android.sdk.ads.publish.adapter.RecordingLayerListener.provider;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mopub.mobileads.MoPubView;
import com.zenrimex.android.sdk.ads.publish.adapter.RecordingLayerListener;
import com.zenrimex.android.sdk.ads.publish.enumbean.AdSize;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MopubBannerAdapterTest {

    private final RecordingLayerListener listener = new RecordingLayerListener();

    private void prepare(String key1) {
        MopubBannerAdapter adapter = new MopubBannerAdapter(activity(), provider(key1));
        adapter.setLayerListener(listener);
        adapter.prepareBannerLayer(AdSize.BANNER_SIZE_320X50);
    }

    @Test
    public void filledBannerIsPreparedExposedAndClicked() {
        prepare("banner-unit");
        // MoPubView.loadAd reports at once, so the layer is already set when prepare returns; the
        // adapter is expected to hand on the MoPubView itself.
        assertTrue(listener.layer instanceof MoPubView);
        // The click listener set in MoPubView's constructor calls onBannerClicked; the adapter
        // must report it with -99.0 for both coordinates, after the exposure it reported with
        // prepare.
        listener.layer.performClick();
        assertEquals(List.of("prepared", "exposure", "clicked -99.0 -99.0"), listener.events);
    }

    @Test
    public void emptyKeyFailsWithNoFill() {
        // An empty id makes loadAd call onBannerFailed with NO_FILL, which must become
        // ERROR_NO_FILL and nothing else.
        prepare("");
        assertEquals(List.of("failed ERROR_NO_FILL"), listener.events);
    }
}
