/*
 * Forwards a tap on a row of the PiJing list to host.intent as a code string equal to 78 plus the
 * row position, so rows 0 to 20 send "78" to "98".
 */
package com.zalnorel.meridian.xuewei;

import android.view.View;
import android.widget.AdapterView;

final class PiJingClickListener implements AdapterView.OnItemClickListener
{
	final PiJing host;
	PiJingClickListener(PiJing host)
	{
		this.host = host;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id)
	{
		// Positions outside 0 to 20 hit default and are ignored.
		switch(position)
		{
		case 0:
			host.intent("78");
			break;
		case 1:
			host.intent("79");
			break;
		case 2:
			host.intent("80");
			break;
		case 3:
			host.intent("81");
			break;
		case 4:
			host.intent("82");
			break;
		case 5:
			host.intent("83");
			break;
		case 6:
			host.intent("84");
			break;
		case 7:
			host.intent("85");
			break;
		case 8:
			host.intent("86");
			break;
		case 9:
			host.intent("87");
			break;
		case 10:
			host.intent("88");
			break;
		case 11:
			host.intent("89");
			break;
		case 12:
			host.intent("90");
			break;
		case 13:
			host.intent("91");
			break;
		case 14:
			host.intent("92");
			break;
		case 15:
			host.intent("93");
			break;
		case 16:
			host.intent("94");
			break;
		case 17:
			host.intent("95");
			break;
		case 18:
			host.intent("96");
			break;
		case 19:
			host.intent("97");
			break;
		case 20:
			// The last code, "98", sits one below the "99" that XinJingClickListener sends for its
			// first row.
			host.intent("98");
			break;
		default:
			break;
		}
	}
}
