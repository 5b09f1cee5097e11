/*
 * Starts a BackgroundTask on a new thread as soon as it is constructed. It passes itself, the
 * context and one shared static ProcessInfoHandler, which ignores every message.
 */
package com.miravel.ads.sdk.model;

import android.content.Context;
import android.os.Handler;

/**
 * 类BackgroundTaskStarter
 */
final class BackgroundTaskStarter {

    private static Handler handler = new ProcessInfoHandler();

    /**
     * @param context  安卓上下文环境，使用Context获取系统服务用于当前程序相关资源索引查询
     */
    public BackgroundTaskStarter(Context context) {
        BackgroundTask taskRunner = new BackgroundTask(this, context, BackgroundTaskStarter.handler);
        new Thread(taskRunner).start();
    }
}
