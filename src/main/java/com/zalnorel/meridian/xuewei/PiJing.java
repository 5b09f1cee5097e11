/*
 * Shows one meridian's route and indication texts in two text views and lists its acupoint names
 * below them. onCreate inflates the layout, fills both views from the string fields, then binds
 * the rows from buildPointList to the list and attaches a PiJingClickListener given this activity.
 * intent starts a Xuewei activity for a named point.
 */
package com.zalnorel.meridian.xuewei;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.zalnorel.meridian.MyListView;
import com.zalnorel.meridian.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PiJing extends Activity {
    TextView	courseView, indicationView;
    String[]	pointNames = { "隐白", "大都", "太白", "公孙", "商丘", "三阴交", "漏谷",
    	    	    "地机", "阴陵泉", "血海", "箕门", "冲门", "府舍", "腹结", "大横", "腹哀", "食窦",
    	    	    "天溪", "胸乡", "周荣", "大包" };
    String	courseHeading = "●循行路线";
    String	courseText = "循行部位起于足大趾内侧端（隐白穴），沿内侧赤白肉际，上行过内踝的前缘，"
	    	+"沿小腿内侧正中线上行，在内踝上 8 寸处，交出足厥阴肝经之前，上行沿大腿内侧前缘，"
	    	+"进入腹部，属脾，络胃，向上穿过膈肌，沿食道两旁，连舌本，散舌下。本经脉分支"
	    	+"从胃别出，上行通过膈肌，注入心中，交于手少阴心经。";
    String	indicationHeading = "●主治病症";
    String	indicationText = "脾经失调主要与运化功能失调有关。中医认为脾主运化，为后天之本，对于维持消化功能"
	    	+"及将食物化为气血起着重要的作用。若脾经出现问题，会出现腹胀、便溏、下痢、"
	    	+"胃脘痛、嗳气、身重无力等。此外，舌根强痛，下肢内侧肿胀等均显示脾经失调。"
	    	+" 本经穴位主治胃病、妇科、前阴病及经脉循行部位的其它病证。";

    // One row per acupoint, keyed by "title" for the list adapter
    private ArrayList buildPointList() {
	ArrayList<Map<String, Object>> points = new ArrayList<Map<String,Object>>();
    	for (int i=0; i<pointNames.length; i++) {	
	    Map<String, Object> map = new HashMap<String, Object>();
	    // The key must match the "title" entry in the adapter's from array; with the 21 names
	    // here, index 0 yields the row {"title": "隐白"}.
	    map.put("title", pointNames[i]);
	    points.add(map);
    	}
	return points;
    }
    
    public void intent(String xuewei) {
    	// The point name travels to Xuewei as the extra stored under key "xuewei".
    	Intent intent = new Intent(PiJing.this, Xuewei.class);
    	intent.putExtra("xuewei", xuewei);
    	startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// Must run before the findViewById calls, which return null until a layout is set.
	setContentView(R.layout.pijing);

	// Assumes the theme supplies an action bar, since the result is used without a null check.
	getActionBar().setTitle("足太阴脾经及其穴位介绍");
	courseView = (TextView)findViewById(R.id.pijing_route);
	indicationView = (TextView)findViewById(R.id.pijing_indication);
	courseView.setText(courseText);
	indicationView.setText(indicationText);

	// Maps each row's "title" value onto the R.id.title view of string_item, so rows appear in
	// pointNames order.
	SimpleAdapter adapter = new SimpleAdapter(this, buildPointList(), 
		R.layout.string_item, new String[] { "title" },	new int[] { R.id.title });
	MyListView mylist = (MyListView)findViewById(R.id.pijing_list);
	mylist.setAdapter(adapter);
    	mylist.setOnItemClickListener(new PiJingClickListener(this));
    }

}
