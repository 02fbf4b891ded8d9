// Stand-in: GDT ads SDK.
package com.qq.e.ads.nativ;

public class ADSize {
    /**
     * Discards both sizes, unlike the SDK's class, which keeps them.
     */
    public ADSize(int width, int height) {}
}
