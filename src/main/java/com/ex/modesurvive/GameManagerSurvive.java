/*
 * Runs the shooting game mode: testCollision checks every bullet against enemies, bosses and bonus
 * pickups, then sweeps each big-gun beam across the enemy list. drawAdd draws the player sprite,
 * the blinking reload text and two gauge buttons cut from sprite sheets. saveScore starts the
 * timer and spawner threads and adds the last stored "survive" total to the survive records;
 * saveLoose stores totalscore under that key.
 */
package com.ex.modesurvive;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;

import com.ex.game.CreateEnemies;
import com.ex.game.GameManager;
import com.ex.game.Models;
import com.ex.game.TimerClass;
import com.ex.gameobjects.BigGun;
import com.ex.gameobjects.Bonus;
import com.ex.gameobjects.Boss;
import com.ex.gameobjects.Bullet;
import com.ex.gameobjects.Dead;
import com.ex.gameobjects.Enemy;
import com.ex.gameobjects.EnemyGreen;
import com.ex.gameobjects.EnemyRed;
import com.ex.menu.RecordAdapter;

import java.util.Iterator;
import java.util.Random;

public class GameManagerSurvive extends GameManager {
	/**
	 * Frame counter for one reload blink cycle, counting 0 to 12.
	 */
	private int rel = 0;
	
	public GameManagerSurvive(SurfaceHolder surfaceHolder, Context context) {
		super(surfaceHolder, context);
	}

	@Override
	public void saveLoose() {
		SharedPreferences.Editor ed = save.edit();
		ed.putInt("survive", totalscore);
		ed.commit();
	}
	
	@Override
	public void saveScore() {
		myTime = new TimerClass();
		new Thread(myTime).start();
		enemies = new CreateEnemies(this, 999);
		new Thread(enemies).start();
		mode = "Survive";
		save = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
		score = save.getInt("survive", 0);
		snd = save.getInt("snd", 0);
		msc = save.getInt("msc", 0);
		RecordAdapter ra = new RecordAdapter(context, "survive-records");
		ra.addPoint(score);
		ra.WriteRecords();
		score = 0;
	}
	
	@Override
	public void onHello(Canvas canvas) {
		hello++;
		if (hello < 30)	canvas.drawText("Survive Mode", scrWidth / 2, scrHeight / 2, mReload );
		else canvas.drawText("Kill 'em!", scrWidth / 2, scrHeight / 2, mReload );
	}

	@Override
	public void drawAdd(Canvas canvas) {
		// While rykaFrameTime counts down, the player2 sprite is shown; player1 returns when it
		// reaches 0.
		if (rykaFrameTime > 0) --rykaFrameTime;
		Models.guns = Models.player2;
		if (rykaFrameTime == 0) Models.guns = Models.player1;
		canvas.drawBitmap(Models.guns, Models.matrix, null);
		setReloadAlpha(canvas);
		onDrawButton(canvas);
	}
	
	protected void onDrawButton(Canvas canvas) {
		Bitmap bmp = Models.buttonbig;
	    int width = bmp.getWidth() / 15;
	    int height = bmp.getHeight();
	    int x = scrHeight / 5 + 5;
	    int y = scrHeight - scrHeight / 5;
	    // The big-gun button shows frame enemies.Bigtime of a strip 15 frames wide.
	    Rect src = new Rect(enemies.Bigtime * width, 0, enemies.Bigtime * width + width, height);
	    Rect dst = new Rect(x, y, scrHeight / 5 + x - 10, scrHeight - 10);
	    canvas.drawBitmap(Models.buttonbig, src, dst, null);
	    
	    bmp = Models.buttongun;
	    int bul = 0;
	    // The ammo gauge column rises as ammo drains: gunType 1 with 27 shots gives 0, and with 0
	    // shots gives 9.
	    if (gunType == 1) bul = (9 - ammo / 3);
	    if (gunType == 2) bul = (9 - ammo / 5);
	    if (gunType == 3) bul = (9 - ammo / 1);
	    width = bmp.getWidth() / 10;
	    height = bmp.getHeight() / 3;
	    x = 5;
	    // The sheet has 10 columns and 3 rows, and the row is chosen by gunType - 1.
	    src = new Rect(bul * width, height * (gunType - 1), bul * width + width, height * (gunType - 1) + height);
	    dst = new Rect(x, y, scrHeight / 5 + x, scrHeight - 10);
	    canvas.drawBitmap(Models.buttongun, src, dst, null);
	}
	
	private void setReloadAlpha(Canvas canvas) {
		if (reload > 0) {
			rel++;
			canvas.drawText("Reloading", scrWidth / 2, scrHeight / 2, mReload );
			// Every 13 frames one unit of reload is used up, and the text alpha ramps 50, 120,
			// 180, 255, 180, 120 within each cycle.
			if (rel == 13) {
				rel = 0;
				reload--;
			}
			if (rel == 2) mReload.setAlpha(50);
			if (rel == 4) mReload.setAlpha(120);
			if (rel == 6) mReload.setAlpha(180);
			if (rel == 8) mReload.setAlpha(255);
			if (rel == 10) mReload.setAlpha(180);
			if (rel == 12) mReload.setAlpha(120);
		}
	}
	
	@Override
	public void testCollision() {
		Iterator<Bullet> b = bullets.iterator();
		// The label lets a used bullet jump straight to the next one once it has been removed.
		bullets: while (b.hasNext()) {
			Bullet bullet = b.next();
			Iterator<Enemy> i = CreateEnemies.enemy.iterator();
			while (i.hasNext()) {
				Enemy enemy = i.next();
				if(Math.abs(bullet.x - enemy.x) <= enemy.width / 2.0F &&
					Math.abs(bullet.y - enemy.y) <= (bullet.height + enemy.height) / 2.0F) {
					// Score is added on every hit, including hits that only damage a red enemy.
					score += enemy.score;
					if (enemy instanceof EnemyRed) {
						// A red enemy dies when its damage is 1; any other value calls damage()
						// and leaves it alive.
						if (((EnemyRed) enemy).damage == 1) {
							dead.add(new Dead(Models.deathred, enemy.x, enemy.y));
							i.remove();
						}
						else ((EnemyRed) enemy).damage();
					}
					else if (enemy instanceof EnemyGreen) {
						dead.add(new Dead(Models.deathgreen, enemy.x, enemy.y));
						i.remove();
					}
					else {
						dead.add(new Dead(Models.death, enemy.x, enemy.y));
						i.remove();
					}
					// Each kill or hit has a 1 in 35 chance to drop a bonus.
					if (new Random().nextInt(35) == 15) bonus.add(new Bonus(enemy.x - bullet.width * 2, enemy.y));
					// Gun types 1 and 2 are used up by the first enemy hit; type 3 bullets pass on
					// through the rest of the list.
					if (gunType == 1 || gunType == 2) {
						b.remove();
						continue bullets;
						}
				}
			}
			Iterator<Boss> bos = CreateEnemies.boss.iterator();
			while (bos.hasNext()) {
				Boss boss = bos.next();
				if(Math.abs(bullet.x - boss.x) <= (bullet.width + boss.width) / 2.0F &&
					Math.abs(bullet.y - boss.y) <= (bullet.height + boss.height) / 2.0F) {
					score += 10;
					// Boss damage and sprite depend on the current minute; gunType 3 adds a second
					// hit of 10.
					if (myTime.minutes == 1) {
						boss.damage(5, Models.boss1d);
						if (gunType == 3) {
							boss.damage(10, Models.boss1d);
							}}
					if (myTime.minutes == 2) {
						boss.damage(5, Models.boss2d);
						if (gunType == 3) {
							boss.damage(10, Models.boss2d);
							}}
					if (myTime.minutes == 3) {
						boss.damage(5, Models.boss3d);
						if (gunType == 3) {
							boss.damage(10, Models.boss3d);
							}}
					if (boss.health < 1) bos.remove();
					b.remove();
					continue bullets;
				}
			}
			Iterator<Bonus> bon = bonus.iterator();
			while (bon.hasNext()) {
				Bonus bonus = bon.next();
				// A bonus is treated as a square of side scrHeight / 10.
				if(Math.abs(bullet.x - bonus.x) <= (bullet.width + scrHeight / 10) / 2.0F &&
					Math.abs(bullet.y - bonus.y) <= (bullet.height + scrHeight / 10) / 2.0F) {
						switch (bonus.type) {
						// Type 0 gives gun 3 with 9 shots, type 1 gives gun 2 with 49 shots, and
						// type 2 adds a life up to a cap of 5.
						case 0:{
								gunType = 3;
								ammo = 9;
								Models.bmp = Models.bullet2;
								reload = 0;
								if (snd == 0) Models.drop.start(); 
								}break;
						case 1:{
								gunType = 2;
								ammo = 49;
								Models.bmp = Models.bullet;
								reload = 0;
								if (snd == 0) Models.drop.start();
								}break;
						case 2:{
								if (lives < 5) {
									lives++;
									if (snd == 0) Models.drop.start();
								}}break;
						}
					bon.remove();
					b.remove();
					continue bullets;
				}
			}
		}
		
		Iterator<BigGun> q = biggun.iterator();
		while(q.hasNext()) {
			BigGun biggun = q.next();
			Iterator<Enemy> i = CreateEnemies.enemy.iterator();
			while (i.hasNext()) {
				Enemy enemy = i.next();
				// Only x is compared, so the beam kills enemies at any height in its column, and
				// beams are not removed here.
				if(Math.abs(biggun.x - enemy.x) <= (biggun.width + enemy.width) / 2.0F) {
					score += enemy.score;
					if (enemy instanceof EnemyRed)
							dead.add(new Dead(Models.deathred, enemy.x, enemy.y));
					else if (enemy instanceof EnemyGreen) 
							dead.add(new Dead(Models.deathgreen, enemy.x, enemy.y));
					else dead.add(new Dead(Models.death, enemy.x, enemy.y));
					i.remove();
				}
			}
		}
	}
	
}
