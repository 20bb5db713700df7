/*
 * Runs level 22 on a SurfaceView with a GameLevelPunch thread built for level 22: the surface
 * callbacks start, pause or resume that thread and pass the surface size to Models, and each touch
 * checks exit states and the one-time banner teardown before the thread sees it. dest turns 1 on
 * the first destroy, so a new surface resumes rather than restarts.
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

public class Lvl22GameView extends SurfaceView implements SurfaceHolder.Callback {

	public static String filename = "savescore";
	SharedPreferences save;

	private SurfaceHolder mSurfaceHolder;

    /** The thread that actually draws the animation */
	private GameLevelPunch mThread;
	Lvl22MainActivity Lvl22MA; 

	int levlstart;
	int dest;
	/**
	 * 0 until the banner is stopped, then 1, so onAdStop runs once.
	 */
	int adm;
    
    public Lvl22GameView(Context context, AttributeSet attrs , Lvl22MainActivity MA) {
        super(context, attrs);
        
		save = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
	    levlstart = save.getInt("levlstart", 0);
   
        // register our interest in hearing about changes to our surface
        mSurfaceHolder = getHolder();
        mSurfaceHolder.addCallback(this);

        // create thread only; it's started in surfaceCreated()
        new Models(context);
        mThread = new GameLevelPunch(mSurfaceHolder, context, 22);
        setFocusable(true); // make sure we get key events
        
        Lvl22MA = MA; 
        
        
    }

    
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		
		Models.initPositions(height, width);
	}

	
	public void surfaceCreated(SurfaceHolder holder) {

		// Starting a Thread twice is not allowed, so start runs only while dest is 0; after a
		// destroy, a thread with mRunning false ends the process and a running one resumes.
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
	
		// Touching in rest state 22, 99 or 23 ends the process.
		if(mThread.rest == 22 || mThread.rest == 99 || mThread.rest == 23){
			System.exit(0);
		} 
		
		// Happens on the first touch once the timer's minutes are above 0.
		if(adm == 0 && mThread.myTime.minutes > 0){
			Lvl22MA.onAdStop();
			adm = 1;
		}
		
	
		// Only ACTION_DOWN reaches the thread; other actions return false.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			return mThread.onTouchEvent(event);
		}

		return false;
	}

}
