/*
 * Runs level 23 on a SurfaceView. The constructor builds a GameLevelCatch thread for level 23 and
 * registers this view for surface callbacks. surfaceCreated starts or resumes that thread, and
 * surfaceDestroyed pauses it. Touches are filtered before they reach the thread. Touch handling
 * also reads the thread's rest, mRunning and gunType fields, and it asks the owning
 * Lvl23MainActivity to load an interstitial ad once.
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

public class Lvl23GameView extends SurfaceView implements SurfaceHolder.Callback {
	private GameLevelCatch mThread;
	/**
	 * Starts at 0. The first surfaceDestroyed sets it to 1, and surfaceCreated then resumes the
	 * thread instead of starting it.
	 */
	int dest;
	public static String filename = "savescore";
	SharedPreferences save;
	/**
	 * adState 0 means the interstitial has not been requested yet. onTouchEvent sets it to 2 right
	 * after the request, so the request is made once.
	 */
	int levlstart, adState;
	Lvl23MainActivity Lvl23MA;

	private SurfaceHolder mSurfaceHolder;

	public Lvl23GameView(Context context, AttributeSet attrs,
			Lvl23MainActivity MA) {

		super(context, attrs);

		save = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
		levlstart = save.getInt("levlstart", 0);

		mSurfaceHolder = getHolder();
		mSurfaceHolder.addCallback(this);

		new Models(context);
		mThread = new GameLevelCatch(mSurfaceHolder, context, 23);

		setFocusable(true);

		Lvl23MA = MA;

	}

	/**
	 * Passes each new surface size to Models, with height before width.
	 */
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		Models.initPositions(height, width);
	}

	public void surfaceCreated(SurfaceHolder holder) {

		// A Thread can be started only once, so start runs only while dest is 0. After a destroy,
		// a thread that still runs is resumed, and one that has stopped makes the process exit.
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

		// Any touch exits the process once rest is 23, 24 or 99.
		if (mThread.rest == 23 || mThread.rest == 99 || mThread.rest == 24) {
			System.exit(0);
		}

		if (adState == 0 && mThread.mRunning == false) {
			Lvl23MA.onAdStart();
			adState = 2;
		}

		// The two bounds together match only gunType 2, which gets every touch action, including
		// moves and lifts. For other gun types only ACTION_DOWN reaches the thread, and all other
		// events return false.
		if (mThread.gunType <= 2 && mThread.gunType >= 2) {
			processed = mThread.onTouchEvent(event);
		} else if (event.getAction() == MotionEvent.ACTION_DOWN) {
			processed = mThread.onTouchEvent(event);
		}

		return processed;
	}

}
