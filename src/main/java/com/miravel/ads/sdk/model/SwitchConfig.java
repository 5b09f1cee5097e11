/*
 * Holds static feature switches, all true by default, that code in this package reads directly.
 * Only bannerSwitch, intSwitch and logSwitch have public getters. LocationRequester checks
 * locationSwitch before it requests location updates.
 */
package com.miravel.ads.sdk.model;

/**
 * 类SwitchConfig
 * <p>
 * 各个广告形式开关
 */
public class SwitchConfig {
    /**
     * 是否开启视频广告功能
     */
    static Boolean videoSwitch      = true;
    /**
     * 是否开启log功能
     */
    static Boolean logSwitch        = true;
    /**
     * 是否开启原生广告功能
     */
    static Boolean nativeSwitch     = true;
    /**
     * 是否开启闪屏广告功能
     */
    static Boolean splashSwitch     = true;
    /**
     * 是否开启定位信息功能
     */
    static Boolean locationSwitch   = true;
    /**
     * 是否开启横幅广告功能
     */
    static Boolean bannerSwitch = true;
    /**
     * 是否开启信息流广告功能
     */
    static Boolean feedSwitch = true;
    /**
     * 是否开启插屏广告功能
     */
    static Boolean intSwitch = true;


    /**
     * 获取横幅广告开关
     */
    public static Boolean getBANNER() {
        return bannerSwitch;
    }
    /**
     * 获取插屏广告开关
     */
    public static Boolean getINT() {
        return intSwitch;
    }
    /**
     * 是否开启Log信息接口log
     */
    public static Boolean getLOG() {
        return logSwitch;
    }

}
