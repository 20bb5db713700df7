/*
 * Builds a landscape full-screen layout with the game view under a bottom-right banner, and also
 * owns an interstitial ad. The banner request is sent in onCreate. The interstitial is requested
 * only when onAdStart is called, which Lvl30GameView does once, on the first touch after its game
 * thread has stopped. The activity is its own ad listener and shows the interstitial as soon as it
 * arrives; the other callbacks do nothing.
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
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;

public class Lvl30MainActivity extends Activity implements AdListener {
	// делаем Ads
	private AdView adView;
	/**
	 * Created in onCreate but loaded only through onAdStart.
	 */
	private InterstitialAd interstitial;
	// создаем View
	private Lvl30GameView gameView;

	@Override
	// создаум View
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		// полный экран, убираем заголовок
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// подключаем рекламу
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_ID_2");
		interstitial = new InterstitialAd(this, "YOUR_ADMOB_ID_2");
		gameView = new Lvl30GameView(this, null, this);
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
		// This banner request is sent without setTesting.
		adView.loadAd(new AdRequest());
	}

	// полноэкранная реклама
	public void onAdStart() {
		AdRequest adRequest = new AdRequest();
		interstitial.loadAd(adRequest);
		// Lvl30GameView sets adm to 2 after its call, so this path requests at most one
		// interstitial per view.
		interstitial.setAdListener(this);
	}

	@Override
	public void onDismissScreen(Ad arg0) {
	}

	@Override
	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
	}

	@Override
	public void onLeaveApplication(Ad arg0) {
	}

	@Override
	public void onPresentScreen(Ad arg0) {
	}

	@Override
	public void onReceiveAd(Ad arg0) {
		// показываем рекламу
		if (arg0 == interstitial) {
			// The identity check limits show() to the interstitial, which is shown the moment it
			// arrives with no further condition.
			interstitial.show();
		}

	}

	// закрываеи при нажатии назад
	@Override
	public void onBackPressed() {
		// Exits the process instead of finishing the activity.
		System.exit(0);
	}
}
