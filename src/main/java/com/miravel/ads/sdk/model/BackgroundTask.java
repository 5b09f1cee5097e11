/*
 * Finds this app's entry in the running process list and sends it to the given handler as a
 * PROCESS_INFO message. An entry matches by pid or by a process name equal to the package name. If
 * several match, the last one wins. If none match or the list is null, the message carries null.
 * Sending happens on whatever thread runs the task, and handling happens on the handler's thread.
 */
package com.miravel.ads.sdk.model;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.Process;

import com.miravel.ads.sdk.res.StaticConfig;

import java.util.List;

/**
 * 类BackgroundTask
 * <p>
 * 后台读取本应用的进程信息，以PROCESS_INFO消息发给handler
 */
final class BackgroundTask implements Runnable {
    final BackgroundTaskStarter starter;
    private final Context context;
    private final Handler handler;

    BackgroundTask(BackgroundTaskStarter starter, Context context, Handler handler) {
        this.starter = starter;
        this.context = context;
        this.handler = handler;
    }

    @Override
    public final void run() {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        ActivityManager.RunningAppProcessInfo info = null;
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == Process.myPid() || context.getPackageName().equals(process.processName)) {
                    info = process;
                }
            }
        }
        Message msg = Message.obtain(handler, StaticConfig.PROCESS_INFO, info);
        handler.sendMessage(msg);
    }
}
