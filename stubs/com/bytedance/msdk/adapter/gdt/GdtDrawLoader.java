// Stand-in: mediation SDK.
package com.bytedance.msdk.adapter.gdt;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.ad.MediationNativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class GdtDrawLoader {
    public boolean serverBidding;
    public String adm;
    public List<Object> ads;
    public String error;

    public boolean isServerBidding() {
        return serverBidding;
    }

    public String getAdm() {
        return adm;
    }

    public void notifyAdSuccess(List<Object> ads) {
        this.ads = ads;
    }

    public void notifyAdFailed(int code, String msg) {
        error = code + " " + msg;
    }

    public Function<SparseArray<Object>, Object> getGMBridge() {
        return new Bridge();
    }

    public static class Bridge extends ArrayList<Object> implements Function<SparseArray<Object>, Object> {
        public MediationNativeAd ad;

        @Override
        public Object apply(SparseArray<Object> values) {
            List<?> event = (List<?>) values.get(0);
            if (event.get(0) instanceof MediationNativeAd) {
                ad = (MediationNativeAd) event.get(0);
            } else {
                add(event);
            }
            return null;
        }
    }
}
