package com.zenrimex.android.sdk.ads.publish.adapter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.zenrimex.android.sdk.ads.beans.YumiProviderBean;
import com.zenrimex.android.sdk.ads.publish.enumbean.LayerErrorCode;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Plays the loading SDK in the adapters' tests: records what an adapter reports, and works the
 * ad screens as a user would.
 */
public class RecordingLayerListener implements LayerListener {

    public final List<String> events = new ArrayList<>();

    /** The last prepared layer. */
    public View layer;

    public static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    public static YumiProviderBean provider(String key1) {
        YumiProviderBean provider = new YumiProviderBean();
        provider.setKey1(key1);
        return provider;
    }

    /** Clicks the placeholder in the last ad screen shown. */
    public static void clickScreen() {
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        content.getChildAt(0).performClick();
    }

    /** Dismisses the last ad screen shown and lets its dismiss callback run. */
    public static void dismissScreen() {
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Override
    public void onLayerPrepared(View layer) {
        this.layer = layer;
        events.add("prepared");
    }

    @Override
    public void onLayerPreparedFailed(LayerErrorCode code) {
        events.add("failed " + code);
    }

    @Override
    public void onLayerExposure() {
        events.add("exposure");
    }

    @Override
    public void onLayerClicked(float x, float y) {
        events.add("clicked " + x + " " + y);
    }

    @Override
    public void onLayerClosed() {
        events.add("closed");
    }
}
