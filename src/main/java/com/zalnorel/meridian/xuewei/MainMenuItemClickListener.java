/*
 * Turns a tap on the main list into a screen change: the row position picks one of fourteen
 * activity classes, and an explicit Intent built with the hosting Xw_Main as context is passed to
 * that activity's startActivity.
 */
package com.zalnorel.meridian.xuewei;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class MainMenuItemClickListener implements AdapterView.OnItemClickListener
{
	final Xw_Main host;
	MainMenuItemClickListener(Xw_Main host)
	{
		this.host = host;
	}
	
	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id)
	{
		// Row order in the list must match these cases, so for example position 2 opens WeiJing;
		// only positions 0 through 13 open anything, and any other position reaches default and
		// does nothing.
		switch(position)
		{
		case 0:
			// This case declares intent and the later cases only reassign it, which compiles
			// because the whole switch body is one scope; removing or moving this case would leave
			// those assignments without a declaration.
			Intent intent = new Intent(host, Feijing.class);
			host.startActivity(intent);
			break;
		case 1:
			intent = new Intent(host, Dachangjing.class);
			host.startActivity(intent);
			break;
		case 2:
			intent = new Intent(host, WeiJing.class);
			host.startActivity(intent);
			break;
		case 3:
			intent = new Intent(host, PiJing.class);
			host.startActivity(intent);
			break;
		case 4:
			intent = new Intent(host, XinJing.class);
			host.startActivity(intent);
			break;
		case 5:
			intent = new Intent(host, XiaoChangJing.class);
			host.startActivity(intent);
			break;
		case 6:
			intent = new Intent(host, PangGuangJing.class);
			host.startActivity(intent);
			break;
		case 7:
			intent = new Intent(host, ShenJing.class);
			host.startActivity(intent);
			break;
		case 8:
			intent = new Intent(host, XinBaoJing.class);
			host.startActivity(intent);
			break;
		case 9:
			intent = new Intent(host, SanJiaoJing.class);
			host.startActivity(intent);
			break;
		case 10:
			intent = new Intent(host, DanJing.class);
			host.startActivity(intent);
			break;
		case 11:
			intent = new Intent(host, GanJing.class);
			host.startActivity(intent);
			break;
		case 12:
			intent = new Intent(host, RenMai.class);
			host.startActivity(intent);
			break;
		case 13:
			intent = new Intent(host, DuMai.class);
			host.startActivity(intent);
			break;
		default:
			break;
		}
	}
}
