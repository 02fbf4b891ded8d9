/*
 * Tests the loader against the stub SDKs. Each test loads through a host whose fields record
 * success or failure and reads the events recorded by the first bridge. JUnit builds a new
 * instance per test, so the host, the loader and the slot start fresh each time.
 */
package androidx.appcompat.app.core.internal.gdtdraw;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import com.bytedance.msdk.adapter.gdt.GdtDrawLoader;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class GdtNativeAdLoaderTest {
    private final GdtDrawLoader host = new GdtDrawLoader();
    private final GdtNativeAdLoader loader = new GdtNativeAdLoader(host);
    private final MediationAdSlotValueSet slot = new MediationAdSlotValueSet();

    {
        // A non-empty adnId lets the stub loads succeed, and a count of 2 yields two ads.
        slot.adnId = "1";
        slot.adCount = 2;
    }

    private GdtDrawLoader.Bridge load(boolean express) {
        slot.express = express;
        loader.load(RuntimeEnvironment.getApplication(), slot);
        // Gives null when nothing was delivered, either after a failure or while the load is still
        // queued on the main looper.
        return host.ads == null ? null : (GdtDrawLoader.Bridge) host.ads.get(0);
    }

    @Test
    public void expressLoad() {
        // An express load yields express holders, two of them because adCount is 2.
        assertTrue(load(true).ad instanceof GdtExpressAdHolder);
        assertEquals(2, host.ads.size());
    }

    @Test
    public void expressEvents() {
        // Starting from an empty view map means that its only key below is the view loaded in this
        // test.
        loader.getViewMap().clear();
        // A single ad makes the view map hold exactly one view.
        slot.adCount = 1;
        GdtDrawLoader.Bridge bridge = load(true);
        NativeExpressADView view = loader.getViewMap().keySet().iterator().next();
        // The stub view reports render success synchronously, which the bridge records as
        // renderSuccess with the sizes -1 and -2.
        bridge.ad.render();
        loader.expressListener.onRenderFail(view);
        loader.expressListener.onADExposure(view);
        loader.expressListener.onADClicked(view);
        loader.expressListener.onADClosed(view);
        // Events arrive in call order, and a render failure carries code 80003 with an empty
        // message.
        assertEquals(asList(asList("renderSuccess", -1.0F, -2.0F), asList("renderFail", view, 80003, ""),
                asList("show"), asList("click"), asList("close")), bridge);
        // Closing destroys the view and removes it from the loader's view map.
        assertTrue(view.destroyed && loader.getViewMap().isEmpty());
    }

    @Test
    public void unifiedRegisterView() {
        // The option set on the slot must reach the MediaView through bindMediaView, which the
        // final identity check confirms.
        slot.gdtVideoOption = new VideoOption.Builder().build();
        GdtDrawLoader.Bridge bridge = load(false);
        MediaView media = new MediaView(RuntimeEnvironment.getApplication());
        bridge.ad.registerView(media, asList(media), media);
        // The click listener comes from bindAdToView, which reports exposure first, so the bridge
        // records show before click.
        media.performClick();
        assertTrue(bridge.ad instanceof GdtUnifiedAdHolder && media.videoOption == slot.gdtVideoOption);
        assertEquals(asList(asList("show"), asList("click")), bridge);
    }

    @Test
    public void failures() {
        // An empty adnId makes the stub unified load fail with 4001 "no ad", which reaches the
        // host as "4001 no ad".
        slot.adnId = "";
        load(false);
        assertEquals("4001 no ad", host.error);
        // A loaded but empty express list is reported as code 80001 with an empty message, which
        // gives "80001 " after the code and a space.
        loader.expressListener.onADLoaded(asList());
        assertEquals("80001 ", host.error);
    }

    @Test
    public void serverBidding() {
        // With server bidding on, an empty adm yields no ads, while a non-empty one lets the
        // express load deliver.
        host.serverBidding = true;
        host.adm = "";
        assertNull(load(true));
        host.adm = "adm";
        assertNotNull(load(true));
    }

    @Test
    public void mainThreadLoad() {
        // With the flag set, nothing is delivered when load returns, ads appear only after the
        // main looper is idled, and the first AdTaskUtil log names GdtNativeAdLoader.
        slot.extraObject = Collections.singletonMap(AdConfigHelper.LOAD_ON_MAIN_THREAD, true);
        assertNull(load(true));
        ShadowLooper.idleMainLooper();
        assertNotNull(host.ads);
        assertTrue(ShadowLog.getLogsForTag("AdTaskUtil").get(0).msg.contains("GdtNativeAdLoader"));
    }
}
