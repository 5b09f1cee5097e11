/*
 * Requests an ad as soon as it is constructed. HttpRequester fetches the URL on a background
 * thread and calls back here. onGetDataSucceed parses the JSON reply into a CommonAdVO and, for
 * image ads, downloads and decodes the picture on that same thread. Any failure is routed to
 * onGetDataFailed. Both outcomes are posted to the main looper, so the caller's Listener always
 * runs on the UI thread.
 */
package com.miravel.ads.sdk.task;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.miravel.ads.sdk.utils.HttpRequester;
import com.miravel.ads.sdk.utils.MVLog;
import com.miravel.ads.sdk.vo.CommonAdVO;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 广告数据加载：构造即在后台线程请求广告，解析应答（图片广告同时下载图片），结果在主线程回调
 */
public class AsynDataLoader implements HttpRequester.Listener {
	public interface Listener {
		void onGetDataFailed(String errMsg);

		void onGetDataSucceed(CommonAdVO data);
	}

	private final Listener listener;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	public AsynDataLoader(String url, Listener listener) {
		this.listener = listener;
		MVLog.d("请求广告:" + url);
		HttpRequester.get(url, this);
	}

	@Override
	public void onGetDataFailed(final String errMsg) {
		mainHandler.post(new Runnable() {
			public void run() {
				listener.onGetDataFailed(errMsg);
			}
		});
	}

	@Override
	public void onGetDataSucceed(byte[] data) {
		final CommonAdVO ad;
		try {
			// A body that is not JSON, or one without bannerid, throws here and ends in
			// onGetDataFailed.
			ad = parse(new JSONObject(new String(data, "utf-8")));
			if (ad.adm_type == CommonAdVO.AdmType.IMAGE) {
				// Blocking is fine because this runs on HttpRequester's worker thread; a null
				// imgUrl throws and is caught below.
				byte[] image = HttpRequester.fetch(ad.imgUrl, null);
				// decodeByteArray returns null for bytes that are not an image; that is turned
				// into an exception so it fails like any other bad reply.
				ad.bmp = BitmapFactory.decodeByteArray(image, 0, image.length);
				if (ad.bmp == null) {
					throw new IllegalStateException("bad image");
				}
			}
		} catch (Exception e) {
			// The failure is posted to the main thread; return keeps the success callback from
			// also firing.
			onGetDataFailed("广告数据错误:" + e.getMessage());
			return;
		}
		mainHandler.post(new Runnable() {
			public void run() {
				listener.onGetDataSucceed(ad);
			}
		});
	}

	private static CommonAdVO parse(JSONObject json) throws Exception {
		CommonAdVO ad = new CommonAdVO();
		ad.bannerid = json.getString("bannerid");
		try {
			// optString gives "" for a missing admtype and valueOf("") throws, so missing or
			// unknown types become UNKOWN. Matching is case-sensitive, so "image" also ends as
			// UNKOWN.
			ad.adm_type = CommonAdVO.AdmType.valueOf(json.optString("admtype"));
		} catch (IllegalArgumentException e) {
			ad.adm_type = CommonAdVO.AdmType.UNKOWN;
		}
		// The null fallback leaves absent fields null rather than empty.
		ad.imgUrl = json.optString("imgurl", null);
		ad.html = json.optString("html", null);
		ad.tld = json.optString("tld", null);
		// An absent download flag reads as false.
		ad.appDownload = json.optBoolean("download");
		ad.impUrls = strings(json.optJSONArray("imp"));
		ad.clickUrls = strings(json.optJSONArray("clk"));
		return ad;
	}

	private static ArrayList<String> strings(JSONArray array) throws Exception {
		ArrayList<String> list = new ArrayList<String>();
		// A missing array yields an empty list, never null.
		for (int i = 0; array != null && i < array.length(); i++) {
			list.add(array.getString(i));
		}
		return list;
	}
}
