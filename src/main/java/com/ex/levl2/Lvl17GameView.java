package com.ex.levl2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ex.game.Models;
import com.ex.levels.GameLevelPunch;

/**
 * Game view for the Lvl17 thread. It also holds its activity so it can remove the banner ad once
 * play has gone on long enough.
 */
public class Lvl17GameView extends SurfaceView implements SurfaceHolder.Callback {

	public static String filename = "savescore";
	SharedPreferences save;

	private SurfaceHolder mSurfaceHolder;

    /** The thread that actually draws the animation */
	private GameLevelPunch mThread;
	Lvl17MainActivity Lvl17MA; 

	int levlstart;
	int dest;
	/**
	 * Becomes 1 after the ad has been stopped, so onAdStop runs at most once.
	 */
	int adm;
    
    public Lvl17GameView(Context context, AttributeSet attrs , Lvl17MainActivity MA) {
        super(context, attrs);
        
		save = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
	    levlstart = save.getInt("levlstart", 0);
   
        // register our interest in hearing about changes to our surface
        mSurfaceHolder = getHolder();
        // Surface callbacks drive the thread's start, pause and resume.
        mSurfaceHolder.addCallback(this);

        // create thread only; it's started in surfaceCreated()
        new Models(context);
        mThread = new GameLevelPunch(mSurfaceHolder, context, 17);
        setFocusable(true); // make sure we get key events
        
        Lvl17MA = MA; 
        
        
    }

    
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		
		Models.initPositions(height, width);
	}

	
	/**
	 * A Thread can be started only once, so start() runs only on the first creation (dest 0).
	 * Later, a stopped thread ends the process and a live one is resumed.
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
		// The next surfaceCreated takes the resume or exit path rather than start().
		dest = 1;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
	
		// When rest is 17, 18 or 99, any touch ends the process.
		if(mThread.rest == 17 || mThread.rest == 99 || mThread.rest == 18){
			System.exit(0);
		} 
		
		// The first touch after minutes rises above 0 tears down the banner.
		if(adm == 0 && mThread.myTime.minutes > 0){
			Lvl17MA.onAdStop();
			adm = 1;
		}
		
		// Only ACTION_DOWN is forwarded. All other actions return false without reaching the
		// thread.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			return mThread.onTouchEvent(event);
		}

		return false;
	}

}
