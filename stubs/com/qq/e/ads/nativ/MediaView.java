// Stand-in: GDT ads SDK.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;

public class MediaView extends FrameLayout {
    public VideoOption videoOption;

    public MediaView(Context context) {
        super(context);
    }
}
