/*
 * Interstitial variant that adds itself directly to the window manager instead of to a layout. The
 * caller requests while the state is Inited or Closed, then calls show once the state is
 * Requested. show adds the view to the window at the size of the last rendered ad, records the
 * impression and reports success. Rendering sizes the ad from the screen and adds a close button
 * at the top right, scaled to the ad height. Releasing the back key closes the ad, which removes
 * the view from the window before the shared cleanup.
 */
package com.miravel.ads.sdk.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.miravel.ads.sdk.model.MVModel;
import com.miravel.ads.sdk.utils.MVLog;
import com.miravel.ads.sdk.utils.Utils;

/**
 * 插屏视图
 */
public class MvInterstitialAd extends MvAdView {

    /**
     * 关闭按钮尺寸基数
     */
    private final int closeButtonBaseSize = 20;
    /**
     * 关闭按钮显示的尺寸=（1+(广告高度/scalePercent-1)/8）* closeButtonBaseSize
     */
    private final float scalePercent = 100f;

    /**
     * 构造方法
     *
     * @param context
     */
    MvInterstitialAd(Context context, String placementID) {
        super(context, placementID, AdFormat.INTERSTITIAL);
    }

    // 设置关闭按钮
    private void setupCloseButton(int width) {
        // The button is built only when none exists; renderAd clears it, so each render builds
        // one.
        if (closeButton == null) {
            closeButton = new ImageButton(context);
            try {
                // If the drawable cannot be loaded, the error is ignored and the button is shown
                // without an image.
                closeButton.setBackgroundDrawable(MVModel.getInstance()
                        .getClosebtnBitmap());
            } catch (Exception e) {
            }
            closeButton.setScaleType(ImageView.ScaleType.FIT_XY);
            // 缩放逻辑：按传入的广告尺寸相对scalePercent的比例放大基础尺寸
            int scale = (int) ((((float) width / scalePercent - 1f) / 8f + 1f) * closeButtonBaseSize);

            // For an ad height of 600 the scale is ((600 / 100 - 1) / 8 + 1) * 20 = 32.5,
            // truncated to 32; at density 2 that gives a 64 px square.
            int buttonWidth = (int) (scale * Utils.getDeviceDensity());
            int buttonHeight = (int) (scale * Utils.getDeviceDensity());

            RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(
                    buttonWidth, buttonHeight);
            // With no vertical rule the button sits at the top right corner.
            layout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            addView(closeButton, layout);
            closeButton.setOnClickListener(new InterstitialClickListener(this));
        }
    }

    // 关闭广告移除广告
    @Override
    protected final void close() {
        WindowManager mWindowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // A parent exists only after show added the view to the window; only then are closed and
        // removal done, so closing an unshown ad skips both.
        if (getParent() != null) {
            eventListener.onAdviewClosed();
            mWindowManager.removeView(this);
        }
        state = AdState.Closed;
        super.close();
    }

    /**
     * 调用此借口销毁广告，释放资源
     */
    public void destroy() {
        close();
    }

    // 处理系统事件，此处为返回键
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        switch (event.getKeyCode()) {
            // 监听返回键
            case KeyEvent.KEYCODE_BACK:
                // Only key release closes the ad, so a single press closes it once; the event is
                // still passed on to the superclass.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    close();
                }
                break;
            default:
                break;
        }
        return super.dispatchKeyEvent(event);
    }

    // 渲染HTML广告，尺寸为屏幕的0.6倍
    @Override
    protected final void renderHtmlAd() {
        super.renderHtmlAd();
        int[] ScreenSize = Utils.getDeviceScreenSizeWithInt();
        // HTML ads use 60% of the screen, e.g. 1080x1920 gives 648x1152, replacing the 70% size
        // sent in the request.
        adWidth = (int) (ScreenSize[0] * 0.6);
        adHeight = (int) (ScreenSize[1] * 0.6);
        LayoutParams layout = new LayoutParams(adWidth, adHeight);
        adView = new MraidContainer(context, String.valueOf(adWidth),
                String.valueOf(adHeight), format);
        adView.showAD(adData, eventListener, this, adTrackId);

        addView(adView, layout);
        // The close button is scaled from the ad height, not the width.
        setupCloseButton(adHeight);
    }

    // 渲染图片广告，按屏幕尺寸限制图片宽高并保持比例
    @Override
    protected final void renderImageAd() {
        super.renderImageAd();
        int[] ScreenSize = Utils.getDeviceScreenSizeWithInt();
        // The image may take up to 70% of the screen width and 60% of the height.
        int maxWidth = (int) (ScreenSize[0] * 0.7);
        int maxHeight = (int) (ScreenSize[1] * 0.6);

        int width = adData.bmp.getWidth();
        int height = adData.bmp.getHeight();

        // Any height other than maxHeight is scaled to maxHeight with the aspect ratio kept.
        // Example on 1080x1920 with a 600x500 bitmap: maxHeight 1152 gives a width of 1382; that
        // exceeds 756, so the next step gives 756x630.
        if (adData.bmp.getHeight() > maxHeight
                || adData.bmp.getHeight() < maxHeight) {
            height = maxHeight;
            width = (int) ((double) adData.bmp.getWidth() / adData.bmp
                    .getHeight() * maxHeight);
        }

        // If the width still does not fit, it is clamped and the height is recomputed from the
        // bitmap's ratio.
        if (width > maxWidth) {
            width = maxWidth;
            height = (int) ((double) adData.bmp.getHeight() / adData.bmp
                    .getWidth() * maxWidth);
        }
        imageView = new AdImageView(context, eventListener, this);
        imageView.showAD(adData);

        // The button is added before the image, and renderAd later brings it to the front.
        setupCloseButton(height);
        LayoutParams layout = new LayoutParams(width, height);
        layout.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(imageView, layout);

        // The final size is stored because show uses adWidth and adHeight as the window size.
        adHeight = height;
        adWidth = width;
    }

    // 广告请求
    public void request() {
        // A dead activity reports failure and sends no request.
        if (!isActivityAlive()) {
            eventListener.onAdviewGotAdFail();
            return;
        }
        // Only a new or closed ad may request; a second request on a Requested or shown ad fails.
        if (state != AdState.Closed && state != AdState.Inited) {
            // 无效的状态
            MVLog.e("无效的广告状态。");
            eventListener.onAdviewGotAdFail();
            return;
        }
        requestAd();
    }

    /**
     * 显示广告
     */
    public void show() {
        // A dead activity or a state other than Requested reports a show failure and does nothing
        // else.
        if (!isActivityAlive()) {
            eventListener.onAdviewShowFail();
            return;
        }
        // 状态判断
        if (state != AdState.Requested) {
            eventListener.onAdviewShowFail();
            return;
        }

        // 宽高
        int width = adWidth;
        int height = adHeight;

        // 添加到窗口中显示
        if (getParent() == null) {
            try {
                WindowManager woManager = (WindowManager) context
                        .getSystemService(Context.WINDOW_SERVICE);
                WindowManager.LayoutParams wmp = new WindowManager.LayoutParams();
                // FLAG_DIM_BEHIND with a dim amount of 0 leaves the content behind undimmed.
                wmp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                wmp.dimAmount = 0.0f;
                wmp.width = width;
                wmp.height = height;
                wmp.format = PixelFormat.TRANSLUCENT;
                setBackgroundColor(Color.TRANSPARENT);
                // If adding to the window throws, no impression is recorded and onAdviewShowFail
                // is reported.
                woManager.addView(this, wmp);
                recordImpression();
                eventListener.onAdviewShowSucceed();

            } catch (Exception exp) {
                MVLog.e("渲染插屏广告失败：" + exp.getMessage());
                eventListener.onAdviewShowFail();
            }
        }
    }
}
