/*
 * Runs a survival-mode shooter on an Android surface with three threads: the render loop in run,
 * the enem runnable that spawns enemy waves, and the time runnable that keeps the clock, shortens
 * the spawn wait and reload lockout, and adds a boss each minute. Touches come in through
 * onTouchEvent, which turns the gun matrix and calls handleTouch to fire, switch guns, pause or
 * pick a game-over button. Each frame runs testCollision, onDraw and onUpdate, and every list add
 * or remove shown happens under the surface holder's lock. initPositions must supply the screen
 * size before play, since drawing and hit tests scale from it.
 */
package com.ex.projectgame;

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
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.ex.menu.Music;
import com.ex.menu.RecordAdapter;
import com.ex.paintedmanfree.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class GameManager extends Thread {
    /**
     * Name of the private SharedPreferences file read in the constructor and written at game over
     * and by the game-over buttons; the keys used here are survive, snd, msc and rest.
     */
    public static String filename = "savescore";
    /**
     * Written from the touch path and read by the render loop and both helper threads, hence
     * volatile; while it is true every loop skips its work.
     */
    public volatile boolean mPaused;
    /**
     * Set to 1 by onmPause; the next frame body that runs draws the Touch to continue prompt,
     * stops the Music service and sets it back to 0.
     */
    private int pau;
    /**
     * Loaded from the msc preference; the Music service is started only while it is 0.
     */
    private int msc;
    /**
     * Loaded from the snd preference; every sound effect is started only while it is 0.
     */
    private int snd;
    /**
     * Clock counters kept by the time runnable; seconds wraps from 60 back to 0 and adds one to
     * minutes.
     */
    private int seconds;
    private int minutes;
    /**
     * Set to 1 by testCollision when a life is lost; the clock thread vibrates for 500 ms and
     * clears it, so several losses within one tick give a single vibration.
     */
    private int livesdam;
    /**
     * 1, 2 or 3: picks the shots a gun starts with (29, 49 or 9), the row of the buttongun sheet,
     * and whether a bullet stops at the first ordinary or red enemy it hits.
     */
    public int gunType;
    /**
     * Shots left with the current gun; onDrawButton turns it into a frame of the ammo gauge.
     */
    private int ammo;
    /**
     * Seconds left before handleTouch lets the gun fire again; the clock thread counts it down to
     * 0.
     */
    private int reload;
    /**
     * Frame counter, 0 to 12, for the pulsing alpha of the Reload text.
     */
    private int rel;
    private int totalscore;
    /**
     * Written to preferences by the game-over buttons: 1 for the button at the lower right of the
     * game-over picture, 9 for the other one.
     */
    int rest;
    private int scrHeight;
    private int scrWidth;
    /**
     * Last touch point, stored by onTouchEvent and read by handleTouch and createSprite.
     */
    private int shotX;
    /**
     * Column 0 to 14 of the 15-frame big-gun button sheet; 14 means the big gun can fire.
     */
    private int Bigtime;
    private int shotY;
    /**
     * Degrees of the gun's current turn, kept so the next touch can undo it before applying a new
     * one.
     */
    private double angle;
    private int score;
    /**
     * Seconds of reload lockout after gun 1 empties or the gun button is pressed: 5 at start, then
     * 4, 3 and 2 once minutes reaches 2, 3 and 5.
     */
    private int reloadTime;
    /**
     * Bullet bitmap handed to createSprite for ordinary shots; bullet4 holds it while a big-gun
     * shot uses bullet3.
     */
    private Bitmap bmp;
    private Bitmap bullet4;
    /**
     * Live sprite lists. The render thread iterates them while the touch and spawner threads add
     * to them, each side holding mSurfaceHolder.
     */
    private List<BigGun> biggun = new ArrayList<BigGun>();
    private List<Ball> ball = new ArrayList<Ball>();
    private List<Enemy> enemy = new ArrayList<Enemy>();
    private List<Dead> dead = new ArrayList<Dead>();
    private List<EnemyRed> enemyred = new ArrayList<EnemyRed>();
    private List<Bonus> bonus = new ArrayList<Bonus>();
    private List<Boss> boss = new ArrayList<Boss>();

    /**
     * Starts at 3; a bonus raises it to at most 5, an ordinary or red enemy reaching the left edge
     * takes 1 and a boss takes 2. Once it is below 1, onUpdate stops the render loop.
     */
    private int lives;
    /**
     * Frames left in which onDraw shows the firing gun picture; each touch sets it to 3.
     */
    private int ryk;
    /**
     * Counts intro frames; run draws the intro text while it is below 40.
     */
    private int hello;

    /**
     * Gun transform: initPositions sets its translation and each touch prepends rotations to it.
     */
    Matrix matrix = new Matrix();
    /**
     * True once the game-over screen has been drawn; only then does handleTouch test the restart
     * and quit buttons.
     */
    private boolean loose = false;
    /**
     * Render loop flag, cleared by setRunning or by onUpdate when the lives run out.
     */
    public volatile boolean mRunning;
    /**
     * Keeps the spawner and clock threads looping; the game-over branch of run clears it.
     */
    private volatile boolean Runn = true;
    private SurfaceHolder mSurfaceHolder;

    SharedPreferences save;

    /**
     * Red line drawn at the ground height where waves spawn.
     */
    private Paint mLine;
    /**
     * Black stroke for the border held in mField.
     */
    private Paint mPaint;
    private Rect mField;
    private Rect mFieldLoose;
    /**
     * Score and clock text; initPositions sets its size to a tenth of the screen height.
     */
    private Paint mScorePaint;
    /**
     * Large red text for Reload, the intro and prompts; its size and alpha are changed between
     * frames.
     */
    private Paint mReload;

    /**
     * Sound effects, each started only when snd is 0: a kill, a bonus pickup, a lost life and game
     * over.
     */
    private MediaPlayer kill = null;
    private MediaPlayer drop = null;
    private MediaPlayer mlive = null;
    private MediaPlayer loose1 = null;

    private Bitmap fon;
    private Bitmap guns;
    /**
     * Gun pictures: player1 at rest, player2 just after a shot; onDraw copies one of them into
     * guns every frame.
     */
    private Bitmap player1;
    private Bitmap player2;
    private Bitmap bullet1;
    private Bitmap bullet2;
    private Bitmap bullet3;
    private Bitmap bullet;
    private Bitmap buttonbig;
    private Bitmap buttongun;
    private Bitmap live;
    private Bitmap drop1;

    private Bitmap drop2;

    private Bitmap drop3;

    private Bitmap boss1;
    private Bitmap boss1d;
    private Bitmap boss2;
    private Bitmap boss2d;

    private Bitmap enemies1;
    private Bitmap enemies2;
    private Bitmap enemies3;
    private Bitmap enemies4;

    private Bitmap loos;
    private Bitmap death;
    private Bitmap deathgreen;
    private Bitmap deathred;
    private Bitmap pause;
    private Bitmap loosryk;
    private Bitmap btnres;
    private Bitmap btnquit;
    Context context;


    /**
     * Upper bound in ms of the random wait between waves. The clock takes 10 off each second while
     * it is above 10, so it falls from 5000 to 10 after 499 seconds and nextInt always gets a
     * positive bound.
     */
    int spawnDelay = 5000;
    /**
     * Spawner thread. Each pass sleeps a random 0..spawnDelay-1 ms, then adds two Enemy objects
     * (types 6 and 12) and one EnemyRed. The lists are plain ArrayLists that the render thread
     * also iterates, so the adds hold the surface holder's lock, as each frame does. While paused
     * this loop spins without sleeping.
     */
    Runnable enem = new Runnable()
    {
        public void run()
        {
            while (Runn)
            {
                if (!mPaused)
                {
                    Random rnd = new Random();
                    try
                    {
                        Thread.sleep(rnd.nextInt(spawnDelay));
                        if (scrWidth == 0) continue;
                        synchronized (mSurfaceHolder) {
                        // The y argument is the ground line onDraw draws. The last argument grows
                        // with minutes because minutes*scrWidth is divided by 400 as an int: on a
                        // 1920-pixel-wide screen it is 9 at minute 0, 13 at minute 1 and 18 at
                        // minute 2.
                        enemy.add(new Enemy(GameManager.this, enemies1, scrHeight - scrHeight / 5 - 10, scrWidth, 6, (scrWidth / 200) + (minutes*scrWidth/400)));
                        enemy.add(new Enemy(GameManager.this, enemies2, scrHeight - scrHeight / 5 - 10, scrWidth, 12, (scrWidth / 200) + (minutes*scrWidth/400)));
                        enemyred.add(new EnemyRed(GameManager.this, enemies3, scrHeight - scrHeight / 5 - 10, scrWidth, enemies4));
                        }
                        // Bigtime is the frame index of the big-gun button. It goes up by 2 per
                        // wave, capped at 14, and handleTouch fires the big gun only when it equals
                        // 14. Starting from 0, this takes 7 waves.
                        if (Bigtime < 14) Bigtime = Bigtime + 2;
                    } catch (InterruptedException e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        }
    };
    Runnable time = new Runnable() { // продолжительность уровня
        // Clock thread. Each second it advances the clock, shortens spawnDelay, counts reload down
        // and handles minute changes; like the spawner it spins without sleeping while paused, and
        // an interrupted sleep still counts as a second.
        public void run()
        {
            while (Runn)
            {
                if (!mPaused)
                {
                    try
                    {
                        Thread.sleep(1000);
                    }
                    catch (InterruptedException e)
                    {
                        e.printStackTrace();
                    }
                    seconds = seconds + 1;
                    // задержка появления врагов должна оставаться положительной для nextInt
                    if (spawnDelay > 10)
                    {
                        spawnDelay = spawnDelay - 10;
                    }

                    Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                    if (livesdam == 1)
                    {
                        vibrator.vibrate(500);
                        livesdam = 0;}

                    if (reload > 0)
                    {
                        reload = reload - 1;
                    }

                    // The rollover and the boss add hold the holder's lock because the render
                    // thread iterates the boss list; minutes 1 and 2 bring boss1, minute 3 onward
                    // boss2.
                    if (seconds == 60) synchronized (mSurfaceHolder)
                    {
                        seconds = 0;
                        minutes = minutes + 1;
                        if (minutes < 3)
                        {
                            boss.add(new Boss(GameManager.this, boss1, scrHeight - 80, scrWidth));
                        }
                        if (minutes > 2)
                        {
                            boss.add(new Boss(GameManager.this, boss2, scrHeight - 80, scrWidth));
                        }
                    }

                    // Checked on every tick, so reloadTime drops as soon as minutes reaches 2, 3
                    // or 5 and keeps that value through the minutes in between.
                    if (minutes == 2)
                    {
                        reloadTime = 4;
                    }

                    if (minutes == 3)
                    {
                        reloadTime = 3;
                    }

                    if (minutes == 5)
                    {
                        reloadTime = 2;
                    }
                }
            }
        }
    };

    /**
     * Loads all paints, fonts, bitmaps and sounds and starts the spawner and clock threads right
     * away. Those threads read scrHeight and scrWidth; a wave that wakes before initPositions
     * has given the sizes is skipped.
     */
    public GameManager(SurfaceHolder holder, Context context1)
    {
        mSurfaceHolder=holder;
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
        Typeface font = Typeface.createFromAsset(context1.getAssets(), "fonts/Punk.ttf");
        mScorePaint.setTypeface(font);
        mScorePaint.setTextAlign(Paint.Align.CENTER);
        mScorePaint.setColor(Color.BLACK);

        mReload = new Paint();
        mReload.setTextSize(75);
        mReload.setStrokeWidth(3);
        Typeface font1 = Typeface.createFromAsset(context1.getAssets(), "fonts/night.ttf");
        mReload.setTypeface(font1);
        mReload.setTextAlign(Paint.Align.CENTER);
        mReload.setColor(Color.RED);

        fon = BitmapFactory.decodeResource(context1.getResources(), R.drawable.main);
        guns = BitmapFactory.decodeResource(context1.getResources(), R.drawable.ryka);
        player1 = guns;
        player2 = BitmapFactory.decodeResource(context1.getResources(), R.drawable.player2);
        bullet1 = BitmapFactory.decodeResource(context1.getResources(), R.drawable.bullet1);
        bullet2 = BitmapFactory.decodeResource(context1.getResources(), R.drawable.bullet2);
        bullet3 = BitmapFactory.decodeResource(context1.getResources(), R.drawable.bullet3);
        bullet = BitmapFactory.decodeResource(context1.getResources(), R.drawable.bullet);
        buttonbig = BitmapFactory.decodeResource(context1.getResources(), R.drawable.buttonbig);
        buttongun = BitmapFactory.decodeResource(context1.getResources(), R.drawable.buttongun);
        live = BitmapFactory.decodeResource(context1.getResources(), R.drawable.live);

        drop1 = BitmapFactory.decodeResource(context1.getResources(), R.drawable.drop1);
        drop2 = BitmapFactory.decodeResource(context1.getResources(), R.drawable.drop2);
        drop3 = BitmapFactory.decodeResource(context1.getResources(), R.drawable.drop3);

        boss1 = BitmapFactory.decodeResource(context1.getResources(), R.drawable.bos3);
        boss1d = BitmapFactory.decodeResource(context1.getResources(), R.drawable.bos3d);
        boss2 = BitmapFactory.decodeResource(context1.getResources(), R.drawable.boss2);
        boss2d = BitmapFactory.decodeResource(context1.getResources(), R.drawable.boss2d);

        enemies1 = BitmapFactory.decodeResource(context1.getResources(), R.drawable.enemy);
        enemies2 = BitmapFactory.decodeResource(context1.getResources(), R.drawable.enemy3);
        enemies3 = BitmapFactory.decodeResource(context1.getResources(), R.drawable.enemy1);
        enemies4 = BitmapFactory.decodeResource(context1.getResources(), R.drawable.enemy2);

        loos = BitmapFactory.decodeResource(context1.getResources(), R.drawable.loose);
        death = BitmapFactory.decodeResource(context1.getResources(), R.drawable.dead1);
        deathgreen = BitmapFactory.decodeResource(context1.getResources(), R.drawable.deadgreen);
        deathred = BitmapFactory.decodeResource(context1.getResources(), R.drawable.deadred);
        pause = BitmapFactory.decodeResource(context1.getResources(), R.drawable.pause1);
        loosryk = BitmapFactory.decodeResource(context1.getResources(), R.drawable.loose2);
        btnres = BitmapFactory.decodeResource(context1.getResources(), R.drawable.btnres);
        btnquit = BitmapFactory.decodeResource(context1.getResources(), R.drawable.btnnazad);



        // Gun 1 starts full and Bigtime at 14, so the big gun is ready from the first touch.
        ammo = 29;
        gunType = 1;
        Bigtime = 14;
        reloadTime = 5;

        new Thread(enem).start();
        new Thread(time).start();

        // survive holds the total saved when the last game ended; it is added to the
        // survive-records list here, so a game's result enters the records when the next
        // GameManager is built, and score then restarts at 0.
        save = context1.getSharedPreferences(filename, Context.MODE_PRIVATE);
        score = save.getInt("survive", 0);
        snd = save.getInt("snd", 0);
        msc = save.getInt("msc", 0);
        RecordAdapter ra = new RecordAdapter(context1, "survive-records");
        ra.addPoint(score); //записать результаты в файл
        ra.WriteRecords();
        score = 0;
        lives = 3;
        hello = 0;

        kill = MediaPlayer.create(context1.getApplicationContext(), R.raw.damage);
        drop = MediaPlayer.create(context1.getApplicationContext(), R.raw.bonus);
        mlive = MediaPlayer.create(context1.getApplicationContext(), R.raw.livve);
        loose1 = MediaPlayer.create(context1.getApplicationContext(), R.raw.loose1);

        if (msc == 0)
        {
            context1.startService(new Intent(context1,Music.class));
        }
        context = context1;
    }

    public void setRunning(boolean b)
    {
        mRunning = b;
    }

    /**
     * Render loop. Each frame tests collisions, draws the scene and the intro text, updates the
     * sprites, then sleeps 30 ms while holding the canvas lock. An exception thrown in the frame
     * is printed and ends only that frame.
     */
    public void run()
    {
        Canvas canvas = null;
        while (mRunning)
        {
            if (!mPaused)
            {
                canvas = null;
                try
                {
                    // The finally block unlocks and posts the canvas only when one was obtained,
                    // even if the frame throws.
                    canvas = mSurfaceHolder.lockCanvas();
                    synchronized(mSurfaceHolder)
                    {
                        // Collisions run before drawing, so sprites removed this frame are not
                        // drawn; onUpdate then prunes and draws what is left.
                        testCollision();
                        onDraw(canvas);
                        if (hello < 40)
                        {
                            // The intro borrows the shared mReload paint at size 40, then sets it
                            // back to 75 for the Reload text.
                            mReload.setTextSize(40);
                            onHello(canvas);
                            mReload.setTextSize(75);
                        }
                        onUpdate(canvas);
                        sleep(30);
                        // Drawn after onUpdate so the prompt lies on top of the scene.
                        if (pau == 1)
                        {
                            context.stopService(new Intent(context, Music.class)); // выключает фоновую музыку

                            mReload.setTextSize(40);
                            canvas.drawText("Touch to continue", scrWidth / 2, scrHeight / 2, mReload);
                            mReload.setTextSize(75);
                            pau = 0;
                        }
                    }
                }
                catch (Exception e) { e.printStackTrace(); }
                finally
                {
                    if (canvas != null)
                    {
                        mSurfaceHolder.unlockCanvasAndPost(canvas);
                    }
                }
            }

        }


        // Game over runs once, after onUpdate clears mRunning when lives drop below 1. It sets
        // loose so that handleTouch reacts to the restart and quit buttons, and it stops the helper
        // threads through Runn.
        canvas = null;
        try // гейм овер
        {
            canvas = mSurfaceHolder.lockCanvas();
            synchronized(mSurfaceHolder)
            {
                context.stopService(new Intent(context, Music.class));

                if (snd == 0) loose1.start();
                loose = true;
                Runn = false;

                // Example: a score of 120 at 2:15 gives 120 + 600 + 75 = 795, saved under survive
                // for the next constructor to record.
                totalscore = score + minutes*300 + seconds*5;
                SharedPreferences.Editor editor = save.edit();
                editor.putInt("survive", totalscore);
                editor.commit();

                // Sizes come from the height, so the game-over picture is a square three quarters
                // of the height and each button a square a seventh of the height.
                loos = getResizedBitmap(loos,scrHeight*3/4,scrHeight*3/4);
                loosryk = getResizedBitmap(loosryk,scrHeight/2, scrHeight/5);
                btnres = getResizedBitmap(btnres,scrHeight/7, scrHeight/7);
                btnquit = getResizedBitmap(btnquit,scrHeight/7, scrHeight/7);

                canvas.drawBitmap(loos, scrWidth/4, (scrHeight)/8, null);
                canvas.drawBitmap(loosryk, scrWidth*3/4+20,scrHeight/5, null);
                // The restart button sits in the lower right corner of the game-over picture,
                // inset by a tenth of the height; handleTouch tests the same square.
                canvas.drawBitmap(btnres, scrWidth/4+scrHeight*3/4-scrHeight/10,scrHeight/8+scrHeight*3/4-scrHeight/10, null);
                // The quit button's x position is derived from the screen height, not the width.
                // The touch test in handleTouch uses the same formula.
                canvas.drawBitmap(btnquit, scrHeight*2/4-scrHeight/10,scrHeight/8+scrHeight*3/4-scrHeight/10, null);

                canvas.drawText(""+score, scrWidth*3/8+10, scrHeight/2, mScorePaint);
                // Seconds below 10 get a leading zero, so 2 minutes 5 seconds reads 2:05.
                if (seconds > 9)
                    canvas.drawText(minutes + ":"+seconds, scrWidth/2+scrHeight/7, scrHeight/2, mScorePaint);
                if (seconds < 10)
                    canvas.drawText(minutes + ":0"+seconds, scrWidth/2+scrHeight/7, scrHeight/2, mScorePaint);

                canvas.drawText(""+totalscore, scrWidth/2+scrHeight/7, scrHeight*2/3, mScorePaint);
            }

        }
        catch (Exception e) { e.printStackTrace(); }
        finally
        {
            if (canvas != null)
            {
                mSurfaceHolder.unlockCanvasAndPost(canvas);
            }
        }
    }

    protected void onHello(Canvas canvas)
    {
        // hello is raised before the test, so frames 1 to 19 show Survive Mode and frames 20 to 39
        // Shoot'em down!; run stops calling this at 40.
        hello++;
        if (hello < 20)
            canvas.drawText("Survive Mode", scrWidth/2, scrHeight/2, mReload);
        else
            canvas.drawText("Shoot'em down!", scrWidth/2, scrHeight/2, mReload);
    }

    protected void onDraw(Canvas canvas)
    {
        // After a touch sets ryk to 3, the next two frames show player2 and the third is back to
        // player1, as ryk falls 2, 1, 0.
        if (ryk > 0) ryk--;
        guns = player2;
        if (ryk == 0) guns = player1; // после выстрела несколько кадров рисуется другая пикча ружья


        canvas.drawBitmap(fon, 0, 0, null);
        canvas.drawRect(mField,mPaint);
        canvas.drawLine(0, scrHeight-scrHeight/5-10, scrWidth, scrHeight - scrHeight / 5 - 10, mLine);
        canvas.drawBitmap(guns, matrix, null);
        canvas.drawText("Score: "+score, scrWidth/2-10, scrHeight / 10, mScorePaint);
        canvas.drawText("Mode: Survive",scrWidth*3/4, scrHeight / 10, mScorePaint);
        // Pause icon in the lower right corner; handleTouch treats the last tenth of the width and
        // height as its hit area.
        canvas.drawBitmap(pause, scrWidth-scrHeight / 10 - 5, scrHeight-scrHeight / 10 - 5, null);

        if (reload > 0)
        {
            // While reloading, rel runs 1 to 12 and wraps at 13, stepping alpha through 50, 120,
            // 180, 255, 180, 120 every two frames for a pulse; the alpha last set stays on mReload
            // after the reload ends.
            rel++;
            canvas.drawText("Reload", scrWidth / 2, scrHeight / 2, mReload);

            if (rel == 13) rel = 0;
            if (rel == 2) mReload.setAlpha(50);
            if (rel == 4) mReload.setAlpha(120);
            if (rel == 6) mReload.setAlpha(180);
            if (rel == 8) mReload.setAlpha(255);
            if (rel == 10) mReload.setAlpha(180);
            if (rel == 12) mReload.setAlpha(120);
        }

        if (seconds > 9)
            canvas.drawText("Time: "+" "+ minutes + ":"+seconds, scrWidth/4, scrHeight/10, mScorePaint);//рисует время
        if (seconds < 10)
            canvas.drawText("Time: "+" "+ minutes + ":0"+seconds, scrWidth/4, scrHeight/10, mScorePaint);
    }

    protected void onUpdate(Canvas canvas)
    {
        // Death animations are dropped once their currentFrame passes 10.
        Iterator<Dead> deadIterator = dead.iterator();
        while (deadIterator.hasNext())
        {
            Dead deadx = deadIterator.next();
            if (deadx.currentFrame <= 10)
            {
                deadx.onDraw(canvas);
            }
            else {deadIterator.remove();}
        }
        // Bullets and big-gun shots are dropped once x leaves 0 to scrWidth.
        Iterator<Ball> ballIterator = ball.iterator();
        while (ballIterator.hasNext())
        {
            Ball ballx = ballIterator.next();// рисует патроны
            if ((ballx.x < 0) || (ballx.x > scrWidth))
            {
                ballIterator.remove();
            }
            else
            {
                ballx.onDraw(canvas);
            }
        }
        Iterator<BigGun> bigGunIterator = biggun.iterator();
        while (bigGunIterator.hasNext())
        {
            BigGun bigGunx = bigGunIterator.next();// рисует большой патрон
            if ((bigGunx.x < 0) || (bigGunx.x > scrWidth))
            {
                bigGunIterator.remove();
            }
            else
            {
                bigGunx.onDraw(canvas);
            }
        }
        // Ordinary, red and boss sprites are dropped at x below 0; testCollision, earlier in the
        // frame, already removes those below 10 and takes lives.
        Iterator<Enemy> enemyIterator = enemy.iterator();
        while (enemyIterator.hasNext())
        {
            Enemy enemyx = enemyIterator.next(); //рисует врагов
            if (enemyx.x < 0)
            {
                enemyIterator.remove();
            }
            else
            {
                enemyx.onDraw(canvas);
            }
        }
        Iterator<EnemyRed> enemyRedIterator = enemyred.iterator();

        while (enemyRedIterator.hasNext())
        {
            EnemyRed enemyredx = enemyRedIterator.next();//рисует красных врагов
            if (enemyredx.x < 0)
            {
                enemyRedIterator.remove();
            }
            else
            {
                enemyredx.onDraw(canvas);
            }
        }
        Iterator<Boss> bossIterator = boss.iterator();
        while (bossIterator.hasNext())
        {
            Boss bossx = bossIterator.next();// bosss
            if (bossx.x < 0)
            {
                bossIterator.remove();
            }
            else
            {
                bossx.onDraw(canvas);
            }
        }

        // A bonus stays only while its time is above 0.
        Iterator<Bonus> bonusIterator = bonus.iterator();
        while (bonusIterator.hasNext())
        {
            Bonus bonusx = bonusIterator.next();// рисует бонусы
            if (bonusx.time > 0)
            {
                bonusx.onDraw(canvas);
            }
            else
            {
                bonusIterator.remove();
            }
        }

        // Up to five life icons in a row, starting just right of the two buttons that each take a
        // fifth of the height, spaced a fifteenth of the height apart.
        if (lives > 0)
            canvas.drawBitmap(live, scrHeight*2/5+15, scrHeight*17/20-5, null); // рисует жизни
        if (lives > 1)
            canvas.drawBitmap(live, scrHeight/15+15+scrHeight*2/5, scrHeight*17/20-5, null);
        if (lives > 2)
            canvas.drawBitmap(live, scrHeight*2/15+15+scrHeight*2/5, scrHeight*17/20 - 5, null);
        if (lives > 3)
            canvas.drawBitmap(live, scrHeight*3/15+15+scrHeight*2/5, scrHeight*17/20 - 5, null);
        if (lives > 4)
            canvas.drawBitmap(live, scrHeight*4/15+15+scrHeight*2/5, scrHeight*17/20 - 5, null);

        // A boss can take lives from 1 to -1, which still ends the game here.
        if (lives < 1) mRunning = false;

        onDrawButton(canvas);
    }

    protected void onDrawButton(Canvas canvas)
    {// рисует анимация кнопки большой пули
        Bitmap bmp = buttonbig;

        // The big-gun sheet has 15 frames side by side; Bigtime picks the column.
        int width = bmp.getWidth() / 15, height = bmp.getHeight();
        int x = scrHeight/5+5; int y = scrHeight-scrHeight/5;
        Rect src = new Rect(Bigtime*width,0, Bigtime*width+width,height);
        Rect dst = new Rect(x,y, scrHeight/5+x-10, scrHeight-10);
        canvas.drawBitmap(buttonbig, src, dst, null);
        // анимация на патроны
        bmp = buttongun;

        int bul =0;


        // Ammo maps to column 0 to 9 of a 10 by 3 sheet whose row is gunType-1: gun 1 at 29 shots
        // gives 9 - 9 = 0 and at 2 shots 9 - 0 = 9; gun 2 divides by 5, so 49 gives 0; gun 3 uses
        // ammo as is.
        if (gunType == 1) bul = 9 - ammo / 3;
        if (gunType == 2) bul = 9 - ammo / 5;
        if (gunType == 3) bul = 9 - ammo;
        width = bmp.getWidth() / 10;
        height =  bmp.getHeight() / 3;
        x = 5; y = scrHeight-scrHeight/5;
        src = new Rect(bul*width,height*(gunType-1), bul*width+width,height*(gunType-1) + height);
        dst = new Rect(x,y, scrHeight/5+x, scrHeight-10);
        canvas.drawBitmap(buttongun, src, dst, null);
    }

    public Ball createSprite(Bitmap bmp)
    { // создает пулю
        return(new Ball(bmp,gunType,scrHeight,shotX, shotY));
    }

    public BigGun createSprite1(Bitmap bmp)
    { // создает большую пулю
        return(new BigGun(bmp,scrHeight));
    }

    /**
     * Each touch turns the gun toward the touch point and also goes through handleTouch. So a tap on
     * a button or the pause icon rotates the gun as well.
     */
    public boolean onTouchEvent(MotionEvent event)
    {
        // The previous angle is undone first, with its sign chosen from the previous shotY, so
        // rotations do not pile up on the matrix.
        if (shotY > scrHeight / 2)
        {
            matrix.preRotate((float) -angle);
        }
        else
        {
            matrix.preRotate((float) angle); // поворачивает ружья
        }
        shotX = (int) event.getX();
        shotY = (int) event.getY();

        // Degrees (57.3 per radian) between the x axis and the line from the left edge at
        // mid-height to the touch. Example: a touch 100 px right of the edge and 100 px above the
        // middle gives acos(100/141.4) = 45, applied as -45; the same touch below the middle gives
        // +45.
        angle = 57.3 * Math.acos(shotX / Math.sqrt(shotX*shotX+(scrHeight/2-shotY)*(scrHeight/2-shotY)));// поворачивает ружья

        if (shotY > scrHeight / 2)
        {
            matrix.preRotate((float) angle);
        }
        else
        {
            matrix.preRotate((float) -angle);// поворачивает ружья
        }

        // handleTouch adds sprites and changes gun state that the frame reads, so it runs under
        // the same lock as a frame.
        synchronized (mSurfaceHolder) { handleTouch(); } //стреляет
        // Set after every touch, button taps included, so the firing picture shows each time.
        ryk = 3;
            return(true);
    }

    public void handleTouch()// стреляет
    {
        // Branches are tested in order and only one runs. Gun button, the first bottom-left square
        // a fifth of the height wide: back to gun 1 with 29 shots and a reload lockout, dropping
        // any bonus gun; it comes before the pause test, so it also works while paused.
        if ((shotX > 5)&&(shotX < scrHeight/5+5)&&(shotY > scrHeight-scrHeight/5))
        {
            bmp = bullet1;
            gunType = 1;
            reload = reloadTime;
            ammo = 29;
        }
        else if ((shotX > scrHeight/5+5)&&(shotX < scrHeight*2/5+5)&&(shotY > scrHeight-scrHeight/5)&&(Bigtime == 14))
        {
            // Big-gun button, the next square: fires only when Bigtime is 14, using bullet3 for
            // this shot while bmp keeps the ordinary bullet; Bigtime restarts at 0.
            bullet4 = bmp;
            bmp = bullet3;
            biggun.add(createSprite1(bmp));
            bmp = bullet4;
            Bigtime = 0;
        }
        else if ((loose == true)&&(shotY > scrHeight/8+scrHeight*3/4-scrHeight/10)&&(shotY < scrHeight/8+scrHeight*3/4-scrHeight/10 + scrHeight/7))
        {
            // Both game-over buttons share one band a seventh of the height tall; this square
            // matches where run drew the restart button.
            if ((shotX > scrWidth/4+scrHeight*3/4-scrHeight/10)&&(shotX < scrWidth/4+scrHeight*3/4-scrHeight/10 + scrHeight/7))
            {
                rest = 1;

                SharedPreferences.Editor editor = save.edit();
                editor.putInt("rest", rest);
                editor.commit();

            }
            if ((shotX < scrHeight*2/4-scrHeight/10+scrHeight/7)&&(shotX > scrHeight*2/4-scrHeight/10))
            {
                rest = 9;

                SharedPreferences.Editor editor = save.edit();
                editor.putInt("rest", rest);
                editor.commit();
            }
        }
        else if (mPaused)
        {
            // While paused, any touch outside the buttons above resumes play and restarts the
            // music if msc is 0; that touch does not fire.
            mPaused = !mPaused;
            if (msc == 0)
            {
                context.startService(new Intent(context, Music.class));
            }
        }
        else if ((shotY > scrHeight-scrHeight/10)&&(shotX > scrWidth-scrWidth/10))
        {
            onmPause();
        }
        else if (reload == 0)
        {
            // Fires only when no reload is pending; each shot costs one ammo.
            ball.add(createSprite(bmp));
            ammo = ammo - 1;
        }

        // Empty gun: gun 1 starts a reload, while a bonus gun falls back to gun 1 with 29 shots
        // and no lockout. Example: the 9th gun-3 shot leaves ammo at 0, so the next touch fires
        // gun 1 at once.
        if (ammo == 0)
        {
            if (gunType == 1)
            {
                reload = reloadTime;
            }
            gunType = 1;
            ammo = 29;
            bmp = bullet1;
        }
    }



    /**
     * Hit tests use axis-aligned boxes: the centre distance must be no more than half the summed
     * sizes on each axis. A bullet that is removed goes on to the next bullet, so it hits no more
     * targets.
     */
    private void testCollision()
    {
        // Random 0 to 34 per kill, so each of the three bonus kinds drops with a chance of 1 in
        // 35.
        int bon;
        Iterator<Ball> ballIterator = ball.iterator();
        balls: while (ballIterator.hasNext())
        {
            Ball balls = ballIterator.next();
            Iterator<Enemy> enemyIterator = enemy.iterator();
            while (enemyIterator.hasNext())
            {
                Enemy enemies = enemyIterator.next();
                if ((Math.abs(balls.x-enemies.x)<=(balls.width+enemies.width)/2f)&&
                        (Math.abs(balls.y-enemies.y)<=(balls.height+enemies.height)/2f))
                {
                    // The kill score comes from the enemy; type 6 leaves the death animation and
                    // type 12 the deathgreen one.
                    score = score + enemies.score;
                    if (snd == 0) kill.start();
                    if (enemies.type == 6)
                        dead.add(new Dead(GameManager.this, death, enemies.x, enemies.y));
                    if (enemies.type == 12)
                        dead.add(new Dead(GameManager.this, deathgreen, enemies.x, enemies.y));
                    bon = new Random().nextInt(35);

                    if (bon == 20) // 3 разных вида бонуса
                    {
                        drop2 = getResizedBitmap(drop2,scrHeight/10, scrHeight/10);
                        // The bonus appears where the enemy was, shifted left by twice the bullet
                        // width.
                        bonus.add(new Bonus(drop2, enemies.x-balls.width*2, enemies.y, 1));
                    }
                    if (bon == 10)
                    {
                        drop1 = getResizedBitmap(drop1,scrHeight/10, scrHeight/10);
                        bonus.add(new Bonus(drop1, enemies.x-balls.width*2, enemies.y, 2));
                    }
                    if (bon == 30)
                    {
                        drop3 = getResizedBitmap(drop3,scrHeight/10, scrHeight/10);
                        bonus.add(new Bonus(drop3, enemies.x-balls.width*2, enemies.y, 3));
                    }

                    // Gun 3 bullets are not removed here, so one shot can pass through several
                    // ordinary and red enemies; gun 1 and 2 bullets stop at the first.
                    enemyIterator.remove();
                    if ((gunType == 1)||(gunType == 2))
                    {
                        ballIterator.remove();
                        continue balls;
                    }
                }
            }
            Iterator<EnemyRed> red = enemyred.iterator();  // //*****************enemy red
            while (red.hasNext())
            {
               EnemyRed enemyred = red.next();

                if ((Math.abs(balls.x-enemyred.x)<=(balls.width+enemyred.width)/2f)&&
                        (Math.abs(balls.y-enemyred.y)<=(balls.height+enemyred.height)/2f))
                {
                    // Every hit on a red enemy scores 15. The damage field is read before damage()
                    // is called, so the red enemy is removed on the hit where the field is still
                    // 1.
                    score = score + 15;

                    if (enemyred.damage == 1)
                    {
                        dead.add(new Dead(GameManager.this, deathred, enemyred.x, enemyred.y));
                        red.remove();
                        if (snd == 0) kill.start();
                    }
                    enemyred.damage();

                    if ((gunType == 1)||(gunType == 2))
                    {
                        ballIterator.remove();
                        continue balls;
                    }
                }
            }// //***************enemy red
            Iterator<Boss> bos = boss.iterator();

            while (bos.hasNext()) // boss
            {
                Boss boss = bos.next();

                // Bosses stop every bullet, gun 3 included; gun 3 calls damage twice, with 5 and
                // 10, and the damaged bitmap follows the same minute rule as the spawn.
                if ((Math.abs(balls.x-boss.x)<=(balls.width+boss.width)/2f)&&
                        (Math.abs(balls.y-boss.y)<=(balls.height+boss.height)/2f))
                {
                    score = score + 10;
                    if (minutes < 3)
                    {
                        boss.damage(5, boss1d);
                        if (gunType == 3) boss.damage(10, boss1d);
                    }
                    if (minutes > 2)
                    {
                        boss.damage(5, boss2d);
                        if (gunType == 3) boss.damage(10, boss2d);
                    }

                    if (boss.health < 1)
                    {
                        bos.remove();
                        if (snd == 0) kill.start();
                    }
                    ballIterator.remove();
                    continue balls;
                }
            }
            Iterator<Bonus> bon1 = bonus.iterator();
            while (bon1.hasNext())
            {
                Bonus bonus = bon1.next();
                // The bonus size is taken as a tenth of the height, the size it was scaled to when
                // dropped.
                if ((Math.abs(balls.x - bonus.x) <= (balls.width + scrHeight/10) / 2f) &&
                        (Math.abs(balls.y - bonus.y) <= (balls.height + scrHeight/10) / 2f))
                {
                    // Kind 1 gives gun 3 with 9 shots and kind 2 gun 2 with 49, both clearing any
                    // reload; kind 3 adds a life only below 5. The bonus and bullet are removed in
                    // every case, even when no life is added.
                    switch(bonus.type)
                    {
                        case 1:
                            gunType = 3;
                            ammo = 9;
                            bmp = bullet2;
                            reload = 0;
                            if (snd == 0) drop.start();
                            break;
                        case 2:
                            gunType = 2;
                            ammo = 49;
                            bmp = bullet;
                            reload = 0;
                            if (snd == 0) drop.start();
                            break;
                        case 3:
                            if (lives < 5)
                            {
                                lives++;
                                if (snd == 0) drop.start();
                            }
                            break;
                    }

                    bon1.remove();
                    ballIterator.remove();
                    continue balls;
                }
            }
        }

        // Big-gun shots are not removed on contact: each frame they kill every ordinary and red
        // enemy they overlap, whatever its damage, and they are not tested against bosses.
        Iterator<BigGun> q = biggun.iterator();
        Iterator<Enemy>  i;
        Iterator<EnemyRed>  e;
        while (q.hasNext())
        {
            BigGun biggun = q.next();
            i = enemy.iterator();
            while (i.hasNext())
            {
                Enemy enemies = i.next();

                if ((Math.abs(biggun.x-enemies.x)<=(biggun.width+enemies.width)/2f)&&
                        (Math.abs(biggun.y-enemies.y)<=(biggun.height+enemies.height)/2f))
                {
                    score = score + enemies.score;
                    if (snd == 0) kill.start();
                    if (enemies.type == 6)
                        dead.add(new Dead(GameManager.this, death, enemies.x, enemies.y));
                    if (enemies.type == 12)
                        dead.add(new Dead(GameManager.this, deathgreen, enemies.x, enemies.y));

                        i.remove();

                }
            }
            e = enemyred.iterator();
            while (e.hasNext())  // ********************enemyred big gun
            {
                EnemyRed enemyred = e.next();

                if ((Math.abs(biggun.x-enemyred.x)<=(biggun.width+enemyred.width)/2f)&&
                        (Math.abs(biggun.y-enemyred.y)<=(biggun.height+enemyred.height)/2f))
                {
                    score = score + 15;
                    if (snd == 0) kill.start();
                    e.remove();

                    dead.add(new Dead(GameManager.this, deathred, enemyred.x, enemyred.y));
                }
            }
        }// *******************enemyred big gun

        // Sprites that reach x below 10 are removed and cost a life, a boss two; livesdam makes
        // the clock thread vibrate.
        i = enemy.iterator();
        while (i.hasNext())
        {
            Enemy enemyx = i.next();
            if (enemyx.x < 10)
            {
                lives = lives - 1;
                i.remove();
                livesdam = 1;
                if (snd == 0) mlive.start();
            }
        }
        e = enemyred.iterator();
        while (e.hasNext())
        {
            EnemyRed enemyredx = e.next();
            if (enemyredx.x < 10)
            {
                lives = lives - 1;
                e.remove();
                livesdam = 1;
                if (snd == 0) mlive.start();
            }
        }
        Iterator<Boss> bo = boss.iterator();
        while (bo.hasNext())
        {
            Boss bossx = bo.next();
            if (bossx.x < 10)
            {
                lives = lives - 2;
                bo.remove();
                livesdam = 1;
                if (snd == 0) mlive.start();
            }
        }
    }

    public void initPositions(int screenHeight,int screenWidth)
    { // создает границу игрового поля
        // mField is the border drawn every frame, one pixel in from the edges.
        mField.set(1, 1, screenWidth - 1, screenHeight - 1);
        mFieldLoose.set(screenWidth/4, screenHeight/4, screenWidth*3/4, screenHeight*3/4);

        scrHeight = screenHeight;
        scrWidth = screenWidth;

        // Puts the gun bitmap's origin at x = -scrHeight/8 at mid-height; rotations prepended
        // later turn the bitmap about that point.
        matrix.setTranslate(-scrHeight/8, scrHeight/2);

        // getResizedBitmap takes the height before the width: the background fills the screen, and
        // the gun pictures become an eighth of the height tall and a third of it wide.
        fon = getResizedBitmap(fon,scrHeight,scrWidth); // изменяет размер пикч
        player1 = getResizedBitmap(player1,scrHeight/8, scrHeight/3);
        player2 = getResizedBitmap(player2,scrHeight/8, scrHeight/3);

        enemies1 = getResizedBitmap(enemies1,scrHeight/5, scrHeight);
        enemies2 = getResizedBitmap(enemies2,scrHeight/5, scrHeight);
        enemies3 = getResizedBitmap(enemies3,scrHeight/4, scrHeight*3/2);
        enemies4 = getResizedBitmap(enemies4,scrHeight/4, scrHeight*3/2);
        death = getResizedBitmap(death,scrHeight/4, scrHeight*3/2);
        deathgreen = getResizedBitmap(deathgreen,scrHeight/4, scrHeight*3/2);
        deathred = getResizedBitmap(deathred,scrHeight/4, scrHeight*3/2);

        bullet = getResizedBitmap(bullet,20,20);
        bullet1 = getResizedBitmap(bullet1,20,20);
        bullet2 = getResizedBitmap(bullet2,20,20);
        bullet3 = getResizedBitmap(bullet3, scrHeight, 100);

        boss1 = getResizedBitmap(boss1,scrHeight/2,scrHeight/2);
        boss1d = getResizedBitmap(boss1d,scrHeight/2,scrHeight/2);

        live = getResizedBitmap(live,scrHeight/10,scrHeight/15);
        pause = getResizedBitmap(pause, scrHeight / 10, scrHeight / 10);

       // Ordinary shots start with bullet1, matching gun 1.
       bmp = bullet1;
        mScorePaint.setTextSize(scrHeight / 10);
        mReload.setTextSize(scrHeight / 6);
    }
    public Bitmap getResizedBitmap(Bitmap bm, int newHeight, int newWidth)
    {
        int width = bm.getWidth();
        int height = bm.getHeight();
        // Scale on each axis is new size over old; for example a 200 wide by 100 high bitmap asked
        // for height 50 and width 400 gets x scale 2 and y scale 0.5. Filtering is off in
        // createBitmap.
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // CREATE A MATRIX FOR THE MANIPULATION
        Matrix matrix = new Matrix();
        // RESIZE THE BIT MAP
        matrix.postScale(scaleWidth, scaleHeight);

        // "RECREATE" THE NEW BITMAP
        Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);
        return resizedBitmap;
    }
    public void onmPause()
    {
        // pau makes the next frame body draw the resume prompt; mPaused halts the work of all
        // three loops.
        pau = 1;
        mPaused = true;

        context.stopService(new Intent(context,Music.class));
    }
    /**
     * Has the same effect as the paused branch of handleTouch.
     */
    public void onmResume()
    {
        // Clears the pause state; the music restarts only when msc is 0.
        mPaused = false;

        if (msc == 0)
        {
            context.startService(new Intent(context, Music.class));
        }
    }
}
