/*
 * Wraps one GDT express ad view as a mediation native ad. Rendering is delegated to the view, and
 * its outcome comes back through the listener that was given to the express ad that created the
 * view.
 */
package androidx.appcompat.app.core.internal.gdtdraw;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.GdtDrawLoader;
import com.bytedance.msdk.adapter.gdt.base.ad.MediationNativeAd;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.function.Function;

public class GdtExpressAdHolder extends MediationNativeAd {
    private final NativeExpressADView adView;

    public GdtExpressAdHolder(GdtNativeAdLoader loader, GdtDrawLoader drawLoader,
            Function<SparseArray<Object>, Object> gmBridge, NativeExpressADView adView, boolean loadOnMainThread) {
        // The super constructor sends this holder to gmBridge, so the bridge knows the ad before
        // any event arrives.
        super(gmBridge);
        this.adView = adView;
    }

    @Override
    public void render() {
        adView.render();
    }
}
