/*
 * Forwards a tap on a WeiJing list row to host.intent as the decimal code string of 33 plus the
 * row position, covering forty-five rows, positions 0 to 44, with codes "33" to "77". Each tap is
 * handled on its own; the listener holds only the host reference.
 */
package com.zalnorel.meridian.xuewei;

import android.view.View;
import android.widget.AdapterView;

final class WeiJingClickListener implements AdapterView.OnItemClickListener
{
	/**
	 * The WeiJing screen whose intent method gets each code; assigned once in the constructor.
	 */
	final WeiJing host;
	WeiJingClickListener(WeiJing host)
	{
		this.host = host;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id)
	{
		// The switch relies on list order: position 12 sends "45", and a row added ahead of it
		// would move that row onto "46".
		switch(position)
		{
		case 0:
			host.intent("33");
			break;
		case 1:
			host.intent("34");
			break;
		case 2:
			host.intent("35");
			break;
		case 3:
			host.intent("36");
			break;
		case 4:
			host.intent("37");
			break;
		case 5:
			host.intent("38");
			break;
		case 6:
			host.intent("39");
			break;
		case 7:
			host.intent("40");
			break;
		case 8:
			host.intent("41");
			break;
		case 9:
			host.intent("42");
			break;
		case 10:
			host.intent("43");
			break;
		case 11:
			host.intent("44");
			break;
		case 12:
			host.intent("45");
			break;
		case 13:
			host.intent("46");
			break;
		case 14:
			host.intent("47");
			break;
		case 15:
			host.intent("48");
			break;
		case 16:
			host.intent("49");
			break;
		case 17:
			host.intent("50");
			break;
		case 18:
			host.intent("51");
			break;
		case 19:
			host.intent("52");
			break;
		case 20:
			host.intent("53");
			break;
		case 21:
			host.intent("54");
			break;
		case 22:
			host.intent("55");
			break;
		case 23:
			host.intent("56");
			break;
		case 24:
			host.intent("57");
			break;
		case 25:
			host.intent("58");
			break;
		case 26:
			host.intent("59");
			break;
		case 27:
			host.intent("60");
			break;
		case 28:
			host.intent("61");
			break;
		case 29:
			host.intent("62");
			break;
		case 30:
			host.intent("63");
			break;
		case 31:
			host.intent("64");
			break;
		case 32:
			host.intent("65");
			break;
		case 33:
			host.intent("66");
			break;
		case 34:
			host.intent("67");
			break;
		case 35:
			host.intent("68");
			break;
		case 36:
			host.intent("69");
			break;
		case 37:
			host.intent("70");
			break;
		case 38:
			host.intent("71");
			break;
		case 39:
			host.intent("72");
			break;
		case 40:
			host.intent("73");
			break;
		case 41:
			host.intent("74");
			break;
		case 42:
			host.intent("75");
			break;
		case 43:
			host.intent("76");
			break;
		case 44:
			// The highest code here, "77", is directly followed by "78", the first code
			// PiJingClickListener sends.
			host.intent("77");
			break;
		// Positions beyond 44 or below 0 do nothing.
		default:
			break;
		}
	}
}
