/*
 * Supplies the rows of the second menu list, one per entry of MainActivity.name2, each built from
 * the menu_row layout with the icon at the same index of MainActivity.iconarray2. Rows are
 * recycled through a SecondMenuViewHolder kept in the view tag, so a row is inflated only when the
 * list has no view to reuse.
 */
package com.zalnorel.meridian;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

 final class SecondMenuAdapter extends BaseAdapter {
	 final MainActivity.MyPageFragment fragment;
	 LayoutInflater inflater;

	  SecondMenuAdapter(MainActivity.MyPageFragment fragment) {
		 this.fragment = fragment;
	 }

	 public final int getCount() {
		 // iconarray2 must be at least as long as name2, because getView indexes both arrays by
		 // the same position.
		 return MainActivity.name2.length;
	 }

	 public final Object getItem(int position) {
		 return position;
	 }

	 public final long getItemId(int position) {
		 return position;
	 }

	 public final View getView(int position, View convertView,
             ViewGroup parent) {
		 SecondMenuViewHolder holder;
		 
		 if (convertView == null) {
			holder = new SecondMenuViewHolder(this);
			inflater = this.fragment.getLayoutInflater(this.fragment.getArguments());
			convertView = this.inflater.inflate(R.layout.menu_row, null);
			holder.icon = ((ImageView) convertView.findViewById(R.id.imageView1));
			holder.label = ((TextView) convertView.findViewById(R.id.my_textView1));
			// The tag carries the holder so that a recycled row can skip both findViewById
			// lookups.
			convertView.setTag(holder);
		 } else 
			holder = (SecondMenuViewHolder) convertView.getTag();
		
		// A reused row has both views overwritten here, so no data from its earlier position is
		// left showing.
		holder.icon.setImageResource(MainActivity.iconarray2[position]);
		holder.label.setText(MainActivity.name2[position]);
		return convertView;
	}
}
