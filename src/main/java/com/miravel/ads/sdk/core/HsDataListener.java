/*
 * Response listener that only logs a debug line on success or failure; the error text and the
 * received bytes are dropped.
 */
package com.miravel.ads.sdk.core;

import com.miravel.ads.sdk.utils.HttpRequester.Listener;
import com.miravel.ads.sdk.utils.MVLog;

public final class HsDataListener implements Listener {

	@Override
	public final void onGetDataFailed(String errMsg) {
		MVLog.d("HS失败");
	}

	@Override
	public final void onGetDataSucceed(byte[] data) {
    	MVLog.d("HS成功");
	}

}
