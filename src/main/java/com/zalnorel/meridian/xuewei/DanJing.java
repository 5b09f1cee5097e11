/*
 * Shows a meridian's route and indications text and its acupoint list. onCreate fills the danjing_
 * TextViews from the string fields, wraps each pointNames entry in a one-key map for a
 * SimpleAdapter bound to listview_item rows, and registers a DanJingClickListener built with this
 * activity. intent(String) then starts Xuewei, passing the chosen point name in the "xuewei"
 * extra.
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

public class DanJing extends Activity {
	 /**
	  * Each row label combines the Chinese name, a GB code and pinyin in one string; the comma
	  * after the last entry is allowed in a Java array initializer and adds no element.
	  */
	 String[] pointNames={
		"瞳子髎 GB1 Tóng zǐ liáo ",	//'tongziliao'
		"听会 GB2 Tīng huì ",	//'tinghui'
		"上关 GB3 Shàng guān ",//shangguan
		"颔厌 GB4 Hàn yàn ",//'hanyan'
		"悬颅 GB5 Xuán lu ",//'xuanlu'
		"悬厘 GB6 Xuán lí ",//'xuanli'
		"曲鬓 GB7 Qū bìn ",//'qubin'
		"率谷 GB8 Shuài gǔ ",//'shuaigu'
		"天冲 GB9 Tiān chōng ",
		"浮白 GB10 Fú bái ",//'fubai'
		"头窍阴 GB11 Tóu qiào yīn ",//'touqiaoyin'
		"完骨 GB12 Wán gǔ ",//'wangu'
		"本神 GB13 Běn shén ",
		"阳白 GB14 Yáng bái ",//'yangbai'
		"头临泣 GB15 Tóu lín qì ",//'toulinqi'
		"目窗 GB 16 Mù chuāng ",//'muchuang'
		"正营 GB17 Zhèng yíng ",//'zhengying'
		"承灵 GB18 Chéng líng ",//'chengling'
		"脑空 GB19 Nǎo kōng ",//'naokong'
		"风池 GB20 Fēng chí ",//'fengchi'
		"肩井 GB21 Jiān jǐng ",//'jianjing'
		"渊腋 GB22 Yuān yè ",//'yuanye'
		"辄筋 GB23 Zhé jīn ",//'zhejin'
		"日月 GB24 Rì yuè ",//'riyue'
		"京门 GB25 Jīng mén ",//'jingmen'
		"带脉 GB26 Dài mài ",//'daimai'
		"五枢 GB27 Wǔ shū ",//'wushu'
		"维道 GB28 Wéi dào ",//'weidao'
		"居髎 GB29 Jū liáo ",//'juliao'
		"环跳 GB30 Huán tiào ",//'huantiao'
		"风市 GB31 Fēng shì ",//'fengshi'
		"中渎 GB32 Zhōng dú ",//'zhongdu'
		"阳陵泉 GB34 Yáng líng quán ",//'yanglingquan'
		"阳交 GB35 Yáng jiāo ",//'yangjiao'
		"外丘 GB36 Wài qiū ",//'waiqiu'
		"光明 GB37 Guāng míng ",//'guangming'
		"阳辅 GB38 Yáng fǔ ",//'yangfu'
		"悬钟 GB39 Xuán zhōng ",//'xuanzhong'
		"丘墟 GB40 Qiū xū ",//'qiuxu'
		"足临泣 GB41 Zú lín qì ",//'zulinqi'
		"地五会 GB42 Dì wǔ huì ",//'diwuhui'
		"侠溪 GB43 Xiá xī ",//'xiaxi'
		"足窍阴 GB44 Zú qiào yīn ",//'zuqiaoyin'
		};
	String routeHeading="●循行路线";
	String routeDescription="循行部位起于目外眦（瞳子髎穴），上至头角（颌厌穴），下行到耳后(完骨穴)，再折回上行，经额部至眉上（阳白穴），又向后折至风池穴，沿颈下行至肩上，左右交会于大椎穴，前行入缺盆。 一分支从耳后进入耳中，出走于耳前，至目外眦后方。 一分支从目外眦分出，下行至大迎穴，同手少阳经分布于面颊部的支脉相合，行至目眶下，向下的经过下颌角部下行至颈部，与前脉会合于缺盆后，穿过膈肌，络肝，属胆，沿胁里浅出气街，线毛际，横向至环跳穴处。 一分支直行向下的经脉从缺盆下行至腋，沿胸侧，过季肋，下行至环跳穴处与前脉会合，再向下沿大腿外侧、膝关节外缘，行于腓骨前面，直下至腓骨下端，浅出外踝之前，沿足背行出于足第四趾外侧端（足窍阴穴）。 一分支从足背（临泣穴）分出，前行出足大趾外侧端，折回穿过爪甲，分布于足大趾爪甲后丛毛处，交于足厥阴肝经。";
	String treatmentHeading="●主治病症";
	String indicationDescription="本经腧穴主治：头、目、耳、咽喉病，神志病，热病及经脉循行部位的其他病证。";

	/**
	 * The layout must be set first, because the findViewById calls below only search views
	 * inflated from R.layout.danjing.
	 */
	public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.danjing);
			this.getActionBar().setTitle("足少阳胆经及其穴位介绍");
			// These ids carry the danjing_ prefix; if the layout lacked one, findViewById would
			// return null and the following setText or setAdapter call would throw.
			routeView=(TextView)findViewById(R.id.danjing_routeDescription);
			indicationView=(TextView) findViewById(R.id.danjing_indicationDescription);
			routeView.setText(routeDescription);
			indicationView.setText(indicationDescription);
			MyListView pointList=(MyListView) findViewById(R.id.danjing_list);
			// The from-array key "title" must equal the key buildItemList stores, or the rows'
			// item_text views stay empty.
			SimpleAdapter simpleAdapter=new SimpleAdapter(this,buildItemList(),
					R.layout.listview_item,new String[]{"title"},new int[]{R.id.item_text});
			pointList.setAdapter(simpleAdapter);
			pointList.setOnItemClickListener(new DanJingClickListener(this));
	}
	/**
	 * Builds one map per point with the single key "title", preserving array order so list
	 * position i corresponds to pointNames[i].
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
	 * Starts Xuewei with the point name as the "xuewei" extra; this activity remains on the back
	 * stack beneath it.
	 */
	public void intent(String pointName){
		Intent intent=new Intent(this,Xuewei.class);
		intent.putExtra("xuewei", pointName);
		startActivity(intent);
	}
		
}
