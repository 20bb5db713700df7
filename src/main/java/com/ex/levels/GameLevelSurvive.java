package com.ex.levels;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.view.SurfaceHolder;

import com.ex.game.CreateEnemies;
import com.ex.game.Dialogs;
import com.ex.game.GameManager;
import com.ex.game.Models;
import com.ex.game.TimerClass;
import com.ex.gameobjects.BigGun;
import com.ex.menu.Music;
import com.ex.modesurvive.GameManagerSurvive;

public class GameLevelSurvive extends GameManagerSurvive{
	
	public GameLevelSurvive(SurfaceHolder surfaceHolder, Context context, int level) {
		super(surfaceHolder, context);
		this.level = level;
		 //create Game Time
	     myTime = new TimerClass();
	     new Thread(myTime).start();
	     
	     //create enemies
	     enemies = new CreateEnemies(this, level);
	     new Thread(enemies).start();
		     
		mode="Level "+level;
		//Load save data
		save = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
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
			if(hello<30)
				canvas.drawText("Level "+level, scrWidth/2, scrHeight/2, mReload);
			else
				canvas.drawText("Kill 'em!", scrWidth/2, scrHeight/2, mReload);
		}
				
		//Draw loose
		@Override
		public void drawLoose(Canvas canvas){
			Dialogs.endDialog(canvas);
		}
		
		@Override
		public void handleTouch(){
			//if touching - changing of bullets
			if(!GameManager.loose && !GameManager.ywin){ //if not loose or win 
				// Second button fires the beam only when Bigtime has reached 14, then resets it.
				if(shotX>scrHeight/5+5 && shotX<scrHeight*2/5+5 && shotY>scrHeight - scrHeight/5 && enemies.Bigtime==14){
					biggun.add(new BigGun());
					enemies.Bigtime = 0;
				}
				else if(shotX>5 && shotX<scrHeight/5+5 && shotY>scrHeight - scrHeight/5){ //ammo 1
					Models.bmp = Models.bullet1;
					gunType = 1;
					reload = 5;
					ammo = 29;
				}
				else{
					if(mPaused){ //if Pause == true -> return to game
						onmResume();
						if(msc==0) context.startService(new Intent(context, Music.class));
					}
					else{
						if(shotY<scrHeight/10 && shotX<scrHeight/10) //pause
							onmPause();
						else if(reload==0){
							bullets.add(createSprite(Models.bmp));
							ammo--;
						}
					}
				}
			}
			else{
				Dialogs.endGameDialog();
			}
			//out of ammo: back to the default gun
			if(ammo==0){
				if(gunType==1) reload=5;
				gunType = 1;
				ammo = 29;
				Models.bmp = Models.bullet1;
			}
		}
}
