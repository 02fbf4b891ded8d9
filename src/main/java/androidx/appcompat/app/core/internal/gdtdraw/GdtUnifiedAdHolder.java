/*
 * Adapts one GDT unified native ad to the mediation ad type. The holder registers itself as the
 * ad's event listener and turns exposure and click into show and click notifications on the
 * bridge. registerView binds the container and click views and, when a GDT MediaView is passed,
 * the media view with the stored video option.
 */
package androidx.appcompat.app.core.internal.gdtdraw;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.gdt.GdtDrawLoader;
import com.bytedance.msdk.adapter.gdt.base.ad.MediationNativeAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.List;
import java.util.function.Function;

public class GdtUnifiedAdHolder extends MediationNativeAd implements NativeADEventListener {
    private final Context context;
    private final NativeUnifiedADData adData;
    private final VideoOption option;

    public GdtUnifiedAdHolder(Context context, NativeUnifiedADData adData, GdtDrawLoader drawLoader,
            Function<SparseArray<Object>, Object> gmBridge, VideoOption option, boolean loadOnMainThread) {
        super(gmBridge);
        this.context = context;
        this.adData = adData;
        this.option = option;
        // The listener is set here, before registerView runs, so an exposure reported during
        // binding already reaches this holder.
        adData.setNativeAdEventListener(this);
    }

    @Override
    public void onADExposed() {
        notifyOnShowAd();
    }

    @Override
    public void onADClicked() {
        notifyOnClickAd();
    }

    @Override
    public void registerView(ViewGroup container, List<View> clickViews, View mediaView) {
        // No layout params are passed, and the click views list is handed to the ad unchanged.
        adData.bindAdToView(context, container, null, clickViews);
        // A null or non-MediaView mediaView skips media binding, so the video option is never
        // applied in that case.
        if (mediaView instanceof MediaView) {
            adData.bindMediaView((MediaView) mediaView, option, null);
        }
    }
}
