/*
 * Catch game mode built on GameManager. A gun sprite pinned to the left edge follows the vertical
 * touch position. Enemies from the shared CreateEnemies list that reach it at that height are
 * caught for 10 points and a splash, while enemies passing below x 0 cost a life. saveScore starts
 * the timer and enemy threads and files the previous stored score. Touches drive pause and the
 * loss-screen restart and menu buttons, which save "rest" for Choosestart.
 */
package com.ex.modecatch;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.ex.game.CreateEnemies;
import com.ex.game.GameManager;
import com.ex.game.Models;
import com.ex.game.TimerClass;
import com.ex.gameobjects.Enemy;
import com.ex.gameobjects.EnemyBlue;
import com.ex.gameobjects.Klaksa;
import com.ex.menu.Music;
import com.ex.menu.RecordAdapter;

import java.util.Iterator;

public class GameManagerCatch extends GameManager {

	public GameManagerCatch(SurfaceHolder surfaceHolder,
			Context context) {
		super(surfaceHolder, context);
	}

	private int currentFrame = 0; // current animation frame
	private int x = 0; // drawn at the left edge

	private Bitmap bmp = Models.getResizedBitmap(Models.gunscatch,Models.screenHeight/6,Models.screenHeight);
	/**
	 * The sheet holds six frames side by side. Width and height are fixed from the first bitmap,
	 * even after bmp is swapped on a catch.
	 */
	private int width = bmp.getWidth() / 6;
	private int height = bmp.getHeight();
	public int y = Models.gameHeight / 2; // vertical position of the gun

	@Override
	public void saveLoose() {
		SharedPreferences.Editor editor = save.edit();
		editor.putInt("catch", totalscore);
		editor.commit();
	}
	
	@Override
	public void saveScore() {
		myTime = new TimerClass();
		new Thread(myTime).start();
		enemies = new CreateEnemies(this, 997);
		new Thread(enemies).start();
		mode = "Catch";
		save = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
		score = save.getInt("catch", 0);
		snd = save.getInt("snd", 0);
		msc = save.getInt("msc", 0);
		
		// The last stored catch score goes into the record list before the live score restarts at
		// 0.
		RecordAdapter ra = new RecordAdapter(context, "catch-records");
		ra.addPoint(score);
		ra.WriteRecords();
		score = 0;
	}
	@Override
	public void onHello( final Canvas canvas) {
		hello++;
		if (hello < 30)
			canvas.drawText("Catch Mode", scrWidth / 2, scrHeight / 2, mReload);
		else canvas.drawText("Saw'em!", scrWidth / 2, scrHeight / 2, mReload);
	}

	@Override
	public void drawAdd(final Canvas canvas) {
		// Stepping by 2 from 0 shows only frames 0, 2 and 4: srcX goes 0, 2·width, 4·width, then
		// currentFrame reaches 6 and wraps to 0.
		int srcX = currentFrame * width;
		currentFrame += 2; 
		if (currentFrame == 6) {
			currentFrame = 0;
		}
		int srcY = 0;
		Rect src = new Rect(srcX, srcY, srcX + width, srcY + height);
		Rect dst = new Rect(x, y, x + width, y + height);
		canvas.drawBitmap(bmp, src, dst, null);
	}

	@Override
	public boolean onTouchEvent(final MotionEvent event) {

		shotX = (int) event.getX();
		shotY = (int) event.getY();
		y = shotY; // выстрел в ту сторону куда нажали

		// ////////////////////// pause //////////////////////////////
		if (mPaused) {
			// Any touch while paused resumes; otherwise a touch in the top-left square of side
			// scrHeight/10 pauses.
			onmResume();
			if (msc==0) context.startService(new Intent(context, Music.class));
		}
		else if (shotY < scrHeight / 10 && shotX < scrHeight / 10) onmPause();
		
        // ////////////////////////////////////////////////////////////////////////
		
		if (loose){
		// Worked example with scrHeight 800: y must lie in 620..734 (700 minus 80, plus 114), and
		// Restart needs x from scrWidth/4+520 to that plus 114. Menu shares the y band, with x in
		// 320..434. Restart stores rest 3 and Menu stores 9.
		if (shotY > (scrHeight/8+scrHeight*3/4)- scrHeight / 10 &&
				shotY < (scrHeight/8+scrHeight*3/4)- scrHeight / 10+scrHeight/7){
		if (shotX > scrWidth/4 + scrHeight*3/4- scrHeight / 10 &&
				shotX < scrWidth/4+ scrHeight*3/4- scrHeight / 10+scrHeight/7)	
		{rest=3;
		SharedPreferences.Editor editor = save.edit();
		editor.putInt("rest", rest);
		editor.commit();
		} // Restart
		if (shotX < scrHeight*2/4- scrHeight / 10 + scrHeight/7 &&
				shotX > scrHeight*2/4- scrHeight / 10) 
		{rest=9;
		SharedPreferences.Editor editor = save.edit();
		editor.putInt("rest", rest);
		editor.commit();
		} // Menu
			}
		}

		return true;
	}

	@Override
	public void testCollision() {

		for (Iterator<Enemy> i = CreateEnemies.enemy.iterator(); i.hasNext();) {
			final Enemy e = i.next();

			if (e.x < 0) {
				lives--;
				i.remove();
				if (snd == 0)
					Models.lives.start();
				continue;
			} // enemy got past the gun

			// The gun sits at x 0, so a hit needs e.x within (scrHeight/7 + e.width)/2 of 0, and
			// e.y just as close to the touch height. With scrHeight 700 and width 60, that
			// distance is 80 px.
			if ((Math.abs(0 - e.x) <= ((scrHeight / 7) + e.width) / 2.0f)
					&& (Math.abs(shotY - e.y) <= ((scrHeight / 7) + e.height) / 2.0f)) {

				if (e instanceof EnemyBlue) {
					score = score + 10;
					bmp = Models.gunsblue;
					klaksa.add(new Klaksa(Models.brizgblue, e.x, e.y));
				} else { // thats black
					score = score + 10;
					bmp = Models.gunsblack;
					klaksa.add(new Klaksa(Models.brizg, e.x, e.y));
				}
				i.remove();
			} // Collision
		} // for

	} // testCollision
} // GameManagerCatch
