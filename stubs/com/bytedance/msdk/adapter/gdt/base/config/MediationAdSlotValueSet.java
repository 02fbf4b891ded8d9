// Stand-in: mediation SDK.
package com.bytedance.msdk.adapter.gdt.base.config;

import java.util.Map;

public class MediationAdSlotValueSet {
    public Map<String, Object> extraObject;
    public String adnId;
    public boolean express;
    public Object gdtVideoOption;
    public int gdtMaxVideoDuration;
    public int gdtMinVideoDuration;
    public int adCount;
    public float expressWidth;

    public Map<String, Object> getExtraObject() {
        return extraObject;
    }

    public String getADNId() {
        return adnId;
    }

    public boolean isExpress() {
        return express;
    }

    public Object getGdtVideoOption() {
        return gdtVideoOption;
    }

    public int getGdtMaxVideoDuration() {
        return gdtMaxVideoDuration;
    }

    public int getGdtMinVideoDuration() {
        return gdtMinVideoDuration;
    }

    public int getAdCount() {
        return adCount;
    }

    public float getExpressWidth() {
        return expressWidth;
    }
}
