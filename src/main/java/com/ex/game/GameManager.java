/*
 * Runs the game loop on its own thread, drawing to the canvas of a SurfaceHolder. Each pass that
 * is running and not paused locks the canvas and, under the holder's lock, draws the background
 * and HUD, moves, draws and prunes every object list, shows a greeting for the first 60 frames,
 * sleeps 30 ms and posts the canvas. When mRunning turns false, through lives running out or
 * winGame, the loop ends and one final loss screen is drawn. Touches arrive on another thread
 * through onTouchEvent, which aims a shared matrix and fires or presses buttons under the same
 * lock. Most state is static and shared, and enemies and myTime must be assigned before the thread
 * starts, since every frame reads them.
 */
package com.ex.game;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Typeface;
import android.os.Vibrator;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.ex.gameobjects.BigGun;
import com.ex.gameobjects.Bonus;
import com.ex.gameobjects.Boss;
import com.ex.gameobjects.Bullet;
import com.ex.gameobjects.Dead;
import com.ex.gameobjects.Enemy;
import com.ex.gameobjects.Fei;
import com.ex.gameobjects.Klaksa;
import com.ex.menu.Music;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GameManager extends Thread {
	
	/**
	 * Last touch position, used as the start point of new bullets and for the button hit areas in
	 * handleTouch.
	 */
	public static int shotX;
	public static int shotY;
	
	/**
	 * Also used as the lock object shared by the frame loop and the touch handler.
	 */
	static SurfaceHolder mSurfaceHolder;//переменная для доступа к каркасу холста 
	
	public static volatile boolean mRunning;//флаг для запуска и остановки какркаса холста
	/**
	 * While true, no frame is drawn, but the loop keeps checking mRunning.
	 */
	public static volatile boolean mPaused;
	
	private static Paint mPaint;
	private static Paint mLine;
	public static Paint mScorePaint;
	public static Paint mReload;
	
	
	/**
	 * Aim angle in degrees from the previous touch, kept so the next touch can undo that rotation
	 * before applying a new one.
	 */
	private static double angle;
	
	/**
	 * Gun 1 is the default gun that comes back when ammo runs out. GameView forwards every touch
	 * action for gun 2, but only ACTION_DOWN for other guns.
	 */
	public static int gunType;
	public static List<Bullet> bullets = new ArrayList<Bullet>();
	public static List<Dead> dead = new ArrayList<Dead>();
	public static List<Bonus> bonus = new ArrayList<Bonus>();
	public static List<Klaksa> klaksa = new ArrayList<Klaksa>();
	public List<BigGun> biggun=new ArrayList<BigGun>();
	public static int rykaFrameTime=3;
	public static boolean loose=false;
	public static int score;
	/**
	 * Drops by one when an enemy or boss passes the left edge. The HUD shows at most five icons,
	 * and the loop ends below one.
	 */
	public static int lives;
	public static TimerClass myTime;
	public static Context context;
	/**
	 * Set to 1 by the restart button and to 9 by the quit button. It is stored under "rest", and
	 * GameView exits on either value.
	 */
	public static int rest;
	/**
	 * Score plus 300 per minute and 5 per second, for example 120 points at 2:15 gives
	 * 120+600+75=795.
	 */
	public static int totalscore;
	public static SharedPreferences save;
	public static String filename="savescore";
	/**
	 * Counts greeting frames. After its increment, values 1 to 19 show "Survive Mode" and 20 to 60
	 * show "Shoot'em down!".
	 */
	public static int hello;
	/**
	 * Copied from Models once, when the class is first loaded.
	 */
	public static int scrHeight=Models.screenHeight;
	public static int scrWidth=Models.screenWidth;
	public static boolean ywin;
	public static String mode="";
	public static int level;
	public static int ammo;
	public static CreateEnemies enemies;
	public static final int reloadTime=3;
	/**
	 * Shots are added only while this is 0.
	 */
	public static int reload;
	/**
	 * 0 means music on. It is read from the preferences key "msc", and snd gates sound effects the
	 * same way.
	 */
	public static int msc;
	public static int snd;
	
	/**
	 * Text sizes follow the screen height, for example a height of 720 gives score text 72 and
	 * reload text 120. Music starts unless a nonzero "msc" is stored.
	 */
	public GameManager(SurfaceHolder surfaceHolder, Context context) {
		GameManager.context=context;
		mSurfaceHolder = surfaceHolder;
		
		mRunning=false;
		
		mLine=new Paint();
		mLine.setColor(Color.RED);
		mLine.setStrokeWidth(3);
		
		mPaint=new Paint();
		mPaint.setColor(Color.BLACK);
		mPaint.setStrokeWidth(2);
		mPaint.setStyle(Paint.Style.STROKE);
		
		mScorePaint=new Paint();
		mScorePaint.setStrokeWidth(3);
		Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/Punk.ttf");
		mScorePaint.setTypeface(font);
	    mScorePaint.setTextAlign(Align.CENTER);
		mScorePaint.setColor(Color.BLACK);
		mScorePaint.setTextSize(Models.screenHeight/10);
		
		mReload=new Paint();
		mReload.setTextSize(Models.screenHeight/6);
		mReload.setStrokeWidth(3);
		Typeface font1 = Typeface.createFromAsset(context.getAssets(), "fonts/night.ttf");
		mReload.setTypeface(font1);
	    mReload.setTextAlign(Align.CENTER);
		mReload.setColor(Color.RED);
		
		ammo=29;
		gunType=1;
		score=0;
		lives=3;
		hello=0;
		
		msc = context.getSharedPreferences(filename, Context.MODE_PRIVATE).getInt("msc", 0);
		if (msc==0){
			context.startService(new Intent(context, Music.class));
		}
		saveScore();
	}
	/**
	 * Only opens the preferences. It must run before handleTouch writes "rest" through save.
	 */
	public void saveScore(){
		save = context.getSharedPreferences(filename, Context.MODE_PRIVATE);

	}

	public void setRunning(boolean b) {//Позволяет нам установить запуск
		mRunning = b;
	}
	
	@Override
	public void run() {
		while (mRunning) {
			if (!mPaused){
			Canvas c = null;
			
			try {
				// подготовка к рисованию
				c = mSurfaceHolder.lockCanvas();
				
				synchronized (mSurfaceHolder) {
					// Background and HUD go first, so the objects drawn by onUpdate and the
					// greeting appear on top.
					testCollision();
					onDraw(c);
					// обновить состояние
					onUpdate(c);
					if (hello<60){
						// The greeting is drawn at size 40, and 75 is set back afterwards for the
						// reload text.
						mReload.setTextSize(40);
						onHello(c);	
						mReload.setTextSize(75);
					}

				// Sleeps while still holding the lock, so the loop runs at most about 33 frames a
				// second.
				sleep(30);
				// A pause during this frame draws the prompt onto the same canvas, so the last
				// posted frame shows it.
				if (mPaused){
					GameManager.context.stopService(new Intent(GameManager.context, Music.class));
					mReload.setTextSize(40);
					c.drawText("Touch to continue", Models.screenWidth/2, Models.screenHeight/2, mReload);	
					mReload.setTextSize(75);

				}

				}
			} catch (Exception e) { e.printStackTrace();
			} finally {
				
				// If lockCanvas returned null, the drawing calls threw, the catch logged it, and
				// nothing is posted.
				if (c != null) {
					mSurfaceHolder.unlockCanvasAndPost(c);
				}
			}
		}
		}
		// Reached once mRunning is false, to draw a single final frame.
		Canvas c = null;
		try {
			c=mSurfaceHolder.lockCanvas();
			synchronized (mSurfaceHolder) {

			drawLoose(c);
			}
			
		} catch (Exception e) { e.printStackTrace();
		} finally {
			
			if (c != null) {
				mSurfaceHolder.unlockCanvasAndPost(c);
			}
		}
	}
	public void drawLoose(Canvas c){
		
		
		
		int scrHeight=Models.screenHeight;
		int scrWidth=Models.screenWidth;
		GameManager.context.stopService(new Intent(GameManager.context, Music.class));
		
		if (snd==0)
			Models.loose.start();
		loose=true;
		
		// Before resizing, loose is set so handleTouch starts testing the restart and quit areas.
		totalscore=score+myTime.minutes*300+myTime.seconds*5;
		saveLoose();
		
		// Resizing replaces the shared Models bitmaps. Layout on 1280x720: a 540 square panel at
		// (320,90), with restart (102 square) at (788,558) and quit at (288,558).
		Models.loos=Models.getResizedBitmap(Models.loos, 3*scrHeight/4, 3*scrHeight/4);
		Models.loosryk=Models.getResizedBitmap(Models.loosryk, scrHeight/2, scrHeight/5);
		Models.btnres=Models.getResizedBitmap(Models.btnres, scrHeight/7, scrHeight/7);
		Models.btnquit=Models.getResizedBitmap(Models.btnquit, scrHeight/7, scrHeight/7);
		
		c.drawBitmap(Models.loos, scrWidth/4, scrHeight/8, null);
		c.drawBitmap(Models.loosryk, scrWidth*3/4+20, scrHeight/5, null);
		c.drawBitmap(Models.btnres, scrWidth/4+3*scrHeight/4-scrHeight/10, scrHeight/8+3*scrHeight/4-scrHeight/10, null);
		c.drawBitmap(Models.btnquit, 2*scrHeight/4-scrHeight/10, scrHeight/8+3*scrHeight/4-scrHeight/10, null);
		c.drawText(score+"", 3*scrWidth/8+10, scrHeight/2, mScorePaint);
		
		// Pads seconds to two digits, so 5 seconds shows as "m:05".
		if (myTime.seconds>9){
	c.drawText(myTime.minutes+":"+myTime.seconds, scrWidth/2+scrHeight/7, scrHeight/2, mScorePaint);
		}
		if (myTime.seconds<10){
	c.drawText(myTime.minutes+":0"+myTime.seconds, scrWidth/2+scrHeight/7, scrHeight/2, mScorePaint);

		}

	c.drawText(totalscore+"", scrWidth/2+scrHeight/7, 2*scrHeight/3, mScorePaint);
	}
	public void saveLoose(){

	}
	public void onHello(Canvas c){
		
	hello++;		
		if (hello<20){
			
		c.drawText("Survive Mode", scrWidth/2, scrHeight/2, mReload);	
			
		}
		else{
		c.drawText("Shoot'em down!", scrWidth/2, scrHeight/2, mReload);	
			
		}
	}
	
	protected void onDraw(Canvas canvas) {

		canvas.drawBitmap(Models.fon, 0, 0, null);
		
		canvas.drawRect(Models.mField, mPaint);
		
		// Red line h/5+10 above the bottom, at y=566 for a height of 720.
		canvas.drawLine(0, scrHeight-scrHeight/5-10, scrWidth, scrHeight-scrHeight/5-10, mLine);
		
		canvas.drawText("Score: "+score, scrWidth/2-10, scrHeight/10, mScorePaint);
		canvas.drawText("Mode: "+mode, 3*scrWidth/4, scrHeight/10, mScorePaint);
		canvas.drawBitmap(Models.pause, 5, 5, null);

		if (myTime.seconds>9){
		canvas.drawText("Time:  "+myTime.minutes+":"+myTime.seconds, scrWidth/4, scrHeight/10, mScorePaint);
		}
		if (myTime.seconds<10){
		canvas.drawText("Time:  "+myTime.minutes+":0"+myTime.seconds, scrWidth/4, scrHeight/10, mScorePaint);

		}
		drawAdd(canvas);

	}
	public void drawAdd(Canvas canvas){
		
	}
	/**
	 * Each list is walked with its Iterator so entries can be removed mid-loop. The draw order
	 * sets the layering: splats, death frames, bullets, big shots, enemies, bosses, bonuses, then
	 * fei.
	 */
	protected void onUpdate(Canvas c) {
		for (Iterator<Klaksa> iterator1 =  klaksa.iterator(); iterator1.hasNext();) {
        	 Klaksa klaksa1 = iterator1.next();
        	 // Kept while time is 0 or more, while bonuses need time above 0.
        	 if (klaksa1.time>=0){
        		 klaksa1.onDraw(c);
        		 }
        	 else 
        		 iterator1.remove();
		}
		for (Iterator<Dead> iterator4 =  dead.iterator(); iterator4.hasNext();) {
        	 Dead dead1 = iterator4.next();
        	 if (dead1.currentFrame<=10)
        		 dead1.onDraw(c);
        	 else 
        		 iterator4.remove();
		}
		
		for (Iterator<Bullet> iterator =  bullets.iterator(); iterator.hasNext();) {
        	 Bullet bullet1 = iterator.next();
        	 	// Only x is checked, so a bullet leaves once it is past either side edge.
        	 	if (bullet1.x < 0 || bullet1.x > scrWidth  )
        		 iterator.remove();
        	 else 
        		 bullet1.onDraw(c);
		}
		for (Iterator<BigGun> iterator2 =  biggun.iterator(); iterator2.hasNext();) {
       	 BigGun biggun1 = iterator2.next();
       	 	if (biggun1.x < 0 || biggun1.x > scrWidth  )
       		 iterator2.remove();
       	 else 
       		 biggun1.onDraw(c);
		}
		for (Iterator<Enemy> iterator3 =  enemies.enemy.iterator(); iterator3.hasNext();) {
        	 Enemy enemy1 = iterator3.next();
        	 	// An enemy past the left edge costs a life, a 500 ms vibration and, when snd is 0,
        	 	// a sound.
        	 	if (enemy1.x >= 0 )
        		 enemy1.onDraw(c);
        	 else {
        		 iterator3.remove();
        		 lives--;
        		 Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
 				// Vibrate for 500 milliseconds
 				v.vibrate(500);
 				if (snd==0)
 					Models.lives.start();
        		 }
		}

	
	for (Iterator<Boss> iterator5 =  enemies.boss.iterator(); iterator5.hasNext();) {
   	 Boss boss1 = iterator5.next();
   	 	if (boss1.x >= 0 )
   		 boss1.onDraw(c);
   	 else {
   		 iterator5.remove();
   		 lives--;
   		 Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
			// Vibrate for 500 milliseconds
			v.vibrate(500);
			if (snd==0)
 				Models.lives.start();
   		 }
		}
	for (Iterator<Bonus> iterator6 =  bonus.iterator(); iterator6.hasNext();) {
  	 Bonus bonus1 = iterator6.next();
  	 	if (bonus1.time > 0)
  	 		bonus1.onDraw(c);
  	 else 
  		 iterator6.remove();
		}
	for (Iterator<Fei> iterator7 =  enemies.fei.iterator(); iterator7.hasNext();) {
     	 Fei fei1 = iterator7.next();
     	 	// Fei leaving at the left edge cost no life.
     	 	if (fei1.x >= 0 )
     		 fei1.onDraw(c);
     	 else {
     		 iterator7.remove();
     		 	}
		}
	// Icons are centred, for example width 1280 and icon width 50 put them at x=515, 565, 615, 665
	// and 715.
	c.drawText("Lives: ", scrWidth/2-Models.live.getWidth()*5/2-scrHeight/10, 4*scrHeight/5+scrHeight/15, mScorePaint);
		if (lives>0)
			c.drawBitmap(Models.live, scrWidth/2-Models.live.getWidth()*5/2, 4*scrHeight/5, null);
		if (lives>1)
			c.drawBitmap(Models.live, scrWidth/2-Models.live.getWidth()*3/2, 4*scrHeight/5, null);
		if (lives>2)
			c.drawBitmap(Models.live, scrWidth/2-Models.live.getWidth()*1/2, 4*scrHeight/5, null);
		if (lives>3)
			c.drawBitmap(Models.live, scrWidth/2+Models.live.getWidth()*1/2, 4*scrHeight/5, null);
		if (lives>4)
			c.drawBitmap(Models.live, scrWidth/2+Models.live.getWidth()*3/2, 4*scrHeight/5, null);
		if (lives<1)
			mRunning=false;
		}
        
	public Bullet createSprite(Bitmap bmp){
		return new Bullet(bmp,gunType,shotX, shotY);
	}
	/**
	 * The previous rotation is undone using the old shotY, so the sign matches the one used when
	 * it was applied.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		
		//0.0174533   1 градус
		if (shotY>scrHeight/2){
			Models.matrix.preRotate((float) -angle);
		}
		else
		Models.matrix.preRotate((float) angle);
	
		shotX = (int) (event.getX());
		shotY = (int) (event.getY());
		
		//угол в градусах, 57.3 = 180/PI
		angle=57.3*(Math.acos(shotX / Math.sqrt(shotX*shotX + (scrHeight/2-shotY)*(scrHeight/2-shotY))));
		
		if (shotY>scrHeight/2){
			Models.matrix.preRotate((float) angle);
		}
		else
		Models.matrix.preRotate((float) -angle);
	
	rykaFrameTime=3;
	// The touch thread adds shots to lists that each frame iterates, so it holds the same lock.
	synchronized (mSurfaceHolder) { handleTouch(); }
	
	return true;
}
	/**
	 * The branches are tested in order and the first match wins, so buttons and pause never fire a
	 * shot. The ammo check runs after every touch.
	 */
	public void handleTouch(){
	// Gun 1 button, for height 720: x in (5,149) and y>576. It refills 29 rounds and starts a
	// reload.
	if (shotX>5 && shotX<scrHeight/5+5 && shotY > scrHeight-scrHeight/5){
		Models.bmp=Models.bullet1;
		gunType=1;
		reload=reloadTime;
		ammo=29;}
	
else	if (shotX>scrHeight/5+5 && shotX<2*scrHeight/5+5 && shotY > scrHeight-scrHeight/5 && enemies.Bigtime==14){
		biggun.add(new BigGun());
		enemies.Bigtime=0;
	}
	else	if (loose && shotY>scrHeight/8+3*scrHeight/4-scrHeight/10 && shotY<scrHeight/8+3*scrHeight/4-scrHeight/10+scrHeight/7){
		if (shotX > scrWidth/4+3*scrHeight/4-scrHeight/10 && shotX < scrWidth/4+3*scrHeight/4-scrHeight/10+scrHeight/7){
				rest=1;
				SharedPreferences.Editor editor = save.edit();
				editor.putInt("rest", rest);
				editor.commit();
		}	

if (shotX  <2*scrHeight/4-scrHeight/10+scrHeight/7 && shotX > 2*scrHeight/4-scrHeight/10 ){
			//quit
	rest=9;
	SharedPreferences.Editor editor = save.edit();
	editor.putInt("rest", rest);
	editor.commit();}

	}else	if (mPaused){onmResume(); if (msc==0){//mp start
		context.startService(new Intent(context, Music.class));
		}
		}
	
else	if (shotY<scrHeight/10 && shotX < scrHeight/10){
			//pause
	onmPause(); 
	
	}
	
	else {
	if (reload==0){
		bullets.add(createSprite(Models.bmp));
		ammo--;
	}
	}
	// Emptying gun 1 starts a reload, while emptying another gun switches back to gun 1 without
	// one.
	if (ammo==0){
		if (gunType==1)
			reload=reloadTime;
		gunType=1;
		ammo=29;
		Models.bmp=Models.bullet1;
	}
}


	public void testCollision() {

	}

	
	
	/**
	 * Pauses the enemy creator and the timer together with the loop, so no time or spawns pass
	 * during the pause.
	 */
	public static void onmPause(){
		enemies.mPaused=true;
		myTime.mPaused=true;
		mPaused=true;
		context.stopService(new Intent(context, Music.class));
		Log.d("MyLog","пауза");
	}
	public static void onmResume(){
		enemies.mPaused=false;
		myTime.mPaused=false;
		mPaused=false;
		if (msc==0) context.startService(new Intent(context, Music.class));
		Log.d("MyLog","старт");
		
	}
	/**
	 * Ending mRunning makes run leave its loop and draw its final screen.
	 */
	public static void winGame(){
		ywin=true;
		GameManager.mRunning=false;
	}
}
