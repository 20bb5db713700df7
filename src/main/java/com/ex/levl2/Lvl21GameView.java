/*
 * Runs level 21 on a SurfaceView with a GameLevelCatch thread built for level 21: surface
 * callbacks start, pause or resume the thread and give Models the size, and each touch checks exit
 * states and the one-time banner teardown before going to the thread. dest records the first
 * destroy.
 */
package com.ex.levl2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ex.game.Models;
import com.ex.levels.GameLevelCatch;

public class Lvl21GameView extends SurfaceView implements SurfaceHolder.Callback {

	public static String filename = "savescore";
	SharedPreferences save;

	private SurfaceHolder mSurfaceHolder;

    /** The thread that actually draws the animation */
	private GameLevelCatch mThread;
	Lvl21MainActivity Lvl21MA; 

	int levlstart;
	int dest;
	/**
	 * 0 until onAdStop has been called, then 1.
	 */
	int adm;
    
    public Lvl21GameView(Context context, AttributeSet attrs , Lvl21MainActivity MA) {
        super(context, attrs);
        
		save = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
	    levlstart = save.getInt("levlstart", 0);
   
        // register our interest in hearing about changes to our surface
        mSurfaceHolder = getHolder();
        mSurfaceHolder.addCallback(this);

        // create thread only; it's started in surfaceCreated()
        new Models(context);
        mThread = new GameLevelCatch(mSurfaceHolder, context, 21);
        setFocusable(true); // make sure we get key events
        
        Lvl21MA = MA; 
        
        
    }

    
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		
		Models.initPositions(height, width);
	}

	
	public void surfaceCreated(SurfaceHolder holder) {

		// A Thread can start only once, so start runs only while dest is 0; after a destroy,
		// mRunning false ends the process.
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
	
		if(mThread.rest == 21 || mThread.rest == 99 || mThread.rest == 22){
			System.exit(0);
		} 
		
		// Runs on the first touch once the timer's minutes exceed 0; adm stops it repeating.
		if(adm == 0 && mThread.myTime.minutes > 0){
			Lvl21MA.onAdStop();
			adm = 1;
		}
		
		// Every action, moves and ups included, is forwarded here.
		return mThread.onTouchEvent(event);
	}

}
