/*
 * Screen for the punch mode. It builds Models from this activity before creating GameViewPunch. A
 * FrameLayout holds the full-screen game view, with a bottom-right banner on top. The banner's
 * test request goes out before setContentView. onAdStop frees the banner, and Back stops the Music
 * service and exits the process.
 */
package com.ex.modepunch;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.ex.game.Models;
import com.ex.menu.Music;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class GamePunch extends Activity {
	//создаем View, рекламу
	private AdView adView;
	private GameViewPunch gameView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// альбомная ориентациия, убираем заголовок
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Must come before setContentView, which is called last in onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// создаем рекламу, вью
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_ID");
		// Only its side effects matter; the object is not kept, and it is built before the game
		// view.
		new Models(this);
		gameView = new GameViewPunch(this, null);
		FrameLayout layout = new FrameLayout(this);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT);
		FrameLayout.LayoutParams adsParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.RIGHT | Gravity.BOTTOM);
		layout.addView(gameView, layoutParams);
		// Added after the game view, so the banner draws over it.
		layout.addView(adView, adsParams);
		
		// создаем вьюху и подклюбчаем рекламу
		AdRequest request = new AdRequest();
		request.setTesting(true);
		adView.loadAd(request);
		
		setContentView(layout);
	}

	// убираем рекламу, когда нужно
	public void onAdStop() {
		adView.destroy();
		// Removes the banner's own children; adView stays in the layout.
		adView.removeAllViews();
	}
	
	// закрываем приложение
	@Override
	public void onBackPressed() {
		// The music service is stopped explicitly before the process is killed.
		stopService(new Intent(this, Music.class));
        System.exit(0);
    }
 }
