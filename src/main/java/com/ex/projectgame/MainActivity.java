/*
 * Hosts the main game screen: landscape, full-screen and untitled, with GameView filling a
 * FrameLayout and a banner pinned bottom-right over it. The banner loads in onCreate. An
 * interstitial is requested only through onAdStart, which GameView calls once, on a touch after
 * its game thread has stopped. The activity is its own AdListener and shows the interstitial the
 * moment it arrives; the other ad callbacks are empty.
 */
package com.ex.projectgame;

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
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;

public class MainActivity extends Activity implements AdListener {

	private AdView adView;
	private InterstitialAd interstitial;
	private GameView gameView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Must precede setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_ID");
		interstitial = new InterstitialAd(this, "YOUR_ADMOB_ID");
		gameView = new GameView(this, null, this);
		FrameLayout layout = new FrameLayout(this);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT);
		FrameLayout.LayoutParams adsParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.RIGHT | Gravity.BOTTOM);
		layout.addView(gameView, layoutParams);
		layout.addView(adView, adsParams);
		setContentView(layout);
		adView.loadAd(new AdRequest());
	}

	public void onAdStart() {
		AdRequest adRequest = new AdRequest();
		interstitial.loadAd(adRequest);
		// GameView sets adm to 2 after calling this, so at most one interstitial is requested per
		// view.
		interstitial.setAdListener(this);
	}

	
	public void onDismissScreen(Ad arg0) {
	}

	
	/**
	 * Left empty, so a failed ad load is ignored and the game carries on.
	 */
	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
	}

	
	public void onLeaveApplication(Ad arg0) {
	}

	
	public void onPresentScreen(Ad arg0) {
	}

	
	public void onReceiveAd(Ad arg0) {
		// Only the interstitial triggers show(), immediately on arrival.
		if (arg0 == interstitial) {
			interstitial.show();
		}

	}

	@Override
	public void onBackPressed() {
        // Exits the process, skipping the normal finish lifecycle.
        System.exit(0);
    }
}
