/*
 * Shows level 28 in landscape full screen, with a banner over the bottom of a Lvl28GameView. The
 * banner uses a test request. Lvl28GameView calls onAdStop after a minute of play to destroy it.
 * Pressing back exits the process.
 */
package com.ex.levl2;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class Lvl28MainActivity extends Activity {
	private Lvl28GameView gameView;
	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		// turn off the window's title bar and notification bar
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Android requires window features before content is set, so this precedes setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// set up the ad
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_2");

		// create the game view
		gameView = new Lvl28GameView(this, null, this);

		// create a layout to hold the game view and the ad
		FrameLayout layout = new FrameLayout(this);
		FrameLayout.LayoutParams gameViewLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT);
		// BOTTOM gravity with WRAP_CONTENT height places the banner as a strip over the game
		// view's bottom edge.
		FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.RIGHT);

		layout.addView(gameView, gameViewLayoutParams);
		layout.addView(adView, adViewLayoutParams);
		setContentView(layout);
		AdRequest request = new AdRequest();
		// Asks the ad SDK for a test ad rather than a live one.
		request.setTesting(true);
		adView.loadAd(request);

	}

	/**
	 * Tears down the banner's ad and child views. The AdView stays in the frame.
	 */
	public void onAdStop() {

		adView.destroy();
		adView.removeAllViews();
	}

	@Override
	public void onBackPressed() {
		System.exit(0);

	}

}
