/*
 * Sends the code string for a tapped ShenJing list row to host.intent, using 194 plus the row
 * position; the twenty-seven rows 0 to 26 map to "194" through "220". Only the host reference is
 * held between taps.
 */
package com.zalnorel.meridian.xuewei;

import android.view.View;
import android.widget.AdapterView;

final class ShenJingClickListener implements AdapterView.OnItemClickListener
{
	final ShenJing host;
	ShenJingClickListener(ShenJing host)
	{
		this.host = host;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id)
	{
		// Example: position 6 gives 194 + 6, sent as the text "200"; the host receives a String,
		// not an integer.
		switch(position)
		{
		case 0:
			host.intent("194");
			break;
		case 1:
			host.intent("195");
			break;
		case 2:
			host.intent("196");
			break;
		case 3:
			host.intent("197");
			break;
		case 4:
			host.intent("198");
			break;
		case 5:
			host.intent("199");
			break;
		case 6:
			host.intent("200");
			break;
		case 7:
			host.intent("201");
			break;
		case 8:
			host.intent("202");
			break;
		case 9:
			host.intent("203");
			break;
		case 10:
			host.intent("204");
			break;
		case 11:
			host.intent("205");
			break;
		case 12:
			host.intent("206");
			break;
		case 13:
			host.intent("207");
			break;
		case 14:
			host.intent("208");
			break;
		case 15:
			host.intent("209");
			break;
		case 16:
			host.intent("210");
			break;
		case 17:
			host.intent("211");
			break;
		case 18:
			host.intent("212");
			break;
		case 19:
			host.intent("213");
			break;
		case 20:
			host.intent("214");
			break;
		case 21:
			host.intent("215");
			break;
		case 22:
			host.intent("216");
			break;
		case 23:
			host.intent("217");
			break;
		case 24:
			host.intent("218");
			break;
		case 25:
			host.intent("219");
			break;
		case 26:
			host.intent("220");
			break;
		// Any position not in 0 to 26 reaches here and triggers no call.
		default:
			break;
		}
	}
}
