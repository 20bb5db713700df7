/*
 * Builds the level 6 screen as a FrameLayout. A full-size Lvl6GameView sits underneath, and a
 * banner AdView is pinned to the bottom right over it. A test-mode ad request then fills the
 * banner. The view is given this activity so it can call onAdStop during play. Back ends the
 * process.
 */
package com.ex.levl;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import com.ex.levels.GameLevelCatch;

public class Lvl6MainActivity extends Activity {
	private Lvl6GameView gameView;

	private GameLevelCatch tThread;

	private AdView adView; // Это View с рекламой
	int minutes;
	int seconds;
	boolean Runn;
	private static final String TAG = "myLogs";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Создаем рекламу.
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID_A"); // Публикатор
																		// рекламы.
		// Создаем наш GameView
		gameView = new Lvl6GameView(this, null, this);

		// Создаем корневой FrameLayout
		FrameLayout layout = new FrameLayout(this);

		// Определяем параметры отображения игры и рекламы
		FrameLayout.LayoutParams lpg = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT);
		// The banner is full width but only as tall as its content. The bottom gravity places it
		// over the lower edge of the game, so the game view keeps the full screen.
		FrameLayout.LayoutParams lpa = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.RIGHT
						| Gravity.BOTTOM);

		// Добавляем игру и рекламу.
		layout.addView(gameView, lpg);
		// The banner is added after the game view, so the FrameLayout draws it on top.
		layout.addView(adView, lpa);

		setContentView(layout);

		// Запрос рекламы.
		AdRequest request = new AdRequest();
		request.setTesting(true); // Тестовый режим рекламы.
		adView.loadAd(request); // Загружаем рекламу
		// Writes a debug entry under the myLogs tag once the layout is set and the ad has been
		// requested.
		Log.d(TAG, "Yeapppppppppppppppppppp");
	}

	/**
	 * The view calls this once, guarded by its adm flag. It destroys the banner and clears its
	 * children, but the AdView object stays in the layout.
	 */
	public void onAdStop() {
		adView.destroy();
		adView.removeAllViews();

	}

	public void onBackPressed() {
		System.exit(0);
	}
}
