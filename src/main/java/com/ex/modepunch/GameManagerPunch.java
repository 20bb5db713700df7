/*
 * Runs the tap-to-hit game mode on top of GameManager: each touch stores a tap point, and
 * testCollision removes any enemy under it, scores it by type and leaves a Klaksa effect in its
 * place. saveScore starts the timer and enemy-spawning threads, loads settings and adds the
 * previously stored "punch" total to the punch records before zeroing the score. After a loss,
 * touches are read as presses on two button areas, and the choice is stored as "rest".
 */
package com.ex.modepunch;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.ex.game.CreateEnemies;
import com.ex.game.GameManager;
import com.ex.game.Models;
import com.ex.game.TimerClass;
import com.ex.gameobjects.Enemy;
import com.ex.gameobjects.EnemyBlue;
import com.ex.gameobjects.EnemyRed;
import com.ex.gameobjects.Fei;
import com.ex.gameobjects.Klaksa;
import com.ex.menu.Music;
import com.ex.menu.RecordAdapter;

import java.util.Iterator;

public class GameManagerPunch extends GameManager {
	
	public GameManagerPunch(SurfaceHolder surfaceHolder, Context context) {
		super(surfaceHolder, context);
	}

	@Override
	public void saveLoose() {
		// Stores the end-of-game total under the key that saveScore reads and adds to the records
		// on the next start.
		SharedPreferences.Editor ed = save.edit();
		ed.putInt("punch", totalscore);
		ed.commit();
	}
	
	@Override
	public void saveScore() {
		myTime = new TimerClass();
		new Thread(myTime).start();
		enemies = new CreateEnemies(this, 998);
		new Thread(enemies).start();
		mode = "Punch";
		save = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
		score = save.getInt("punch", 0);
		snd = save.getInt("snd", 0);
		msc = save.getInt("msc", 0);
		// The total saved by saveLoose in the last game goes into the record list, then this
		// game's score starts at zero.
		RecordAdapter ra = new RecordAdapter(context, "punch-records");
		ra.addPoint(score);
		ra.WriteRecords();
		score = 0;
	}

	@Override
	public void onHello(Canvas canvas) {
		hello++;
		if (hello < 30)	canvas.drawText("Punch Mode", scrWidth / 2, scrHeight / 2, mReload );
		else canvas.drawText("Smash'em!", scrWidth / 2, scrHeight / 2, mReload );
	}

	@Override
	public void drawAdd(Canvas canvas) {
		
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent e) {
		shotX = (int) e.getX();
		shotY = (int) e.getY();
		// Button band in y: with scrHeight 800 it runs from 620 to 734; both x tests below also
		// use scrHeight, so the second button spans x 320 to 434.
		if (loose
				&& shotY > scrHeight / 8 + (scrHeight * 3)/ 4 - (scrHeight / 10)
				&& shotY < scrHeight / 8 + (scrHeight * 3) / 4 - (scrHeight / 10) + (scrHeight / 7)) {
			if (shotX > scrWidth / 4 + (scrHeight * 3)/ 4 - (scrHeight / 10)
					&& shotX < scrWidth / 4 + (scrHeight * 3) / 4 - (scrHeight / 10) + (scrHeight / 7)) {
				// Either button saves its choice under "rest"; GameViewPunch exits the process on
				// the next touch when rest is 2 or 9.
				rest = 2;
				SharedPreferences.Editor ed = save.edit();
	        	ed.putInt("rest", rest);
	            ed.commit();
			}
			if (shotX < (scrHeight * 2)/ 4 - (scrHeight / 10) + (scrHeight / 7)
					&& shotX > (scrHeight * 2)/ 4 - (scrHeight / 10)) {
				rest = 9;
				SharedPreferences.Editor ed = save.edit();
	        	ed.putInt("rest", rest);
	            ed.commit();
			}
		}
		else if (mPaused) {
			onmResume();
			if (msc == 0) context.startService(new Intent(context, Music.class));
		}
		else if (shotY < scrHeight / 10 && shotX < scrHeight / 10) {
			// A tap inside the top-left square of side scrHeight / 10 pauses the game.
			onmPause();
		}
		return true;
	}
	
	@Override
	public void testCollision() {
		// Removal goes through the iterator so the shared enemy list is not changed behind the
		// loop. An enemy that passes x 10 costs a life and is not hit-tested after its removal.
		Iterator<Enemy> i = CreateEnemies.enemy.iterator();
		while (i.hasNext()) {
			Enemy enemy = i.next();
			if (enemy.x < 10) {
				--lives;
				i.remove();
				if (snd == 0) Models.lives.start();
				continue;
			}
			// The hit box is half the enemy size plus 10 px each way, so an enemy 40 wide is hit
			// by taps within 30 px of its x.
			if(Math.abs(shotX - enemy.x) <= (enemy.width + 20) / 2.0F &&
				Math.abs(shotY - enemy.y) <= (enemy.height + 20) / 2.0F) {
				if (enemy instanceof EnemyRed) {
					score += 15;
					klaksa.add(new Klaksa(Models.klaksa2, enemy.x, enemy.y));
				}
				else if (enemy instanceof EnemyBlue) {
					score += 10;
					klaksa.add(new Klaksa(Models.klaksa3, enemy.x, enemy.y));
				}
				else {
					score += 5;
					klaksa.add(new Klaksa(Models.klaksa1, enemy.x, enemy.y));
				}
				i.remove();
			}
		}
		
		Iterator<Fei> f = CreateEnemies.fei.iterator();
		while (f.hasNext()) {
			Fei fei = f.next();
			// The Fei box is smaller: width 40 gives (20 + 20) / 2 = 20 px, and a hit sets lives
			// to 0 at once.
			if(Math.abs(shotX - fei.x) <= (fei.width / 2 + 20) / 2.0F &&
				Math.abs(shotY - fei.y) <= (fei.height / 2 + 20) / 2.0F) {
				klaksa.add(new Klaksa(Models.klaksa2, 0, 0));
				lives = 0;
				f.remove();
			}
		}
		
		// Moving the tap point off-screen makes each tap count in only one collision pass.
		shotX = -100;
		shotY = -100;

	}
	
}
