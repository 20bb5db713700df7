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
import com.ex.modepunch.GameManagerPunch;

public class GameLevelPunch extends GameManagerPunch{

	/**
	 * Starts the timer and enemy-spawn threads on construction; score starts from 0 for every
	 * level.
	 */
	public GameLevelPunch(SurfaceHolder surfaceHolder, Context context, int level) {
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
		// A missing key reads as 0, which counts as sound and music on.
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
			// Mode name for the first 29 frames of the greeting, then the slogan.
			if(hello<30)
				canvas.drawText("Punch Mode", scrWidth/2, scrHeight/2, mReload);
			else
				canvas.drawText("Smash'em!", scrWidth/2, scrHeight/2, mReload);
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
			if(!GameManager.loose && !GameManager.ywin){ //if not loose or win 
				if(mPaused){ //if Pause == true -> return to game
					onmResume();
					// Music restarts only when the saved flag is 0.
					if(msc==0) context.startService(new Intent(context, Music.class));
				}
				else{
					// Same top-left pause square, sized by screen height on both axes.
					if(shotY<scrHeight/10 && shotX<scrHeight/10) //pause
						onmPause();
				}
			}
			else{ //if loose or win -> end dialog
				Dialogs.endGameDialog();
			}
			return true;
		}
}
