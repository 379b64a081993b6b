/*
 * Wraps Android logging behind one static switch that is off by default, so nothing is written
 * until enabled is set to true.
 */
package org.welvelio.android.kahunachair.util;

import android.util.Log;

public class Logger {
	public static boolean enabled = false;
	
	public static void debug(String tag, String message) {
		if (enabled) {
			// A null message is logged as an empty string.
			if (message == null) {
				message = "";
			}
			Log.d(tag, message);
		}
	}

	public static void error(String tag, String message) {
		if (enabled) {
			if (message == null) {
				message = "";
			}
			Log.e(tag, message);
		}
	}
	
	public static void info(String tag, String message) {
		if (enabled) {
			if (message == null) {
				message = "";
			}
			Log.i(tag, message);
		}
	}
	
}
