/*
 * Shows the bitmap of a `CommonAdVO`. The three-argument constructor keeps the listener, context
 * and ad view and attaches a touch listener that is built on this view. `showAD` sets `adVO`,
 * which `dismissBitmap` later reads, so it must run first.
 */
package com.miravel.ads.sdk.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.miravel.ads.sdk.vo.CommonAdVO;

/**
 * 内部类，用于展示广告图片的自定义ImageView
 * 
 */
class AdImageView extends ImageView {
	CommonAdVO adVO = null;
	IMvAdEventListener listener = null;
	Context context = null;
	MvAdView adView = null;
	AdDownloader clickTracker = null;

	public AdImageView(Context context) {
		super(context);
	}

	public AdImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AdImageView(Context context, IMvAdEventListener listener, MvAdView adView) {
		super(context);
		this.listener = listener;
		this.context = context;
		this.adView = adView;
		this.setOnTouchListener(new AdImageTouchListener(this));
	}

	public void dismissBitmap() {
		// The bitmap is recycled only once, which guards against a second call.
		if (!this.adVO.bmp.isRecycled()) {
			this.adVO.bmp.recycle();
		}
	}

	public void showAD(CommonAdVO aAdVO) {
		this.adVO = aAdVO;
		this.setImageBitmap(adVO.bmp);
	}

}
