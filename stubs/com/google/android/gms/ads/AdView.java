// Stand-in for the Google Mobile Ads banner view: an empty view that never loads or shows an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
	}

	/**
	 * Does nothing, unlike the library, which fetches an ad.
	 */
	public void loadAd(AdRequest request) {
	}
}
