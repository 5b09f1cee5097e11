/*
 * OK button handler for a confirm view; unlike cancel, it only notifies the listener and leaves
 * the view shown.
 */
package com.miravel.ads.sdk.core;

import android.view.View;

final class ConfirmOkListener implements View.OnClickListener {
	final ConfirmView confirmView;

	ConfirmOkListener(ConfirmView confirmV) {
		this.confirmView = confirmV;
	}

	public final void onClick(View v) {
		this.confirmView.listener.onClickOk();
	}
}
