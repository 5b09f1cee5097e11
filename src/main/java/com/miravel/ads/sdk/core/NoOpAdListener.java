/*
 * Event listener whose callbacks all do nothing, so an ad can report events without anyone being
 * notified.
 */
package com.miravel.ads.sdk.core;

final class NoOpAdListener implements IMvAdEventListener {
	public final void onAdviewClicked() {
	}

	public final void onAdviewClosed() {
	}

	public final void onAdviewDestroyed() {
	}

	public final void onAdviewDismissedLandpage() {
	}

	public final void onAdviewGotAdFail() {
	}

	public final void onAdviewGotAdSucceed() {
	}

	public final void onAdviewGotAdSucceed(MvBannerAd view) {
	}

	public final void onAdviewIntoLandpage() {
	}

	public final void onAdviewShowFail() {
	}

	public final void onAdviewShowSucceed() {
	}
}
