package com.kuaiyou.util;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plain stand-in of the mediation SDK that the MiraVel adapters plug into, not the real SDK: only the members
 * that the adapters use, recording what it is told so that a run can show it.
 * A log that keeps its lines.
 */
public class AdLog {
	public static final List<String> lines = new CopyOnWriteArrayList<String>();

	public static void log(String line) {
		lines.add(line);
	}
}
