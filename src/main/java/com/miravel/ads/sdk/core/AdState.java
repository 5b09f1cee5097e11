/*
 * Ad view lifecycle stages; a successful data load sets Requested.
 */
package com.miravel.ads.sdk.core;

enum AdState {
	New, Inited, Requested, Show, Closed;
}
