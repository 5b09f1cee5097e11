/*
 * Opens the Xuewei screen for the tapped row of a Feijing list. The sibling listeners call a host
 * helper, but this one builds the explicit Intent itself. It puts the string key under the extra
 * "xuewei", which Xuewei reads with getStringExtra to choose the record to show.
 */
package com.zalnorel.meridian.xuewei;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

//肺经穴位列表选项的监听器类
final class FeijingClickListener implements AdapterView.OnItemClickListener
{
	/**
	 * Serves both as the Context that builds the Intent and as the Activity whose startActivity
	 * launches Xuewei.
	 */
	final Feijing host;	
	FeijingClickListener(Feijing host)
	{
		this.host = host;
	}
	@Override
	public final void onItemClick(AdapterView parent, View view, // 事件源、本集合组件中第几个列表项
			int position, // 2代表用户单击了第三个列表项
			long id)
	{
		// The key is the position plus 1: position 0 sends "1" and position 10 sends "11". A
		// higher position matches no case, and nothing starts.
		switch(position)
		{
		case 0:
			//初始化一个显式Intent对象
			Intent intent = new Intent(host,Xuewei.class);
			//传递数据
			intent.putExtra("xuewei", "1");
			//启动Activity
			host.startActivity(intent);
			break;
		// There is no declaration here because the intent variable declared in case 0 is in scope
		// for the whole switch block. Each case assigns it before use, which meets Java's
		// definite-assignment rules even when case 0 did not run.
		case 1:
			//初始化一个显式Intent对象
			intent = new Intent(host,Xuewei.class);
			//传递数据
			intent.putExtra("xuewei", "2");
			//启动Activity
			host.startActivity(intent);
			break;
		case 2:
			//初始化一个显式Intent对象
			intent = new Intent(host,Xuewei.class);
			//传递数据
			intent.putExtra("xuewei", "3");
			//启动Activity
			host.startActivity(intent);
			break;
		case 3:
			//初始化一个显式Intent对象
			intent = new Intent(host,Xuewei.class);
			//传递数据
			intent.putExtra("xuewei", "4");
			//启动Activity
			host.startActivity(intent);
			break;
		case 4:
			//初始化一个显式Intent对象
			intent = new Intent(host,Xuewei.class);
			//传递数据
			intent.putExtra("xuewei", "5");
			//启动Activity
			host.startActivity(intent);
			break;
		case 5:
			//初始化一个显式Intent对象
			intent = new Intent(host,Xuewei.class);
			//传递数据
			intent.putExtra("xuewei", "6");
			//启动Activity
			host.startActivity(intent);
			break;
		case 6:
			//初始化一个显式Intent对象
			intent = new Intent(host,Xuewei.class);
			//传递数据
			intent.putExtra("xuewei", "7");
			//启动Activity
			host.startActivity(intent);
			break;
		case 7:
			//初始化一个显式Intent对象
			intent = new Intent(host,Xuewei.class);
			//传递数据
			intent.putExtra("xuewei", "8");
			//启动Activity
			host.startActivity(intent);
			break;
		case 8:
			//初始化一个显式Intent对象
			intent = new Intent(host,Xuewei.class);
			//传递数据
			intent.putExtra("xuewei", "9");
			//启动Activity
			host.startActivity(intent);
			break;
		case 9:
			//初始化一个显式Intent对象
			intent = new Intent(host,Xuewei.class);
			//传递数据
			intent.putExtra("xuewei", "10");
			//启动Activity
			host.startActivity(intent);
			break;
		case 10:
			//初始化一个显式Intent对象
			intent = new Intent(host,Xuewei.class);
			//传递数据
			intent.putExtra("xuewei", "11");
			//启动Activity
			host.startActivity(intent);
			break;
		}
    }
}
