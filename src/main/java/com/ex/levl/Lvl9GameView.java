/*
 * Runs level 9 on a SurfaceView with a GameLevelCatch level object for level 9, and holds the
 * hosting Lvl9MainActivity so a touch can remove its banner. Surface callbacks size Models, start
 * the object once, and then pause it, or resume it or exit. Touches exit on rest 9, 10 or 99, may
 * remove the banner once, and are then all forwarded.
 */
package com.ex.levl;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ex.game.Models;
import com.ex.levels.GameLevelCatch;

public class Lvl9GameView extends SurfaceView implements SurfaceHolder.Callback {

	private SurfaceHolder mSurfaceHolder;

	private GameLevelCatch mThread;
	int dest;

	SharedPreferences save;
	public static String filename = "savescore";
	int levlstart;
	Lvl9MainActivity Lvl9MA;
	/**
	 * Becomes 1 once onAdStop has been called, which limits banner removal to one call per view.
	 */
	int adm;

	public Lvl9GameView(Context context, AttributeSet attrs,
			Lvl9MainActivity MA) {
		super(context, attrs);
		save = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
		levlstart = save.getInt("levlstart", 0);

		mSurfaceHolder = getHolder();
		mSurfaceHolder.addCallback(this);

		new Models(context);
		mThread = new GameLevelCatch(mSurfaceHolder, context, 9);

		setFocusable(true); // make sure we get key events
		Lvl9MA = MA;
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
	public boolean onTouchEvent(MotionEvent e) {
		if (mThread.rest == 9 || mThread.rest == 99 || mThread.rest == 10) {
			System.exit(0);
		}
		// Example: while myTime.minutes is 0 the banner stays, and the first touch once it reads 1
		// or more removes it.
		if (adm == 0 && mThread.myTime.minutes > 0) {
			Lvl9MA.onAdStop();
			adm = 1;
		}
		// Every action is forwarded, including moves and releases. The level's return value
		// decides whether the rest of the gesture arrives.
		return mThread.onTouchEvent(e);
	}
}
