/*
 * Handles taps on the list of meridian basics. Every tap is gated by MainActivity's isChecked, and
 * a false result calls alertDia instead. Six of the seven positions open showwebview with a
 * bundled HTML page in the "meridian" extra and a screen title in "title", while position 3 opens
 * Xw_Main. Position and page number drift apart after 3: position 0 loads jljc01, but position 4
 * loads jljc04 and position 6 loads jljc06.
 */
package com.zalnorel.meridian;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

 final class MeridianItemClickListener implements AdapterView.OnItemClickListener {
	 final MainActivity.MyPageFragment fragment;

	  MeridianItemClickListener(MainActivity.MyPageFragment fragment) {
		 this.fragment = fragment;
	 }

	 public final void onItemClick(AdapterView parent, View view, int position, long id) {
		MainActivity mAct = (MainActivity) fragment.getActivity();
		// When this check is false, every tap goes to alertDia, whatever its position.
		if(mAct.isChecked())
		{
			Intent intent;
			 switch (position) {
			  case 0:
			  intent = new Intent(this.fragment.getActivity(), com.zalnorel.meridian.web.showwebview.class);
			  intent.putExtra("meridian", "file:///android_asset/jljc/jljc01.html");
			  intent.putExtra("title", "经络基础知识");
	 	      fragment.startActivity(intent);
	 	      break;
			 case 1:
			 intent = new Intent(this.fragment.getActivity(), com.zalnorel.meridian.web.showwebview.class);
			 intent.putExtra("meridian", "file:///android_asset/jljc/jljc02.html");
			 intent.putExtra("title",  "要学会的按摩手法");
	 	     fragment.startActivity(intent);
	 	     break;
			 case 2:
			 intent = new Intent(this.fragment.getActivity(), com.zalnorel.meridian.web.showwebview.class);
			 intent.putExtra("meridian", "file:///android_asset/jljc/jljc03.html");
			 intent.putExtra("title",  "怎样找准穴位");
	 	     fragment.startActivity(intent);
	 	     break;
			 case 3:
			 // Position 3 opens a separate activity and passes no extras, so Xw_Main receives no
			 // title or page from here.
			 intent = new Intent(this.fragment.getActivity(), com.zalnorel.meridian.xuewei.Xw_Main.class);
			 fragment.startActivity(intent);
	 	     break;
			 case 4:
			 intent = new Intent(this.fragment.getActivity(), com.zalnorel.meridian.web.showwebview.class);
			 intent.putExtra("meridian", "file:///android_asset/jljc/jljc04.html");
			 intent.putExtra("title",  "按摩适应症");
	 	     fragment.startActivity(intent);
	 	     break;
			 case 5:
			 intent = new Intent(this.fragment.getActivity(), com.zalnorel.meridian.web.showwebview.class);
			 intent.putExtra("meridian", "file:///android_asset/jljc/jljc05.html");
			 intent.putExtra("title",  "不宜按摩的情况");
	 	     fragment.startActivity(intent);
	 	     break;
			 case 6:
			 intent = new Intent(this.fragment.getActivity(), com.zalnorel.meridian.web.showwebview.class);
			 intent.putExtra("meridian", "file:///android_asset/jljc/jljc06.html");
			 intent.putExtra("title",  "按摩前的准备");
	 	     fragment.startActivity(intent);
	 	     break;
			 // Positions 7 and above start nothing.
			 default:
			 break;
		 }
		}
		else{
			mAct.alertDia();
		}
		
	 }
}
