/*
 * Cancel button handler for a confirm view: it notifies the listener first, then hides the view.
 */
package com.miravel.ads.sdk.core;

import android.view.View;

final class ConfirmCancelListener implements View.OnClickListener {
	final ConfirmView confirmView;

	ConfirmCancelListener(ConfirmView confirmV) {
		this.confirmView = confirmV;
	}

	public final void onClick(View v) {
		this.confirmView.listener.onClickCancel();
		this.confirmView.hideConfirm();
	}
}
