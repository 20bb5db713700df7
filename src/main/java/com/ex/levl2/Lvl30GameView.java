package com.ex.levl2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ex.game.Models;
import com.ex.levels.GameLevelSurvive;

public class Lvl30GameView extends SurfaceView implements SurfaceHolder.Callback {
	// создаем View
	SharedPreferences save;
	int levlstart;
	private SurfaceHolder mSurfaceHolder;
	private GameLevelSurvive mThread;
	/**
	 * Stays 0 until the surface is first destroyed; then 1, so the thread is never started twice.
	 */
	int dest;
	/**
	 * Set to 2 after the first interstitial request, so only one is asked for.
	 */
	int adm;
	Lvl30MainActivity Lvl30MA;
	// имя файла настроек для сохранения
	public static String filename = "savescore";

	// конструктор
	public Lvl30GameView(Context context, AttributeSet attrs, Lvl30MainActivity MA) {
		super(context, attrs);
		save = context.getSharedPreferences(filename,
				context.MODE_PRIVATE);
		// Read once at construction; 0 when the key was never saved.
		levlstart = save.getInt("levlstart", 0);
		mSurfaceHolder = getHolder();
		mSurfaceHolder.addCallback(this);
		new Models(context);
		mThread = new GameLevelSurvive(mSurfaceHolder, context, 30);

		// фокус на View
		setFocusable(true);
		Lvl30MA = MA;
	}

	// при изменении View Задаем размеры
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		// Height is passed before width, in that order.
		Models.initPositions(height, width);
	}

	// запускаем поток
	public void surfaceCreated(SurfaceHolder holder) {
		// First creation starts the thread; a later creation with the thread stopped exits the
		// app, otherwise it resumes.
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
		mThread.onmPause();
		dest = 1;
	}

	// обрабатываем нажатие
	public boolean onTouchEvent(MotionEvent ev) {
		boolean ret = false;
		// закрываем лвл при нажатии, если уровень завершен
		if (mThread.rest == 30 || mThread.rest == 99 || mThread.rest == 100) {
			System.exit(0);
		}
		// показываем рекламу один раз, когда поток остановлен
		if (adm == 0 && mThread.mRunning == false) {
			Lvl30MA.onAdStart();
			adm = 2;
		}
		// для оружия типа 2 передаем все события, для остальных только нажатие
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
