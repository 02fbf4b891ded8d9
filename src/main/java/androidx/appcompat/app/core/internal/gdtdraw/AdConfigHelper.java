/*
 * Keeps one process-wide map of extra load options shared by every caller. applyExtraObject either
 * merges a new map into it or replaces its contents, and isLoadOnMainThread reads the
 * load_on_main_thread flag back from it.
 */
package androidx.appcompat.app.core.internal.gdtdraw;

import com.bytedance.msdk.adapter.gdt.GdtDrawLoader;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;

import java.util.HashMap;
import java.util.Map;

public class AdConfigHelper {
    public static final String LOAD_ON_MAIN_THREAD = "load_on_main_thread";

    private static final Map<String, Object> extraMap = new HashMap<>();

    public static void applyExtraObject(Map<String, Object> extraObject, boolean replace) {
        // With replace set, keys left by an earlier call are dropped first; otherwise they survive
        // and only matching keys are overwritten.
        if (replace) {
            extraMap.clear();
        }
        if (extraObject != null) {
            extraMap.putAll(extraObject);
        }
    }

    public static boolean isLoadOnMainThread(GdtDrawLoader drawLoader, MediationAdSlotValueSet adSlot) {
        // Only a stored Boolean.TRUE counts, so a missing key, false, or the string "true" all
        // give false.
        return Boolean.TRUE.equals(extraMap.get(LOAD_ON_MAIN_THREAD));
    }
}
