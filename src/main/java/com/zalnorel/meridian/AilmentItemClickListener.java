/*
 * Handles taps on the list of ailment categories. If the hosting MainActivity reports isChecked,
 * the tapped position picks one of four list activities in the bz package and starts it with a
 * "title" and the position as a string "index". Otherwise it calls alertDia instead. The index is
 * later passed on to Bz_Show, where it selects an image table, so these positions must stay in
 * step with that table order.
 */
package com.zalnorel.meridian;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

 final class AilmentItemClickListener implements AdapterView.OnItemClickListener {
	 final MainActivity.MyPageFragment fragment;

	  AilmentItemClickListener(MainActivity.MyPageFragment fragment) {
		 this.fragment = fragment;
	 }

	 public final void onItemClick(AdapterView parent, View view, int position, long id) {
		Intent intent;
		// The activity is read from the fragment at click time, and the cast requires the fragment
		// to be attached to a MainActivity.
		MainActivity mAct = (MainActivity) fragment.getActivity();
		if(mAct.isChecked()){
		 switch (position) {
		 case 0:
		  intent = new Intent(this.fragment.getActivity(), com.zalnorel.meridian.bz.Bz_Nomal.class);
		  intent.putExtra("title", "常见病症的按摩治疗");
		  // Position 0 becomes "0", which Bz_Show maps to imageIdsLevel0; positions 1 to 3 map to
		  // tables 1 to 3 in the same way.
		  intent.putExtra("index",  String.valueOf(position));
		  fragment.startActivity(intent);
		  break;
		 case 1:
		  intent = new Intent(this.fragment.getActivity(), com.zalnorel.meridian.bz.Bz_Little.class);
		  intent.putExtra("title", "身体小疼痛按摩");
		  intent.putExtra("index",  String.valueOf(position));
		  fragment.startActivity(intent);
		  break;
		 case 2:
		  intent = new Intent(this.fragment.getActivity(), com.zalnorel.meridian.bz.Bz_NvXing.class);
		  intent.putExtra("title", "女性保健美容按摩");
		  intent.putExtra("index",  String.valueOf(position));
		  fragment.startActivity(intent);
		  break;
		 case 3:
		  intent = new Intent(this.fragment.getActivity(), com.zalnorel.meridian.bz.Bz_YaJianKang.class);
		  intent.putExtra("title", "亚健康的按摩治疗");
		  intent.putExtra("index",  String.valueOf(position));
		  fragment.startActivity(intent);
		  break;
		 // Positions beyond 3 start nothing.
		 default:
		  break;
		 }
		}
		else{
			mAct.alertDia();
		}
		
	}
}
