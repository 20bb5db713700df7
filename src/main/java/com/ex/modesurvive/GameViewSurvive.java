/*
 * Survive-mode view that only sets a GameManagerSurvive as its game thread.
 */
package com.ex.modesurvive;

import android.content.Context;
import android.util.AttributeSet;

import com.ex.game.GameView;

public class GameViewSurvive extends GameView {
  
  public GameViewSurvive(Context context, AttributeSet attrs) {
    super(context, attrs);
    
    mThread = new GameManagerSurvive(mSurfaceHolder, context);

  }
  
}
