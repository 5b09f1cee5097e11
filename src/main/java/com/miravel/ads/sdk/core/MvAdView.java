/*
 * Base view shared by banner and interstitial ads. It builds the ad request query from device,
 * app, screen and location data, hands it to an asynchronous loader, and later renders the
 * returned ad data as an image or HTML child chosen by its markup type. Subclasses set the ad
 * size, fill in renderImageAd and renderHtmlAd, and override close for their own teardown before
 * calling super.close. The impressed flag limits impression tracking to one report per rendered
 * ad, and close drops adData after recycling its bitmap.
 */
package com.miravel.ads.sdk.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.miravel.ads.sdk.model.MVModel;
import com.miravel.ads.sdk.model.SwitchConfig;
import com.miravel.ads.sdk.res.StaticConfig;
import com.miravel.ads.sdk.res.TrackType;
import com.miravel.ads.sdk.task.AsynDataLoader;
import com.miravel.ads.sdk.utils.MVLog;
import com.miravel.ads.sdk.utils.RijindaelUtils;
import com.miravel.ads.sdk.utils.Utils;
import com.miravel.ads.sdk.vo.CommonAdVO;

import java.net.URLEncoder;
import java.util.Random;

public class MvAdView extends RelativeLayout {

    /**
     * 广告请参数
     */
    protected int adWidth, adHeight;
    /**
     * Always false, so the istest parameter is always sent as 0.
     */
    private final boolean testMode = false;
    /**
     * Chooses the size rule in buildRequestUrl, the feature switch checked in requestAd, and the
     * adtype request value.
     */
    protected AdFormat format;


    /**
     * 渲染的View，或者为ImageView 或者为 WebView
     */
    protected MraidContainer adView;
    /**
     * Image child for IMAGE ads; each render removes it and the subclass builds a new one, and
     * close nulls it.
     */
    protected AdImageView imageView;


    /**
     * Created only by subclasses that show a close button; renderAd removes and nulls it so the
     * next render builds a fresh one.
     */
    protected ImageButton closeButton;

    protected Context context;
    protected String adSpaceId;
    protected CommonAdVO adData;// 广告相关数据
    /**
     * Always this view.
     */
    protected MvAdView selfView;// view自身
    /**
     * Defaults to false, so renderAd gives the view a transparent background unless it is set.
     */
    protected boolean useBackground;

    /**
     * 请求、渲染、展示广告事件监听
     */
    protected IMvAdEventListener eventListener = defaultListener;
    /**
     * No-op listener in place until setEventListener gets a non-null one, so the callbacks made
     * without null checks always have a target.
     */
    private final static IMvAdEventListener defaultListener = new NoOpAdListener();

    /**
     * 广告监测信息对应的唯一id，由广告位id与创建时间戳组成，渲染广告时传给广告容器
     */
    protected String adTrackId;

    /**
     * Subclasses gate request, show and impression calls on this value.
     */
    protected AdState state;// 广告状态
    /**
     * Reset on each render and set by the first impression, so repeated show calls report only
     * once.
     */
    private boolean impressed;// 广告impress-track监控标记标识

    /**
     * 建立common广告视图
     *
     * @param adSpaceId 广告位 id
     */
    MvAdView(Context context, String adSpaceId, AdFormat type) {
        super(context);
        this.adTrackId = "";// 初始值为""，非null
        state = AdState.New;
        // The shared model is initialised with the application context, not the Activity, so it
        // does not hold the Activity.
        MVModel.getInstance().initGlobal(context.getApplicationContext());
        this.context = context;
        this.adSpaceId = adSpaceId;
        // The track id is the space id followed by the creation time in ms, e.g. space "s7"
        // created at 12345 ms gives "s712345".
        adTrackId = adSpaceId + String.valueOf(System.currentTimeMillis());
        this.selfView = this;
        this.format = type;
    }

    // 根据广告数据类型渲染广告，并清理上一次渲染的视图
    void renderAd() {
        try {
            MVLog.d("-------------------渲染广告-------------------");
            // A newly rendered ad has not been shown yet, so the next recordImpression reports
            // again.
            impressed = false;// 新广告尚未曝光
            // The context is treated as an Activity; if it is not, the cast throws and the catch
            // below logs it. A finishing activity will never show the ad, so its bitmap is
            // recycled at once and nothing is rendered.
            if (((Activity) context).isFinishing()) {
                if (adData.bmp != null && !adData.bmp.isRecycled()) {
                    adData.bmp.recycle();
                }
                return;
            }
            if (useBackground) {
                // setBackground exists from API 16; older systems need the deprecated
                // setBackgroundDrawable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    setBackground(MVModel.getInstance().getBackgroudDrawable());
                } else {
                    setBackgroundDrawable(MVModel.getInstance().getBackgroudDrawable());
                }
            } else {
                setBackgroundColor(Color.TRANSPARENT);
            }
            // Only the tracked children are removed. Dropping the close button reference makes the
            // subclass build a new one for the new ad.
            if (selfView.getChildCount() != 0) {
                if (imageView != null) {
                    removeView(imageView);
                }
                if (adView != null) {
                    removeView(adView);
                }
                if (closeButton != null) {
                    removeView(closeButton);
                    closeButton = null;
                }
            }
            // UNKOWN reports a load failure; MRAID and DSP_HTML5 both go to the HTML renderer, and
            // any other type renders nothing.
            switch (adData.adm_type) {
                case UNKOWN:
                    if (eventListener != null) {
                        eventListener.onAdviewGotAdFail();
                    }
                    break;
                case IMAGE:
                    MVLog.d("渲染广告:静态图");
                    renderImageAd();
                    break;
                case MRAID:
                    MVLog.d("渲染广告:MRAID");
                    renderHtmlAd();
                    break;
                case DSP_HTML5:
                    MVLog.d("渲染广告:DSP_HTML5");
                    renderHtmlAd();
                    break;
                default:
                    break;
            }
            setClickable(true);
        } catch (Exception e) {
            MVLog.e("渲染广告:错误，Error Catched：" + e.getMessage());
        }
        // Runs after rendering so a close button added by the subclass is drawn above the new ad
        // child.
        bringChildToFront(closeButton);
    }

    // 广告数据到达后、通知监听之前渲染广告
    void preBindView() {
        // Delegates to renderAd.
        renderAd();
    }

    /**
     * @description 组合广告请求url
     */
    private String buildRequestUrl() {
        // Stays empty if any encoding step throws, so the request then consists of the base
        // address alone.
        String urlString = "";
        // 保存系统时间戳与ic的key
        String ic = "";
        String it = "";
        // Failures in this block are swallowed: ic keeps whatever stage it reached (empty, or the
        // url-encoded IMEI) and it may stay empty.
        try {
            ic = URLEncoder.encode(Utils.getIMEI(), "utf-8");
            // 取得系统时间戳，参与ic生成
            long timstamp = System.currentTimeMillis();

            // 取得key
            int keyStoreId = (int) (timstamp % 64);
            // The key is chosen by the timestamp modulo 64, e.g. at 1000 ms 1000 % 64 = 40 selects
            // entry 40; the same timestamp is sent as it.
            String key = RijindaelUtils.KEY_STORE[keyStoreId];
            String strKey = RijindaelUtils.hexPasswordToStrPassword(key);
            ic = RijindaelUtils.encrypt(ic, strKey);
            it = Long.toString(timstamp);
        } catch (Exception e) {
        }
        try {
            // 根据不同广告类型计算容器大小
            switch (format) {
                case BANNER:
                    // 标准banner 6.4:1，若倍数大于此值，则取8.1(768*96)，否则取6.4(640*100 )
                    if (adWidth > 720)
                        adHeight = (int) (adWidth / 8.1);
                    else
                        adHeight = (int) (adWidth / 6.4);
                    break;
                case INTERSTITIAL:
                    // Interstitials request 70% of the screen in each direction, e.g. 1080x1920
                    // gives 756x1344.
                    int[] ScreenSize = Utils.getDeviceScreenSizeWithInt();
                    adWidth = (int) (ScreenSize[0] * 0.7);
                    adHeight = (int) (ScreenSize[1] * 0.7);
                    break;
                default:
                    break;
            }

            Random rand = new Random(System.currentTimeMillis());
            int value = Math.abs(rand.nextInt());

            String lastBannerId = "";
            // The first request, or one after close cleared adData, sends an empty lastbannerid;
            // otherwise the previous banner id is sent as is.
            if (adData != null && adData.bannerid != null)
                lastBannerId = adData.bannerid;

            // Values are url-encoded as UTF-8; for model, brand, m2id and serial the encoder's "+"
            // for a space is replaced by "%20". The os, density and devicetype values, the sizes
            // and the adtype ordinal are appended without encoding.
            urlString = new StringBuilder()
                    .append("?")
                    .append("adspaceid=")
                    .append(URLEncoder.encode(adSpaceId, "utf-8"))
                    .append("&")
                    .append("os=")
                    .append(Utils.getSysteminfo())
                    .append("&")
                    .append("imei=")
                    .append(URLEncoder.encode(Utils.getIMEI(), "utf-8"))
                    .append("&")
                    .append("imei_md5=")
                    .append(URLEncoder.encode(Utils.getIMEIWhitMD5(), "utf-8"))
                    .append("&")
                    .append("imsi=")
                    .append(URLEncoder.encode(Utils.getIMSI(), "utf-8"))
                    .append("&")
                    .append("imsi_md5=")
                    .append(URLEncoder.encode(Utils.getIMSIWhitMD5(), "utf-8"))
                    .append("&")
                    .append("mac=")
                    .append(URLEncoder.encode(Utils.getMac(), "utf-8"))
                    .append("&")
                    .append("mac_md5=")
                    .append(URLEncoder.encode(Utils.getMacWhitMD5(), "utf-8"))
                    .append("&")
                    .append("model=")
                    .append(URLEncoder.encode(Utils.getProductModel(), "utf-8")
                            .replace("+", "%20"))
                    .append("&")
                    .append("channelid=")
                    .append(URLEncoder.encode("3", "utf-8"))
                    .append("&")
                    .append("sdkv=")
                    .append(URLEncoder.encode("1.7.0", "utf-8"))
                    .append("&")
                    .append("appv=")
                    .append(URLEncoder.encode(Utils.getAppVersion(), "utf-8"))
                    .append("&")
                    .append("screenwidth=")
                    .append(URLEncoder.encode(
                            Utils.getDeviceScreenSizeWithString(true), "utf-8"))
                    .append("&")
                    .append("screenheight=")
                    .append(URLEncoder.encode(
                            Utils.getDeviceScreenSizeWithString(false), "utf-8"))
                    .append("&")
                    .append("so=")
                    .append(URLEncoder.encode(Utils.getScreenOrientation(),
                            "utf-8"))
                    .append("&")
                    .append("density=")
                    .append(Utils.getDeviceDensity())
                    .append("&")
                    .append("adsizewidth=")
                    .append(String.valueOf(adWidth))
                    .append("&")
                    .append("adsizeheight=")
                    .append(String.valueOf(adHeight))
                    .append("&")
                    .append("appname=")
                    .append(URLEncoder.encode(Utils.getAppname(), "utf-8"))
                    .append("&")
                    .append("apppkg=")
                    .append(URLEncoder.encode(Utils.getAppPackageName(),
                            "utf-8"))
                    .append("&")
                    .append("istest=")
                    .append((testMode ? "1" : "0"))
                    .append("&")
                    .append("net=")
                    .append(URLEncoder.encode(Utils.getCurrentNetWorkInfo(),
                            "utf-8"))
                    .append("&")
                    .append("adtype=")
                    .append(format.ordinal())
                    .append("&")
                    .append("it=")
                    .append(it)
                    .append("&")
                    .append("ic=")
                    .append(ic)
                    .append("&")
                    .append("androidid=")
                    .append(URLEncoder.encode(Utils.getAndroidid(), "utf-8"))
                    .append("&")
                    .append("androidid_md5=")
                    .append(URLEncoder.encode(
                            Utils.getAndroididWithMD5(), "utf-8"))
                    .append("&")
                    // 最近一次获取广告的bannerId
                    .append("lastbannerid=")
                    .append(lastBannerId)
                    .append("&")
                    // 经度
                    .append("longitude=")
                    .append(URLEncoder.encode(StaticConfig.longitude, "utf-8"))
                    .append("&")
                    // 纬度
                    .append("latitude=")
                    .append(URLEncoder.encode(StaticConfig.latitude, "utf-8"))
                    .append("&")
                    // 品牌
                    .append("brand=")
                    .append(URLEncoder.encode(Utils.getBrand(), "utf-8").replace(
                            "+", "%20"))
                    .append("&")
                    // 运营商
                    .append("carrier=")
                    .append(URLEncoder.encode(Utils.getNetworkOperator(),
                            "utf-8"))
                    .append("&")
                    .append("m2id=")
                    .append(URLEncoder.encode(
                            Utils.getm2id(), "utf-8")
                            .replace("+", "%20"))
                    .append("&")
                    // 序列号
                    .append("serialid=")
                    .append(URLEncoder.encode(
                            Utils.getDeviceSerial(), "utf-8")
                            .replace("+", "%20"))
                    .append("&")
                    .append("devicetype=")
                    .append(Utils.getDeviceType())
                    .toString();
        } catch (Exception e) {
            // Whatever the first block produced is discarded here, since urlString is only set
            // when the whole builder chain completes.
            e.printStackTrace();
            MVLog.d("URL编码失败");
        }
        String requestUrl = "https://ads-server.example/s" + urlString;
        return requestUrl;
    }

    /**
     * 关闭广告的具体实现，包括清理广告缓存，清空广告配置等代码，界面消除等操作在子类进行封装
     */
    protected void close() {
        // Closed is set first, before any cleanup step can fail.
        state = AdState.Closed;
        try {
            // References are dropped before removeAllViews so a later render does not try to
            // remove or reuse these views.
            closeButton = null;
            imageView = null;
            removeAllViews();
            if (adData != null) {
                // The bitmap is recycled only once; an already recycled one is skipped.
                if (adData.bmp != null && !adData.bmp.isRecycled())
                    adData.bmp.recycle();
                adData = null;
            }
        } catch (Exception e) {
            MVLog.e("清理失败:" + e.getMessage());
        }
        // Called after the try, so it fires even when cleanup failed. Subclass overrides report
        // onAdviewClosed first, so listeners see closed and then destroyed.
        eventListener.onAdviewDestroyed();
    }

    // 设置事件监听，null时保留原监听
    final void setEventListener(IMvAdEventListener listener) {
        // A null listener keeps the current one, so eventListener is never null.
        if (listener != null) {
            eventListener = listener;
        }
    }

    // 检测当前activity状态
    protected final boolean isActivityAlive() {
        // The context must be an Activity; any other context makes this cast throw.
        Activity a = (Activity) context;
        if (a.isFinishing()) {
            MVLog.e("活动已结束");
            return false;
        }
        // isDestroyed exists from API 17, so older systems rely on the isFinishing check alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && a.isDestroyed()) {
            MVLog.e("活动已销毁");
            return false;
        }
        return true;
    }

    // 向server发起广告请求
    protected final void requestAd() {
        // When the server switch for this format is off, the method returns without any listener
        // callback.
        switch (this.format) {
            case BANNER:
                if (!SwitchConfig.getBANNER())
                    return;
                break;
            case INTERSTITIAL:
                if (!SwitchConfig.getINT())
                    return;
                break;
            default:
                break;
        }
        // The URL is built first because buildRequestUrl also sets adWidth and adHeight. For
        // example, a banner width of 0 gives a height of 0, and that fails the check below.
        String requestUrl = buildRequestUrl();
        if (adHeight != 0 && adWidth != 0) {
            // The loader gets the URL and an AdDataListener tied to this view; the loader object
            // is not kept here.
            new AsynDataLoader(requestUrl,
                    new AdDataListener(this));
        } else {
            // A zero width or height reports failure without sending a request.
            eventListener.onAdviewGotAdFail();
        }
    }

    // 记录曝光，每个广告只上报一次
    protected final void recordImpression() {
        if (impressed) {
            // 已impressed，记录打印
            MVLog.d("已曝光");
        } else {
            impressed = true;
            // Registers an IMP_AD track for the ad data currently held.
            MVModel.getInstance().getTrackManager()
                    .RegisterTrack(adData, TrackType.IMP_AD);
        }
    }

    // 渲染图片，必须为子类实现此方法
    protected void renderImageAd() {
    }

    /**
     * Empty hook for MRAID and DSP_HTML5 ads; subclasses add their web container here.
     */
    protected void renderHtmlAd() {
    }
}
