/*
 * Runs level 13 on a SurfaceView with a GameLevelPunch thread that is started on the first surface
 * creation, paused on destroy and resumed on later creations. Only ACTION_DOWN events reach the
 * thread. The first touch after myTime.minutes exceeds zero has Lvl13MainActivity remove its
 * banner, and adm keeps that from happening twice.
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

public class Lvl13GameView extends SurfaceView implements SurfaceHolder.Callback{
	public static String filename = "savescore";
	SharedPreferences save;
	private GameLevelPunch mThread;
 	private SurfaceHolder mSurfaceHolder;
 	int levlstart; //저장된 레벨
	int dest;
	/**
	 * Becomes one after the banner is removed so onAdStop is called only once.
	 */
	int adm = 0;
	Lvl13MainActivity Lvl13MA;
	
	public Lvl13GameView(Context context, AttributeSet attrs, Lvl13MainActivity MA) {
		super(context, attrs);
		save = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
		levlstart = save.getInt("levlstart", 0);
		
		mSurfaceHolder = getHolder();
		mSurfaceHolder.addCallback(this);
		new Models(context);
		mThread = new GameLevelPunch(mSurfaceHolder, context, 13);
		setFocusable(true);
		Lvl13MA = MA;
		}
	

	
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) 
	{
		Models.initPositions(height, width);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) 
	{
		// dest turns to 1 in surfaceDestroyed. A second creation therefore never restarts the
		// thread: it either resumes it or, when mRunning is false, exits.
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
		boolean processed = false;
		// Exits on touch when rest is 13, 99 or 14, ahead of both the banner removal and the
		// thread.
		if(mThread.rest==13||mThread.rest==99||mThread.rest==14)
			System.exit(0);	
		
		if(adm==0)
		{
			// The banner is only removed inside a touch, so it stays on screen until the player
			// touches after the minute count passes zero.
			if(mThread.myTime.minutes>0)
			{
				Lvl13MA.onAdStop();
				adm = 1;
			}
		}
		
		if(event.getAction() == MotionEvent.ACTION_DOWN) processed = mThread.onTouchEvent(event);
			
		return processed;
	
	}
	
	

	
}
