package androidx.appcompat.app.core.internal.gdtdraw;

import android.content.Context;
import android.util.SparseArray;

import androidx.appcompat.app.core.internal.codec.StringCodec;

import com.bytedance.msdk.adapter.gdt.GdtDrawLoader;
import com.bytedance.msdk.adapter.gdt.base.ad.MediationNativeAd;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class GdtNativeAdLoader {
    public boolean loadOnMainThread;

    // 模板广告视图到其包装对象的映射
    public static Map<NativeExpressADView, GdtExpressAdHolder> adHolderMap = new HashMap<>();

    public final GdtDrawLoader drawLoader;

    public final NativeExpressAD.NativeExpressADListener expressListener =
            new NativeExpressAD.NativeExpressADListener() {
                @Override
                public void onADLoaded(List<NativeExpressADView> adList) {
                    if (adList == null || adList.size() == 0) {
                        drawLoader.notifyAdFailed(80001, StringCodec.decode("", ""));
                        return;
                    }
                    List<Object> views = new ArrayList<>();
                    for (NativeExpressADView adData : adList) {
                        if (adData != null && adData.getBoundData() != null) {
                            Function<SparseArray<Object>, Object> gmBridge = drawLoader.getGMBridge();
                            adHolderMap.put(adData, new GdtExpressAdHolder(
                                    GdtNativeAdLoader.this,
                                    drawLoader,
                                    gmBridge,
                                    adData,
                                    loadOnMainThread)
                            );
                            views.add(gmBridge);
                        }

                    }
                    drawLoader.notifyAdSuccess(views);
                }

                @Override
                public void onNoAD(AdError adError) {
                    if (adError != null) {
                        drawLoader.notifyAdFailed(adError.getErrorCode(), adError.getErrorMsg());
                    } else {
                        drawLoader.notifyAdFailed(80001, StringCodec.decode("", ""));
                    }
                }

                @Override
                public void onRenderSuccess(NativeExpressADView adData) {
                    if (adHolderMap == null) {
                        return;
                    }
                    final GdtExpressAdHolder gdtExpressAdHolder = adHolderMap.get(adData);
                    if (gdtExpressAdHolder != null) {
                        gdtExpressAdHolder.notifyRenderSuccess(-1.0F, -2.0F);
                    }
                }

                @Override
                public void onRenderFail(NativeExpressADView adData) {
                    if (adHolderMap == null) {
                        return;
                    }
                    final GdtExpressAdHolder gdtExpressAdHolder = adHolderMap.get(adData);
                    if (gdtExpressAdHolder != null) {
                        gdtExpressAdHolder.notifyRenderFail(adData, 80003, StringCodec.decode("", ""));
                    }
                }

                @Override
                public void onADClicked(NativeExpressADView adData) {
                    if (adHolderMap == null) {
                        return;
                    }
                    final MediationNativeAd mediationNativeAd = adHolderMap.get(adData);
                    if (mediationNativeAd != null) {
                        mediationNativeAd.notifyOnClickAd();
                    }

                }

                @Override
                public void onADExposure(NativeExpressADView adData) {
                    if (adHolderMap == null) {
                        return;
                    }
                    final MediationNativeAd mediationNativeAd = adHolderMap.get(adData);
                    if (mediationNativeAd != null) {
                        mediationNativeAd.notifyOnShowAd();
                    }

                }

                @Override
                public void onADClosed(NativeExpressADView adData) {
                    if (adHolderMap != null) {
                        final GdtExpressAdHolder gdtExpressAdHolder = adHolderMap.get(adData);
                        if (gdtExpressAdHolder != null) {
                            gdtExpressAdHolder.onAdClosed();
                        }

                        adHolderMap.remove(adData);
                    }
                    if (adData != null) {
                        adData.destroy();
                    }
                }

                @Override
                public void onADLeftApplication(NativeExpressADView adData) {
                    // ignore
                }
            };

    public GdtNativeAdLoader(GdtDrawLoader drawLoader) {
        this.drawLoader = drawLoader;
    }

    public void load(final Context context, final MediationAdSlotValueSet adSlot) {
        AdConfigHelper.applyExtraObject(adSlot.getExtraObject(), true);
        loadOnMainThread = AdConfigHelper.isLoadOnMainThread(drawLoader, adSlot);
        if (loadOnMainThread) {
            AdTaskUtil.post(new Runnable() {
                @Override
                public void run() {
                    loadByType(context.getApplicationContext(), adSlot);
                    AdTaskUtil.report(getClass().getName(), context.getApplicationContext());
                }
            });
        } else {
            loadByType(context.getApplicationContext(), adSlot);
        }
    }

    public final void loadByType(Context context, MediationAdSlotValueSet adSlotValueSet) {
        Context appContext = context.getApplicationContext();
        if (adSlotValueSet.isExpress()) {
            loadExpress(appContext, adSlotValueSet);

        } else {
            loadUnified(appContext, adSlotValueSet);
        }

    }

    public final void loadUnified(final Context context, final MediationAdSlotValueSet adSlotValueSet) {
        NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD(context, adSlotValueSet.getADNId(), new NativeADUnifiedListener() {

            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {

                if (list != null && list.size() > 0) {
                    List<Object> views = new ArrayList<>();

                    for (NativeUnifiedADData data : list) {
                        Function<SparseArray<Object>, Object> gmBridge = drawLoader.getGMBridge();
                        VideoOption option = new VideoOption.Builder().build();
                        if (adSlotValueSet.getGdtVideoOption() instanceof VideoOption) {
                            option = (VideoOption) adSlotValueSet.getGdtVideoOption();
                        }

                        new GdtUnifiedAdHolder(
                                context,
                                data, drawLoader,
                                gmBridge,
                                option,
                                loadOnMainThread);
                        views.add(gmBridge);
                    }
                    drawLoader.notifyAdSuccess(views);
                } else {
                    drawLoader.notifyAdFailed(80001, StringCodec.decode("", ""));
                }

            }

            @Override
            public void onNoAD(AdError adError) {
                if (adError != null) {
                    drawLoader.notifyAdFailed(adError.getErrorCode(), adError.getErrorMsg());
                } else {
                    drawLoader.notifyAdFailed(80001, StringCodec.decode("", ""));
                }
            }
        });

        int videoMaxDuration = adSlotValueSet.getGdtMaxVideoDuration();
        int videoMinDuration = adSlotValueSet.getGdtMinVideoDuration();
        if (videoMinDuration > 0) {
            nativeUnifiedAD.setMinVideoDuration(videoMinDuration);
        }
        if (videoMaxDuration > 0) {
            nativeUnifiedAD.setMaxVideoDuration(videoMaxDuration);
        }
        nativeUnifiedAD.loadData(adSlotValueSet.getAdCount());
    }

    public final void loadExpress(Context context, final MediationAdSlotValueSet adSlotValueSet) {
        NativeExpressAD nativeExpressAD;
        if (drawLoader.isServerBidding()) {
            nativeExpressAD = new NativeExpressAD(context, buildAdSize(adSlotValueSet), adSlotValueSet.getADNId(),
                    expressListener, drawLoader.getAdm());
        } else {
            nativeExpressAD = new NativeExpressAD(context, buildAdSize(adSlotValueSet), adSlotValueSet.getADNId(),
                    expressListener);
        }


        int videoMaxDuration = adSlotValueSet.getGdtMaxVideoDuration();
        int videoMinDuration = adSlotValueSet.getGdtMinVideoDuration();
        if (videoMinDuration > 0) {
            nativeExpressAD.setMinVideoDuration(videoMinDuration);
        }
        if (videoMaxDuration > 0) {
            nativeExpressAD.setMaxVideoDuration(videoMaxDuration);
        }
        VideoOption option = new VideoOption.Builder().build();
        if (adSlotValueSet.getGdtVideoOption() instanceof VideoOption) {
            option = (VideoOption) adSlotValueSet.getGdtVideoOption();
        }
        nativeExpressAD.setVideoOption(option);

        nativeExpressAD.loadAD(adSlotValueSet.getAdCount());
    }

    public final ADSize buildAdSize(MediationAdSlotValueSet adSlot) {
        float width = adSlot.getExpressWidth() > 0 ? adSlot.getExpressWidth() : -1;
        ADSize adSize = new ADSize(-1, -2);
        if (width > 0) {
            adSize = new ADSize((int) width, -2);
        }
        return adSize;
    }

    public Map<NativeExpressADView, GdtExpressAdHolder> getViewMap() {
        return adHolderMap;
    }

    public static Map getSharedViewMap() {
        return adHolderMap;
    }

}
