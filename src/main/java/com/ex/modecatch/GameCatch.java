/*
 * Screen for the catch mode. It builds Models from this activity before creating GameViewCatch. It
 * then layers a bottom-right banner over the full-screen game view in a FrameLayout. The banner's
 * test request is sent before setContentView. onAdStop releases the banner's children and
 * resources, and Back stops the Music service before exiting the process.
 */
package com.ex.modecatch;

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
import com.melmelix.lib.SADView;

public class GameCatch extends Activity {
	// создаем View и АДС
	private AdView adView;
	private GameViewCatch gameView;
	protected SADView sadView;

	// создаем активити
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// альбомная ориентациия, убираем заголовок
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// requestWindowFeature is only accepted before setContentView, which comes at the end of
		// onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// подключаем рекламу
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_ID");
		// Constructed only for its side effects; the instance is discarded, and this runs before
		// the game view is created.
		new Models(this);
		gameView = new GameViewCatch(this, null);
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
		// создаем вьюху и подключаем рекламу
		AdRequest request = new AdRequest();
		request.setTesting(true);
		// The request is issued while the layout is not yet attached as content.
		adView.loadAd(request);
		setContentView(layout);
	}

	// когда нужно убираем рекламу
	public void onAdStop() {
		adView.destroy();
		// adView stays in the layout; only its children are removed.
		adView.removeAllViews();

	}

	// закрываем приложение
	@Override
	public void onBackPressed() {
		// Stops the Music service first, so the stop request is sent while the process is still
		// alive.
		stopService(new Intent(this, Music.class));
		System.exit(0);
	}
}
