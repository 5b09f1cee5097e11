/*
 * Caches the icon and label views of one menu row so that SecondMenuAdapter can rebind them
 * without looking them up again.
 */
package com.zalnorel.meridian;

import android.widget.ImageView;
import android.widget.TextView;

 final class SecondMenuViewHolder {
	 final SecondMenuAdapter adapter;
	 ImageView icon;
	 TextView label;

	  SecondMenuViewHolder(SecondMenuAdapter adapter) {
		 this.adapter = adapter;
	 }
}
