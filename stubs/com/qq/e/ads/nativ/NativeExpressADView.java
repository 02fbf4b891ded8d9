// Stand-in: GDT ads SDK.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD ad;
    public boolean destroyed;

    NativeExpressADView(Context context, NativeExpressAD ad) {
        super(context);
        this.ad = ad;
    }

    public Object getBoundData() {
        return ad;
    }

    /**
     * Always succeeds synchronously; the real SDK renders asynchronously.
     */
    public void render() {
        ad.listener.onRenderSuccess(this);
    }

    public void destroy() {
        destroyed = true;
    }
}
