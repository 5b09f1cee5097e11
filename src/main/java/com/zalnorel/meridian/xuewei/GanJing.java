/*
 * Shows a fixed page about the liver meridian: onCreate inflates the ganjingxuewei layout, sets
 * the action bar title, fills the route and indications views, and binds acupointNames to a
 * MyListView through buildTitleList and a SimpleAdapter. Row clicks are handed to a
 * GanJingClickListener built with this activity, and the public intent(name) method starts the
 * Xuewei activity carrying a given acupoint name.
 */
package com.zalnorel.meridian.xuewei;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.zalnorel.meridian.MyListView;
import com.zalnorel.meridian.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 显示足厥阴肝经的循行路线、主治病症和穴位列表。
 * @see com.zalnorel.meridian.xuewei.Xuewei
 */
public class GanJing extends Activity {
    
    TextView routeView, indicationsView;
    String[] acupointNames = new String[] {
         "大敦", "行间 ", "太冲", "中封", "蠡沟", "中都", "膝关", "曲泉", "阴包",
         "足五里", "阴廉", "急脉", "章门", "期门"
    };
    String routeHeader = "●循行路线";
    String routeText =
            "足厥阴肝经起于足大趾爪甲后丛毛处（大敦穴），沿足背内侧向上，经过内踝前1寸处（中封穴），上行小腿内侧（经过足太阴脾经的三阴交），至内踝上8寸处交出于足太阴脾经的后面，至膝内侧（曲泉穴）沿大腿内侧中线，进入阴毛中，环绕过生殖器，至小腹，夹胃两旁，属于肝脏，联络胆腑，向上通过横膈，分布于胁肋部，沿喉咙之后，向上进入鼻咽部，连接目系（眼球连系于脑的部位），向上经前额到达巅顶与督脉交会。 目系分支：从目系走向面颊的深层，下行环绕口唇之内。 肝部分支：从肝分出，穿过横膈，向上流注于肺，与手太阴肺经相接。";
    String indicationsHeader = "●主治病症";
    String indicationsText =
            "肝病，妇科、前阴病以及经脉循行部位的其他病证。如腰痛，胸满，呃逆，遗尿，小便不利，疝气，少腹肿等证。";
    
    /**
     * Returns one HashMap per name, in array order, each holding the name under "title"; that key
     * must match the adapter's from array or the rows stay blank. An empty array yields an empty
     * list and an empty ListView.
     */
    private ArrayList buildTitleList() {
        ArrayList recordList = new ArrayList();
        for (int i = 0; i < acupointNames.length; i++) {
            HashMap map = new HashMap();
            map.put("title", acupointNames[i]);
            recordList.add(map);
        }
        return recordList;
    }
    
    /**
     * The name travels as the string extra "xuewei", so exactly the string passed in, including
     * any surrounding spaces, is what Xuewei receives.
     */
    public void intent(String name) {
        Intent intent = new Intent(this, Xuewei.class);
        intent.putExtra("xuewei", name);
        startActivity(intent);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ganjingxuewei);
        
        ActionBar ab = getActionBar();
        ab.setTitle("足厥阴肝经其穴位介绍");

        routeView = (TextView) findViewById(R.id.ganjing_route);
        indicationsView = (TextView) findViewById(R.id.ganjing_indications);

        routeView.setText(routeText);
        indicationsView.setText(indicationsText);
        
        MyListView listView = (MyListView) findViewById(R.id.ganjing_acupoints);
        SimpleAdapter adapter = new SimpleAdapter(this, buildTitleList(),
                R.layout.simple_list_item,
                new String[] {"title"}, new int[] {R.id.list_item_title});
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new GanJingClickListener(GanJing.this));
        
    }

}
