/*
 * Checks the older screens: the Lvl activities and their level games, the older survive game in
 * projectgame, the dance screen, the music those screens start when the player comes back, and the
 * Utils helpers. Most of their state is private, so it is read and set by reflection, and call()
 * replays the calls their run() makes each frame without the game thread. Static game state is
 * reset with newProcess between screens.
 */
package com.ex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ex.game.CreateEnemies;
import com.ex.game.GameManager;
import com.ex.game.GameTestSupport;
import com.ex.levels.GameLevelCatch;
import com.ex.levels.GameLevelPunch;
import com.ex.levels.GameLevelSurvive;
import com.ex.levl.Lvl1MainActivity;
import com.ex.levl.Lvl2MainActivity;
import com.ex.levl.Lvl3MainActivity;
import com.ex.projectgame.MainActivity;
import com.ex.win.MainActivityDance;
import com.melmelix.lib.SADBannerData;
import com.melmelix.lib.utils.Utils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class OlderScreensTest extends GameTestSupport {
	/**
	 * getDeclaredField looks only at the object's own runtime class, so fields inherited from a
	 * superclass cannot be reached this way.
	 */
	private static Object field(Object owner, String name) throws Exception {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	private static void set(Object owner, String name, Object value) throws Exception {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		field.set(owner, value);
	}

	/** Calls what the older game loops call each frame, as their run() does, errors included. */
	private static void call(Object game, Canvas canvas, String... methods) throws Exception {
		for (String name : methods) {
			// testCollision takes no arguments, and every other frame method takes the Canvas.
			Method method = game.getClass().getDeclaredMethod(name, name.equals("testCollision") ? new Class<?>[0] : new Class<?>[] { Canvas.class });
			method.setAccessible(true);
			try {
				method.invoke(game, name.equals("testCollision") ? new Object[0] : new Object[] { canvas });
			} catch (java.lang.reflect.InvocationTargetException swallowedByRun) {
			}
		}
	}

	@Test
	public void olderLevelScreensPlayTheirLevelsWavesAndSaveAWin() throws Exception {
		// Each row holds the activity, the game class it must install, and the size of its first
		// wave.
		Object[][] screens = { { Lvl1MainActivity.class, GameLevelSurvive.class, 3 }, { Lvl2MainActivity.class, GameLevelPunch.class, 2 },
				{ Lvl3MainActivity.class, GameLevelCatch.class, 2 } };
		for (int level = 1; level <= 3; level++) {
			Object[] screen = screens[level - 1];
			@SuppressWarnings("unchecked")
			Activity activity = Robolectric.buildActivity((Class<Activity>) screen[0]).setup().get();
			// The game threads are stopped, and enemies a spawner may already have added are
			// cleared, so only the calls below change the field.
			stopGameThreads();
			CreateEnemies.enemy.clear();
			SurfaceView view = gameView(activity);
			surface(view);
			GameManager thread = (GameManager) field(view, "mThread");
			assertTrue(((Class<?>) screen[1]).isInstance(thread));
			assertEquals(level, CreateEnemies.mode);
			// Level 1 calls lvl1, and levels 2 and 3 both call lvl2.
			Runnable wave = level == 1 ? GameManager.enemies::lvl1 : GameManager.enemies::lvl2;
			wave.run();
			assertEquals(screen[2], CreateEnemies.enemy.size());

			CreateEnemies.enemy.clear();
			// An empty field at 1:56 is a win.
			GameManager.myTime.minutes = 1;
			GameManager.myTime.seconds = 56;
			wave.run();
			assertTrue(GameManager.ywin);
			thread.drawLoose(canvas());
			// A win stores the level as the latest won, with 3 stars since no life was lost.
			assertEquals(level, save().getInt("levlnew", 0));
			assertEquals(3, save().getInt("levl" + level, 0));
			newProcess();
		}
	}

	/** Leaving a level and coming back destroys its surface and creates it again: the game resumes. */
	@Test
	public void olderLevelScreensResumeTheirGameWhenTheSurfaceComesBack() throws Exception {
		for (int level = 2; level <= 9; level++) {
			@SuppressWarnings("unchecked")
			Class<Activity> screen = (Class<Activity>) Class.forName("com.ex.levl.Lvl" + level + "MainActivity");
			SurfaceView view = gameView(Robolectric.buildActivity(screen).setup().get());
			stopGameThreads();
			surface(view);
			SurfaceHolder.Callback callback = (SurfaceHolder.Callback) view;
			GameManager game = (GameManager) field(view, "mThread");
			runLoop(callback);
			try {
				// Losing the surface pauses the game, and getting it back resumes it.
				callback.surfaceDestroyed(view.getHolder());
				assertTrue(GameManager.mPaused);
				callback.surfaceCreated(view.getHolder());
				assertFalse("level " + level + " resumes", GameManager.mPaused);
			} finally {
				// The loop is stopped and joined even if a check fails.
				game.setRunning(false);
				game.join(5000);
			}
			newProcess();
		}
	}

	@Test
	public void theOlderSurviveGameShootsAndScores() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		SurfaceView view = gameView(activity);
		surface(view);
		// The older game installs itself as the static mThread of its own GameView.
		com.ex.projectgame.GameManager game = com.ex.projectgame.GameView.mThread;
		List<?> enemies = (List<?>) field(game, "enemy");
		// A wave that wakes before the size is known is skipped; the next comes within 5 s.
		waitFor("the spawner's first wave", 15000, () -> !enemies.isEmpty());
		com.ex.projectgame.Enemy target = (com.ex.projectgame.Enemy) enemies.get(0);
		target.x = 250;
		target.y = 150;
		tap(view, 250, 150);
		Canvas canvas = canvas();
		// The calls follow run()'s order, collisions, then drawing, then updating, and stop once
		// the score moves, with at most 20 rounds.
		for (int i = 0; i < 20 && (Integer) field(game, "score") == 0; i++) call(game, canvas, "testCollision", "onDraw", "onUpdate");
		assertEquals(target.score, field(game, "score"));
		assertFalse(enemies.contains(target));

		// The beam spans the full screen height, and one onUpdate moves it by mSpeed = HEIGHT / 10
		// from x 0; on a 480-pixel screen that is 48 pixels.
		tap(view, 100, 340); // the big gun's button, charged from the start
		List<?> beams = (List<?>) field(game, "biggun");
		assertEquals(1, beams.size());
		com.ex.projectgame.BigGun beam = (com.ex.projectgame.BigGun) beams.get(0);
		assertEquals(HEIGHT, beam.height);
		call(game, canvas, "onUpdate");
		assertEquals(HEIGHT / 10, beam.x);

		// A gun 1 bullet over two enemies takes only the first; the spawner adds under the same lock.
		@SuppressWarnings("unchecked")
		List<Object> enemyList = (List<Object>) enemies;
		Bitmap green = (Bitmap) field(game, "enemies2");
		com.ex.projectgame.Enemy first = new com.ex.projectgame.Enemy(game, green, HEIGHT * 4 / 5 - 10, WIDTH, 12, 1);
		com.ex.projectgame.Enemy second = new com.ex.projectgame.Enemy(game, green, HEIGHT * 4 / 5 - 10, WIDTH, 12, 1);
		com.ex.projectgame.Ball ball = new com.ex.projectgame.Ball((Bitmap) field(game, "bullet1"), 1, HEIGHT, 300, 100);
		first.x = second.x = ball.x = 300;
		first.y = second.y = ball.y = 100;
		int score = (Integer) field(game, "score");
		// Holding the holder's lock keeps the enemy list unchanged while testCollision runs.
		synchronized (view.getHolder()) {
			enemyList.add(first);
			enemyList.add(second);
			((List<Object>) field(game, "ball")).add(ball);
			Method collide = game.getClass().getDeclaredMethod("testCollision");
			collide.setAccessible(true);
			try {
				collide.invoke(game);
			} catch (InvocationTargetException e) {
				// The real cause is thrown again, so an error inside testCollision fails the test
				// with its own message.
				throw (Exception) e.getCause();
			}
		}
		assertEquals(score + first.score, field(game, "score"));
		assertTrue(enemyList.contains(second));
		assertFalse(((List<?>) field(game, "ball")).contains(ball));

		// A green enemy is drawn on every frame while it crosses the middle of the screen.
		second.x = WIDTH * 2 / 3;
		for (int frame = 0; frame < 12; frame++) {
			Bitmap picture = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
			second.onDraw(new Canvas(picture));
			assertNotEquals("frame " + frame, 0, Color.alpha(picture.getPixel(second.x + second.width / 2, second.y + second.height / 2)));
		}

		// A game that ends when the surface gives no canvas still saves its total.
		set(game, "mSurfaceHolder", new BitmapSurface() {
			@Override
			public Canvas lockCanvas() {
				return game.mRunning ? super.lockCanvas() : null;
			}
		});
		set(game, "score", 50);
		set(game, "lives", 0);
		game.setRunning(true);
		game.run();
		// The total is at least the score, and it is the value saved under "survive".
		assertTrue((Integer) field(game, "totalscore") >= 50);
		assertEquals(field(game, "totalscore"), save().getInt("survive", 0));
	}

	@Test
	public void theDanceScreenDrawsAndPausesOnItsSquare() throws Exception {
		MainActivityDance activity = Robolectric.buildActivity(MainActivityDance.class).setup().get();
		SurfaceView view = gameView(activity);
		surface(view);
		com.ex.win.Dance dance = (com.ex.win.Dance) field(view, "mThread");
		Bitmap picture = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
		call(dance, new Canvas(picture), "onDraw");
		assertEquals(1, dance.tgun);
		// After one onDraw the gun, at a third of the width, must differ in colour from the
		// background at the left edge.
		assertNotEquals(picture.getPixel(5, HEIGHT / 2), picture.getPixel(WIDTH / 3 + HEIGHT / 6, dance.gunY + HEIGHT / 6));

		// The dance screen's pause square sits at the bottom right.
		tap(view, WIDTH - 10, HEIGHT - 10);
		assertTrue(dance.mPaused);
		assertTrue(musicStopped());
		// The resuming touch also moves the gun to the touch's y.
		tap(view, 100, 100);
		assertFalse(dance.mPaused);
		assertEquals(100, dance.gunY);

		((SurfaceHolder.Callback) view).surfaceCreated(view.getHolder());
		dance.setRunning(false);
		dance.join(5000);
		Thread.sleep(1100); // a second under way when the game ended may still be counted
		int seconds = dance.seconds;
		// The second wait shows that the clock no longer counts once the loop has ended.
		Thread.sleep(1100);
		assertEquals("the clock stops with the game", seconds, dance.seconds);
	}

	/** Leaving an older screen and coming back starts the music only when it is switched on. */
	@Test
	public void theOlderScreensStartTheMusicOnReturnOnlyWhenItIsOn() throws Exception {
		// "msc" 1 (off) is checked first, then 0 (on).
		for (int msc = 1; msc >= 0; msc--) {
			save().edit().putInt("msc", msc).commit();
			for (Class<? extends Activity> screen : Arrays.asList(MainActivity.class, MainActivityDance.class)) {
				SurfaceView view = gameView(Robolectric.buildActivity(screen).setup().get());
				surface(view);
				SurfaceHolder.Callback callback = (SurfaceHolder.Callback) view;
				Thread game = (Thread) field(view, "mThread");
				// Create, destroy and create again act out leaving and coming back; only the start
				// on return is counted.
				callback.surfaceCreated(view.getHolder());
				callback.surfaceDestroyed(view.getHolder());
				shadowOf(app()).clearStartedServices();
				callback.surfaceCreated(view.getHolder());
				assertEquals(screen.getSimpleName() + " with msc " + msc, msc == 0, musicStarted());
				// setRunning is found by reflection, since the two screens install different
				// thread classes.
				game.getClass().getMethod("setRunning", boolean.class).invoke(game, false);
				game.join(5000);
			}
		}
	}

	@Test
	public void utilsCheckTheNetworkConvertDpAndDropInstalledApps() {
		// The network is available by default and reads as unavailable once no active network is
		// set.
		assertTrue(Utils.isNetworkAvailable(app()));
		shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertFalse(Utils.isNetworkAvailable(app()));

		// The expected pixels are 24 times the display density, cut to an int.
		assertEquals((int) (24 * app().getResources().getDisplayMetrics().density), Utils.convertDpToPixel(24, app()));

		PackageInfo installed = new PackageInfo();
		installed.packageName = "com.installed.game";
		shadowOf(app().getPackageManager()).installPackage(installed);
		SADBannerData first = new SADBannerData(), second = new SADBannerData();
		first.appPackage = "com.installed.game";
		second.appPackage = "com.other.game";
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The entry for the installed package is dropped, and an empty list comes back as the same
		// instance.
		assertEquals(Arrays.asList(second), Utils.removeInstalledApps(activity, new ArrayList<>(Arrays.asList(first, second))));
		ArrayList<SADBannerData> none = new ArrayList<>();
		assertTrue(none == Utils.removeInstalledApps(activity, none));
	}
}
