/*
 * Shows the survive mode: builds the models, puts its game view in the layout, and pauses that
 * view whenever the activity pauses.
 */
package com.ex.modesurvive;

import com.ex.game.Game;
import com.ex.game.Models;

public class GameSurvive extends Game {
	@Override
	public void onSetScreen() {
		models = new Models(this);
		gameView = new GameViewSurvive(this, null);
		layout.addView(gameView, gameParams);
		setContentView(layout);
	}

	@Override
	public void onPause() {
		super.onPause();
		gameView.onmPause();
	}
}
