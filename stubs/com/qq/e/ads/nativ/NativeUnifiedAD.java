// Stand-in: GDT ads SDK.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {
    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setMinVideoDuration(int seconds) {}

    public void setMaxVideoDuration(int seconds) {}

    /**
     * Answers synchronously with empty fake ads; the real SDK loads over the network.
     */
    public void loadData(int count) {
        if (TextUtils.isEmpty(posId)) {
            listener.onNoAD(new AdError(4001, "no ad"));
            return;
        }
        List<NativeUnifiedADData> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(new NativeUnifiedADData());
        }
        listener.onADLoaded(list);
    }
}
