/*
 * Turns a tap on a SanJiaoJing list row into a call to host.intent with a code string of 230 plus
 * the position, so rows 0 to 22 send "230" to "252".
 */
package com.zalnorel.meridian.xuewei;

import android.view.View;
import android.widget.AdapterView;

final class SanJiaoJingClickListener implements AdapterView.OnItemClickListener
{
	final SanJiaoJing host;
	SanJiaoJingClickListener(SanJiaoJing host)
	{
		this.host = host;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id)
	{
		// Because the code follows the position, the list must present its rows in this order; for
		// example position 10 sends "240".
		switch(position)
		{
		case 0:
			host.intent("230");
			break;
		case 1:
			host.intent("231");
			break;
		case 2:
			host.intent("232");
			break;
		case 3:
			host.intent("233");
			break;
		case 4:
			host.intent("234");
			break;
		case 5:
			host.intent("235");
			break;
		case 6:
			host.intent("236");
			break;
		case 7:
			host.intent("237");
			break;
		case 8:
			host.intent("238");
			break;
		case 9:
			host.intent("239");
			break;
		case 10:
			host.intent("240");
			break;
		case 11:
			host.intent("241");
			break;
		case 12:
			host.intent("242");
			break;
		case 13:
			host.intent("243");
			break;
		case 14:
			host.intent("244");
			break;
		case 15:
			host.intent("245");
			break;
		case 16:
			host.intent("246");
			break;
		case 17:
			host.intent("247");
			break;
		case 18:
			host.intent("248");
			break;
		case 19:
			host.intent("249");
			break;
		case 20:
			host.intent("250");
			break;
		case 21:
			host.intent("251");
			break;
		case 22:
			host.intent("252");
			break;
		// Positions past 22 or below 0 are ignored rather than clamped to a code.
		default:
			break;
		}
	}
}
