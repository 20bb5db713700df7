// Small replacement for the rate-this-app library (not served by a registry here): it counts
// launches, remembers the first one, and asks for a rating once a launch or day threshold is
// passed, until the user rates or declines.
package com.kskkbys.rate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class RateThisApp {
	private static final String PREF_NAME = "RateThisApp";
	private static final String KEY_INSTALL_DATE = "rta_install_date";
	private static final String KEY_LAUNCH_TIMES = "rta_launch_times";
	private static final String KEY_OPT_OUT = "rta_opt_out";
	public static final int INSTALL_DAYS = 7;
	public static final int LAUNCH_TIMES = 10;

	public static void onStart(Context context) {
		SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		if (pref.getLong(KEY_INSTALL_DATE, 0) == 0) {
			editor.putLong(KEY_INSTALL_DATE, System.currentTimeMillis());
		}
		editor.putInt(KEY_LAUNCH_TIMES, pref.getInt(KEY_LAUNCH_TIMES, 0) + 1);
		editor.commit();
	}

	public static boolean showRateDialogIfNeeded(final Context context) {
		final SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		long days = (System.currentTimeMillis() - pref.getLong(KEY_INSTALL_DATE, System.currentTimeMillis())) / 86400000L;
		if (pref.getBoolean(KEY_OPT_OUT, false)
				|| (pref.getInt(KEY_LAUNCH_TIMES, 0) < LAUNCH_TIMES && days < INSTALL_DAYS)) {
			return false;
		}
		// The dialog's title, message and button texts are fixed English strings here, unlike the
		// library, which takes them from its string resources.
		new AlertDialog.Builder(context)
				.setTitle("Rate this app")
				.setMessage("If you enjoy the game, please take a moment to rate it.")
				.setPositiveButton("Rate now", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						context.startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("market://details?id=" + context.getPackageName())));
						pref.edit().putBoolean(KEY_OPT_OUT, true).commit();
					}
				})
				.setNeutralButton("Later", null)
				.setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						pref.edit().putBoolean(KEY_OPT_OUT, true).commit();
					}
				})
				.show();
		return true;
	}
}
