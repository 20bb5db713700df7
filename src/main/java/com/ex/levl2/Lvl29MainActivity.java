/*
 * Sets up a landscape, full-screen, untitled screen for this level. The game view and a banner ad
 * are stacked in one FrameLayout, with the banner pinned bottom-right and only as tall as its
 * content. The banner's test request is sent once the views are built. onAdStop tears the banner
 * down on demand, and Back ends the whole process.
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

public class Lvl29MainActivity extends Activity {
	// Создаем Ads
	private AdView adView;
	// создаем View и поток
	private Lvl29GameView gameView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// игра в альбомной ориентации
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		// полный экран, убираем заголовок
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// requestWindowFeature must run before setContentView, which it does here; calling it
		// afterwards throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// создаем view и подключаем Ads
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_ID");
		gameView = new Lvl29GameView(this, null, this);
		FrameLayout layout = new FrameLayout(this);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT);
		FrameLayout.LayoutParams adsParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.RIGHT | Gravity.BOTTOM);
		// Children are drawn in the order they are added, so the banner added next sits on top of
		// the game view.
		layout.addView(gameView, layoutParams);
		layout.addView(adView, adsParams);
		setContentView(layout);
		// подключаем Ads
		AdRequest request = new AdRequest();
		// Marks the request as a test request.
		request.setTesting(true);
		adView.loadAd(request);
	}

	// когда нужно снесем рекламу с экрана
	public void onAdStop() {		
		adView.destroy();
		// adView itself stays in the layout; only its own children and ad resources are released.
		adView.removeAllViews();		
	 }

	@Override
	// закрываем приложение при нажатии на назад
	public void onBackPressed() {
		// Kills the process, so any running game thread dies with it and the normal finish
		// lifecycle is skipped.
		System.exit(0);
	}
}
