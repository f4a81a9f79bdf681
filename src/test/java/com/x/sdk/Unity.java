/*
 * Gathers Robolectric log entries in the order they were logged, either the Unity messages or the
 * entries for any tag.
 */
package com.x.sdk;

import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Reads the Android log that the Unity and SDK stand-ins write. */
public final class Unity {
	/** Each message Unity received, as "Shell.<method>: code=<n>&msg=<text>". */
	public static List<String> messages() {
		return log("Unity");
	}

	public static String last() {
		List<String> all = messages();
		// Gives an empty string when nothing was sent, so callers can use startsWith without a
		// null check.
		return all.isEmpty() ? "" : all.get(all.size() - 1);
	}

	public static List<String> log(String tag) {
		List<String> out = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			out.add(item.msg);
		}
		return out;
	}
}
