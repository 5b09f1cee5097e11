/*
 * Caches the icon and label views of one menu row so that FirstMenuAdapter can rebind them without
 * looking them up again.
 */
package com.zalnorel.meridian;

import android.widget.ImageView;
import android.widget.TextView;

 final class FirstMenuViewHolder {
	 final FirstMenuAdapter adapter;
	 ImageView icon;
	 TextView label;

	  FirstMenuViewHolder(FirstMenuAdapter adapter) {
		 this.adapter = adapter;
	 }
}
