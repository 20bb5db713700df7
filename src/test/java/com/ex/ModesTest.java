/*
 * Plays the three free modes opened from Choosestart: survive, with shooting, ammo, reloading,
 * bonuses, the big gun, a boss and the records; punch, where a tap scores and a tap on a Fei ends
 * the game; and catch, where the gun follows the finger. Frames run through frame(game) and
 * touches through tap() and touch(), all against the static state in GameManager and
 * CreateEnemies, so an enemy is often placed by hand to decide what a frame hits.
 */
package com.ex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;


import com.ex.game.CreateEnemies;
import com.ex.game.GameManager;
import com.ex.game.GameTestSupport;
import com.ex.game.GameView;
import com.ex.game.Models;
import com.ex.gameobjects.Bonus;
import com.ex.gameobjects.Boss;
import com.ex.gameobjects.Bullet;
import com.ex.gameobjects.Enemy;
import com.ex.gameobjects.EnemyBlue;
import com.ex.gameobjects.EnemyGreen;
import com.ex.gameobjects.Fei;
import com.ex.menu.BestSurvive;
import com.ex.menu.Choosestart;
import com.ex.modecatch.GameManagerCatch;
import com.ex.modepunch.GameManagerPunch;
import com.ex.modesurvive.GameManagerSurvive;
import com.ex.paintedmanfree.R;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.widget.ListView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ModesTest extends GameTestSupport {
	private GameView view;
	private GameManager game;

	private void open(int button) {
		view = openGame(Choosestart.class, button);
		game = GameView.mThread;
	}

	/** The first enemy on the field, moved to the given place. */
	private Enemy waveEnemy(int x, int y) {
		Enemy e = CreateEnemies.enemy.get(0);
		e.x = x;
		e.y = y;
		return e;
	}

	/** The pause square top left pauses the game; the next touch resumes it. */
	private void pauseAndResume() {
		// The square at the top left pauses the game, and the pause reaches the spawner and the
		// clock; the next touch anywhere resumes it.
		tap(view, 10, 10);
		assertTrue(GameManager.mPaused);
		assertTrue(GameManager.enemies.mPaused);
		assertTrue(GameManager.myTime.mPaused);
		tap(view, 300, 300);
		assertFalse(GameManager.mPaused);
		assertFalse(GameManager.myTime.mPaused);
	}

	private void lose() {
		// With one life left, an enemy past the left edge stops the game on the next frame;
		// drawLoose then draws the end screen, where totals are saved.
		GameManager.lives = 1;
		waveEnemy(-5, 100);
		frame(game);
		assertFalse(GameManager.mRunning);
		game.drawLoose(canvas());
	}

	@Test
	public void surviveShootsLosesLivesEndsAndEntersTheRecords() {
		open(R.id.Survive);
		assertTrue(game instanceof GameManagerSurvive);
		// Survive runs as mode 999, and its wave has 6 enemies.
		assertEquals(999, CreateEnemies.mode);
		GameManager.enemies.surviveMode();
		assertEquals(6, CreateEnemies.enemy.size());
		Enemy target = waveEnemy(200, 120);
		tap(view, target.x, target.y);
		// The bullet needs some frames to reach the enemy; the loop stops as soon as it scores,
		// with at most 20 frames.
		for (int i = 0; i < 20 && GameManager.score == 0; i++) frame(game);
		assertEquals(target.score, GameManager.score);
		assertFalse(CreateEnemies.enemy.contains(target));
		// The ammo reads 28 after the single shot.
		assertEquals(28, GameManager.ammo);
		pauseAndResume();
		assertEquals("touches that pause and resume do not shoot", 28, GameManager.ammo);

		// An enemy past the line costs one life, 3 becoming 2.
		waveEnemy(-5, 100);
		frame(game);
		assertEquals(2, GameManager.lives);

		GameManager.score = 40;
		GameManager.myTime.minutes = 1;
		GameManager.myTime.seconds = 2;
		lose();
		// The expected 350 is the score 40 plus 310 for 1:02, which is 5 for each of its 62
		// seconds.
		assertEquals(40 + 300 + 10, save().getInt("survive", 0));

		// Survive's restart stores 1, the code Choosestart turns back into survive.
		tap(view, 410, 300); // restart on the end screen
		assertEquals(1, save().getInt("rest", 0));
		GameManager.rest = 0;

		BestSurvive list = Robolectric.buildActivity(BestSurvive.class).setup().get();
		ListView records = list.getListView();
		assertEquals("1. 350", records.getAdapter().getItem(0));

		// The null canvas can throw after the total is saved; the catch lets the check go on, and
		// the expected total becomes 70 + 310 = 380.
		GameManager.score = 70;
		try {
			game.drawLoose(null); // the end screen's frame when the surface gave no canvas
		} catch (NullPointerException noCanvas) {
		}
		assertEquals(70 + 300 + 10, save().getInt("survive", 0));

		// Twelve frames cover the sheet's animation, and the centre must be opaque on each of
		// them.
		EnemyGreen green = new EnemyGreen(1);
		green.x = WIDTH * 2 / 3;
		for (int frame = 0; frame < 12; frame++) {
			Bitmap picture = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
			green.onDraw(new Canvas(picture));
			assertNotEquals("the green enemy is drawn in the middle, frame " + frame, 0,
					Color.alpha(picture.getPixel(green.x + green.width / 2, green.y + green.height / 2)));
		}
	}

	private Bullet bulletAt(int x, int y) {
		// The bullet is placed by hand and added to the static list that testCollision reads.
		Bullet bullet = game.createSprite(Models.bmp);
		bullet.x = x;
		bullet.y = y;
		GameManager.bullets.add(bullet);
		return bullet;
	}

	@Test
	public void aBulletOrATouchTakesEachTargetOnlyOnce() {
		open(R.id.Survive);
		CreateEnemies.enemy.add(new Enemy(CreateEnemies.enemySpeed));
		CreateEnemies.enemy.add(new Enemy(CreateEnemies.enemySpeed));
		// Two enemies share one spot, so a single bullet can show whether it hits one or both.
		Enemy first = waveEnemy(300, 150);
		Enemy second = CreateEnemies.enemy.get(1);
		second.x = 300;
		second.y = 150;
		bulletAt(300, 150);
		game.testCollision();
		assertEquals("a gun 1 bullet stops at its first hit", first.score, GameManager.score);
		assertEquals(Arrays.asList(second), CreateEnemies.enemy);
		assertTrue(GameManager.bullets.isEmpty());

		CreateEnemies.enemy.clear();
		GameManager.bonus.clear();
		// Gun type 3 with a boss and a bonus on the same spot: the bullet is used up on the boss
		// and the bonus stays.
		GameManager.gunType = 3;
		Boss boss = new Boss(Models.boss1);
		boss.x = 300;
		boss.y = 150;
		CreateEnemies.boss.add(boss);
		GameManager.bonus.add(new Bonus(300, 150));
		bulletAt(300, 150);
		game.testCollision();
		assertTrue(GameManager.bullets.isEmpty());
		assertEquals("a bullet spent on the boss takes no bonus", 1, GameManager.bonus.size());
		newProcess();

		// The Campain button opens the punch game, as the punch test also shows.
		open(R.id.Campain);
		CreateEnemies.enemy.add(new Enemy(CreateEnemies.enemySpeed));
		waveEnemy(5, 150);
		// The tap lands on an enemy past the line: that enemy costs a life, scores nothing and is
		// removed.
		tap(view, 5, 150); // on an enemy that has just passed the line
		game.testCollision();
		assertEquals(2, GameManager.lives);
		assertEquals(0, GameManager.score);
		assertTrue(CreateEnemies.enemy.isEmpty());
	}

	/** Waves come ever faster; once their wait is at its shortest they go on coming. */
	@Test
	public void theSurviveSpawnerGoesOnOnceItsWaitIsAtItsShortest() throws Exception {
		open(R.id.Survive);
		CreateEnemies spawner = GameManager.enemies;
		// A short wait makes waves come quickly; 18 enemies are three waves of 6, and the thread
		// must still be alive afterwards.
		spawner.interval = 2;
		spawner.Runn = true;
		Thread thread = new Thread(spawner);
		thread.start();
		try {
			waitFor("three waves", 5000, () -> CreateEnemies.enemy.size() >= 18);
			assertTrue(thread.isAlive());
		} finally {
			// The spawner is stopped and joined even when the wait fails, so it adds no enemies
			// during later tests.
			spawner.Runn = false;
			thread.join(2000);
		}
	}

	@Test
	public void surviveReloadsAnEmptyClipAndPicksUpBonusesAndTheBigGun() {
		open(R.id.Survive);
		// Firing the last round leaves one bullet in flight, the ammo back at 29 and a reload of
		// 3.
		GameManager.ammo = 1;
		tap(view, 300, 180);
		assertEquals(1, GameManager.bullets.size());
		assertEquals(29, GameManager.ammo);
		assertEquals(3, GameManager.reload);
		tap(view, 300, 180);
		assertEquals("no shot while reloading", 1, GameManager.bullets.size());
		// After 39 frames the reload is back to 0.
		for (int i = 0; i < 39; i++) frame(game);
		assertEquals(0, GameManager.reload);

		// A type 1 bonus on the bullet's path at y 180 is taken within six frames, switching to
		// gun 2, after which the ammo reads 49.
		Bonus bonus = new Bonus(100, 180);
		bonus.type = 1;
		GameManager.bonus.add(bonus);
		tap(view, 300, 180);
		for (int i = 0; i < 6; i++) frame(game);
		assertTrue(GameManager.bonus.isEmpty());
		assertEquals(2, GameManager.gunType);
		assertEquals(49, GameManager.ammo);
		// Gun 2 fires on ACTION_MOVE as well, one round per move.
		touch(view, android.view.MotionEvent.ACTION_MOVE, 300, 100);
		assertEquals("gun 2 fires while the finger moves", 48, GameManager.ammo);

		GameManager.enemies.surviveMode();
		waveEnemy(60, 20);
		// The big gun's charge drops to 0 when it is used, and two frames of its beam remove the
		// enemy at 60,20, leaving 5 of the wave's 6.
		tap(view, 100, 340); // the big gun's button
		assertEquals(0, GameManager.enemies.Bigtime);
		frame(game);
		frame(game);
		assertEquals(5, CreateEnemies.enemy.size());
		tap(view, 100, 340);
		assertEquals("not charged again yet", 47, GameManager.ammo);

		GameManager.myTime.minutes = 1;
		// From minute 1 a boss can be added, and a boss past the left edge costs one life, just
		// like an enemy.
		CreateEnemies.addBoss();
		assertEquals(1, CreateEnemies.boss.size());
		CreateEnemies.boss.get(0).x = -1;
		frame(game);
		assertEquals(2, GameManager.lives);
	}

	@Test
	public void punchScoresATapOnAnEnemyAndATapOnAFeiEndsTheGame() {
		open(R.id.Campain);
		assertTrue(game instanceof GameManagerPunch);
		// A blue enemy is worth 10 points.
		CreateEnemies.enemy.add(new EnemyBlue(CreateEnemies.enemySpeed));
		Enemy blue = waveEnemy(300, 150);
		tap(view, 300, 150);
		frame(game);
		assertEquals(10, GameManager.score);
		assertFalse(CreateEnemies.enemy.contains(blue));

		CreateEnemies.enemy.add(new Enemy(CreateEnemies.enemySpeed));
		waveEnemy(5, 150);
		frame(game);
		assertEquals(2, GameManager.lives);
		pauseAndResume();

		// A tap on a Fei takes every life and stops the game.
		CreateEnemies.fei.add(new Fei(CreateEnemies.enemySpeed));
		Fei fei = CreateEnemies.fei.get(0);
		fei.x = 400;
		fei.y = 100;
		tap(view, 400, 100);
		frame(game);
		assertEquals(0, GameManager.lives);
		assertFalse(GameManager.mRunning);
		game.drawLoose(canvas());
		tap(view, 410, 300);
		// Punch's restart leaves 2 in the static code, which is Choosestart's punch code.
		assertEquals(2, GameManager.rest);
		GameManager.rest = 0;
	}

	@Test
	public void catchMovesTheGunToTheTouchAndScoresACatch() {
		open(R.id.Catch);
		GameManagerCatch catcher = (GameManagerCatch) game;
		// A move sets the catcher's y to the finger's y.
		touch(view, android.view.MotionEvent.ACTION_MOVE, 300, 200);
		assertEquals(200, catcher.y);
		GameManager.enemies.catchMode();
		// An enemy reaching the gun's row at x 20 is caught for 10 points and removed.
		Enemy caught = waveEnemy(20, 200);
		frame(game);
		assertEquals(10, GameManager.score);
		assertFalse(CreateEnemies.enemy.contains(caught));
		pauseAndResume();

		CreateEnemies.enemy.add(new Enemy(CreateEnemies.enemySpeed));
		lose();
		tap(view, 170, 300); // quit on the end screen
		// Catch's quit gives 9, the code that takes Choosestart back to Start.
		assertEquals(9, GameManager.rest);
		GameManager.rest = 0;
	}
}
