/*
 * Closes the ad view carried in a message's obj field once the message reaches this handler's
 * thread.
 */
package com.miravel.ads.sdk.core;

import android.os.Handler;
import android.os.Message;

final class AdDestroyHandler extends Handler {
    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        MvAdView ad = (MvAdView) msg.obj;
        ad.close();
    }
}
