/*
 * Checks the Vpon interstitial adapter against VpadnInterstitialAd: create builds an adapter with
 * a RecordingLayerListener but leaves the load to each test, so showing can be tried before a
 * load, after a failed one and after destroy.
 */
package com.zenrimex.android.sdk.ads.adapter.vpon;

import static com.zenrimex.android.sdk.ads.publish.adapter.RecordingLayerListener.activity;
import static com.zenrimex.android.sdk.ads.publish.adapter.RecordingLayerListener.provider;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zenrimex.android.sdk.ads.publish.adapter.RecordingLayerListener;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VponInstertitialAdapterTest {

    private final RecordingLayerListener listener = new RecordingLayerListener();

    private final Activity activity = activity();

    private VponInstertitialAdapter create(String key1) {
        VponInstertitialAdapter adapter = new VponInstertitialAdapter(activity, provider(key1));
        adapter.setLayerListener(listener);
        return adapter;
    }

    @Test
    public void filledInterstitialIsShownClickedAndClosed() {
        VponInstertitialAdapter adapter = create("interstitial-id");
        adapter.prepareInterstitialLayer();
        // The load fills at once; show opens the screen, whose onVpadnPresentScreen is expected to
        // give the exposure.
        assertTrue(adapter.showInterstitialLayer(activity));
        // Clicking the placeholder fires onVpadnLeaveApplication, which this adapter must report
        // as the click.
        RecordingLayerListener.clickScreen();
        RecordingLayerListener.dismissScreen();
        assertEquals(List.of("prepared", "exposure", "clicked -99.0 -99.0", "closed"), listener.events);
    }

    @Test
    public void showIsRefusedBeforeAFilledLoadAndAfterDestroy() {
        VponInstertitialAdapter adapter = create("");
        // With nothing loaded, show must be refused.
        assertFalse(adapter.showInterstitialLayer(activity));
        adapter.prepareInterstitialLayer();
        // The empty id fails the load with INVALID_REQUEST, and show must still be refused.
        assertFalse(adapter.showInterstitialLayer(activity));
        // No Dialog may have been opened by either refused show.
        assertNull(ShadowDialog.getLatestDialog());

        adapter = create("interstitial-id");
        adapter.prepareInterstitialLayer();
        // A filled load followed by destroy must leave nothing showable, so the next check expects
        // false and still no Dialog.
        adapter.onActivityDestroy();
        assertFalse(adapter.showInterstitialLayer(activity));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
