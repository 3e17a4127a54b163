/*
 * Runs one adapter by hand as the loading SDK would: it builds the class named by the adapter
 * property through reflection, attaches a listener that prints each event, then prepares a banner
 * or an interstitial. When prepared arrives, a banner's view becomes the activity's content and an
 * interstitial is shown from inside that callback. Finally the main looper is idled so posted
 * callbacks run, and the adapter is destroyed.
 */
package com.zenrimex.android.sdk.ads.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.zenrimex.android.sdk.ads.beans.YumiProviderBean;
import com.zenrimex.android.sdk.ads.publish.adapter.CustomerAdapter;
import com.zenrimex.android.sdk.ads.publish.adapter.LayerListener;
import com.zenrimex.android.sdk.ads.publish.adapter.YumiCustomerBannerAdapter;
import com.zenrimex.android.sdk.ads.publish.adapter.YumiCustomerInterstitialAdapter;
import com.zenrimex.android.sdk.ads.publish.enumbean.AdSize;
import com.zenrimex.android.sdk.ads.publish.enumbean.LayerErrorCode;

import java.lang.reflect.Constructor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * An example, not a test: plays the loading SDK's part for one adapter, named by the system
 * properties adapter, key1 and (for a banner) size, and prints what the adapter reports.
 */
@RunWith(RobolectricTestRunner.class)
public class AdapterExample {

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        YumiProviderBean provider = new YumiProviderBean();
        // An unset key1 property leaves key1 null.
        provider.setKey1(System.getProperty("key1"));
        // Every adapter must declare an (Activity, YumiProviderBean) constructor; an unknown class
        // name throws and ends the run.
        Constructor<?> constructor = Class.forName(System.getProperty("adapter"))
                .getDeclaredConstructor(Activity.class, YumiProviderBean.class);
        // The base classes' constructors are protected, so this lets a non-public adapter
        // constructor be called too.
        constructor.setAccessible(true);
        // CustomerAdapter's constructor calls init before any listener is attached, so init must
        // not report events, which would fail on the null layerListener.
        CustomerAdapter adapter = (CustomerAdapter) constructor.newInstance(activity, provider);
        // The listener must be set before preparing, since every report goes through
        // layerListener.
        adapter.setLayerListener(new LayerListener() {
            @Override
            public void onLayerPrepared(View layer) {
                // Interstitials hand on null, so this prints no view for them.
                System.out.println("prepared: " + (null == layer ? "no view" : layer.getClass().getName()));
                if (adapter instanceof YumiCustomerBannerAdapter) {
                    activity.setContentView(layer);
                } else {
                    // Showing returns false if the adapter is not yet ready; that result is
                    // printed.
                    System.out.println("showed: "
                            + ((YumiCustomerInterstitialAdapter) adapter).showInterstitialLayer(activity));
                }
            }

            @Override
            public void onLayerPreparedFailed(LayerErrorCode code) {
                System.out.println("failed: " + code);
            }

            @Override
            public void onLayerExposure() {
                System.out.println("exposure");
            }

            @Override
            public void onLayerClicked(float x, float y) {
                System.out.println("clicked: " + x + ", " + y);
            }

            @Override
            public void onLayerClosed() {
                System.out.println("closed");
            }
        });
        if (adapter instanceof YumiCustomerBannerAdapter) {
            ((YumiCustomerBannerAdapter) adapter)
                    .prepareBannerLayer(AdSize.valueOf(System.getProperty("size", "BANNER_SIZE_320X50")));
        } else {
            ((YumiCustomerInterstitialAdapter) adapter).prepareInterstitialLayer();
        }
        // Runs work posted to the main looper, such as a Dialog's dismiss callback, before the
        // adapter is torn down.
        shadowOf(Looper.getMainLooper()).idle();
        adapter.onActivityDestroy();
    }
}
