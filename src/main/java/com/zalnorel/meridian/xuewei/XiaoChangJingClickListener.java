/*
 * Hands the code for a tapped XiaoChangJing list row to host.intent, where the code is 108 plus
 * the row position written as text; rows 0 to 18 give "108" to "126".
 */
package com.zalnorel.meridian.xuewei;

import android.view.View;
import android.widget.AdapterView;

final class XiaoChangJingClickListener implements AdapterView.OnItemClickListener
{
	final XiaoChangJing host;
	XiaoChangJingClickListener(XiaoChangJing host)
	{
		this.host = host;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id)
	{
		// Example: position 9 sends "117"; positions outside 0 to 18 reach default and call
		// nothing.
		switch(position)
		{
		case 0:
			host.intent("108");
			break;
		case 1:
			host.intent("109");
			break;
		case 2:
			host.intent("110");
			break;
		case 3:
			host.intent("111");
			break;
		case 4:
			host.intent("112");
			break;
		case 5:
			host.intent("113");
			break;
		case 6:
			host.intent("114");
			break;
		case 7:
			host.intent("115");
			break;
		case 8:
			host.intent("116");
			break;
		case 9:
			host.intent("117");
			break;
		case 10:
			host.intent("118");
			break;
		case 11:
			host.intent("119");
			break;
		case 12:
			host.intent("120");
			break;
		case 13:
			host.intent("121");
			break;
		case 14:
			host.intent("122");
			break;
		case 15:
			host.intent("123");
			break;
		case 16:
			host.intent("124");
			break;
		case 17:
			host.intent("125");
			break;
		case 18:
			// Ends at "126", one below PangGuangJingClickListener's first code "127".
			host.intent("126");
			break;
		default:
			break;
		}
	}
}
