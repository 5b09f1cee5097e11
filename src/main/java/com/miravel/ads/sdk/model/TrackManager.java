/*
 * Reports an ad's impression or click tracking URLs, starting a fresh thread for each call.
 */
package com.miravel.ads.sdk.model;

import com.miravel.ads.sdk.res.TrackType;
import com.miravel.ads.sdk.vo.CommonAdVO;

import java.util.ArrayList;

/**
 * 类TrackManager
 * <p>
 * 监测管理器：在后台线程上报广告的曝光或点击监测URL
 */
public final class TrackManager {

    /**
     * A null ad is ignored. Any type other than IMP_AD selects the click URLs.
     */
    public void RegisterTrack(CommonAdVO adData, TrackType type) {
        if (adData == null) {
            return;
        }
        // 复制一份，TrackingUrlReporter会清空传入的列表
        ArrayList urls = new ArrayList(type == TrackType.IMP_AD ? adData.impUrls : adData.clickUrls);
        new Thread(new TrackingUrlReporter(urls)).start();
    }
}
