package com.ex.levels;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.ex.game.CreateEnemies;
import com.ex.game.Dialogs;
import com.ex.game.GameManager;
import com.ex.game.TimerClass;
import com.ex.menu.Music;
import com.ex.modecatch.GameManagerCatch;

public class GameLevelCatch extends GameManagerCatch{
	/**
	 * Starts the timer and enemy-spawn threads as soon as the level is constructed.
	 */
	public GameLevelCatch(SurfaceHolder surfaceHolder, Context context, int level) {
		super(surfaceHolder, context);
		this.level = level;
		 //create Game Time
	     myTime = new TimerClass();
	     new Thread(myTime).start();
	     //create enemies
	     enemies = new CreateEnemies(this, level);
	     new Thread(enemies).start();
	     
		//Name mode
		mode="Level "+level;
		//Load save data
		save = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
		// 0 is the default and also the value that starts the music service on resume.
		snd = save.getInt("snd", 0);
		msc = save.getInt("msc", 0);
		//reset score
		score = 0;
	}
	
		//Score is not saved in levels
		@Override
		public void saveScore(){}
		
		//Loss is not saved in levels
		@Override
		public void saveLoose(){}
			
		//onHello greeting text
		@Override
		public void onHello(Canvas canvas) {
			hello++;
			// Shows the mode name for the first 29 frames, then the call to action.
			if(hello<30)
				canvas.drawText("Catch Mode", scrWidth/2, scrHeight/2, mReload);
			else
				canvas.drawText("Saw'em!", scrWidth/2, scrHeight/2, mReload);
		}
				
		//Draw loose
		@Override
		public void drawLoose(Canvas canvas){
			Dialogs.endDialog(canvas);
		}
		
			//TouchEvent
			@Override
			public boolean onTouchEvent(MotionEvent event) {	  	
				//get coordinates (X,Y) of touching
				shotX = (int) event.getX();
				shotY = (int) event.getY();
				// Catch mode also moves the player to the touched height.
				y = shotY;
				if(!GameManager.loose && !GameManager.ywin){ //if not loose or win 
					if(mPaused){ //if Pause == true -> return to game
						onmResume();
						if(msc==0) context.startService(new Intent(context, Music.class));
					}
					else{
						// Pause area is a square sized by screen height in the top-left corner.
						if(shotY<scrHeight/10 && shotX<scrHeight/10) //pause
							onmPause(); 
					}
				}
				else{
					// Any touch after a loss or win opens the end dialog.
					Dialogs.endGameDialog();
				}
				return true;
		    }
}
