// Stand-in for the legacy AdMob banner view: an empty view that never loads or shows an ad.
package com.google.ads;

import android.app.Activity;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	/**
	 * Does nothing, unlike AdMob, which fetches an ad.
	 */
	public void loadAd(AdRequest request) {
	}

	public void destroy() {
	}
}
