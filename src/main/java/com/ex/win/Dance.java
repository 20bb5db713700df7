/*
 * Runs a game thread that paints a win screen onto a SurfaceHolder about every 120 ms. Each frame
 * shows a background, a red line, a pause icon and two copies of a five-frame dancing sprite that
 * play forward and back, with a congratulation message over the first 30 frames. A second thread
 * counts elapsed seconds and minutes while not paused. Touches move the sprites vertically, pause
 * the game or resume it, and pausing or resuming also stops or starts the Music service.
 * initPositions has to run, through surfaceChanged, before frames have real sizes, because the
 * screen sizes start at zero and the bitmaps are resized there.
 */
package com.ex.win;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.ex.menu.Music;
import com.ex.paintedmanfree.R;

public class Dance extends Thread{
	
	private SurfaceHolder mSurfaceHolder;
	private Paint mLine, mPaint, mScorePaint, mReload;
	private Rect mField, mFieldLoose;
	public int shotX, shotY, scrHeight, scrWidth, hello;
	/**
	 * Volatile because both the render thread and the clock thread read these flags while the UI
	 * thread writes them.
	 */
	public volatile boolean mRunning, mPaused;
	int rest;
	boolean ywin;	public int gunY; 
	/**
	 * tgun is the column of the sprite strip shown now; the reversal in onDraw keeps it between 0
	 * and 4.
	 */
	public int tgun, briz;
	public int seconds, minutes;
	public int totalscore;
	public int score; public int livesdam;
	public int lives; public int gunType;
	private Bitmap fon, dance, live, enemies, pause; boolean loose = false;
	/**
	 * pau is set to 1 by onmPause and cleared by the render loop after it draws the resume prompt
	 * once; frameStep is the +1 or -1 step added to tgun each frame.
	 */
	public int klX, klY; public double angle; public int pau; int frameStep;
	SharedPreferences save; Matrix matrix = new Matrix();
	public static String filename = "savescore";
	volatile boolean Runn = true;
	public int msc;
	/**
	 * Clock loop that runs until Runn goes false: when not paused it sleeps one second, adds a
	 * second, rolls 60 seconds into a minute and, if livesdam is 1, vibrates for 500 ms and clears
	 * it.
	 */
	public int snd; Runnable time = new Runnable() {
		public void run() {
			 while (Runn) {
		    	 if (!mPaused) {	
		    		try {
						sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					} seconds++; Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		    		 if (livesdam == 1) 	{  v.vibrate(500); livesdam = 0; }
		    			
		    			if (seconds == 60) { seconds = 0; minutes++; }
		    	}
		    	
		    }
		}
	}; Context context; 
	/**
	 * Bitmaps are decoded at their resource size here and scaled to the screen later in
	 * initPositions; msc read from the "savescore" preferences decides whether background music
	 * starts.
	 */
	public Dance(SurfaceHolder surfaceHolder, Context context) {
		mSurfaceHolder = surfaceHolder;
		mRunning = false;		
		mLine = new Paint();
		mLine.setColor(Color.RED);
		mLine.setStrokeWidth(3);		
		mPaint = new Paint();
		mPaint.setColor(Color.BLACK);
		mPaint.setStrokeWidth(2);
		mPaint.setStyle(Paint.Style.STROKE);		
		mField = new Rect();		
		mFieldLoose = new Rect();
		mScorePaint = new Paint();
		mScorePaint.setTextSize(40);
		mScorePaint.setStrokeWidth(3);
		Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/Punk.ttf");
		mScorePaint.setTypeface(font);
		mScorePaint.setTextAlign(Paint.Align.CENTER);
		mScorePaint.setColor(Color.BLACK);
		mReload = new Paint();
		mReload.setTextSize(75);
		mReload.setStrokeWidth(3);
		Typeface font1 = Typeface.createFromAsset(context.getAssets(), "fonts/night.ttf");
		mReload.setTypeface(font1);
		mReload.setTextAlign(Paint.Align.CENTER);
		mReload.setColor(Color.RED);
		fon = BitmapFactory.decodeResource(context.getResources(), R.drawable.main);
		dance = BitmapFactory.decodeResource(context.getResources(), R.drawable.dance);
		live = BitmapFactory.decodeResource(context.getResources(), R.drawable.live); 
		pause = BitmapFactory.decodeResource(context.getResources(), R.drawable.pause1); 
		lives = 3 ;	frameStep = 1; 
		enemies = BitmapFactory.decodeResource(context.getResources(), R.drawable.enemy); new Thread(time).start(); 
		save = context.getSharedPreferences(filename, Context.MODE_PRIVATE); 
		score = save.getInt("catch", 0); lives = 3;
		snd = save.getInt("snd", 0);	msc = save.getInt("msc", 0);
		// The stored score read above is replaced by 0, so the value DanceView records is 0; gunY
		// places the sprites 200 px from the top until the first touch.
		score = 0;gunY = 200;
		if (msc==0) {
			context.startService(new Intent(context, Music.class));  }
		this.context = context;
	}
	public void setRunning(boolean running) {
		mRunning = running;
	}
	@Override
	public void run() {
		Canvas c;		
		while (mRunning) {
			if (!mPaused) {
				c = null;
				try {
					c = mSurfaceHolder.lockCanvas(); 
					synchronized (mSurfaceHolder) {
						// Size 40 is used only for the message and 75 is put back afterwards, so
						// the paint keeps its default size between frames.
						onDraw(c); if (hello < 30) { mReload.setTextSize(40); onHello(c); mReload.setTextSize(75); }
						onUpdate(c);	
						sleep((long) 120);
						// The prompt is drawn onto the frame about to be posted; while mPaused is
						// true the loop locks no new canvas, so this frame stays on screen until a
						// touch resumes the game.
						if (pau == 1) { context.stopService(new Intent(context, Music.class));
						mReload.setTextSize(40);
						c.drawText("Touch to continue", scrWidth/2, scrHeight/2, mReload); pau = 0; mReload.setTextSize(75); }
					}
				} catch (Exception e) { e.printStackTrace();
				} finally {																	
					if (c != null) 																
						mSurfaceHolder.unlockCanvasAndPost(c);
				}
			}		
		}
		// One more lock and post after the loop ends, so the last frame is handed back before the
		// thread exits; the clock thread stops with the game.
		Runn = false;
		c = null;
        try {
            c = mSurfaceHolder.lockCanvas();
            synchronized (mSurfaceHolder) {
            	
            }
        } catch (Exception ex) {
        } finally {
            if (c != null) {
                mSurfaceHolder.unlockCanvasAndPost(c);
            }
        }    
	}
	/**
	 * hello is raised before the test, so "Congratulations!!!" shows while hello is 1 to 12 and
	 * "You Win!!!" shows for 13 to 30, which is 18 frames before run stops calling this method.
	 */
	protected void onHello(Canvas c) {
		hello++;    	
    	if (hello < 13) { c.drawText("Congratulations!!!", scrWidth/2, scrHeight/2, mReload); 
   
    	
    	} else {
    		c.drawText("You Win!!!", scrWidth/2, scrHeight/2, mReload); 
    		
    	}
	}
	/**
	 * Positions scale with the screen: at 1280x720 the red line is at y = 720 - 144 - 10 = 566 and
	 * the pause icon's corner is at (1203, 643).
	 */
	protected void onDraw(Canvas c) {
		c.drawBitmap(fon, 0, 0, null);
		c.drawRect(mField, mPaint);
		c.drawLine(0, scrHeight - scrHeight / 5 - 10, scrWidth, scrHeight - scrHeight / 5 - 10, mLine);
		c.drawBitmap(pause, scrWidth - (int)(scrHeight / 10) - 5, scrHeight - (int)(scrHeight / 10) - 5, null);
	// The sprite sheet holds five equal frames side by side, so the source rectangle is column
	// tgun of width dancex.
	int dancex = dance.getWidth() / 5; 
	int dancey = dance.getHeight();
	int fromdancex = tgun * dancex; int fromdancey = 0;
	int todancex = tgun * dancex + dancex; int todancey = 0 + dancey;
	Rect dancerec = new Rect(fromdancex, fromdancey, todancex, todancey);
	// Each sprite is a square with side scrHeight/3 and its top at gunY; at 1280x720 the two
	// squares span x 426 to 666 and 853 to 1093.
	int dancerec1x = scrWidth / 3;
	int dancerec1y = gunY;
	int dancerec2x = scrHeight / 3 + dancerec1x;	
	int dancerec2y = scrHeight / 3 + dancerec1y;	
	int dancerec3x = scrWidth * 2 / 3 ; 
	int dancerec3y = dancerec1y;
	int dancerec4x = scrHeight / 3 + dancerec3x;	int dancerec4y = scrHeight / 3 + dancerec1y;
	Rect dancerec1 = new Rect(dancerec1x, dancerec1y, dancerec2x, dancerec2y);
	c.drawBitmap(dance, dancerec, dancerec1, null);
	Rect dancerec2 = new Rect(dancerec3x, dancerec3y, dancerec4x, dancerec4y);
	// The step flips on reaching 4 or 0, so the frames run 0,1,2,3,4,3,2,1,0,1 and so on.
	c.drawBitmap(dance, dancerec, dancerec2, null);	 tgun = tgun + frameStep;	
	if (tgun == 4 || tgun == 0) frameStep = (-1) * frameStep;
	}
	/**
	 * Once lives drops below 1 the render loop ends after this frame.
	 */
	protected void onUpdate(Canvas c) {		
		if (lives < 1) mRunning = false;		
	}		
	/**
	 * Every touch moves the sprites' top edge to the touch y. While paused, any touch resumes;
	 * otherwise only the pause corner acts.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		shotX = (int) event.getX();
		shotY = (int) event.getY();
		gunY = shotY;
		if (mPaused) { mPaused = !mPaused;
		if (msc==0) {
			context.startService(new Intent(context, Music.class));  }
		} else {
		// The pause zone is the bottom-right tenth: at 1280x720 a touch needs y > 648 and x >
		// 1152.
		if (shotY > scrHeight - scrHeight / 10 && shotX > scrWidth - scrWidth / 10) { onmPause(); }
		} return true;
	}
	/**
	 * The sizes are passed as (height, width). The background fills the screen, the pause icon
	 * becomes a square with side scrHeight/10, and each call scales the bitmaps already in place.
	 */
	public void initPositions(int height, int width) {		
		mField.set(1, 1, width - 1, height - 1);
		mFieldLoose.set(width / 4, height / 4, width * 3 / 4 , height * 3 / 4);
		scrHeight = height;
		scrWidth = width;
		
		
		fon = getResizedBitmap(fon, scrHeight, scrWidth);
		enemies = getResizedBitmap(enemies, scrHeight / 5, scrHeight);
		live = getResizedBitmap(live, scrHeight / 10, scrHeight / 15);
		pause = getResizedBitmap(pause, scrHeight / 10, scrHeight / 10);
	}	
	public void onmPause() {
		pau = 1;
		mPaused = true;
		
		// Setting pau makes the render loop draw one "Touch to continue" frame before it goes
		// idle.
		context.stopService(new Intent(context, Music.class));  }
	public void onmResume() {
		mPaused = false;
		 
			
		if (msc==0) context.startService(new Intent(context, Music.class));  }

	/**
	 * Scales the whole bitmap on its own axes, so the aspect ratio is not kept: 100x50 to height
	 * 72 and width 72 gives x scale 0.72 and y scale 1.44.
	 */
	public Bitmap getResizedBitmap(Bitmap bm, int newHeight, int newWidth) {
	    int width = bm.getWidth();
	    int height = bm.getHeight();
	    float scaleWidth = ((float) newWidth) / width;
	    float scaleHeight = ((float) newHeight) / height;
	    Matrix matrix = new Matrix();
	    matrix.postScale(scaleWidth, scaleHeight);
	    Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);
	    return resizedBitmap;
	}

	

	
}
