package com.ex.levl2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ex.game.Models;
import com.ex.levels.GameLevelCatch;

/**
 * Game view for the Lvl18 thread. It can stop its activity's banner ad once minutes passes 0.
 */
public class Lvl18GameView extends SurfaceView implements SurfaceHolder.Callback {

	public static String filename = "savescore";
	SharedPreferences save;

	private SurfaceHolder mSurfaceHolder;

    /** The thread that actually draws the animation */
	private GameLevelCatch mThread;
	Lvl18MainActivity Lvl18MA; 

	int levlstart;
	int dest;
	/**
	 * Set to 1 after the first onAdStop call so the ad is torn down only once.
	 */
	int adm;
    
    public Lvl18GameView(Context context, AttributeSet attrs , Lvl18MainActivity MA) {
        super(context, attrs);
        
		save = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
	    levlstart = save.getInt("levlstart", 0);
   
        // register our interest in hearing about changes to our surface
        mSurfaceHolder = getHolder();
        mSurfaceHolder.addCallback(this);

        // create thread only; it's started in surfaceCreated()
        new Models(context);
        mThread = new GameLevelCatch(mSurfaceHolder, context, 18);
        setFocusable(true); // make sure we get key events
        
        Lvl18MA = MA; 
        
        
    }

    
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		
		Models.initPositions(height, width);
	}

	
	/**
	 * Thread.start() may be called only once, so start() runs only when dest is 0. After a
	 * destroy, a stopped thread exits the process and a running one is resumed.
	 */
	public void surfaceCreated(SurfaceHolder holder) {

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
		// Makes the next surfaceCreated resume instead of start.
		dest = 1;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
	
		// When rest is 18, 19 or 99, touching ends the process.
		if(mThread.rest == 18 || mThread.rest == 99 || mThread.rest == 19){
			System.exit(0);
		} 
		
		// Removes the banner on the first touch after minutes is above 0.
		if(adm == 0 && mThread.myTime.minutes > 0){
			Lvl18MA.onAdStop();
			adm = 1;
		}
		
		// Unlike Lvl17, every action is passed through, not just ACTION_DOWN.
		return mThread.onTouchEvent(event);
	}

}
