/*
 * Runs level 25 on a SurfaceView, using a GameLevelSurvive thread. The thread is started on the
 * first surface creation, paused when the surface is destroyed and resumed on later creations.
 * Touch events pass through an exit check and a one-time interstitial request to Lvl25MainActivity
 * made once the thread stops running. Which events reach the thread then depends on its gunType.
 */
package com.ex.levl2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ex.game.Models;
import com.ex.levels.GameLevelSurvive;

public class Lvl25GameView extends SurfaceView implements SurfaceHolder.Callback {
	private GameLevelSurvive mThread;
	/**
	 * Set to 1 by surfaceDestroyed, which steers surfaceCreated away from a second start.
	 */
	int dest;
	public static String filename = "savescore";
	SharedPreferences save;
	/**
	 * adState 0 means no interstitial has been requested yet; 2 means it has.
	 */
	int levlstart, adState;
	Lvl25MainActivity Lvl25MA;

	private SurfaceHolder mSurfaceHolder;

	public Lvl25GameView(Context context, AttributeSet attrs,
			Lvl25MainActivity MA) {

		super(context, attrs);

		save = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
		levlstart = save.getInt("levlstart", 0);

		mSurfaceHolder = getHolder();
		mSurfaceHolder.addCallback(this);

		new Models(context);
		mThread = new GameLevelSurvive(mSurfaceHolder, context, 25);

		setFocusable(true);

		Lvl25MA = MA;

	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		Models.initPositions(height, width);
	}

	public void surfaceCreated(SurfaceHolder holder) {

		// Calling start on a thread that has already started throws, hence the dest check. A
		// thread that is no longer running on re-creation makes the process exit.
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

		boolean processed = false;

		// The process exits on touch when rest equals 25, 26 or 99.
		if (mThread.rest == 25 || mThread.rest == 99 || mThread.rest == 26) {
			System.exit(0);
		}

		// Runs on the first touch after mRunning turns false. Setting adState to 2 keeps it from
		// repeating.
		if (adState == 0 && mThread.mRunning == false) {
			Lvl25MA.onAdStart();
			adState = 2;
		}

		// Together the bounds accept only gunType 2, which passes all touch actions. Other gun
		// types pass only ACTION_DOWN, and anything else returns false.
		if (mThread.gunType <= 2 && mThread.gunType >= 2) {
			processed = mThread.onTouchEvent(event);
		} else if (event.getAction() == MotionEvent.ACTION_DOWN) {
			processed = mThread.onTouchEvent(event);
		}

		return processed;

	}

}
