/*
 * Builds a full-screen landing overlay with a WebView, a progress bar and a title bar.
 * `showLanding` adds it to the window manager at screen size with a dimmed background and loads
 * the URL. `closeLanding` removes it and notifies the listener; a released back key or a tap on
 * the title area triggers it. Only the one-argument constructor sets `windowManager` and
 * `webView`, which both show and close use.
 */
package com.miravel.ads.sdk.core;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miravel.ads.sdk.model.MVModel;
import com.miravel.ads.sdk.utils.MVLog;
import com.miravel.ads.sdk.utils.Utils;

class LandingPage extends RelativeLayout {

	private WebView webView = null;
	ProgressBar progressBar = null;
	private WindowManager windowManager = null;
	private IMvAdEventListener listener = null;
	private MvAdView adView = null;

	public LandingPage(Context context) {
		super(context);
		// Kept because the page is attached and detached through the window manager rather than a
		// parent layout.
		windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
		LayoutParams params_progressBar = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		// The progress bar spans the full width and sits at the bottom, over the web view.
		params_progressBar.addRule(ALIGN_PARENT_BOTTOM);
		RelativeLayout escapingBootomBanner = new RelativeLayout(context);
		double deviceDensity = Utils.getDeviceDensity();
		LayoutParams params_escapingBootomBanner = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		params_escapingBootomBanner.addRule(BELOW, 1);
		webView = new WebView(context);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setBuiltInZoomControls(false);
		// Both clients get this page, so web events can reach the overlay.
		webView.setWebChromeClient(new LandingChromeClient(this));
		webView.setWebViewClient(new LandingWebViewClient(this));
		escapingBootomBanner.addView(webView, params_escapingBootomBanner);
		escapingBootomBanner.addView(progressBar, params_progressBar);

		LinearLayout titleBar = new LinearLayout(context);
		// 顶部条mini退出按钮
		ImageButton miniButton = new ImageButton(context);

		// 标题
		TextView titleView = new TextView(context);
		LinearLayout buttonLayout = new LinearLayout(context);
		// 顶部条布局参数
		LayoutParams titleBarParams = new LayoutParams(LayoutParams.FILL_PARENT, (int) (40 * deviceDensity));
		titleBar.setOrientation(LinearLayout.HORIZONTAL);
		// 顶部条背景色
		titleBar.setBackgroundColor(Color.parseColor("#FF333333"));
		titleBar.setGravity(Gravity.CENTER_VERTICAL);
		titleBarParams.addRule(ALIGN_PARENT_TOP);

		// 获取mini按钮图片
		try {
			// A failure to load the drawable is only logged, and the button is left without a
			// background.
			miniButton.setBackgroundDrawable(MVModel.getInstance().getBackBtnDrawable());
		} catch (Exception e) {

			MVLog.e("" + e.getMessage());
		}

		miniButton.setScaleType(ImageView.ScaleType.FIT_XY);
		// The button is made non-clickable, leaving clicks to `buttonLayout`, whose listener
		// closes the page.
		miniButton.setClickable(false);

		// Size is half of 20 by 35 density units, so at density 2.0 the button is 20 by 35 px with
		// a 20 px left margin.
		LinearLayout.LayoutParams param_mini = new LinearLayout.LayoutParams((int) (20 * deviceDensity * 0.5), (int) (35 * deviceDensity * 0.5));
		param_mini.leftMargin = (int) (10 * deviceDensity);
		buttonLayout.addView(miniButton, param_mini);
		titleView.setText("");
		titleView.setTextSize(20);
		titleView.setTextColor(Color.parseColor("#FFFFFFFF"));
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.FILL_PARENT);
		layoutParams.leftMargin = 5;
		titleView.setGravity(Gravity.CENTER_VERTICAL);
		buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonLayout.setGravity(Gravity.CENTER_VERTICAL);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.FILL_PARENT);
		buttonLayout.addView(titleView, layoutParams);
		titleBar.addView(buttonLayout, params);
		buttonLayout.setOnClickListener(new LandingCloseListener(this));
		// The title bar is added last, so it is drawn above the web view at the top.
		escapingBootomBanner.addView(titleBar, titleBarParams);
		addView(escapingBootomBanner, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

	}

	public LandingPage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LandingPage(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void closeLanding() {
		// Without a parent the page is not showing, so closing does nothing.
		if (getParent() != null) {
			windowManager.removeView(this);
			// The listener is told only when both a listener and an ad view were given to
			// `showLanding`.
			if (listener != null && adView != null) {
				listener.onAdviewDismissedLandpage();
			}
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		switch (event.getKeyCode()) {
		case KeyEvent.KEYCODE_BACK:
			// 若是点击了返回键，关闭页面
			if (event.getAction() == KeyEvent.ACTION_UP) {
				closeLanding();
			}
			break;
		default:
			break;
		}
		return super.dispatchKeyEvent(event);
	}

	public void showLanding(String url, IMvAdEventListener listener, MvAdView adView) {
		// While the page is already attached, the call is ignored, including its new URL.
		if (getParent() == null) {
			WindowManager.LayoutParams landingParams = new WindowManager.LayoutParams();
			landingParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
			landingParams.dimAmount = 0.5f;
			int[] screenSize = Utils.getDeviceScreenSizeWithInt();
			// Index 0 is used as the width and index 1 as the height.
			landingParams.width = screenSize[0];
			landingParams.height = screenSize[1];
			windowManager.addView(this, landingParams);
			// The old content is cleared before the new URL loads, so a reused page does not
			// briefly show the last site.
			webView.clearView();
			webView.loadUrl(url);
			MVLog.d("" + url);
			// Null arguments keep whatever listener and ad view were stored by an earlier call.
			if (listener != null) {
				this.listener = listener;
			}
			if (adView != null) {
				this.adView = adView;
			}

		}
	}
}
