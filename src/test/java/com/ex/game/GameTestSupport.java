package com.ex.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;


import com.ex.menu.Music;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Shared set-up for tests that play: the host's media, a 640x360 surface, frames drawn as the game
 * loop draws them (no surface exists under Robolectric), and the game's static state reset after
 * each test as a new process would have it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestSupport {
	public static final int WIDTH = 640, HEIGHT = 360;

	@Before
	public void hostMedia() {
		// Every media source reports a length of 1000 ms and no preparation delay; without a
		// provider, Robolectric rejects the track as unknown.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	@After
	public void newProcess() {
		// Before any game screen built Models, GameManager must not be loaded: it reads the screen
		// size from Models once.
		if (Models.screenHeight == 0) return;
		// A null spawner means no game was started, and stopGameThreads would then throw.
		if (GameManager.enemies != null) stopGameThreads();
		GameManager.reload = 0;
		GameManager.rest = 0;
		GameManager.loose = false;
		GameManager.ywin = false;
		GameManager.mPaused = false;
		GameManager.bullets.clear();
		GameManager.dead.clear();
		GameManager.bonus.clear();
		GameManager.klaksa.clear();
		CreateEnemies.enemy.clear();
		CreateEnemies.boss.clear();
		CreateEnemies.fei.clear();
	}

	/** Stops the spawner and timer threads, so that only the test moves the game on. */
	public static void stopGameThreads() {
		// Clearing the flags ends the threads' loops; the interrupt below wakes any thread that is
		// asleep.
		GameManager.enemies.Runn = false;
		GameManager.myTime.Runn = false;
		// The threads are found by the classes in their stacks, since no reference to them is kept
		// here; each one is interrupted once and waited for up to 2 s.
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			for (StackTraceElement frame : thread.getStackTrace()) {
				if (frame.getClassName().equals(CreateEnemies.class.getName())
						|| frame.getClassName().equals(TimerClass.class.getName())) {
					thread.interrupt();
					try {
						thread.join(2000);
					} catch (InterruptedException e) {
						throw new AssertionError(e);
					}
					break;
				}
			}
		}
	}

	public static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** Follows the intent that the activity started last, as the system would. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T follow(Activity from) {
		// Takes the intent off the started list; if nothing was started this is null and the next
		// line throws NullPointerException.
		Intent intent = shadowOf(from).getNextStartedActivity();
		try {
			Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
			return Robolectric.buildActivity(type, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** The game's settings and progress, as the app keeps them. */
	public static SharedPreferences save() {
		return app().getSharedPreferences("savescore", Context.MODE_PRIVATE);
	}

	/** Opens the screen that the menu's button starts. */
	public static <T extends Activity> T open(Activity menu, int button) {
		menu.findViewById(button).performClick();
		return follow(menu);
	}

	/** Opens a game screen from the button that starts it, with its threads stopped. */
	public static <T extends Activity> T play(Activity menu, int button) {
		T game = open(menu, button);
		stopGameThreads();
		// Enemies spawned before the threads stopped are dropped.
		CreateEnemies.enemy.clear();
		CreateEnemies.fei.clear();
		return game;
	}

	/** Opens a game screen from its menu's button and gives its view a surface. */
	public static GameView openGame(Class<? extends Activity> menu, int button) {
		GameView view = (GameView) gameView(play(Robolectric.buildActivity(menu).setup().get(), button));
		surface(view);
		return view;
	}

	/** The game's SurfaceView in the activity's window. */
	public static SurfaceView gameView(Activity activity) {
		return find(activity.getWindow().getDecorView());
	}

	private static SurfaceView find(View view) {
		// Searches depth first and returns the first SurfaceView found, or null if there is none.
		if (view instanceof SurfaceView) return (SurfaceView) view;
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				SurfaceView found = find(((ViewGroup) view).getChildAt(i));
				if (found != null) return found;
			}
		}
		return null;
	}

	/** Gives the view its surface size, as the system does before the first frame. */
	public static void surface(SurfaceView view) {
		((SurfaceHolder.Callback) view).surfaceChanged(view.getHolder(), PixelFormat.RGBA_8888, WIDTH, HEIGHT);
	}

	/** A surface whose canvas is a bitmap; counts the frames posted to it. */
	public static class BitmapSurface extends ShadowSurfaceView.FakeSurfaceHolder {
		private final Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
		public volatile int frames;

		@Override
		public Canvas lockCanvas() {
			// Each lock gives a new Canvas on the same bitmap, so every frame draws over the last.
			return new Canvas(bitmap);
		}

		@Override
		public void unlockCanvasAndPost(Canvas canvas) {
			// Only the game thread posts frames, so this increment has one writer; volatile lets
			// the test thread see the count.
			frames++;
		}
	}

	/** Starts the game's own loop on its thread, as surfaceCreated does, drawing onto a bitmap. */
	public static BitmapSurface runLoop(SurfaceHolder.Callback view) throws Exception {
		BitmapSurface surface = new BitmapSurface();
		Field holder = GameManager.class.getDeclaredField("mSurfaceHolder");
		holder.setAccessible(true);
		// The holder is a static field, and it must be set before surfaceCreated so the loop draws
		// onto this bitmap.
		holder.set(null, surface);
		view.surfaceCreated(surface);
		return surface;
	}

	/** Polls until the condition holds, failing after the given time. */
	public static void waitFor(String what, long millis, BooleanSupplier condition) throws InterruptedException {
		// Polls every 10 ms and tests the condition before the deadline, so a condition that holds
		// at the last check still passes.
		for (long end = System.currentTimeMillis() + millis; !condition.getAsBoolean(); Thread.sleep(10)) {
			if (System.currentTimeMillis() > end) throw new AssertionError(what);
		}
	}

	public static Canvas canvas() {
		return new Canvas(Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888));
	}

	/** One frame of GameManager.run. */
	public static void frame(GameManager game) {
		// Same order as the loop: collisions, then drawing, then updating.
		Canvas c = canvas();
		game.testCollision();
		game.onDraw(c);
		game.onUpdate(c);
	}

	public static boolean touch(View view, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		return view.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	public static boolean tap(View view, float x, float y) {
		// Sends only the down event, with no matching up event.
		return touch(view, MotionEvent.ACTION_DOWN, x, y);
	}

	public static boolean musicStarted() {
		// Takes one start intent off the list; false when none is left or the intent is for
		// another service.
		Intent intent = shadowOf(app()).getNextStartedService();
		return intent != null && intent.getComponent().getClassName().equals(Music.class.getName());
	}

	public static boolean musicStopped() {
		Intent intent = shadowOf(app()).getNextStoppedService();
		return intent != null && intent.getComponent().getClassName().equals(Music.class.getName());
	}
}
