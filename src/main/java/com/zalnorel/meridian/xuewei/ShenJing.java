/*
 * Shows one screen with a route text, an indication text and a tappable list of point names, all
 * held in fields of this activity. onCreate inflates the layout, fills the two text views, turns
 * pointNames into one map per row for a SimpleAdapter on a MyListView, and hands item clicks to a
 * ShenJingClickListener built with this activity. The public intent method starts the Xuewei
 * activity with a string extra under the key "xuewei".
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

public class ShenJing extends Activity{
	
    /**
     * The list rows follow this array's order, so row i shows pointNames[i]; with 27 entries the
     * list gets 27 rows, each showing the raw string, trailing space included.
     */
    String[] pointNames = { "涌泉 KI1 Yǒng quán ",
    							  "然谷 KI2 Rán gǔ ",
    							  "太溪 KI3 Tài xī ",
    							  "大钟 KI4 Dà zhōng ",
    							  "水泉 KI5 Shuǐ quán ",
    							  "照海 KI6 Zhào hǎi ",
    							  "复溜 KI7 Fù liū ",
    							  "交信 KI8 Jiāo xìn ",
    							  "筑宾 KI9 Zhù bīn ",
    							  "阴谷 KI10 Yīn gǔ ",
    							  "横骨 KI11 Héng gǔ ",
    							  "大赫 KI12 Dà hè ",
    							  "气穴 KI13 Qì xué ",
    							  "四满 KI14 Sì mǎn ",
    							  "中注 KI15 Zhōng zhù ",
    							  "肓俞 KI16 Huāng shū ",
    							  "商曲 KI17 Shāng qū ",
    							  "石关 KI18 Shí guān ",
    							  "阴都 KI19 Yīn dū ",
    							  "腹通谷 KI20 Fù tōng gǔ ",
    							  "幽门 KI21 Yōu mén ",
    							  "步廊 KI22 Bù láng ",
    							  "神封 KI23 Shén fēng ",
    							  "灵墟 KI24 Líng xū ",
    							  "神藏 KI25 Shén cáng ",
    							  "彧中  KI26 Yù zhōng ",
    							  "俞府 KI27 Shū fǔ "
								};
    
    TextView routeView;
    String routeHeading = "●循行路线";
    String routeText = "起于足小趾下，斜走足心（涌泉），出于舟骨粗隆下，沿内踝后，进入足跟，再向上行于腿肚内侧，出于腘窝内侧半腱肌腱与半膜肌之间，上经大腿内侧后缘，通向脊柱，属于肾脏，联络膀胱，还出于前（中极，属任脉），沿腹中线旁开0.5寸、胸中线旁开2寸，到达锁骨下缘（俞府）。"
			 			+" 肾脏直行之脉：向上通过肝和横膈，进入肺中，沿着喉咙，挟于舌根两侧。"
			 			+" 肺部支脉：从肺出来，联络心脏，流注胸中，与手厥阴心包经相接。";
    String indicationHeading = "●主治病症";
    String indicationText = "本经主要治疗妇科、前阴、肾、肺、咽喉病证。如月经不调、阴挺、遗精、小便不利、水肿、便秘、泄泻，以及经脉循行部位的病变。";
    
    TextView indicationView; 
    /**
     * Wraps each name in its own map under the key "title", the same key the adapter in onCreate
     * reads; any other key would leave txt1 empty. An empty array yields an empty list and no
     * rows.
     */
    private ArrayList buildItemList() {
    	ArrayList al = new ArrayList();
    	for (int i = 0; i < pointNames.length; i++) {
    		HashMap map = new HashMap();
    		map.put("title", pointNames[i]);
    		al.add(map);
    	}
    	return al;
    }
    
	 /**
	  * The string travels in the Intent under "xuewei", so the started activity reads it back by
	  * that exact key.
	  */
	 public void intent(String xuewei){
	    	Intent intent = new Intent(this, Xuewei.class);
	    	intent.putExtra("xuewei", xuewei);
	    	startActivity(intent);
	        }
	 @Override
	   public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // The layout has to be set before the findViewById calls below, which would otherwise
	        // find nothing and make the setText calls throw.
	        setContentView(R.layout.shenjing);
	        getActionBar().setTitle("足少阴肾经及其穴位介绍");
	        
	        routeView = (TextView) findViewById(R.id.route);
	        indicationView = (TextView) findViewById(R.id.indication);
	        routeView.setText(routeText);
	        indicationView.setText(indicationText);
	        
	        MyListView ml = (MyListView) findViewById(R.id.linear);
			// Binds each map's "title" value to the txt1 view inside one items_layout row.
			SimpleAdapter sAdapter = new SimpleAdapter(this, buildItemList(),
					R.layout.items_layout, new String[] { "title" }, new int[] {
							R.id.txt1});
			ml.setAdapter(sAdapter);		

	        
	        ml.setOnItemClickListener(new ShenJingClickListener(this));
	        
    }
  
}
