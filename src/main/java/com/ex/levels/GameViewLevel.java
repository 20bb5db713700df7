/*
 * A game view that picks the level's manager thread by type (1 survive, 2 punch, 3 catch) and
 * filters touch events before passing them to it.
 */
package com.ex.levels;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.ex.game.GameManager;
import com.ex.game.GameView;

public class GameViewLevel extends GameView{
	private static int type, level;
			
			public GameViewLevel(Context context, AttributeSet attrs, int type, int level) {
				super(context, attrs);
				GameViewLevel.type = type;
				GameViewLevel.level = level;
		        switch(type){
		        	case 1 : mThread = new GameLevelSurvive(mSurfaceHolder, context, level);
		        		break;
		        	case 2 : mThread = new GameLevelPunch(mSurfaceHolder, context, level);
		        		break;
		        	case 3 : mThread = new GameLevelCatch(mSurfaceHolder, context, level);
		        		break;
		        }
			}
			
			//onTouching
			@Override
			public boolean onTouchEvent(MotionEvent event){
				// For a type outside 1–3 no case matches, so the event is reported as unhandled.
				boolean handled = false;
				switch(type){
				case 1:
					if(GameManager.rest>0) System.exit(0);
					// With gunType 2, every event in survive mode goes to the manager, including
					// moves and releases; otherwise only presses are passed on.
					if(GameManager.gunType==2){
						handled = mThread.onTouchEvent(event);
					}
					else{
						if(event.getAction()==MotionEvent.ACTION_DOWN){
							handled = mThread.onTouchEvent(event);
						}
					}
					break;
				case 2:
					if(GameManager.rest>0) System.exit(0);
					if(event.getAction()==MotionEvent.ACTION_DOWN){
						handled = mThread.onTouchEvent(event);
					}
					break;
				case 3:
					if(GameManager.rest>0) System.exit(0);
					// Catch mode forwards every event, so the manager also sees drags.
					handled = mThread.onTouchEvent(event);
					break;
				}
				return handled;
			}
			
			
		}
