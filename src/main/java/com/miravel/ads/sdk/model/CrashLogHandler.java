/*
 * Deletes the local mv_crash.log file when a CRASH_INFO message arrives, and ignores every other
 * message code. The path comes from the MVModel singleton's context, so initGlobal must have run
 * before such a message is handled.
 */
package com.miravel.ads.sdk.model;

import android.os.Handler;
import android.os.Message;

import com.miravel.ads.sdk.res.StaticConfig;
import com.miravel.ads.sdk.utils.LocalFileManager;
import com.miravel.ads.sdk.utils.MVLog;

/**
 * 类CrashLogHandler<p>
 *
 * <p>
 * 崩溃上传后，本地删除文件Handler
 */
final class CrashLogHandler extends Handler {

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == StaticConfig.CRASH_INFO){
            MVLog.d("上传崩溃日志完成");
            LocalFileManager.deleteFile(MVModel.getInstance().getContext().getFilesDir() + "/mv_crash.log");
        }
    }
}
