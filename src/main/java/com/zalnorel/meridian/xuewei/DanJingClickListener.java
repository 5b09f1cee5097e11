/*
 * Maps each row tapped in a DanJing list to a string key and hands it to the host's intent method,
 * which chooses what to open. The listener keeps only the host given at construction and no other
 * state.
 */
package com.zalnorel.meridian.xuewei;

import android.view.View;
import android.widget.AdapterView;

final class DanJingClickListener implements AdapterView.OnItemClickListener {
	/**
	 * Set once by the constructor, so every tap is forwarded to this same host.
	 */
	final DanJing host;

	DanJingClickListener(DanJing host) {
		this.host = host;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, // 事件源、本集合组件中第几个列表项
			int position, // 2代表用户单击了第三个列表项
			long id) {
		// Each key is the position plus 253, as a decimal string, for positions 0 to 42: position
		// 0 gives "253" and position 42 gives "295". A position outside that range falls through
		// the switch with no action, so a row added to the list needs a matching case here.
		switch (position) {
		case 0:
			host.intent("253");
			break;
		case 1:
			host.intent("254");
			break;
		case 2:
			host.intent("255");
			break;
		case 3:
			host.intent("256");
			break;
		case 4:
			host.intent("257");
			break;
		case 5:
			host.intent("258");
			break;
		case 6:
			host.intent("259");
			break;
		case 7:
			host.intent("260");
			break;
		case 8:
			host.intent("261");
			break;
		case 9:
			host.intent("262");
			break;
		case 10:
			host.intent("263");
			break;
		case 11:
			host.intent("264");
			break;
		case 12:
			host.intent("265");
			break;
		case 13:
			host.intent("266");
			break;
		case 14:
			host.intent("267");
			break;
		case 15:
			host.intent("268");
			break;
		case 16:
			host.intent("269");
			break;
		case 17:
			host.intent("270");
			break;
		case 18:
			host.intent("271");
			break;
		case 19:
			host.intent("272");
			break;
		case 20:
			host.intent("273");
			break;
		case 21:
			host.intent("274");
			break;
		case 22:
			host.intent("275");
			break;
		case 23:
			host.intent("276");
			break;
		case 24:
			host.intent("277");
			break;
		case 25:
			host.intent("278");
			break;
		case 26:
			host.intent("279");
			break;
		case 27:
			host.intent("280");
			break;
		case 28:
			host.intent("281");
			break;
		case 29:
			host.intent("282");
			break;
		case 30:
			host.intent("283");
			break;
		case 31:
			host.intent("284");
			break;
		case 32:
			host.intent("285");
			break;
		case 33:
			host.intent("286");
			break;
		case 34:
			host.intent("287");
			break;
		case 35:
			host.intent("288");
			break;
		case 36:
			host.intent("289");
			break;
		case 37:
			host.intent("290");
			break;
		case 38:
			host.intent("291");
			break;
		case 39:
			host.intent("292");
			break;
		case 40:
			host.intent("293");
			break;
		case 41:
			host.intent("294");
			break;
		case 42:
			host.intent("295");
			break;
		}
	}
}
