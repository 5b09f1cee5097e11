/*
 * Shows one meridian's route and indication text above a tappable list of its nine acupoints.
 * onCreate loads the layout, fills the two text views, builds the rows with buildItems and
 * attaches a XinBaoJingClickListener constructed with this Activity. intent starts Xuewei with a
 * key string in the "xuewei" extra.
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

public class XinBaoJing extends Activity {
	TextView routeView;// 循行路线
	TextView symptomView;// 主治病症
	
	String[] acupoints = {"天池 Tiānchí ","天泉 Tiānquán ","曲泽 Qūzé ","郄门 Xìmén ",
			"间使 Jiānshǐ ","内关 Nèiguān ","大陵 Dàlíng ","劳宫 Láogōng ","中冲 Zhōngchōng "};
	String routeHeading = "●循行路线";
	String routeText = "手厥阴心包经起于胸中，出属心包络，向下穿过膈肌，依次络于上、中、下三焦。 它的支脉从胸中分出，" + 
"沿胁肋到达腋下3寸处（ 天池穴）向上至腋窝下，沿上肢内侧中线入肘，过腕部，入掌中（劳宫穴），沿中指桡侧，出中端桡侧端（中冲穴）。" + 
" 另一分支从掌中分出，沿无名指出其尺侧端（关冲穴），交于手少阳三焦经。";
	String symptomHeading = "●主治病症";
	String symptomText = "该经发生病变，主要表现为手心热，肘臂曲伸困难，腋下肿，胸胁胀闷，心痛，心烦，面红，目黄，喜笑无常等。";
	
	
	/**
	 * Builds one map per acupoint, in array order, with its name under "title". The adapter binds
	 * that key to the row's my_txt view, so list position i shows acupoints[i].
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
	 * The string is passed unchanged as the "xuewei" extra, and Xuewei uses it as the Field_1
	 * value in its query.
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
		// Must run before the findViewById calls below, because those ids are looked up in this
		// layout.
		setContentView(R.layout.xinbaojing);
		getActionBar().setTitle("手厥阴心包络经及其穴位介绍");
		// 循行路线
		routeView = (TextView)this.findViewById(R.id.xinbaojing_route);
		// 主治病症
		symptomView = (TextView)this.findViewById(R.id.xinbaojing_indication);

		routeView.setText(routeText);
		symptomView.setText(symptomText);

		MyListView list = (MyListView)this.findViewById(R.id.xinbaojing_list);
		SimpleAdapter adapter = new SimpleAdapter(this, buildItems(), R.layout.text_row, new String[] {"title"}, new int[] {R.id.my_txt});
		list.setAdapter(adapter);
		list.setOnItemClickListener(new XinBaoJingClickListener(this));
	}
}
