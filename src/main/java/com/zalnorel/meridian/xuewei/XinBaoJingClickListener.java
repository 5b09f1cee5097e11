/*
 * Forwards a tapped XinBaoJing row to host.intent as the text of 221 plus its position, so the
 * nine rows 0 to 8 send "221" to "229".
 */
package com.zalnorel.meridian.xuewei;

import android.view.View;
import android.widget.AdapterView;

final class XinBaoJingClickListener implements AdapterView.OnItemClickListener
{
	final XinBaoJing host;
	XinBaoJingClickListener(XinBaoJing host)
	{
		this.host = host;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id)
	{
		switch(position)
		{
		case 0:
			host.intent("221");
			break;
		case 1:
			host.intent("222");
			break;
		case 2:
			host.intent("223");
			break;
		case 3:
			host.intent("224");
			break;
		case 4:
			host.intent("225");
			break;
		case 5:
			host.intent("226");
			break;
		case 6:
			host.intent("227");
			break;
		case 7:
			host.intent("228");
			break;
		case 8:
			host.intent("229");
			break;
		// Any other position, such as 9, is ignored without a call.
		default:
			break;
		}
	}
}
