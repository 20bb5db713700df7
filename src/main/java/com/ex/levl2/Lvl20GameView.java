/*
 * Runs level 20 on a SurfaceView: the constructor builds a GameLevelSurvive thread for level 20,
 * the surface callbacks start, pause or resume it and hand Models the surface size, and touches
 * are passed to the thread. dest becomes 1 on the first destroy, so a later surface resumes the
 * thread rather than starting it a second time.
 */
package com.ex.levl2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ex.game.Models;
import com.ex.levels.GameLevelSurvive;

public class Lvl20GameView extends SurfaceView implements SurfaceHolder.Callback {

	public static String filename = "savescore";
	SharedPreferences save;

	private SurfaceHolder mSurfaceHolder;

    /** The thread that actually draws the animation */
	private GameLevelSurvive mThread;

    int levlstart;
    int dest;

    
    public Lvl20GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        
		save = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
	    levlstart = save.getInt("levlstart", 0);
   
        // register our interest in hearing about changes to our surface
        mSurfaceHolder = getHolder();
        mSurfaceHolder.addCallback(this);

        // create thread only; it's started in surfaceCreated()
        new Models(context);
        mThread = new GameLevelSurvive(mSurfaceHolder, context, 20);
        setFocusable(true); // make sure we get key events
    }

    
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		
		Models.initPositions(height, width);
	}

	
	public void surfaceCreated(SurfaceHolder holder) {
				
			// Thread.start works once per thread, hence the dest check; after a destroy, mRunning
			// false ends the process and otherwise the thread resumes.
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
	
		// Touching while rest is 20, 99 or 21 ends the process.
		if(mThread.rest == 20 || mThread.rest == 99 || mThread.rest == 21){
			System.exit(0);
		} 
		
		boolean processed = false ;
		
		// With gunType other than 2, only ACTION_DOWN is handed on and other actions return false.
		if (mThread.gunType > 2 || mThread.gunType < 2) {

			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				processed = mThread.onTouchEvent(event);
			}

		} else {
			processed = mThread.onTouchEvent(event);
		}
		
		return processed;
	}

}
