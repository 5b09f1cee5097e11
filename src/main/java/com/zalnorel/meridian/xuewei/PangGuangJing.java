/*
 * Shows a fixed page about the bladder meridian: onCreate inflates the pangguangjingxuewei layout,
 * titles the action bar, fills the route and indications views, and lists the 67 acupointNames in
 * a MyListView via buildTitleList and a SimpleAdapter keyed on "title". Row clicks go to a
 * PangGuangJingClickListener built with this activity, and intent(name) opens the Xuewei activity
 * with that name as the "xuewei" extra.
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
 * 显示足太阳膀胱经的循行路线、主治病症和穴位列表。
 * @see com.zalnorel.meridian.xuewei.Xuewei
 */
public class PangGuangJing extends Activity {
    
    TextView routeView, indicationsView;
    /**
     * Holds 67 names; list position i shows entry i, so reordering this array reorders the rows.
     */
    String[] acupointNames = new String[] {
         "睛明", "攒竹", "眉冲", "曲差", "五处", "承光", "通天", "络却", "玉枕",
         "天柱", "大杼", "风门", "肺俞", "厥阴俞", "心俞", "督俞", "膈俞",
         "肝俞", "胆俞", "脾俞", "胃俞", "三焦俞", "肾俞", "气海俞",
         "大肠俞", "关元俞", "小肠俞", "膀胱俞", "中膂俞", "白环俞",
         "上髎", "次髎", "中髎", "下髎", "会阳", "承扶", "殷门", "浮郄",
         "委阳", "委中", "附分", "魄户", "膏肓俞", "神堂", "譩譆", "膈关",
         "魂门", "阳纲", "意舍", "胃仓", "肓门", "志室", "胞肓", "秩边",
         "合阳", "承筋", "承山", "飞扬", "跗阳", "昆仑", "仆参", "申脉", "金门",
         "京骨", "束骨", "足通谷", "至阴"
    };
    String routeHeader = "●循行路线";
    String routeText =
            "循行部位起于目内眦（睛明穴），上达额部，左右交会于头顶部（百会穴）。本经脉分支从头顶部分出，到耳上角部。直行本脉从头顶部分别向后行至枕骨处，进入颅腔，络脑，回出分别下行到项部（天柱穴），下行交会于大椎穴，再分左右沿肩胛内侧，脊柱两旁（一寸五分），到达腰部（肾俞穴），进入脊柱两旁的肌肉，深入体腔，络肾，属膀胱。本经脉一分支从腰部分出，沿脊柱两旁下行，穿过臀部，从大腿后侧外缘下行至腘窝中（委中穴）。另一分支从项分出下行，经肩钾内侧，从附分穴挟脊（三寸）下行至髀枢，经大腿后侧至腘窝中与前一支脉会合，然后下行穿过腓肠肌，出走于足外踝后，沿足背外侧缘至小趾外侧端（至阴穴），交于足少阳肾经。";
    String indicationsHeader = "●主治病症";
    String indicationsText =
            "足太阳膀胱经首穴从内眼角睛明穴，末穴是小趾端至阴穴。足太阳膀胱经有病时，主要有疟疾、癫狂、目黄、流泪、小便不利、癃闭、遗尿等症状。";
    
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
     * Each call launches a new Xuewei activity; the name is passed unchanged under the key
     * "xuewei".
     */
    public void intent(String name) {
        Intent intent = new Intent(this, Xuewei.class);
        intent.putExtra("xuewei", name);
        startActivity(intent);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pangguangjingxuewei);
        
        // getActionBar() returns null when the theme has no action bar, so this screen needs a
        // theme that provides one.
        ActionBar ab = getActionBar();
        ab.setTitle("足太阳膀胱经及其穴位介绍");
        
        routeView = (TextView) findViewById(R.id.pangguangjing_route);
        indicationsView = (TextView) findViewById(R.id.pangguangjing_indications);

        routeView.setText(routeText);
        indicationsView.setText(indicationsText);

        // The cast requires the view with id pangguangjing_acupoints in this layout to be a
        // MyListView; otherwise a ClassCastException is thrown.
        MyListView listView = (MyListView) findViewById(R.id.pangguangjing_acupoints);
        SimpleAdapter adapter = new SimpleAdapter(this, buildTitleList(),
                R.layout.simple_list_item,
                new String[] {"title"}, new int[] {R.id.list_item_title});
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new PangGuangJingClickListener(PangGuangJing.this));
        
    }

    public void onClickAd() { }
    public void onDisplayAd() { }
}
