package com.galribex;

import java.util.HashMap;
import java.util.Map;

/**
 * Plain stand-in of the mediation SDK that the MiraVel adapters plug into, not the real SDK: only the members
 * that the adapters use, recording what it is told so that a run can show it.
 * The registry of adapter classes, by ad network id.
 */
public class AdRegistry {
	public final Map<Integer, Class<?>> bannerAdapters = new HashMap<Integer, Class<?>>();
	public final Map<Integer, Class<?>> instlAdapters = new HashMap<Integer, Class<?>>();

	public void addBannerAdapter(Integer id, Class<?> adapter) {
		bannerAdapters.put(id, adapter);
	}

	public void addInstlAdapter(Integer id, Class<?> adapter) {
		instlAdapters.put(id, adapter);
	}
}
