/*
 * Displays the route and indication text for one meridian, plus a list of its nine acupoint names.
 * onCreate fills the text views, builds the rows and attaches a XinJingClickListener constructed
 * with this Activity. intent launches Xuewei with a key in the "xuewei" extra.
 */
package com.zalnorel.meridian.xuewei;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.zalnorel.meridian.R;
import com.zalnorel.meridian.MyListView;

import java.util.ArrayList;
import java.util.HashMap;

public class XinJing extends Activity {
	TextView routeView;// 循行路线
	TextView symptomView;// 主治病症
	
	String[] acupoints = {"极泉","青灵","少海","灵道","通里","阴隙","神门","少府","少冲"};
	String routeHeading = "●循行路线";
	String routeText = "此经脉在胸部与上肢的直行脉是重由“心系”分出后返行向上与肺相连，" + 
"然后向下出于腋窝之下，沿着上臂内侧后缘，走在手太阴与手厥阴经之后侧，下行至肘关节内侧后方，" +
"再沿着前臂内侧后缘，抵达掌后腕关节部的尺侧豌豆骨突起(手锐骨)，进入手掌内尺侧一边，然后沿着小指的桡侧到达其末端，接于手太阳小肠经。";
	String symptomHeading = "●主治病症";
	String symptomText = "主治胸、心、循环系统病症、神经精神方面病症以及本经脉所过部位之病症。如：心胸病：心痛，心悸，怔忡，心烦，胸痛。神志病：不寐，健忘，癫狂痫。外经病：肘臂痛，掌心热。";
	
	
	/**
	 * Each row map carries only a "title" entry, which the adapter's from/to arrays match to
	 * R.id.my_txt in text_row. Row order follows the acupoints array.
	 */
	private ArrayList buildItems() {
		  ArrayList items = new ArrayList(); 
		     for (int i = 0; i < acupoints.length; i++){
		    	 HashMap map = new HashMap(); 
		    	 map.put("title", acupoints[i]); 
		    	 items.add(map);
		     }
		    return items; 
	}


	
	/**
	 * Xuewei reads this value with getStringExtra("xuewei") and queries Field_1 with it, so the
	 * string must match a value in that column.
	 */
	public void intent(String xueweiInt){
		// 初始化一个显式Intent对象
	     Intent intent = new Intent(this,Xuewei.class);
	     // 传递数据
	     intent.putExtra("xuewei", xueweiInt);
	     // 启动Activity
	     this.startActivity(intent);
	 }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xinjing);
		getActionBar().setTitle("手少阴心经及其穴位介绍");
		// 循行路线
		routeView = (TextView)this.findViewById(R.id.xinjing_route);
		// 主治病症
		symptomView = (TextView)this.findViewById(R.id.xinjing_indication);

		routeView.setText(routeText);
		symptomView.setText(symptomText);

		MyListView list = (MyListView)this.findViewById(R.id.xinjing_list);
		SimpleAdapter adapter = new SimpleAdapter(this, buildItems(), R.layout.text_row, new String[] {"title"}, new int[] {R.id.my_txt});
		list.setAdapter(adapter);
		list.setOnItemClickListener(new XinJingClickListener(this));
	}
}
