/*
 * Runs level 12 on a SurfaceView with a GameLevelCatch thread that the surface callbacks start,
 * pause and resume. Every touch event, not only ACTION_DOWN, goes to the thread. The first touch
 * after myTime.minutes rises above zero asks Lvl12MainActivity to drop its banner.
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

public class Lvl12GameView extends SurfaceView implements SurfaceHolder.Callback{
	public static String filename = "savescore";
	SharedPreferences save;
	private GameLevelCatch mThread;
 	private SurfaceHolder mSurfaceHolder;
 	int levlstart; //저장된 레벨
	int dest;
	/**
	 * One after the banner is removed, keeping onAdStop to a single call.
	 */
	int adm = 0;
	Lvl12MainActivity Lvl12MA;

	public Lvl12GameView(Context context, AttributeSet attrs, Lvl12MainActivity MA) {
		super(context, attrs);
		save = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
		levlstart = save.getInt("levlstart", 0);
		
		mSurfaceHolder = getHolder();
		mSurfaceHolder.addCallback(this);
		new Models(context);
		mThread = new GameLevelCatch(mSurfaceHolder, context, 12);
		setFocusable(true);
		Lvl12MA = MA;
		}
	

	
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) 
	{
		Models.initPositions(height, width);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) 
	{
		// Taken only before any surfaceDestroyed. Afterwards dest is 1, and either a stopped
		// thread ends the process or a running one is resumed.
		if(dest == 0)
		{
			mThread.setRunning(true);
			mThread.start();
		}
		else if(dest ==1&&!mThread.mRunning)
		{
		
			
			System.exit(0);
		}
		else
			mThread.onmResume();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) 
	{
		mThread.onmPause();
		dest = 1;
		
	}	
	
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// A touch ends the process when rest is 13, 99 or 12, before the banner check or the
		// thread sees the event.
		if(mThread.rest==13||mThread.rest==99||mThread.rest==12)
			System.exit(0);
		
		if(adm==0)
		{
			if(mThread.myTime.minutes>0)
			{
				Lvl12MA.onAdStop();
				adm = 1;
			}
		}
		
		// The thread's own result tells Android whether the event was consumed.
		return mThread.onTouchEvent(event); 
	
	}
	
	

	
}
