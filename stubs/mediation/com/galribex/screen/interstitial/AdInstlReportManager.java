package com.galribex.screen.interstitial;

import com.galribex.screen.AdReportManagerBase;
import com.galribex.util.model.AdConfig;

/**
 * Plain stand-in of the mediation SDK that the MiraVel adapters plug into, not the real SDK: only the members
 * that the adapters use, recording what it is told so that a run can show it.
 * The interstitial's reports, recorded on its manager.
 */
public class AdInstlReportManager extends AdReportManagerBase {
	private final AdInstlManager manager;

	public AdInstlReportManager(AdInstlManager manager) {
		this.manager = manager;
	}

	public void reportClick(AdConfig adConfig) {
		manager.calls.add("reportClick " + adConfig.key);
	}

	public void reportImpression(AdConfig adConfig) {
		manager.calls.add("reportImpression " + adConfig.key);
	}
}
