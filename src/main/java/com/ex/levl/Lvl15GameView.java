/*
 * Runs level 15 on a SurfaceView with a GameLevelSurvive thread that the surface callbacks start,
 * pause and resume. Touches are forwarded according to gun type. The first touch that finds the
 * thread no longer running asks Lvl15MainActivity to request an interstitial ad.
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

public class Lvl15GameView extends SurfaceView implements SurfaceHolder.Callback{
	public static String filename = "savescore";
	SharedPreferences save;
	private GameLevelSurvive mThread;
 	private SurfaceHolder mSurfaceHolder;
 	int levlstart; //저장된 레벨
	int dest;
	int adm = 0; // 전면광고 요청 여부
	Lvl15MainActivity Lvl15MA;

	
	public Lvl15GameView(Context context, AttributeSet attrs, Lvl15MainActivity MA) {
		super(context, attrs);
		save = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
		levlstart = save.getInt("levlstart", 0);
		
		mSurfaceHolder = getHolder();
		mSurfaceHolder.addCallback(this);
		new Models(context);
		mThread = new GameLevelSurvive(mSurfaceHolder, context, 15);
		setFocusable(true);
		Lvl15MA = MA;
		}
	

	
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) 
	{
		Models.initPositions(height, width);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) 
	{
		// Only the first creation starts the thread. After surfaceDestroyed sets dest to 1, a
		// stopped thread exits the process and a running one is resumed.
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
		// Exiting on rest 15, 99 or 16 happens before the interstitial request, so a touch in
		// those states never requests the ad.
		if(mThread.rest==15||mThread.rest==99||mThread.rest==16)
			System.exit(0);
		
		if(adm==0)
		{
			// adm becomes 2, not 1, but any value other than 0 is enough to keep onAdStart to one
			// call per view.
			if(!mThread.mRunning)
			{
				Lvl15MA.onAdStart();
				adm=2;
			}
		}
		
		
		// True only for gunType 2, which gets every touch action; other gun types send only
		// ACTION_DOWN to the thread.
		if(mThread.gunType <= 2&&mThread.gunType >= 2)
			processed =  mThread.onTouchEvent(event); 
		else
			{
			if(event.getAction() == MotionEvent.ACTION_DOWN) processed = mThread.onTouchEvent(event);
			}
		return processed;
	
	}
	
	

	
}
