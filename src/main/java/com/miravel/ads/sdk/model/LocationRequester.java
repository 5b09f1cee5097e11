/*
 * On construction, registers a LocationCallback with the network provider when locationSwitch is
 * on, so coordinates flow into StaticConfig.
 */
package com.miravel.ads.sdk.model;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;

import com.miravel.ads.sdk.utils.MVLog;

/**
 * 类LocationRequester
 * <p>
 * 地理位置请求类
 */
final class LocationRequester {
    private LocationListener locationListener = new LocationCallback(this);

    /**
     * @param context 安卓上下文环境，使用Context获取系统服务用于当前程序相关资源索引查询
     * @see SwitchConfig ,如果权限不足，系统自动放弃
     */
    public LocationRequester(Context context) {
        try{
            if (SwitchConfig.locationSwitch) {
                LocationManager lm = (LocationManager)(context.getSystemService(Context.LOCATION_SERVICE));
                // Asks for an update at most every 30 000 ms (30 s), and only after the device has
                // moved at least 1 metre.
                lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 30 * 1000L, 1.0F, locationListener);
            }
        }catch (Exception e){
            // Any failure, such as a SecurityException or a null LocationManager, is only logged,
            // and the constructor returns without registering.
            MVLog.e(e.getMessage());
        }

    }

}
