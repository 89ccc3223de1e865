/*
 * Wraps the app's default SharedPreferences, fetched once at construction, and hands out either
 * the preferences or a fresh editor; editor changes persist only after commit or apply.
 */
package com.velviro.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceHelper {
	SharedPreferences preferences;

	public PreferenceHelper(Context context) {
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
	}

	public SharedPreferences.Editor getEditor() {
		return preferences.edit();
	}
	public SharedPreferences getPreferences() {
		return preferences;
	}
}
