/*
 * Runs level 16 on a SurfaceView: the constructor builds a GameLevelSurvive thread for level 16,
 * the surface callbacks start, pause or resume that thread and give Models the surface size, and
 * touches go to the thread. dest turns 1 on the first destroy, so a later surface resumes the
 * thread instead of starting it again.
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

public class Lvl16GameView extends SurfaceView implements SurfaceHolder.Callback {

	public static String filename = "savescore";
	SharedPreferences save;

	private SurfaceHolder mSurfaceHolder;

    /** The thread that actually draws the animation */
	private GameLevelSurvive mThread;

    int levlstart;
    int dest;

    
    public Lvl16GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        
		save = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
	    levlstart = save.getInt("levlstart", 0);
   
        // register our interest in hearing about changes to our surface
        mSurfaceHolder = getHolder();
        mSurfaceHolder.addCallback(this);

        // create thread only; it's started in surfaceCreated()
        new Models(context);
        mThread = new GameLevelSurvive(mSurfaceHolder, context, 16);
        setFocusable(true); // make sure we get key events
    }

    
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		
		Models.initPositions(height, width);
	}

	
	public void surfaceCreated(SurfaceHolder holder) {
				
			// A Thread may be started only once, so start runs only while dest is 0; after a
			// destroy, a thread whose mRunning is false ends the process and a running one is
			// resumed.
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
	
		// Any of these three rest values ends the process on the next touch.
		if(mThread.rest == 16 || mThread.rest == 99 || mThread.rest == 17){
			System.exit(0);
		} 
		
		boolean processed = false ;
		
		// Unless gunType is 2, only ACTION_DOWN reaches the thread and every other action returns
		// false.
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
