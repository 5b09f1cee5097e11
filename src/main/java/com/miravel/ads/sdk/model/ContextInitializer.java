/*
 * Constructing it sends the handshake request with the package name and the system version in the
 * query. The request runs on a background thread, and HsDataListener gets the reply.
 */
package com.miravel.ads.sdk.model;

import android.content.Context;

import com.miravel.ads.sdk.core.HsDataListener;
import com.miravel.ads.sdk.res.StaticConfig;
import com.miravel.ads.sdk.utils.HttpRequester;
import com.miravel.ads.sdk.utils.Utils;

/**
 * 类ContextInitializer
 * <p>
 * 握手请求，应答由HsDataListener记录
 */
final class ContextInitializer {

    ContextInitializer(Context context) {
        // Neither value is URL-encoded; getSysteminfo gives only letters and digits, e.g.
        // android23.
        HttpRequester.get(StaticConfig.HS_URL + "?apppkg=" + context.getPackageName()
                + "&os=" + Utils.getSysteminfo(), new HsDataListener());
    }
}
