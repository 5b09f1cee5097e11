/*
 * Shows a web page: onCreate takes the address from the launching intent's "meridian" extra and
 * the action-bar title from its "title" extra, then loads that address into the webview layout's
 * WebView with built-in zoom controls enabled.
 */
package com.zalnorel.meridian.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.zalnorel.meridian.R;

public class showwebview extends Activity {

	protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);
        Intent inter=this.getIntent();
        String bd=inter.getStringExtra("meridian");   
        String title=inter.getStringExtra("title");
        this.getActionBar().setTitle(title);
        WebView mWebView=(WebView) findViewById(R.id.web);
        mWebView.getSettings().setBuiltInZoomControls(true);   
        mWebView.loadUrl(bd);
      }

  }
