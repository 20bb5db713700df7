/*
 * Punch-mode view: it makes a GameManagerPunch its game thread and passes it only touch-down
 * events.
 */
package com.ex.modepunch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.ex.game.GameManager;
import com.ex.game.GameView;

public class GameViewPunch extends GameView {
  
  public GameViewPunch(Context context, AttributeSet attrs) {
    super(context, attrs);
    
    mThread = new GameManagerPunch(mSurfaceHolder, context);
    
  }
  @Override
public boolean onTouchEvent(MotionEvent e) {
      // Once a game-over button has stored rest as 2 or 9, the next touch ends the process.
      if (GameManager.rest == 2 || GameManager.rest == 9) System.exit(0);
      return e.getAction() == MotionEvent.ACTION_DOWN ? mThread.onTouchEvent(e) : false;
	} 
}
