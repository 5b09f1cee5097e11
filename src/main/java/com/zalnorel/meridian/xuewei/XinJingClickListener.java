/*
 * Passes a tapped XinJing list row to host.intent as a code string of 99 plus the position; rows 0
 * to 8 give "99" to "107".
 */
package com.zalnorel.meridian.xuewei;

import android.view.View;
import android.widget.AdapterView;

final class XinJingClickListener implements AdapterView.OnItemClickListener
{
	final XinJing host;
	XinJingClickListener(XinJing host)
	{
		this.host = host;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id)
	{
		switch(position)
		{
		case 0:
			host.intent("99");
			break;
		case 1:
			host.intent("100");
			break;
		case 2:
			host.intent("101");
			break;
		case 3:
			host.intent("102");
			break;
		case 4:
			host.intent("103");
			break;
		case 5:
			host.intent("104");
			break;
		case 6:
			host.intent("105");
			break;
		case 7:
			host.intent("106");
			break;
		case 8:
			host.intent("107");
			break;
		// Positions outside 0 to 8 match no case and send nothing.
		default:
			break;
		}
	}
}
