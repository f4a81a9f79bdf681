/*
 * Singleton that, on init, copies XMainActivity's static context into its own field.
 */
package com.x.sdk.utils;

import android.content.Context;

import com.x.sdk.XMainActivity;

public class MCGClientUtil {
	private static MCGClientUtil _instance = null;
	private Context m_Context = null;

	public static MCGClientUtil getInstance() {
		if (_instance == null) {
			_instance = new MCGClientUtil();
		}
		return _instance;
	}

	/** Keeps the application context that XMainActivity has just set. */
	public void init() {
		// Reads the static at call time, so calling init before XMainActivity sets it leaves
		// m_Context null.
		m_Context = XMainActivity.m_Context;
	}
}
