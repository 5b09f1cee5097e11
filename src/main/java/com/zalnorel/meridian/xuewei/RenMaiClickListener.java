/*
 * Passes a tapped row of the RenMai list to host.intent as a code string, computed as 310 plus the
 * row position; the twenty-four rows 0 to 23 yield "310" through "333".
 */
package com.zalnorel.meridian.xuewei;

import android.view.View;
import android.widget.AdapterView;

final class RenMaiClickListener implements AdapterView.OnItemClickListener
{
	/**
	 * Screen that receives the codes; set once in the constructor.
	 */
	final RenMai host;
	RenMaiClickListener(RenMai host)
	{
		this.host = host;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id)
	{
		// Row order in the list decides the code: position 5 sends "315", and a position of 24 or
		// more, or a negative one, falls to default so nothing is called.
		switch(position)
		{
		case 0:
			host.intent("310");
			break;
		case 1:
			host.intent("311");
			break;
		case 2:
			host.intent("312");
			break;
		case 3:
			host.intent("313");
			break;
		case 4:
			host.intent("314");
			break;
		case 5:
			host.intent("315");
			break;
		case 6:
			host.intent("316");
			break;
		case 7:
			host.intent("317");
			break;
		case 8:
			host.intent("318");
			break;
		case 9:
			host.intent("319");
			break;
		case 10:
			host.intent("320");
			break;
		case 11:
			host.intent("321");
			break;
		case 12:
			host.intent("322");
			break;
		case 13:
			host.intent("323");
			break;
		case 14:
			host.intent("324");
			break;
		case 15:
			host.intent("325");
			break;
		case 16:
			host.intent("326");
			break;
		case 17:
			host.intent("327");
			break;
		case 18:
			host.intent("328");
			break;
		case 19:
			host.intent("329");
			break;
		case 20:
			host.intent("330");
			break;
		case 21:
			host.intent("331");
			break;
		case 22:
			host.intent("332");
			break;
		case 23:
			host.intent("333");
			break;
		default:
			break;
		}
	}
}
