/*
 * Shows one meridian's route and indications as fixed Chinese text above a list of its acupoints.
 * onCreate sets the two TextViews from the string fields, turns each pointNames entry into a
 * one-key map for a SimpleAdapter, and attaches a DachangjingClickListener that is given this
 * activity. intent(String) starts Xuewei with the chosen point name in the "xuewei" extra.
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

public class Dachangjing extends Activity {
	 /**
	  * Rows appear in this array's order, so list position i shows pointNames[i]; the text is
	  * displayed exactly as written, including trailing spaces.
	  */
	 String[] pointNames={"商阳 shāngyáng ",
				"二间 èrjiān ",
				"三间 Sānjiān ",
				"合谷 Hégǔ ",
				"阳溪 Yángxī ",
				"偏历 Piānlì ",
				"偏历 Piānlì",
				"温溜 Wēnliū ",
				"下廉 Xiàlián ",
				"上廉 Shànglián ",
				"手三里 Shǒusānlǐ ",
				"曲池  Qūchí ",
				"肘髎 Zhǒuliáo ",
				"手五里 Shǒuwǔlǐ ",
				"臂臑 Bìnào ",
				"肩髃 Jiānyú ",
				"巨骨 JuGu",
				"天鼎 Tiāndǐng ",
				"扶突 Fútū ",
				"口禾髎 KǒuHéLiáo ",
				"迎香 Yíngxiāng "};
String routeHeading="●循行路线";
String routeDescription="从食指末端起始（商阳），沿食指桡侧缘（二间、三间），出第一、二掌骨间（合谷）、进入两筋（拇长伸肌腱和拇短伸肌腱）之间（阳溪），沿前臂桡侧（偏历、温溜、下廉、上廉、手三里），进入肘外侧（曲池、肘髎），经上臂外侧前边（手五里、臂臑），上肩，出肩峰部前边（肩髃、巨骨，会秉风），向上交会颈部（会大椎），下入缺盆（锁骨上窝），络于肺，通过横膈，属于大肠。  它的支脉：从锁骨上窝上行颈旁（天鼎、扶突），通过面颊，进入下齿槽，出来挟口旁（会地仓），交会人中部（会水沟）－－左边的向右，右边的向左，上夹鼻孔旁（禾髎、迎香），接于足阳明胃经。";
String treatmentHeading="●主治病症";
String indicationDescription="呼吸道感染：感冒发烧、咳嗽、头痛等。头面五官疾病：面肌痉挛、目黄、口干、鼻出血、面瘫、三叉神经痛、甲状腺肿大、耳鸣、耳聋、鼻窦炎等。过敏性皮肤病：皮肤瘙痒，荨麻疹等。";

		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.dachangjing);
			this.getActionBar().setTitle("手阳明大肠经及其穴位介绍");
			routeView=(TextView)findViewById(R.id.routeDescription);
			indicationView=(TextView) findViewById(R.id.indicationDescription);
			routeView.setText(routeDescription);
			indicationView.setText(indicationDescription);
			MyListView pointList=(MyListView) findViewById(R.id.list);
			// The "title" key in the from-array must match the key buildItemList puts into each
			// map; SimpleAdapter copies that value into R.id.item_text of each listview_item row.
			SimpleAdapter simpleAdapter=new SimpleAdapter(this,buildItemList(),
					R.layout.listview_item,new String[]{"title"},new int[]{R.id.item_text});
			pointList.setAdapter(simpleAdapter);
			pointList.setOnItemClickListener(new DachangjingClickListener(this));
			
	}
	/**
	 * Makes one HashMap per point name, holding only the "title" key; if pointNames were empty the
	 * list would get no rows.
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
	 * Opens the point detail screen; the name is put in the "xuewei" extra unchanged, trailing
	 * spaces included.
	 */
	public void intent(String pointName){
		Intent intent=new Intent(this,Xuewei.class);
		intent.putExtra("xuewei", pointName);
		startActivity(intent);
	}
	
	public void onDisplayAd() {
		
	}

	public void onClickAd() {
		
	}
		
}
