/*
 * A Handler whose handleMessage does nothing, so any message sent to it is dropped.
 */
package com.miravel.ads.sdk.model;

import android.os.Handler;
import android.os.Message;

/**
 * 类ProcessInfoHandler
 * <p>
 * 后台任务Handler，收到消息后不做处理
 */
final class ProcessInfoHandler extends Handler {
    @Override
    public final void handleMessage(Message msg) {
    }
}
