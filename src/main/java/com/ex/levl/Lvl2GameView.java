/*
 * Runs level 2 on a SurfaceView. The constructor reads the saved levlstart value, registers the
 * view as its own holder callback and builds a GameLevelPunch level object for level 2. Surface
 * callbacks then drive that object: surfaceChanged hands the new size to Models, surfaceCreated
 * starts or resumes it, and surfaceDestroyed pauses it. Touches end the process once rest holds 2,
 * 3 or 99, and otherwise only ACTION_DOWN reaches the level.
 */
package com.ex.levl;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ex.game.Models;
import com.ex.levels.GameLevelPunch;

public class Lvl2GameView extends SurfaceView implements SurfaceHolder.Callback {

    private SurfaceHolder mSurfaceHolder;

    private GameLevelPunch mThread;
    /**
     * Shared by surfaceCreated and surfaceDestroyed. It stays 0 until the first surface
     * destruction, then stays 1 for the rest of the view's life.
     */
    int dest;

    SharedPreferences save;
    public static String filename = "savescore";
    int levlstart;

    public Lvl2GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        save=context.getSharedPreferences(filename, Context.MODE_PRIVATE);
        levlstart=save.getInt("levlstart",0);


        mSurfaceHolder = getHolder();
        mSurfaceHolder.addCallback(this);

        new Models(context);
        // Models is constructed with the context before the level object is built, and every level
        // view keeps this order.
        mThread = new GameLevelPunch(mSurfaceHolder, context, 2);

        setFocusable(true); // make sure we get key events
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Models.initPositions(height, width);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // dest starts at 0, so the first surface creation starts the game thread; any later
        // creation finds dest at 1 and exits if the thread has stopped, or else resumes it.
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
        // This runs before the action filter, so once rest holds one of these values any touch
        // ends the process, whether it is a press, move or release.
        if(mThread.rest == 2 || mThread.rest ==  99 || mThread.rest ==  3){System.exit(0);}
        if(event.getAction() == MotionEvent.ACTION_DOWN) return mThread.onTouchEvent(event);
        else return false;
    }

}
