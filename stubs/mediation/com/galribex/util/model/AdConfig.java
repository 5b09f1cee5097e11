package com.galribex.util.model;

/**
 * Plain stand-in of the mediation SDK that the MiraVel adapters plug into, not the real SDK: only the members
 * that the adapters use, recording what it is told so that a run can show it.
 * One ad network's configuration: its key (the ad space id) and its type (the network id).
 */
public class AdConfig {
	public String key;
	public int type;

	public AdConfig(String key, int type) {
		this.key = key;
		this.type = type;
	}
}
