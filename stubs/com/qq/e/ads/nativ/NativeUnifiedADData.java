// Stand-in: GDT ads SDK.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.cfg.VideoOption;

import java.util.List;

public class NativeUnifiedADData {
    private NativeADEventListener listener;

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.listener = listener;
    }

    public void bindAdToView(Context context, ViewGroup container, ViewGroup.LayoutParams params, List<View> clickViews) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onADClicked());
        }
        // Exposure fires at binding here; the real SDK waits for display.
        listener.onADExposed();
    }

    public void bindMediaView(MediaView mediaView, VideoOption option, Object mediaListener) {
        mediaView.videoOption = option;
    }
}
