/*
 * Turns a tap on a Dachangjing list row into a call to that host's intent method with a numeric
 * string key, so the host decides what to open for each row.
 */
package com.zalnorel.meridian.xuewei;

import android.view.View;
import android.widget.AdapterView;

final class DachangjingClickListener implements AdapterView.OnItemClickListener{
	final Dachangjing host;	
	DachangjingClickListener(Dachangjing host){
		this.host = host;
	}
	@Override
	public final void onItemClick(AdapterView parent, View view, // 事件源、本集合组件中第几个列表项
			int position, // 2代表用户单击了第三个列表项
			long id){
		// The key is the position plus 12, as a decimal string: position 0 gives "12" and position
		// 20 gives "32". A position above 20 matches no case, and the tap is ignored.
		switch(position){
		case 0:
			host.intent("12");
			break;				
		case 1:
			host.intent("13");
			break;	
		case 2:
			host.intent("14");
			break;				
		case 3:
			host.intent("15");
			break;			
		case 4:
			host.intent("16");
			break;				
		case 5:
			host.intent("17");
			break;
		case 6:
			host.intent("18");
			break;				
		case 7:
			host.intent("19");
			break;		
		case 8:
			host.intent("20");
			break;
		case 9:
			host.intent("21");
			break;
		case 10:
			host.intent("22");
			break;
		case 11:
			host.intent("23");
			break;
		case 12:
			host.intent("24");
			break;		
		case 13:
			host.intent("25");
			break;		
		case 14:
			host.intent("26");
			break;		
		case 15:
			host.intent("27");
			break;		
		case 16:
			host.intent("28");
			break;		
		case 17:
			host.intent("29");
			break;		
		case 18:
			host.intent("30");
			break;		
		case 19:
			host.intent("31");
			break;		
		case 20:
			host.intent("32");
			break;		
	}
    }
}
