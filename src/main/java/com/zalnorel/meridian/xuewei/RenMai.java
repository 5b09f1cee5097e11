/*
 * Displays the route and indication texts for this vessel in two text views and lists its 24
 * acupoints underneath. onCreate sets the layout, writes both texts, builds one adapter row per
 * name and attaches a RenMaiClickListener that holds this activity. intent opens Xuewei with a
 * point name as its extra.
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

public class RenMai extends Activity {
    TextView	courseView, indicationView;
    String[]	pointNames = { "会阴", "曲骨", "中极", "关元", "石门", "气海",
	    	    "阴交", "神阙", "水分", "下脘", "建里", "中脘",
	    	    "上脘", "巨阙", "鸠尾", "中庭", "膻中", "玉堂",
	    	    "紫宫", "华盖", "璇玑", "天突", "廉泉", "承浆" };
    String	courseHeading = "●循行路线";
    String	courseText = "任脉起始于中极下的会阴部，向上到阴毛处，沿腹里，上出关元穴，"
	    	+"向上到咽喉部，再上行到下颌，口旁，沿面部进入目下。";
    String	indicationHeading = "●主治病症";
    String	indicationText = "任脉循行胸腹正中，于小腹部与足三阴交会，如脉气失调，可发生前阴诸病，如疝气、白带、月经不调、不育、小便不利、遣尿、遗精、阴中痛等。"
	    	+" 据《针灸大全》所载八脉八穴，列缺通任脉，其主治证有痔疾、便泄、痢疾、疟疾、咳嗽、吐血、溺血、牙痛、咽肿、小便不利、胸脘腹部疼痛、噎嗝、产后中风，腰痛，死胎不下，脐腹寒冷，膈中寒，乳痛、血疾等。";

    // One row per acupoint, keyed by "title" for the list adapter
    private ArrayList buildPointList() {
	ArrayList<Map<String, Object>> points = new ArrayList<Map<String,Object>>();
    	for (int i=0; i<pointNames.length; i++) {	
	    Map<String, Object> map = new HashMap<String, Object>();
	    // Each map holds only the "title" key; for example, index 7 gives {"title": "神阙"}, the
	    // eighth list row.
	    map.put("title", pointNames[i]);
	    points.add(map);
    	}
	return points;
    }

    public void intent(String xuewei) {
    	// Xuewei reads nothing from here except the string stored under "xuewei".
    	Intent intent = new Intent(RenMai.this, Xuewei.class);
    	intent.putExtra("xuewei", xuewei);
    	startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// The renmai layout must contain renmai_route, renmai_indication and renmai_list, or the casts
	// and setText calls below fail.
	setContentView(R.layout.renmai);

	getActionBar().setTitle("任脉及其穴位介绍");
	courseView = (TextView)findViewById(R.id.renmai_route);
	indicationView = (TextView)findViewById(R.id.renmai_indication);
	courseView.setText(courseText);
	indicationView.setText(indicationText);

	// A fresh list is built on every onCreate, so a recreated activity gets its own rows.
	SimpleAdapter adapter = new SimpleAdapter(this, buildPointList(), 
		R.layout.string_item, new String[] { "title" },	new int[] { R.id.title });
	MyListView mylist = (MyListView)findViewById(R.id.renmai_list);
	mylist.setAdapter(adapter);
    	// Set after the adapter so the listener sees the populated list.
    	mylist.setOnItemClickListener(new RenMaiClickListener(this));
    }
    
}
