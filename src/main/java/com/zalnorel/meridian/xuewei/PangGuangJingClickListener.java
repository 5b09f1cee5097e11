/*
 * Maps a tap on a list row to a numeric code string and hands it to the hosting PangGuangJing
 * through its intent method. Row position p sends the decimal text of 127 + p, so the sixty-seven
 * rows 0 to 66 cover "127" to "193" with no gaps or repeats. What the code means is left to
 * host.intent, and this listener keeps only the host reference between taps.
 */
package com.zalnorel.meridian.xuewei;

import android.view.View;
import android.widget.AdapterView;

final class PangGuangJingClickListener implements AdapterView.OnItemClickListener
{
	/**
	 * The screen that owns the list and receives each code; fixed once by the constructor.
	 */
	final PangGuangJing host;
	PangGuangJingClickListener(PangGuangJing host)
	{
		this.host = host;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id)
	{
		// The list's row order has to follow these cases: inserting a row at the top would shift
		// every later row onto the next code.
		switch(position)
		{
		case 0:
			// Worked case: position 0 gives 127 + 0, so the text "127" is sent; the host receives
			// a String, not an integer.
			host.intent("127");
			break;
		case 1:
			host.intent("128");
			break;
		case 2:
			host.intent("129");
			break;
		case 3:
			host.intent("130");
			break;
		case 4:
			host.intent("131");
			break;
		case 5:
			host.intent("132");
			break;
		case 6:
			host.intent("133");
			break;
		case 7:
			host.intent("134");
			break;
		case 8:
			host.intent("135");
			break;
		case 9:
			host.intent("136");
			break;
		case 10:
			host.intent("137");
			break;
		case 11:
			host.intent("138");
			break;
		case 12:
			host.intent("139");
			break;
		case 13:
			host.intent("140");
			break;
		case 14:
			host.intent("141");
			break;
		case 15:
			host.intent("142");
			break;
		case 16:
			host.intent("143");
			break;
		case 17:
			host.intent("144");
			break;
		case 18:
			host.intent("145");
			break;
		case 19:
			host.intent("146");
			break;
		case 20:
			host.intent("147");
			break;
		case 21:
			host.intent("148");
			break;
		case 22:
			host.intent("149");
			break;
		case 23:
			host.intent("150");
			break;
		case 24:
			host.intent("151");
			break;
		case 25:
			host.intent("152");
			break;
		case 26:
			host.intent("153");
			break;
		case 27:
			host.intent("154");
			break;
		case 28:
			host.intent("155");
			break;
		case 29:
			host.intent("156");
			break;
		case 30:
			host.intent("157");
			break;
		case 31:
			host.intent("158");
			break;
		case 32:
			host.intent("159");
			break;
		case 33:
			host.intent("160");
			break;
		case 34:
			host.intent("161");
			break;
		case 35:
			host.intent("162");
			break;
		case 36:
			host.intent("163");
			break;
		case 37:
			host.intent("164");
			break;
		case 38:
			host.intent("165");
			break;
		case 39:
			host.intent("166");
			break;
		case 40:
			host.intent("167");
			break;
		case 41:
			host.intent("168");
			break;
		case 42:
			host.intent("169");
			break;
		case 43:
			host.intent("170");
			break;
		case 44:
			host.intent("171");
			break;
		case 45:
			host.intent("172");
			break;
		case 46:
			host.intent("173");
			break;
		case 47:
			host.intent("174");
			break;
		case 48:
			host.intent("175");
			break;
		case 49:
			host.intent("176");
			break;
		case 50:
			host.intent("177");
			break;
		case 51:
			host.intent("178");
			break;
		case 52:
			host.intent("179");
			break;
		case 53:
			host.intent("180");
			break;
		case 54:
			host.intent("181");
			break;
		case 55:
			host.intent("182");
			break;
		case 56:
			host.intent("183");
			break;
		case 57:
			host.intent("184");
			break;
		case 58:
			host.intent("185");
			break;
		case 59:
			host.intent("186");
			break;
		case 60:
			host.intent("187");
			break;
		case 61:
			host.intent("188");
			break;
		case 62:
			host.intent("189");
			break;
		case 63:
			host.intent("190");
			break;
		case 64:
			host.intent("191");
			break;
		case 65:
			host.intent("192");
			break;
		case 66:
			// This range ends at "193", one below "194", the first code ShenJingClickListener
			// sends.
			host.intent("193");
			break;
		// A position below 0 or above 66, such as 67, matches no case and is dropped without
		// calling the host.
		default:
			break;
		}
	}
}
