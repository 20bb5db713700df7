/*
 * Runs level 19 on a SurfaceView with a GameLevelPunch thread built for level 19: the surface
 * callbacks start, pause or resume it and pass the size to Models, and each touch first checks
 * exit states and the one-time banner teardown before reaching the thread. dest becomes 1 on the
 * first destroy.
 */
package com.ex.levl2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ex.game.Models;
import com.ex.levels.GameLevelPunch;

public class Lvl19GameView extends SurfaceView implements SurfaceHolder.Callback {

	public static String filename = "savescore";
	SharedPreferences save;

	private SurfaceHolder mSurfaceHolder;

    /** The thread that actually draws the animation */
	private GameLevelPunch mThread;
	Lvl19MainActivity Lvl19MA; 

	int levlstart;
	int dest;
	/**
	 * 0 until onAdStop has been called, then 1.
	 */
	int adm;
    
    public Lvl19GameView(Context context, AttributeSet attrs , Lvl19MainActivity MA) {
        super(context, attrs);
        
		save = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
	    levlstart = save.getInt("levlstart", 0);
   
        // register our interest in hearing about changes to our surface
        mSurfaceHolder = getHolder();
        mSurfaceHolder.addCallback(this);

        // create thread only; it's started in surfaceCreated()
        new Models(context);
        mThread = new GameLevelPunch(mSurfaceHolder, context, 19);
        setFocusable(true); // make sure we get key events
        
        Lvl19MA = MA; 
        
        
    }

    
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		
		Models.initPositions(height, width);
	}

	
	public void surfaceCreated(SurfaceHolder holder) {

		// start is allowed once per Thread, so it runs only while dest is 0; after a destroy, a
		// stopped thread ends the process.
		if (dest == 0) {
			mThread.setRunning(true);
			mThread.start();
		} else if (dest == 1 && mThread.mRunning == false) {
			System.exit(0);
		} else{
			mThread.onmResume();
		}
			
	}

    
	public void surfaceDestroyed(SurfaceHolder holder) {
	
		mThread.onmPause();
		dest = 1;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
	
		if(mThread.rest == 19 || mThread.rest == 99 || mThread.rest == 20){
			System.exit(0);
		} 
		
		// Fires on the first touch after the timer's minutes exceed 0; adm blocks repeats.
		if(adm == 0 && mThread.myTime.minutes > 0){
			Lvl19MA.onAdStop();
			adm = 1;
		}
		
	
		// Only ACTION_DOWN is forwarded; every other action returns false.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			return mThread.onTouchEvent(event);
		}

		return false;
	}

}
