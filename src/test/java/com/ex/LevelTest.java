package com.ex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.ex.game.CreateEnemies;
import com.ex.game.GameManager;
import com.ex.game.GameTestSupport;
import com.ex.game.GameView;
import com.ex.gameobjects.Enemy;
import com.ex.levels.GameLevelCatch;
import com.ex.levels.GameLevelPunch;
import com.ex.levels.GameLevelSurvive;
import com.ex.menu.Campaign;
import com.ex.paintedmanfree.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LevelTest extends GameTestSupport {
	private GameView view;
	private GameManager game;

	private SharedPreferences save() {
		return app().getSharedPreferences("savescore", Context.MODE_PRIVATE);
	}

	private void open(int button) {
		view = openGame(Campaign.class, button);
		game = GameView.mThread;
	}

	@Test
	public void aSurviveLevelIsWonWithStarsAndItsNextButtonStoresTheNextLevel() {
		open(R.id.Button00);
		assertTrue(game instanceof GameLevelSurvive);
		assertEquals(1, CreateEnemies.mode);
		GameManager.enemies.lvl1();
		assertEquals(3, CreateEnemies.enemy.size());
		GameManager.myTime.seconds = 56;
		GameManager.enemies.lvl1();
		assertFalse("enemies are still on the field", GameManager.ywin);

		CreateEnemies.enemy.clear();
		GameManager.lives = 2;
		GameManager.enemies.lvl1();
		assertTrue(GameManager.ywin);
		assertFalse(GameManager.mRunning);
		assertEquals(0, CreateEnemies.enemy.size());
		game.drawLoose(canvas());
		assertEquals(1, save().getInt("levlnew", 0));
		assertEquals(2, save().getInt("levl1", 0));

		tap(view, 450, 180); // next
		assertEquals(2, save().getInt("rest", 0));
		GameManager.rest = 0;
		Campaign campaign = Robolectric.buildActivity(Campaign.class).setup().get();
		assertTrue(campaign.findViewById(R.id.Button01).isEnabled());
		assertEquals(0, save().getInt("rest", -1));
	}

	@Test
	public void aPunchLevelIsLostWithoutProgressAndItsButtonsStoreRestartOrQuit() {
		save().edit().putInt("levl", 1).commit();
		open(R.id.Button01);
		assertTrue(game instanceof GameLevelPunch);
		assertEquals(2, CreateEnemies.mode);
		GameManager.enemies.lvl2();
		Enemy enemy = CreateEnemies.enemy.get(0);
		enemy.x = 300;
		enemy.y = 100;
		tap(view, 300, 100);
		frame(game);
		assertEquals(5, GameManager.score);

		GameManager.lives = 1;
		CreateEnemies.enemy.get(0).x = 5;
		frame(game);
		assertFalse(GameManager.mRunning);
		assertFalse(GameManager.ywin);
		game.drawLoose(canvas());
		assertEquals(0, save().getInt("levlnew", 0));
		assertEquals(0, save().getInt("levl2", 0));
		tap(view, 410, 300); // restart
		assertEquals(2, save().getInt("rest", 0));
		GameManager.rest = 0;
		tap(view, 170, 300); // quit
		assertEquals(99, save().getInt("rest", 0));
		GameManager.rest = 0;
	}

	@Test
	public void aCatchLevelPausesOnItsSquareAndATouchResumesIt() {
		save().edit().putInt("levl", 2).commit();
		open(R.id.Button02);
		assertTrue(game instanceof GameLevelCatch);
		tap(view, 10, 10);
		assertTrue(GameManager.mPaused);
		assertTrue(GameManager.enemies.mPaused);
		assertTrue(GameManager.myTime.mPaused);
		assertTrue(musicStopped());
		touch(view, android.view.MotionEvent.ACTION_MOVE, 300, 200);
		assertFalse(GameManager.mPaused);
		assertFalse(GameManager.enemies.mPaused);
		assertTrue(musicStarted());
	}
}
