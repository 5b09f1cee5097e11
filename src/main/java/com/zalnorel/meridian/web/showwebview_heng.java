/*
 * Shows a web page in landscape: onCreate reads the address from the "bdtwo" extra and the title
 * from "title", then loads it in a zoomable WebView, and onResume keeps the screen orientation at
 * landscape before the superclass resumes.
 */
package com.zalnorel.meridian.web;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.webkit.WebView;

import com.zalnorel.meridian.R;

public class showwebview_heng extends Activity {

	protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);
        Intent inter=this.getIntent();
        String bd=inter.getStringExtra("bdtwo");   
        String title=inter.getStringExtra("title");
        this.getActionBar().setTitle(title);
        WebView mWebView=(WebView) findViewById(R.id.web);
        mWebView.getSettings().setBuiltInZoomControls(true);   
        mWebView.loadUrl(bd);
      }
  protected void  onResume(){
		  // The check skips the request when landscape is already set; changing the requested
		  // orientation can make the system recreate the activity, which would rerun onCreate and
		  // reload the page.
		  if(getRequestedOrientation()!=ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
	        	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);  	
	        }
	        super.onResume();	  
	  
  }
  }
