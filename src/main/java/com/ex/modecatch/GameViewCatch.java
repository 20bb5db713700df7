/*
 * Surface view that hands touches to a GameManagerCatch and ends the process once the static rest
 * holds 3 or 9, set by the loss-screen buttons.
 */
package com.ex.modecatch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.ex.game.GameManager;
import com.ex.game.GameView;

public class GameViewCatch extends GameView {
	
	public GameViewCatch(Context context, AttributeSet attrs) {
		super(context, attrs);
		mThread = new GameManagerCatch(mSurfaceHolder, context);
	}
	
	@Override 
	public boolean onTouchEvent(MotionEvent event) {
		if (GameManager.rest == 3 || GameManager.rest == 9) System.exit(0);
		return mThread.onTouchEvent(event);
	}

}
