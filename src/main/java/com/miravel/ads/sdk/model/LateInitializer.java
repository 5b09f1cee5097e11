/*
 * Reads the whole crash log from the app's files directory and posts it to the crash endpoint.
 * When the upload succeeds, the callback sends CRASH_INFO to a CrashLogHandler. With no log file
 * it does nothing. A read error is only logged and stops the upload.
 */
package com.miravel.ads.sdk.model;

import android.content.Context;
import android.os.Handler;

import com.miravel.ads.sdk.res.StaticConfig;
import com.miravel.ads.sdk.utils.HttpRequester;
import com.miravel.ads.sdk.utils.MVLog;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 类LateInitializer
 * <p>
 * 上传上次的崩溃日志files/mv_crash.log，成功后由CrashLogHandler删除
 */
final class LateInitializer {

    LateInitializer(Context context) {
        File log = new File(context.getFilesDir(), "mv_crash.log");
        if (!log.exists()) {
            return;
        }
        final Handler handler = new CrashLogHandler();
        try {
            // The file is read in full before the post starts, so the body is the log as it stood
            // at that moment.
            byte[] body = new byte[(int) log.length()];
            DataInputStream in = new DataInputStream(new FileInputStream(log));
            in.readFully(body);
            in.close();
            HttpRequester.post(StaticConfig.CRASH_URL, body, new HttpRequester.Listener() {
                public void onGetDataFailed(String errMsg) {
                    MVLog.e("上传崩溃日志失败:" + errMsg);
                }

                public void onGetDataSucceed(byte[] data) {
                    // Runs on the upload thread; the empty message moves the follow-up onto the
                    // handler's thread.
                    handler.sendEmptyMessage(StaticConfig.CRASH_INFO);
                }
            });
        } catch (IOException e) {
            MVLog.e(e.getMessage());
        }
    }
}
