/*
 * Shows level 25 in landscape full screen, with a banner over the bottom of a Lvl25GameView. The
 * activity acts as AdListener for an interstitial. Lvl25GameView triggers onAdStart, which loads
 * the interstitial, and onReceiveAd displays it when the SDK hands it over. Pressing back exits
 * the process.
 */
package com.ex.levl2;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdRequest.ErrorCode;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;

public class Lvl25MainActivity extends Activity implements AdListener {
	private Lvl25GameView gameView;
	private AdView adView;
	private InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		// turn off the window's title bar and notification bar
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Android rejects requestWindowFeature after content is set, so this stays before
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// set up the ad
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID_1");
		interstitial = new InterstitialAd(this, "YOUR_AD_UNIT_ID_1");

		// create the game view
		gameView = new Lvl25GameView(this, null, this);

		// create a layout to hold the game view and the ad
		FrameLayout layout = new FrameLayout(this);
		FrameLayout.LayoutParams gameViewLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT);
		// WRAP_CONTENT height with BOTTOM gravity pins the banner strip to the bottom. Since it is
		// added after the game view, it covers that strip.
		FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.RIGHT);

		layout.addView(gameView, gameViewLayoutParams);
		layout.addView(adView, adViewLayoutParams);
		setContentView(layout);
		adView.loadAd(new AdRequest());

	}

	/**
	 * loadAd is issued before the listener is set. The shown-on-arrival behaviour comes from
	 * onReceiveAd.
	 */
	public void onAdStart() {
		AdRequest adRequest = new AdRequest();

		interstitial.loadAd(adRequest);
		interstitial.setAdListener(this);
	}

	public void onReceiveAd(Ad ad) {
		// The check skips any received ad that is not the interstitial.
		if (ad == interstitial) {
			interstitial.show();
		}
	}

	@Override
	public void onBackPressed() {
		System.exit(0);
	}

	/**
	 * These AdListener callbacks are empty; no action is taken on dismiss, failure, leave or
	 * present.
	 */
	public void onDismissScreen(Ad arg0) {
	}

	public void onFailedToReceiveAd(Ad arg0, ErrorCode arg1) {
	}

	public void onLeaveApplication(Ad arg0) {
	}

	public void onPresentScreen(Ad arg0) {
	}

}
