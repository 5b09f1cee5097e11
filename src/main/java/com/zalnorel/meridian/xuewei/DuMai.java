/*
 * Shows a meridian's route and indications text and its acupoint list. onCreate sets the dumai_
 * TextViews from the string fields, builds single-key "title" maps from pointNames for a
 * SimpleAdapter, and attaches a DuMaiClickListener given this activity, which can call
 * intent(String) to open Xuewei with the point name in the "xuewei" extra.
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

public class DuMai extends Activity {
	 /**
	  * Entries are bare Chinese names without codes or pinyin, unlike the other meridian lists;
	  * the trailing comma adds no element.
	  */
	 String[] pointNames={"长强","腰俞","腰阳关","命门","悬枢","脊中","中枢","筋缩","至阳","灵台","神道","身柱","陶道","大椎","哑门","风府","脑户","强间","后顶","百会","前顶","囟会","上星","神庭","素髎","水沟","兑端","龈交",};
	String routeHeading="●循行路线";
	String routeDescription="督脉起于小腹内胞宫，下出会阴部，向后行于腰背正中至尾骶部的长强穴，沿脊柱上行，经项后部至风府  穴，进入脑内，沿头部正中线，上行至巅顶百会穴，经前额下行鼻柱至鼻尖的素髎穴，过人中，至上齿正中的龈交穴。";
	String treatmentHeading="●主治病症";
	String indicationDescription="神志病，热病，腰骶、背、头项局部病证及相应的内脏疾病。如颈项强痛、角弓反张等证。督脉督一身之阳气，只要是阳气衰弱都可以在督脉上找到合适的穴位进行治疗。";


	public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.dumai);
			this.getActionBar().setTitle("督脉及其穴位介绍");
			routeView=(TextView)findViewById(R.id.dumai_routeDescription);
			indicationView=(TextView) findViewById(R.id.dumai_indicationDescription);
			routeView.setText(routeDescription);
			indicationView.setText(indicationDescription);
			MyListView pointList=(MyListView) findViewById(R.id.dumai_list);
			SimpleAdapter simpleAdapter=new SimpleAdapter(this,buildItemList(),
					R.layout.listview_item,new String[]{"title"},new int[]{R.id.item_text});
			pointList.setAdapter(simpleAdapter);
			pointList.setOnItemClickListener(new DuMaiClickListener(this));
	}
	/**
	 * One map per name under "title", in array order, matching the adapter's from-array key.
	 */
	private ArrayList buildItemList(){
		ArrayList mapList=new ArrayList();
		for(int i=0;i<pointNames.length;i++){
			HashMap map=new HashMap();
			map.put("title", pointNames[i]);
			mapList.add(map);
		}
		return mapList;
	}
	TextView routeView;
	TextView indicationView;
	/**
	 * Passes the point name to Xuewei under the "xuewei" extra and starts it over this activity.
	 */
	public void intent(String pointName){
		Intent intent=new Intent(this,Xuewei.class);
		intent.putExtra("xuewei", pointName);
		startActivity(intent);
	}
}
