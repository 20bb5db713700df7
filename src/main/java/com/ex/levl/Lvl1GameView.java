/*
 * Runs level 1 on a SurfaceView by driving a GameLevelSurvive thread from the surface callbacks
 * and passing touches to it. The dest flag, set when the surface is destroyed, decides whether a
 * later surface creation resumes the thread or ends the process, so the thread is never started
 * twice.
 */
package com.ex.levl;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ex.game.Models;
import com.ex.levels.GameLevelSurvive;

public class Lvl1GameView extends SurfaceView implements SurfaceHolder.Callback{
	public static String filename = "savescore";
	SharedPreferences save;
	private GameLevelSurvive mThread;
 	private SurfaceHolder mSurfaceHolder;
 	int levlstart; //저장된 레벨
	int dest;
	
	
	
	public Lvl1GameView(Context context, AttributeSet attrs) {
		super(context, attrs);
		save = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
		levlstart = save.getInt("levlstart", 0);
		
		mSurfaceHolder = getHolder();
		mSurfaceHolder.addCallback(this);
		// The instance is discarded, so only what its constructor does with the context matters;
		// it runs before the level thread is built.
		new Models(context);
		mThread = new GameLevelSurvive(mSurfaceHolder, context, 1);
		setFocusable(true);
		}
	

	
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) 
	{
		// Note the argument order: height comes first, then width.
		Models.initPositions(height, width);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) 
	{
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
		// A touch exits the process when rest is 1, 99 or 2, before anything is forwarded.
		if(mThread.rest==1||mThread.rest==99||mThread.rest==2)
			System.exit(0);	
		// Matches only gunType 2, which passes every touch action to the thread; other gun types
		// pass only ACTION_DOWN.
		if(mThread.gunType <= 2&&mThread.gunType >= 2)
			processed =  mThread.onTouchEvent(event); 
		else
			{
			if(event.getAction() == MotionEvent.ACTION_DOWN) processed = mThread.onTouchEvent(event);
			}
		return processed;
	
	}
	
	

	
}
