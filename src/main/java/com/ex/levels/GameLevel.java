/*
 * Activity for a numbered level: it reads level and type from the launching intent's extras,
 * builds Models, and adds a GameViewLevel of that type to the layout, plus the ad view for types 2
 * and 3.
 */
package com.ex.levels;

import android.os.Bundle;

import com.ex.game.Game;
import com.ex.game.Models;

public class GameLevel extends Game{
	private static int level, type;
	private Bundle extras;
	@Override
	public void onSetScreen() {
		extras = getIntent().getExtras();
		level = extras.getInt("level");
		type = extras.getInt("type");
		models = new Models(this);
		switch(type){
			case 1: //Survive Mode
				gameView = new GameViewLevel(this, null, type, level);
				layout.addView(gameView, gameParams);
				break;
			case 2: //Punch Mode
				gameView = new GameViewLevel(this, null, type, level);
				layout.addView(gameView, gameParams);
				layout.addView(adView, adsParams);
				break;
			case 3: //Catch Mode
				gameView = new GameViewLevel(this, null, type, level);
				layout.addView(gameView, gameParams);
				layout.addView(adView, adsParams);
				break;
		}
		setContentView(layout);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// gameView stays null when type is outside 1–3, hence the guard.
		if(gameView!=null) gameView.onmPause();
	}
}
