/*
 * Banner variant of the ad view. It keeps the caller's size, requests an ad only while the
 * activity is alive, and renders the result either as an image centred at that size or as an MRAID
 * container of the same size. Closing hides the view and reports onAdviewClosed before the shared
 * cleanup. Impressions are recorded only through onShow, and only while the state is Requested.
 */
package com.miravel.ads.sdk.core;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.miravel.ads.sdk.utils.MVLog;

public class MvBannerAd extends MvAdView {
    /**
     * 构造器
     */
    MvBannerAd(Context context, String placementID, int adWidth, int adHeight) {
        super(context, placementID, AdFormat.BANNER);
        // buildRequestUrl later replaces this height with one derived from the width.
        this.adHeight = adHeight;
        this.adWidth = adWidth;
    }

    // 关闭广告移除广告
    @Override
    protected final void close() {
        try {
            eventListener.onAdviewClosed();
            // If hiding throws, the error is logged and the shared cleanup still runs.
            setVisibility(View.GONE);
        } catch (Exception e) {
            MVLog.e("关闭广告失败: Error=" + e.getMessage());
        }
        super.close();
    }

    // 尝试加载banner
    final void loadBanner(int adWidth, int adHeight) {
        // A finishing or destroyed activity reports failure and sends no request.
        if (!isActivityAlive()) {
            eventListener.onAdviewGotAdFail();
            return;
        }
        this.adWidth = adWidth;
        this.adHeight = adHeight;
        requestAd();
    }

    // 渲染HTML广告
    @Override
    protected final void renderHtmlAd() {
        super.renderHtmlAd();
        RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(
                adWidth, adHeight);
        adView = new MraidContainer(context, String.valueOf(adWidth),
                String.valueOf(adHeight), super.format);
        // The container is given the track id so its tracking matches this ad instance.
        adView.showAD(adData, eventListener, this, adTrackId);
        addView(adView, layout);
    }

    @Override
    protected final void renderImageAd() {
        super.renderImageAd();
        int width = adWidth;
        int height = adHeight;
        RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(
                width, height);
        layout.addRule(RelativeLayout.CENTER_IN_PARENT);
        // The previous image view releases its bitmap before it is replaced.
        if (imageView != null) {
            imageView.dismissBitmap();
        }
        imageView = new AdImageView(context, eventListener, this);
        imageView.showAD(adData);
        addView(imageView, layout);
    }

    public void onDestroy() {
        // Delegates to close.
        close();
    }

    public void onShow() {
        if (!isActivityAlive()) {
            return;
        }
        // Only a Requested ad moves to Show, so a second onShow logs an error instead of reporting
        // another impression.
        if (state == AdState.Requested) {
            recordImpression();
            state = AdState.Show;
        } else {
            MVLog.e("bad ad state,only requested ad can imp.");
        }
    }
}
