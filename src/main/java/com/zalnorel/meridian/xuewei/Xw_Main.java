/*
 * Lists the fourteen channel names, each with the same icon, and hands taps to a
 * MainMenuItemClickListener built with this Activity.
 */
package com.zalnorel.meridian.xuewei;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import com.zalnorel.meridian.R;

public class Xw_Main extends Activity {
	ListView listView;
	
	String[] channelNames = {"手太阴肺经（11穴）","手阳明大肠经（20穴）","足阳明胃经（45穴）",
		"足太阴脾经（21穴）","手少阴心经（9穴）","手太阳小肠经（19穴）",
		"足太阳膀胱经（67穴）","足少阴肾经（27穴）","手厥阴心包络经（9穴）",
		"手少阳三焦经（23穴）","足少阳胆经（44穴）","足厥阴肝经（14穴）","任脉(24穴)","督脉(28穴)"};
	
	/**
	 * Each map holds the name under "title" and the drawable id under "img". The adapter's from
	 * and to arrays pair those keys with my_txt and imageView in that order, so reordering one
	 * array without the other swaps the bindings.
	 */
	private ArrayList buildItems() {
		  ArrayList items = new ArrayList(); 
		     for (int i = 0; i < channelNames.length; i++) {
		    	 HashMap map = new HashMap(); 
		    	 map.put("title", channelNames[i]); 
		    	 map.put("img", R.drawable.channel_icon); 
		    	 items.add(map);
		     }
		    return items; 
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_screen);
		getActionBar().setTitle("十四经络及其穴位");
		listView = (ListView) this.findViewById(R.id.my_list);
		// 初始化这个listView的适配器
	    SimpleAdapter adapter = new SimpleAdapter(this, buildItems(), R.layout.list_row, new String[] {"title", "img"}, new int[] {R.id.my_txt,R.id.imageView});
	     listView.setAdapter(adapter);
	     //给每个listitem中的控件设置单击事件监听器
	    listView.setOnItemClickListener(new MainMenuItemClickListener(this));
		
	}
	
}
