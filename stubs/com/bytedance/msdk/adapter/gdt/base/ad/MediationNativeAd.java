// Stand-in: mediation SDK.
package com.bytedance.msdk.adapter.gdt.base.ad;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

public class MediationNativeAd {
    private final Function<SparseArray<Object>, Object> bridge;

    public MediationNativeAd(Function<SparseArray<Object>, Object> bridge) {
        this.bridge = bridge;
        send(this);
    }

    private void send(Object... event) {
        SparseArray<Object> values = new SparseArray<>();
        values.put(0, Arrays.asList(event));
        bridge.apply(values);
    }

    public void notifyOnShowAd() {
        send("show");
    }

    public void notifyOnClickAd() {
        send("click");
    }

    public void notifyRenderSuccess(float width, float height) {
        send("renderSuccess", width, height);
    }

    public void notifyRenderFail(View view, int code, String msg) {
        send("renderFail", view, code, msg);
    }

    public void onAdClosed() {
        send("close");
    }

    public void render() {}

    public void registerView(ViewGroup container, List<View> clickViews, View mediaView) {}
}
