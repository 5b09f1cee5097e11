/*
 * Builds one screen from fixed strings: a route text and an indication text go into two text
 * views, and pointNames becomes a clickable list. In onCreate, the layout is inflated first, then
 * the views are looked up by their weijing_ ids, filled, and the list gets a SimpleAdapter plus a
 * WeiJingClickListener that is given this activity. The intent method opens the Xuewei activity
 * and passes one string to it under the key "xuewei".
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

public class WeiJing extends Activity{
	
    /**
     * Each string becomes one list row in array order, so tapping position i refers to
     * pointNames[i]; the 45 entries here give 45 rows.
     */
    String[] pointNames = { "承泣  Chéng qì", "四白  Sì bái ", "巨髎  Jù 1iáo ",
									"地仓  Dì cāng ", "大迎  Dà yíng ", "颊车  Jiá chē ", 
                                "下关  Xià guān ", "头维  Tóu wéi ", "人迎  Rén yíng ", 
                                "水突  Shǔi tū ", "气舍  Qì shě ", "缺盆  Quē pén ",
                                "气户  Qì hù ", "库房  Kù fáng ", "屋翳  Wū yì ",
                                "膺窗  Yìng chuāng ", "乳中  Rǔ zhōng ", "乳根  Rǔ gēn ",
                                "不容  Bù róng ", "承满  Chéng mǎn ", "梁门  Liáng mén ",
                                "关门  Guān mén ", "太乙  Tài yǐ ", "滑肉门  Huá ròu mén ",
                                "天枢  Tiān shū ", "外陵  Wài líng ", "大巨  Dà jù ",
                                "水道  Shuǐ Dào ", "归来  Guī lái ", "气冲  Qì chōng ",
                                "髀关  Bì guān ","伏兔  Fú tù ", "阴市  Yīn shì ",
                                "梁丘  Liáng Qīu ", "犊鼻  Dú bí ", "足三里  Zú sān lǐ ",
                                "上巨虚  Shàng Jù Xù ", "条口  Tiáo Kǒu ", "下巨虚  Xià Jù Xù ",
                                "丰隆  Fēng lóng ", "解溪  Jiě Xī ", "冲阳  Chōng Yáng ",
                                "陷谷  Xiàn gǔ ", "内庭  Nèi tíng ","厉兑  Lì duì "
                            };
    
    TextView routeView;
    String routeHeading = "●循行路线";
    String routeText = "起于鼻翼两侧（迎香），上行到鼻根部，旁行入目内眦，与足太阳经交会（睛明），向下沿鼻柱外侧（承泣），入上齿龈内，回出，挟口两旁，环绕嘴唇，向下在颏唇沟承浆穴（属任脉）处左右相交，退回沿下颌骨后下缘到大迎穴处，沿下颌角（颊车）上行过耳前，经过上关穴（客主人），沿发际，到达前额（神庭）。  ";
    String indicationHeading = "●主治病症";
    String indicationText = "消化系统疾病：胃下垂、肠麻痹、胃肠神经官能症等。头面五官疾病：头痛、牙痛、面神经麻痹、腮腺炎等。经脉所过部位的疾病：胸痛、膝关节痛、偏瘫等。";
    
    TextView indicationView; 
    /**
     * Returns a new list with one single-entry map per name, keyed "title" to match the from-array
     * in onCreate. Example: pointNames[0] becomes the map {title=pointNames[0]} at index 0.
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
	  * Takes the string as given and starts Xuewei with it as the "xuewei" extra; this activity
	  * stays on the back stack below it.
	  */
	 public void intent(String xuewei){
	    	Intent intent = new Intent(this, Xuewei.class);
	    	intent.putExtra("xuewei", xuewei);
	    	startActivity(intent);
	        }
	 @Override
	   public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // Must run before the lookups below, since the weijing_ ids are only found once this
	        // layout is the content view.
	        setContentView(R.layout.weijing);
	        getActionBar().setTitle("足阳明胃经及其穴位介绍");
	        
	        // These ids differ from the other screens' ids, so each activity needs its own
	        // matching layout.
	        routeView = (TextView) findViewById(R.id.weijing_route);
	        indicationView = (TextView) findViewById(R.id.weijing_indication);
	        routeView.setText(routeText);
	        indicationView.setText(indicationText);
	        
	        MyListView ml = (MyListView) findViewById(R.id.weijing_linear);
			// For every row, the value under "title" is written into the txt1 view of
			// items_layout.
			SimpleAdapter sAdapter = new SimpleAdapter(this, buildItemList(),
					R.layout.items_layout, new String[] { "title" }, new int[] {
							R.id.txt1});
			ml.setAdapter(sAdapter);		

	        
	        // The listener receives this activity instance rather than the list data.
	        ml.setOnItemClickListener(new WeiJingClickListener(this));
	        
    }
  
}
