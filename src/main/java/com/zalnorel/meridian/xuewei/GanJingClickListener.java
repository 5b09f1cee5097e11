/*
 * Sends the key for a tapped GanJing list row to the host's intent method. The key is the position
 * plus 296, so position 0 gives "296" and position 13, the last handled, gives "309". Any other
 * position does nothing.
 */
package com.zalnorel.meridian.xuewei;

import android.view.View;
import android.widget.AdapterView;

final class GanJingClickListener implements AdapterView.OnItemClickListener {
	final GanJing host;

	GanJingClickListener(GanJing host) {
		this.host = host;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, // 事件源、本集合组件中第几个列表项
			int position, // 2代表用户单击了第三个列表项
			long id) {
		switch (position) {
		case 0:
			host.intent("296");
			break;
		case 1:
			host.intent("297");
			break;
		case 2:
			host.intent("298");
			break;
		case 3:
			host.intent("299");
			break;
		case 4:
			host.intent("300");
			break;
		case 5:
			host.intent("301");
			break;
		case 6:
			host.intent("302");
			break;
		case 7:
			host.intent("303");
			break;
		case 8:
			host.intent("304");
			break;
		case 9:
			host.intent("305");
			break;
		case 10:
			host.intent("306");
			break;
		case 11:
			host.intent("307");
			break;
		case 12:
			host.intent("308");
			break;
		case 13:
			host.intent("309");
			break;
		}
	}
}
