/*
 * Plays campaign levels opened from Campaign buttons. Waves come from direct calls to the
 * spawner's lvl methods and frames from frame(), without the game thread, and then the tests check
 * the win or loss, the saved progress and stars, and the code each end-screen tap stores under
 * "rest". The last test runs a game's own loop on its thread to pause and resume it. Game state is
 * static on GameManager and CreateEnemies, so the tests reset GameManager.rest after taps and call
 * newProcess between games.
 */
package com.ex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ex.game.CreateEnemies;
import com.ex.game.GameManager;
import com.ex.game.GameTestSupport;
import com.ex.game.GameView;
import com.ex.gameobjects.Enemy;
import com.ex.levels.GameLevelPunch;
import com.ex.levels.GameLevelSurvive;
import com.ex.menu.Campaign;
import com.ex.menu.Choosestart;
import com.ex.paintedmanfree.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LevelTest extends GameTestSupport {
	private GameView view;
	private GameManager game;

	/**
	 * Opening a level installs its game as the static GameView.mThread, which is kept here.
	 */
	private void open(int button) {
		view = openGame(Campaign.class, button);
		game = GameView.mThread;
	}

	/** Taps a point of the end screen and checks what it stored under "rest", 0 for nothing. */
	private void assertTapStores(int code, int x, int y) {
		// The preference is cleared first, so a tap that stores nothing reads 0 rather than an
		// earlier code.
		save().edit().putInt("rest", 0).commit();
		tap(view, x, y);
		// The game's static copy is cleared too, so the next tap begins from 0 in both places.
		GameManager.rest = 0;
		assertEquals("tap at " + x + "," + y, code, save().getInt("rest", 0));
	}

	/** Every part of a drawn square button stores its code: its four corners and its middle. */
	private void assertButton(int code, int left, int top, int size) {
		// Points lie 2 or 3 pixels inside each edge; with a size of 70 at left 100 the x values
		// are 102, 135 and 167, and the y values follow the same pattern, giving nine taps.
		for (int x : new int[] { left + 2, left + size / 2, left + size - 3 }) {
			for (int y : new int[] { top + 2, top + size / 2, top + size - 3 }) assertTapStores(code, x, y);
		}
	}

	@Test
	public void aSurviveLevelIsWonWithStarsAndEachOfItsButtonsStoresItsCode() {
		open(R.id.Button00);
		assertTrue(game instanceof GameLevelSurvive);
		assertEquals(1, CreateEnemies.mode);
		GameManager.enemies.lvl1();
		assertEquals(3, CreateEnemies.enemy.size());
		// At 0:56 with enemies still present, the wave call must not declare a win.
		GameManager.myTime.seconds = 56;
		GameManager.enemies.lvl1();
		assertFalse("enemies are still on the field", GameManager.ywin);

		// An empty field with two lives left is a win: the loop stops and no new wave is added.
		CreateEnemies.enemy.clear();
		GameManager.lives = 2;
		GameManager.enemies.lvl1();
		assertTrue(GameManager.ywin);
		assertFalse(GameManager.mRunning);
		assertEquals(0, CreateEnemies.enemy.size());
		game.drawLoose(canvas());
		assertEquals(1, save().getInt("levlnew", 0));
		// Two lives left give the level 2 stars, and level 1 becomes the latest won.
		assertEquals(2, save().getInt("levl1", 0));

		// Button size is HEIGHT / 7, so HEIGHT / 14 is half a button and the restart button sits
		// centred on the screen's middle.
		int button = HEIGHT / 7;
		// Restart stores the level's own number, quit stores 99, and next stores the next level's
		// number.
		assertButton(1, WIDTH / 2 - HEIGHT / 14, HEIGHT / 8 + HEIGHT * 3 / 4 - 10, button); // restart
		assertButton(99, WIDTH / 4, HEIGHT * 3 / 7, button); // quit
		// Points between the buttons store nothing.
		assertTapStores(0, 170, 300);
		assertTapStores(0, WIDTH / 2, HEIGHT / 2);
		assertButton(2, WIDTH * 3 / 4 - button, HEIGHT * 3 / 7, button); // next
		// The 2 left by the next button is read by Campaign on create, which relaunches level 2
		// and resets "rest" to 0.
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
		// In punch, a tap on an enemy scores 5 once a frame has run.
		GameManager.enemies.lvl2();
		Enemy enemy = CreateEnemies.enemy.get(0);
		enemy.x = 300;
		enemy.y = 100;
		tap(view, 300, 100);
		frame(game);
		assertEquals(5, GameManager.score);

		// With one life left, an enemy moved to x 5 ends the game on the next frame as a loss.
		GameManager.lives = 1;
		CreateEnemies.enemy.get(0).x = 5;
		frame(game);
		assertFalse(GameManager.mRunning);
		assertFalse(GameManager.ywin);
		game.drawLoose(canvas());
		// A loss stores neither progress nor stars.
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
	public void aLevelsWavesBringAFeiEveryTenthWaveAndStopAtHalfPastOne() {
		// Progress up to 12, then the button for level 13.
		save().edit().putInt("levl", 12).commit();
		open(R.id.Button12);
		assertEquals(13, CreateEnemies.mode);
		for (int wave = 1; wave <= 10; wave++) {
			GameManager.enemies.lvl13();
			// Integer division gives 0 for waves 1 to 9 and 1 after the tenth, so only the tenth
			// wave adds a Fei.
			assertEquals("Fei after wave " + wave, wave / 10, CreateEnemies.fei.size());
		}
		CreateEnemies.enemy.clear();
		CreateEnemies.fei.clear();
		// At 2:10, past 1:30, a wave call adds nothing.
		GameManager.myTime.minutes = 2;
		GameManager.myTime.seconds = 10;
		GameManager.enemies.lvl13();
		assertTrue("no wave after 1:30", CreateEnemies.enemy.isEmpty());
	}

	/** Plays the game opened by the menu's button through its own loop, pauses it and resumes it. */
	private void pauseAndResumeInItsLoop(Class<? extends Activity> menu, int button) throws Exception {
		// The menu's button starts the game; gameView finds its surface view and surface gives it
		// a drawing surface.
		view = (GameView) gameView(open(Robolectric.buildActivity(menu).setup().get(), button));
		surface(view);
		game = GameView.mThread;
		// runLoop runs the game's own loop on its thread, drawing into a BitmapSurface that counts
		// frames.
		BitmapSurface screen = runLoop(view);
		try {
			waitFor("frames are drawn", 5000, () -> screen.frames > 3);
			tap(view, 10, 10);
			assertTrue(GameManager.mPaused);
			assertTrue(musicStopped());
			Thread.sleep(300); // the frame under way when the touch came ends
			int pausedFrames = screen.frames;
			// An enemy added while paused must keep its x, which shows that updates stop as well
			// as drawing.
			Enemy enemy = new Enemy(CreateEnemies.enemySpeed);
			CreateEnemies.enemy.add(enemy);
			int x = enemy.x;
			Thread.sleep(500);
			assertEquals("no frame is drawn while paused", pausedFrames, screen.frames);
			assertEquals(x, enemy.x);
			int seconds = GameManager.myTime.seconds;
			// Earlier service starts are cleared, so musicStarted sees only the start that comes
			// with resuming.
			shadowOf(app()).clearStartedServices();

			tap(view, 300, 200);
			assertFalse(GameManager.mPaused);
			assertTrue(musicStarted());
			waitFor("new frames are drawn", 5000, () -> screen.frames > pausedFrames + 5);
			waitFor("the enemy moves on", 5000, () -> enemy.x < x);
			waitFor("the clock goes on", 5000, () -> GameManager.myTime.seconds >= seconds + 2);
		} finally {
			// The loop is stopped and joined even when a check fails, so its thread cannot outlive
			// the test and touch the next test's static state.
			game.setRunning(false);
			game.join(5000);
			stopGameThreads();
		}
		assertFalse("the loop ends when it is told to", game.isAlive());
	}

	@Test
	public void aGamePausedAndResumedMovesOnInAModeAndInALevel() throws Exception {
		pauseAndResumeInItsLoop(Choosestart.class, R.id.Survive);
		// Static game state is reset before the campaign game; progress 2 opens level 3.
		newProcess();
		save().edit().putInt("levl", 2).commit();
		pauseAndResumeInItsLoop(Campaign.class, R.id.Button02);
	}
}
