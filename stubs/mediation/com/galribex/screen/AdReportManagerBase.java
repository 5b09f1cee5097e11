package com.galribex.screen;

import com.galribex.util.model.AdConfig;

/**
 * Plain stand-in of the mediation SDK that the MiraVel adapters plug into, not the real SDK: only the members
 * that the adapters use, recording what it is told so that a run can show it.
 * Reports an ad's clicks and impressions.
 */
public abstract class AdReportManagerBase {
	public abstract void reportClick(AdConfig adConfig);

	public abstract void reportImpression(AdConfig adConfig);
}
