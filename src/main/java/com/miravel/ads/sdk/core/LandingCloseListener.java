/*
 * Click handler that closes the landing page.
 */
package com.miravel.ads.sdk.core;

import android.view.View;

final class LandingCloseListener implements View.OnClickListener {

	final LandingPage landingPage;

	LandingCloseListener(LandingPage lp) {
		landingPage = lp;
	}

	@Override
	public final void onClick(View v) {
		landingPage.closeLanding();
	}
}
