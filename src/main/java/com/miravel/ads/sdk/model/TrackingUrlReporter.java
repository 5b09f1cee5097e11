/*
 * Sends a GET request to each tracking URL in a list, when run on a thread, and logs whether each
 * response was 2xx. URLs are removed from the front of the given list, so after a full run that
 * list is empty.
 */
package com.miravel.ads.sdk.model;

import com.miravel.ads.sdk.utils.MVLog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * 类TrackingUrlReporter
 * <p>
 * 广告跟踪URL上传细节
 */
final class TrackingUrlReporter implements Runnable {
    /**
     * 上传URL数组
     */
    private ArrayList urls = null;

    /**
     * @param urls 上传URL数组
     */
    public TrackingUrlReporter(ArrayList urls) {
        this.urls = urls;
    }

    private void sendReports() {
        // An empty list makes the method return without sending any request.
        int urlsLenth = this.urls.size();
        HttpURLConnection connection = null;
        try {
            if (urlsLenth != 0) {
                String targetUrl = (String) this.urls.get(0);
                URL reportUrl = new URL(targetUrl);
                connection = (HttpURLConnection) reportUrl.openConnection();
                connection.setConnectTimeout(2000);
                connection.setUseCaches(false);
                connection.setRequestMethod("GET");
                connection.setDoInput(true);

                int responseCode = connection.getResponseCode();

                // Only codes 200 to 299 count as success. For example, 204 logs success and 404
                // logs failure, and the URL is removed either way.
                if (responseCode >= 300 || responseCode < 200) {
                    MVLog.d("监测上报:失败");
                } else {
                    MVLog.d("监测上报:成功:" + reportUrl);
                }

                // The sent URL is removed before recursing, so each nested call handles the new
                // head. Recursion depth equals the list length. An exception on any URL is caught
                // inside that call, which leaves that URL and the ones after it in the list.
                this.urls.remove(0);
                if (this.urls.size() != 0) {
                    this.sendReports();
                }
                // This runs only after the recursive call returns, so each connection stays open
                // until every later URL has been tried.
                connection.disconnect();
            }
        } catch (Exception e) {
            MVLog.e("监测上报:错误 Error Code=" + e.getMessage());
            if (connection != null) {
                connection.disconnect();
            }
        }


    }

    @Override
    public final void run() {
        this.sendReports();
    }
}
