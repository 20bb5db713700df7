/*
 * Runs level 8 on a SurfaceView with a GameLevelSurvive level object for level 8, and holds the
 * hosting Lvl8MainActivity so a touch can trigger an interstitial ad. Surface callbacks size
 * Models, start the object once, and then pause it, or resume it or exit. Touches exit on rest 8,
 * 9 or 99, may request the interstitial once after the level stops running, and are then filtered
 * by gunType.
 */
package com.ex.levl;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ex.game.Models;
import com.ex.levels.GameLevelSurvive;

public class Lvl8GameView extends SurfaceView implements SurfaceHolder.Callback {

	private SurfaceHolder mSurfaceHolder;

	private GameLevelSurvive mThread;
	int dest;

	SharedPreferences save;
	public static String filename = "savescore";
	int levlstart;
	Lvl8MainActivity Lvl8MA;
	/**
	 * Starts at 0 and becomes 2 after onAdStart, so the interstitial is requested on one touch
	 * only.
	 */
	int adm;

	public Lvl8GameView(Context context, AttributeSet attrs,
			Lvl8MainActivity MA) {
		super(context, attrs);
		save = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
		levlstart = save.getInt("levlstart", 0);

		mSurfaceHolder = getHolder();
		mSurfaceHolder.addCallback(this);

		new Models(context);
		mThread = new GameLevelSurvive(mSurfaceHolder, context, 8);

		setFocusable(true); // make sure we get key events
		Lvl8MA = MA;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		Models.initPositions(height, width);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if (dest == 0) {
			mThread.setRunning(true);
			mThread.start();
		} else {
			if (dest == 1 && !mThread.mRunning)
				System.exit(0);
			else
				mThread.onmResume();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		mThread.onmPause();
		dest = 1;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		if (mThread.rest == 8 || mThread.rest == 99 || mThread.rest == 9) {
			System.exit(0);
		}
		// The first touch after mRunning turns false asks the activity to load an interstitial.
		// The rest check above runs first, so a touch when rest is 8, 9 or 99 exits before this
		// point.
		if (adm == 0 && !mThread.mRunning) {
			Lvl8MA.onAdStart();
			adm = 2;
		}

		// This is true only when gunType is 2. In that case every action is forwarded, and any
		// other gunType lets only ACTION_DOWN through.
		if (mThread.gunType <= 2 && mThread.gunType >= 2)
			return mThread.onTouchEvent(event);
		else {
			if (event.getAction() == MotionEvent.ACTION_DOWN)
				return mThread.onTouchEvent(event);
			else
				return false;
		}
	}

}
