/*
 * Runs level 7 on a SurfaceView with a GameLevelPunch level object for level 7, and holds the
 * hosting Lvl7MainActivity so a touch can remove its banner. Surface callbacks size Models, start
 * the object once, and then pause it, or resume it or exit. Touches exit on rest 7, 8 or 99, may
 * remove the banner once, and then pass on only presses.
 */
package com.ex.levl;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ex.game.Models;
import com.ex.levels.GameLevelPunch;

public class Lvl7GameView extends SurfaceView implements SurfaceHolder.Callback {
	private SurfaceHolder mSurfaceHolder;

	private GameLevelPunch mThread;
	int dest;

	SharedPreferences save;
	public static String filename = "savescore";
	int levlstart;
	Lvl7MainActivity Lvl7MA;
	/**
	 * Set to 1 after onAdStop is called, which keeps the banner teardown to a single call.
	 */
	int adm;

	public Lvl7GameView(Context context, AttributeSet attrs,
			Lvl7MainActivity MA) {
		super(context, attrs);
		save = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
		levlstart = save.getInt("levlstart", 0);

		mSurfaceHolder = getHolder();
		mSurfaceHolder.addCallback(this);

		new Models(context);
		mThread = new GameLevelPunch(mSurfaceHolder, context, 7);

		setFocusable(true); // make sure we get key events
		Lvl7MA = MA;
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
		if (mThread.rest == 7 || mThread.rest == 99 || mThread.rest == 8) {
			System.exit(0);
		}
		// This check comes before the action filter, so even a move or release can trigger banner
		// removal once myTime.minutes is above 0.
		if (adm == 0 && mThread.myTime.minutes > 0) {
			Lvl7MA.onAdStop();
			adm = 1;
		}
		// Only ACTION_DOWN reaches the level. Any other action returns false after the exit and ad
		// checks above.
		if (e.getAction() == MotionEvent.ACTION_DOWN)
			return mThread.onTouchEvent(e);
		else
			return false;
	}
}
