/*
 * Forwards a tap on a DuMai list row to the host's intent method as a numeric string key, and
 * leaves what happens next to the host.
 */
package com.zalnorel.meridian.xuewei;

import android.view.View;
import android.widget.AdapterView;

final class DuMaiClickListener implements AdapterView.OnItemClickListener {
	/**
	 * Assigned once in the constructor and never replaced.
	 */
	final DuMai host;

	DuMaiClickListener(DuMai host) {
		this.host = host;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, // 事件源、本集合组件中第几个列表项
			int position, // 2代表用户单击了第三个列表项
			long id) {
		// The key is the position plus 334: position 0 sends "334" and position 27 sends "361", so
		// 28 rows are handled. A tap on any other position does nothing.
		switch (position) {
		case 0:
			host.intent("334");
			break;
		case 1:
			host.intent("335");
			break;
		case 2:
			host.intent("336");
			break;
		case 3:
			host.intent("337");
			break;
		case 4:
			host.intent("338");
			break;
		case 5:
			host.intent("339");
			break;
		case 6:
			host.intent("340");
			break;
		case 7:
			host.intent("341");
			break;
		case 8:
			host.intent("342");
			break;
		case 9:
			host.intent("343");
			break;
		case 10:
			host.intent("344");
			break;
		case 11:
			host.intent("345");
			break;
		case 12:
			host.intent("346");
			break;
		case 13:
			host.intent("347");
			break;
		case 14:
			host.intent("348");
			break;
		case 15:
			host.intent("349");
			break;
		case 16:
			host.intent("350");
			break;
		case 17:
			host.intent("351");
			break;
		case 18:
			host.intent("352");
			break;
		case 19:
			host.intent("353");
			break;
		case 20:
			host.intent("354");
			break;
		case 21:
			host.intent("355");
			break;
		case 22:
			host.intent("356");
			break;
		case 23:
			host.intent("357");
			break;
		case 24:
			host.intent("358");
			break;
		case 25:
			host.intent("359");
			break;
		case 26:
			host.intent("360");
			break;
		case 27:
			host.intent("361");
			break;

		}
	}
}
