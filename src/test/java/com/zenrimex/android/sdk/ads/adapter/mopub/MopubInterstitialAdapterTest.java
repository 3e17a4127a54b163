/*
 * Checks the MoPub interstitial adapter against MoPubInterstitial: prepare builds the adapter,
 * attaches a RecordingLayerListener and loads, and each test then shows, clicks and dismisses the
 * ad's Dialog as a user would before comparing the recorded events.
 */
package com.zenrimex.android.sdk.ads.adapter.mopub;

import static com.zenrimex.android.sdk.ads.publish.adapter.RecordingLayerListener.activity;
import static com.zenrimex.android.sdk.ads.publish.adapter.RecordingLayerListener.provider;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zenrimex.android.sdk.ads.publish.adapter.RecordingLayerListener;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MopubInterstitialAdapterTest {

    private final RecordingLayerListener listener = new RecordingLayerListener();

    private final Activity activity = activity();

    private MopubInterstitialAdapter prepare(String key1) {
        MopubInterstitialAdapter adapter = new MopubInterstitialAdapter(activity, provider(key1));
        adapter.setLayerListener(listener);
        adapter.prepareInterstitialLayer();
        return adapter;
    }

    @Test
    public void filledInterstitialIsShownClickedAndClosed() {
        MopubInterstitialAdapter adapter = prepare("interstitial-unit");
        // Loading reports only prepared; exposure has to wait for the show.
        assertEquals(List.of("prepared"), listener.events);
        // The load set ready, so show is expected to open the Dialog and return true;
        // onInterstitialShown then gives the exposure.
        assertTrue(adapter.showInterstitialLayer(activity));
        // Clicking the Dialog's placeholder fires onInterstitialClicked, expected as a click at
        // -99.0, -99.0.
        RecordingLayerListener.clickScreen();
        // The dismiss listener only runs once the main looper is idled, and
        // onInterstitialDismissed must become closed.
        RecordingLayerListener.dismissScreen();
        assertEquals(List.of("prepared", "exposure", "clicked -99.0 -99.0", "closed"), listener.events);
    }

    @Test
    public void emptyKeyFailsWithNoFill() {
        // An empty id fails the load with NO_FILL, which must reach the listener as ERROR_NO_FILL.
        prepare("");
        assertEquals(List.of("failed ERROR_NO_FILL"), listener.events);
    }
}
