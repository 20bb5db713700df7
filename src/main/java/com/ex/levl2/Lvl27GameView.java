/*
 * Runs level 27 on a SurfaceView, with a GameLevelCatch thread. The surface callbacks start the
 * thread on first creation, pause it when the surface goes away and resume it on re-creation.
 * Every touch is handed to the thread after an exit check on its rest value. A one-time request
 * also asks Lvl27MainActivity to remove the banner once myTime.minutes is positive.
 */
package com.ex.levl2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ex.game.Models;
import com.ex.levels.GameLevelCatch;

public class Lvl27GameView extends SurfaceView implements SurfaceHolder.Callback {
	private GameLevelCatch mThread;
	/**
	 * 1 after any surfaceDestroyed; surfaceCreated reads it to avoid a second start.
	 */
	int dest;
	public static String filename = "savescore";
	SharedPreferences save;
	/**
	 * adState becomes 1 after the banner removal, so onAdStop is not called twice.
	 */
	int levlstart, adState;
	Lvl27MainActivity Lvl27MA;

	private SurfaceHolder mSurfaceHolder;

	public Lvl27GameView(Context context, AttributeSet attrs,
			Lvl27MainActivity MA) {

		super(context, attrs);

		save = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
		levlstart = save.getInt("levlstart", 0);

		mSurfaceHolder = getHolder();
		mSurfaceHolder.addCallback(this);

		new Models(context);
		mThread = new GameLevelCatch(mSurfaceHolder, context, 27);

		setFocusable(true);

		Lvl27MA = MA;

	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		Models.initPositions(height, width);
	}

	public void surfaceCreated(SurfaceHolder holder) {

		// A started Thread throws on another start, so later creations resume instead. If the
		// thread has stopped, the process exits.
		if (dest == 0) {
			mThread.setRunning(true);
			mThread.start();
		} else if (dest == 1) {
			if (mThread.mRunning) {
				mThread.onmResume();
			} else {
				System.exit(0);
			}
		} else {
			mThread.onmResume();
		}

	}

	/**
	 * Callback invoked when the Surface has been destroyed and must no longer
	 * be touched. WARNING: after this method returns, the Surface/Canvas must
	 * never be touched again!
	 */
	public void surfaceDestroyed(SurfaceHolder holder) {

		mThread.onmPause();
		dest = 1;

	}

	public boolean onTouchEvent(MotionEvent event) {

		// Exits once rest is 27, 28 or 99.
		if (mThread.rest == 27 || mThread.rest == 99 || mThread.rest == 28) {
			System.exit(0);
		}

		// Checked on each touch, so the banner goes away at the first touch after the minute count
		// becomes positive.
		if (adState == 0 && mThread.myTime.minutes > 0) {
			Lvl27MA.onAdStop();
			adState = 1;
		}

		return mThread.onTouchEvent(event);
	}

}
