/*
 * Hosts the Dance thread on a SurfaceView: surface size changes go to initPositions, the first
 * surface creation starts the thread, later creations resume it or end the process, and
 * destruction pauses it. Only touch-down events reach the thread, and the thread's score is
 * written to the "punch-records" store at construction.
 */
package com.ex.win;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ex.menu.RecordAdapter;

public class DanceView extends SurfaceView implements SurfaceHolder.Callback {

	private SurfaceHolder mSurfaceHolder = getHolder();
	private Dance mThread;
	 /**
	  * dest is 0 until the first surfaceDestroyed sets it to 1; it keeps the thread from being
	  * started twice, which Thread.start forbids.
	  */
	 int dest;
	
	public DanceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mSurfaceHolder.addCallback(this);
		mThread = new Dance(mSurfaceHolder, context);
		setFocusable(true);
				
		// The thread's constructor has just set score to 0, so this call records 0.
		RecordAdapter ra = new RecordAdapter(context, "punch-records");	      
        ra.addPoint(mThread.score);
        ra.WriteRecords();
	}
	
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,int height) {
		mThread.initPositions(height, width);		
	}
	
	/**
	 * On first creation the thread starts; after a destroy the process exits if the loop has
	 * ended, otherwise play resumes.
	 */
	public void surfaceCreated(SurfaceHolder holder) {
		if (dest == 0) {
		 mThread.setRunning(true);
		mThread.start();
	} else if (dest == 1 && mThread.mRunning==false) {	
		System.exit(0);		
	} else {
		mThread.onmResume();
	}}
	
	public void surfaceDestroyed(SurfaceHolder holder) {
		
		mThread.onmPause();
		
		dest = 1;
		
		
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {	
		// A rest value of 2 or 9 ends the process on any touch, before the event is looked at.
		if (mThread.rest ==2 || mThread.rest ==9) {
			System.exit(0);		
		}

		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			return mThread.onTouchEvent(event);
		} return false;
	}
}
