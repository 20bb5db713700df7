/*
 * Runs level 3 on a SurfaceView backed by a GameLevelCatch level object built for level 3.
 * surfaceChanged passes the size to Models, surfaceCreated starts the object once and later
 * resumes it, and surfaceDestroyed pauses it and marks dest as 1. A touch ends the process when
 * rest is 3, 4 or 99. Otherwise every touch action is handed to the level.
 */
package com.ex.levl;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ex.game.Models;
import com.ex.levels.GameLevelCatch;

public class Lvl3GameView extends SurfaceView implements SurfaceHolder.Callback {

    private SurfaceHolder mSurfaceHolder;

    private GameLevelCatch mThread;
    /**
     * Stays 0 until the first surfaceDestroyed, which sets it to 1. That lets surfaceCreated tell
     * a first launch from a return.
     */
    int dest;

    SharedPreferences save;
    public static String filename = "savescore";
    int levlstart;

    public Lvl3GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        save=context.getSharedPreferences(filename, Context.MODE_PRIVATE);
        levlstart=save.getInt("levlstart",0);


        mSurfaceHolder = getHolder();
        mSurfaceHolder.addCallback(this);


        new Models(context);
        mThread = new GameLevelCatch(mSurfaceHolder, context, 3);

        setFocusable(true); // make sure we get key events
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Models.initPositions(height, width);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // start() is only reached while dest is 0, so the level object is started once. A later
        // surface creation either exits, if mRunning is false, or calls onmResume.
        if (dest == 0){
            mThread.setRunning(true);
            mThread.start();}
        else {if (dest == 1 && !mThread.mRunning) System.exit(0);
        else mThread.onmResume();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

        mThread.onmPause();



        dest=1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(mThread.rest == 3 || mThread.rest ==  99 || mThread.rest == 4){System.exit(0);}
        // Unlike levels 2 and 4, moves and releases are forwarded too. The level's return value
        // decides whether this view keeps getting the rest of the gesture.
        return mThread.onTouchEvent(event);
    }







}
