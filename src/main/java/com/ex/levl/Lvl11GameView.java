/*
 * Runs level 11 on a SurfaceView by driving a GameLevelPunch thread from the surface callbacks and
 * passing ACTION_DOWN touches to it. It keeps its Lvl11MainActivity so that a touch can have that
 * activity remove its banner once the level timer is past zero minutes. dest marks a destroyed
 * surface, so the thread is resumed rather than started again.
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

public class Lvl11GameView extends SurfaceView implements SurfaceHolder.Callback{
	public static String filename = "savescore";
	SharedPreferences save;
	private GameLevelPunch mThread;
 	private SurfaceHolder mSurfaceHolder;
 	int levlstart; //저장된 레벨
	int dest;
	/**
	 * Set to one after the banner is removed so onAdStop runs at most once.
	 */
	int adm = 0;
	Lvl11MainActivity Lvl11MA;
	
	public Lvl11GameView(Context context, AttributeSet attrs, Lvl11MainActivity MA) {
		super(context, attrs);
		save = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
		levlstart = save.getInt("levlstart", 0);
		
		mSurfaceHolder = getHolder();
		mSurfaceHolder.addCallback(this);
		new Models(context);
		mThread = new GameLevelPunch(mSurfaceHolder, context, 11);
		setFocusable(true);
		Lvl11MA = MA;
		}
	

	
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) 
	{
		Models.initPositions(height, width);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) 
	{
		// Only the first surface creation starts the thread. After surfaceDestroyed has set dest
		// to 1, a stopped thread ends the process and a running one is resumed.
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
		// Ends the process on touch when rest is 11, 99 or 12; this check comes before the banner
		// check.
		if(mThread.rest==11||mThread.rest==99||mThread.rest==12)
			System.exit(0);
		
		if(adm==0)
		{
			// This is checked only on touch, so the banner stays until the first touch after
			// myTime.minutes rises above zero.
			if(mThread.myTime.minutes>0)
			{
				Lvl11MA.onAdStop();
				adm = 1;
			}
		}
		if(event.getAction() == MotionEvent.ACTION_DOWN) processed = mThread.onTouchEvent(event);
			
		return processed;
	
	}
	
	

	
}
