/*
 * Builds the level 8 screen. A full-size Lvl8GameView sits in a FrameLayout with a banner AdView
 * along its bottom edge, and the banner loads straight away. An interstitial is created up front
 * but only loaded when the view calls onAdStart. The activity listens for that load and shows the
 * interstitial when it arrives. Back ends the process.
 */
package com.ex.levl;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;

public class Lvl8MainActivity extends Activity implements AdListener {
	private Lvl8GameView gameView;
	/**
	 * Created in onCreate and loaded only by onAdStart. It is shown from onReceiveAd, so nothing
	 * is displayed before the game view asks for it.
	 */
	private InterstitialAd interstitial;
	private AdView adView; // Это View с рекламой

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Создаем рекламу.
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID_B"); // Публикатор
																		// рекламы.
		interstitial = new InterstitialAd(this, "YOUR_ADMOB_PUBLISHER_ID_B");
		// Создаем наш GameView
		gameView = new Lvl8GameView(this, null, this);

		// Создаем корневой FrameLayout
		FrameLayout layout = new FrameLayout(this);

		// Определяем параметры отображения игры и рекламы
		FrameLayout.LayoutParams lpg = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT);
		// The banner is a full-width, wrap-content strip anchored to the bottom over the game
		// view.
		FrameLayout.LayoutParams lpa = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.RIGHT
						| Gravity.BOTTOM);

		// Добавляем игру и рекламу.
		layout.addView(gameView, lpg);
		layout.addView(adView, lpa);

		setContentView(layout);
		// Unlike the level 6, 7 and 9 screens, this banner request does not enable test mode.
		adView.loadAd(new AdRequest());
	}

	/**
	 * Starts the interstitial load and registers this activity as its listener. Showing is left to
	 * onReceiveAd, so this method returns without waiting.
	 */
	public void onAdStart() {
		AdRequest adRequest = new AdRequest();
		interstitial.loadAd(adRequest);
		interstitial.setAdListener(this);

	}

	@Override
	public void onReceiveAd(Ad ad) {
		// This callback receives an Ad of any kind, so a reference comparison makes sure only the
		// interstitial is shown.
		if (ad == interstitial)
			interstitial.show();
	}

	/**
	 * This callback and the three below are required by AdListener and do nothing. A failed
	 * interstitial load therefore shows nothing and is not retried.
	 */
	public void onDismissScreen(Ad arg0) {
	}

	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
	}

	public void onLeaveApplication(Ad arg0) {
	}

	public void onPresentScreen(Ad arg0) {
	}

	public void onBackPressed() {
		System.exit(0);
	}
}
