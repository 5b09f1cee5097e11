/*
 * Chrome client for the MRAID container's web view; it keeps a reference to the container and
 * ignores page load progress.
 */
package com.miravel.ads.sdk.core;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class WebViewChromeClient extends WebChromeClient {

        final MraidContainer adView;

        WebViewChromeClient(MraidContainer adView) {
            this.adView = adView;
        }

        @Override
        public final void onProgressChanged(WebView view, int newProgress) {
        }
    }
