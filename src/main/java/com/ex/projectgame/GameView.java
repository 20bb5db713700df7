package com.ex.projectgame;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class GameView extends SurfaceView implements SurfaceHolder.Callback {
	// создаем View
	private SurfaceHolder mSurfaceHolder;
	/**
	 * Static, so the last view created replaces the thread that other code sees.
	 */
	public static GameManager mThread;
	int dest;
	int adm;
	MainActivity MA;
	private static final String TAG = "myLogs";

	// конструктор
	public GameView(Context context, AttributeSet attrs, MainActivity mMA) {
		super(context, attrs);
		mSurfaceHolder = getHolder();
		mSurfaceHolder.addCallback(this);
		mThread = new GameManager(mSurfaceHolder, context);

		// фокус на игре
		setFocusable(true);
		MA = mMA;
	}

	// меняем размеры
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		mThread.initPositions(height, width);
	}

	// создаем и запускаем поток
	public void surfaceCreated(SurfaceHolder holder) {
		// First creation starts the thread; recreating a stopped game exits, otherwise it resumes.
		if (dest == 0) {
			mThread.setRunning(true);
			mThread.start();
		} else if (dest == 1 && mThread.mRunning == false) {
			System.exit(0);
		} else {
			mThread.onmResume();
		}
	}

	// ставим на паузу
	public void surfaceDestroyed(SurfaceHolder holder) {
		Log.d(TAG, "Destroyed");
		mThread.onmPause();
		// Marks a destroyed surface, so the next creation resumes rather than starting the thread
		// again.
		dest = 1;
	}

	// задаеи поведение при нажатии на экран
	public boolean onTouchEvent(MotionEvent ev) {
		boolean ret = false;
		// закрываем при нажатии, если игра завершена
		if (mThread.rest == 1 || mThread.rest == 9) {
			System.exit(0);
		}
		// показываем полноэкранную рекламу один раз, когда поток остановлен
		if (adm == 0 && mThread.mRunning == false) {
			MA.onAdStart();
			adm = 2;
		}
		// Guns other than type 2 react only to ACTION_DOWN; type 2 gets every action.
		if (mThread.gunType > 2 || mThread.gunType < 2) {
			if (ev.getAction() == MotionEvent.ACTION_DOWN) {
				ret = mThread.onTouchEvent(ev);
			}
		} else {
			ret = mThread.onTouchEvent(ev);
		}
		return ret;
	}
}
