/*
 * Runs one load under Robolectric, with the ad source id, express mode and ad count taken from
 * system properties. It drains the main looper and prints either the error or the number of ads.
 * It then drives each ad through render, view registration and a click, and prints each bridge
 * with the events it recorded.
 */
package androidx.appcompat.app.core.internal.gdtdraw;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.GdtDrawLoader;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.qq.e.ads.nativ.MediaView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DrawAdExample {
    @Test
    public void run() {
        Context app = RuntimeEnvironment.getApplication();
        MediationAdSlotValueSet slot = new MediationAdSlotValueSet();
        slot.adnId = System.getProperty("adnId", "1001");
        // Express mode stays on unless the property is exactly "false", so it is also on when the
        // property is absent.
        slot.express = !"false".equals(System.getProperty("express"));
        slot.adCount = Integer.getInteger("count", 2);
        GdtDrawLoader host = new GdtDrawLoader();
        new GdtNativeAdLoader(host).load(app, slot);
        // Runs any tasks posted to the main looper, so a load deferred there has finished before
        // the results are read.
        ShadowLooper.idleMainLooper();
        System.out.println(host.ads == null ? "failed: " + host.error : "ads: " + host.ads.size());
        // After a failure, ads is null and the loop runs over an empty list instead.
        for (Object ad : host.ads == null ? Arrays.asList() : host.ads) {
            // Each delivered ad is the bridge from getGMBridge, whose ad field the holder's super
            // constructor filled.
            GdtDrawLoader.Bridge bridge = (GdtDrawLoader.Bridge) ad;
            MediaView media = new MediaView(app);
            bridge.ad.render();
            bridge.ad.registerView(media, Arrays.asList(media), media);
            media.performClick();
            System.out.println(bridge.ad.getClass().getSimpleName() + " " + bridge);
        }
    }
}
