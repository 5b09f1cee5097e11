/*
 * Shows the details of the acupoint chosen by the string in the "xuewei" extra. onCreate opens the
 * database through Tools and selects Field_2 to Field_8 from the 穴位 table where Field_1 equals
 * that string. It joins the values with blank lines in the text view and uses Field_2 as the
 * action bar title.
 */
package com.zalnorel.meridian.xuewei;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.TextView;

import com.zalnorel.meridian.R;
import com.zalnorel.meridian.Tools;

public class Xuewei extends Activity {
	String acupointName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xuewei);
		
		// 接收传输过来的数据
		Intent intent = getIntent();
		String xuewei = intent.getStringExtra("xuewei");
		//获得需要输入的文本内容
		StringBuffer buffer = new StringBuffer();
		
		
		Tools tool = new Tools();

		// 打开数据库
		SQLiteDatabase db = tool.openDatabaseyn(this);
		// 查询以下穴位内容
		Cursor cursor = db.query("穴位", new String[] {"Field_2","Field_3","Field_4","Field_5","Field_6","Field_7","Field_8"},
				"Field_1=?", new String[] { xuewei }, null, null, null);

		System.out.println("查询成功");
		// Rows are appended back to back with no separator, and acupointName keeps the last row's
		// Field_2. With no match, the text stays empty and the title is set to null.
		while (cursor.moveToNext()) {
			// 读取各字段内容
			String a = cursor.getString(cursor.getColumnIndex("Field_2"));
			String b = cursor.getString(cursor.getColumnIndex("Field_3"));
			String c = cursor.getString(cursor.getColumnIndex("Field_4"));
			String d = cursor.getString(cursor.getColumnIndex("Field_5"));
			String e = cursor.getString(cursor.getColumnIndex("Field_6"));
			String f = cursor.getString(cursor.getColumnIndex("Field_7"));
			String g = cursor.getString(cursor.getColumnIndex("Field_8"));

			acupointName = a;
			
			// A null column value is concatenated as the text "null".
			buffer.append(a+"\n"+"\n"+b+"\n"+"\n"+c+"\n"+"\n"+d+"\n"+"\n"+e+"\n"+"\n"+f+"\n"+"\n"+g);

		}
		cursor.close();

		getActionBar().setTitle(acupointName);

		// 输入穴位名称和位置
		TextView weiZhiView = (TextView)this.findViewById(R.id.xuewei_text);
		weiZhiView.setText(buffer);

	}
	}
