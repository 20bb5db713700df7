/*
 * Holds the game's shared screen geometry, decoded bitmaps and sound players as static fields that
 * other code reads directly. The constructor stores the context, measures the display and calls
 * initialize, which decodes each drawable at its resource size and creates the MediaPlayer
 * instances. initPositions must run after that, because it replaces those bitmaps with copies
 * scaled to fractions of the size it is given and sets the play-field rectangles and translation
 * matrix. getResizedBitmap does the scaling for every one of them. Because everything is static, a
 * repeated constructor or initPositions call overwrites the values every reader sees.
 */
package com.ex.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.view.Display;
import android.view.WindowManager;

import com.ex.paintedmanfree.R;

public class Models {

    /**
     * Display size in pixels as measured by the constructor; initPositions later overwrites both
     * with its arguments swapped.
     */
    public static int screenWidth;
    public static int screenHeight;
    /**
     * Vertical extent used for play: screen height minus one fifth of it minus 10 pixels, in
     * integer arithmetic, recomputed wherever screenHeight is set.
     */
    public static int gameHeight;
    /**
     * Kept statically so initialize can reach resources without a parameter; the constructor must
     * set it before initialize runs.
     */
    public static Context context;
    /**
     * Set by initPositions to the whole screen inset by one pixel on each side.
     */
    public static Rect mField = new Rect();
    /**
     * Set by initPositions to the central half of the screen in each direction, e.g. 480,270 to
     * 1440,810 on a 1920x1080 screen.
     */
    public static Rect mFieldLoose = new Rect();

    /**
     * Returns the display size in pixels, using Display.getSize where the platform has it and
     * falling back to the older getWidth and getHeight when that call throws NoSuchMethodError.
     */
    private static Point getDisplaySize(final Display display) {
        final Point point = new Point();
        try {
            display.getSize(point);
        } catch (java.lang.NoSuchMethodError ignore) { // Older device
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }


    /**
     * Must run before any static member is read, since initialize depends on the context stored
     * here.
     */
    public Models(Context context) {
        Models.context = context;
        //Игровое поле
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        final Point size = getDisplaySize(display);
        screenWidth = size.x;
        screenHeight = size.y;
        // Example: a 1920 pixel tall screen gives 1920 - 384 - 10 = 1526.
        gameHeight = (screenHeight - (screenHeight / 5) - 10);
        initialize();
    }

    //Графическая часть игры
    public static Bitmap player2;
    public static Bitmap bullet1;
    public static Bitmap bullet2;
    public static Bitmap bullet3;
    public static Bitmap bullet;
    public static Bitmap buttonbig;
    public static Bitmap buttongun;
    public static Bitmap drop1;
    public static Bitmap drop2;
    public static Bitmap drop3;
    public static Bitmap live;
    public static Bitmap enemies1;
    public static Bitmap enemies;
    public static Bitmap enemies3;
    public static Bitmap enemies2;
    public static Bitmap enemies4;
    public static Bitmap death;
    public static Bitmap deathred;
    public static Bitmap deathgreen;
    public static Bitmap loos;
    public static Bitmap player1;
    public static Bitmap pause;
    public static Bitmap boss1;
    public static Bitmap boss1d;
    public static Bitmap boss2;
    public static Bitmap boss2d;
    public static Bitmap boss3;
    public static Bitmap boss3d;
    public static Bitmap klaksa1;
    public static Bitmap klaksa2;
    public static Bitmap klaksa3;
    public static Bitmap btnres;
    public static Bitmap btnnext;
    public static Bitmap btnquit;
    public static Bitmap zvezda;
    public static Bitmap winryk;
    public static Bitmap loosryk;
    public static Bitmap winn;
    public static Bitmap fon;
    public static Bitmap guns;
    public static Bitmap gunsblack;
    public static Bitmap gunsblue;
    public static Bitmap gunscatch;
    public static Bitmap brizg;
    public static Bitmap brizg2;
    public static Bitmap brizg3;
    public static Bitmap brizg4;
    public static Bitmap brizgblue;
    public static Bitmap fei;
    /**
     * Alias set to the resized bullet1 at the end of initPositions; null until then.
     */
    public static Bitmap bmp;
    /**
     * These stay null until initialize runs; MediaPlayer.create also returns null when a sound
     * cannot be prepared.
     */
    public static MediaPlayer drop = null;
    public static MediaPlayer lives = null;
    public static MediaPlayer loose = null;
    public static MediaPlayer loose1 = null;
    public static MediaPlayer pobeda = null;

    /**
     * Creates the players through the application context rather than the stored one. Calling this
     * again replaces every field with freshly decoded, unscaled bitmaps, undoing any scaling done
     * by initPositions.
     */
    public static void initialize() {
        //Объекты
        player2 = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.player2);
        bullet1 = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.bullet1);
        bullet2 = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.bullet2);
        bullet3 = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.bullet3);
        bullet = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.bullet);
        buttonbig = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.buttonbig);
        buttongun = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.buttongun);
        live = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.live);
        drop1 = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.drop1);
        drop2 = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.drop2);
        drop3 = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.drop3);
        boss1 = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.boss);
        boss1d = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.bossd);
        boss2 = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.boss2);
        boss2d = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.boss2d);
        boss3 = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.bos3);
        boss3d = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.bos3d);
        enemies = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.enemy);
        enemies3 = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.enemy3);
        enemies1 = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.enemy1);
        enemies2 = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.enemy2);
        enemies4 = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.enemy4);
        loos = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.loose);
        death = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.dead1);
        deathgreen = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.deadgreen);
        deathred = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.deadred);
        pause = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.pause1);
        loosryk = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.loose2);
        btnres = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.btnres);
        btnquit = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.btnnazad);
        fon = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.main);
        guns = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.ryka);
        gunscatch = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.guncatch);
        gunsblack = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.guncatchblack);
        gunsblue = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.guncatchblue);
        brizg = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.brizg5);
        brizg2 = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.brizg6);
        brizg3 = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.brizg7);
        brizg4 = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.brizg8);
        brizgblue = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.brizgblue);
        klaksa1 = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.klaksa);
        klaksa2 = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.klaksa2);
        klaksa3 = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.klaksa3);
        fei = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.fei);
        drop = MediaPlayer.create(Models.context.getApplicationContext(), R.raw.bonus);
        lives = MediaPlayer.create(Models.context.getApplicationContext(), R.raw.livve);
        loose = MediaPlayer.create(Models.context.getApplicationContext(), R.raw.loose1);
        // loose and loose1 are separate players built from the same sound, so each keeps its own
        // playback state.
        loose1 = MediaPlayer.create(Models.context.getApplicationContext(), R.raw.loose1);
        pobeda = MediaPlayer.create(Models.context.getApplicationContext(), R.raw.pobeda);

        //Следующий уровень
        btnnext = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.btnnext);
        zvezda = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.btnzvezda);
        winn = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.winn);
        winryk = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.rykawin);
        loos = BitmapFactory.decodeResource(Models.context.getResources(),
                R.drawable.loose);


    }
    /**
     * Set by initPositions to shift left by one eighth of screenHeight and down by half of it; it
     * carries no scale or rotation.
     */
    public static Matrix matrix = new Matrix();

    //Переопределение графики на весь экран
    public static void initPositions(int width, int height) {
        // The arguments are stored swapped: width becomes screenHeight and height becomes
        // screenWidth, so width 1080 and height 1920 give screenWidth 1920, screenHeight 1080 and
        // gameHeight 1080 - 216 - 10 = 854.
        screenWidth = height;
        screenHeight = width;
        gameHeight = (screenHeight - (screenHeight / 5) - 10);
        // Taken from the unscaled guns bitmap on each call, so player1 is always scaled from the
        // original rather than from an earlier resize.
        player1 = guns;
        mField.set(1, 1, screenWidth - 1, screenHeight - 1);
        mFieldLoose.set((screenWidth / 4), (screenHeight / 4), screenWidth * 3 / 4, screenHeight * 3 / 4);
        // With screenHeight 1080 this translates by (-135, 540).
        matrix.setTranslate(-screenHeight / 8, screenHeight / 2);
        // Scaled to screenHeight tall and screenWidth wide, the full screen after the swap above;
        // getResizedBitmap takes height before width.
        fon = getResizedBitmap(fon, screenHeight, screenWidth);
        // The remaining sizes derive from the width argument, not screenWidth: with width 1080
        // player1 becomes 135 tall and 360 wide, and enemies 216 by 1080. Each needs initialize to
        // have run first, since getResizedBitmap reads the size of the bitmap it is given;
        // repeating initPositions rescales the previous result to the same target.
        player1 = getResizedBitmap(player1, width / 8, width / 3);
        player2 = getResizedBitmap(player2, width / 8, width / 3);
        enemies = getResizedBitmap(enemies, (width / 5), width);
        enemies3 = getResizedBitmap(enemies3, (width / 5), width);
        enemies1 = getResizedBitmap(enemies1, (width / 4), (width * 3 / 2));
        enemies2 = getResizedBitmap(enemies2, (width / 4), (width * 3 / 2));
        enemies4 = getResizedBitmap(enemies4, (width / 5), width);
        death = getResizedBitmap(death, (width / 4), (width * 3 / 2));
        deathgreen = getResizedBitmap(deathgreen, (width / 4), (width * 3 / 2));
        deathred = getResizedBitmap(deathred, (width / 4), (width * 3 / 2));
        // Bullets get fixed 20 by 20 pixel sizes whatever the screen; bullet3 is width tall and
        // 100 wide.
        bullet = getResizedBitmap(bullet, 20, 20);
        bullet1 = getResizedBitmap(bullet1, 20, 20);
        bullet2 = getResizedBitmap(bullet2, 20, 20);
        bullet3 = getResizedBitmap(bullet3, width, 100);
        boss1 = getResizedBitmap(boss1, width / 2, width / 2);
        boss1d = getResizedBitmap(boss1d, width / 2, width / 2);
        live = getResizedBitmap(live, width / 10, width / 15);
        pause = getResizedBitmap(pause, width / 10, width / 10);
        drop2 = getResizedBitmap(drop2, width / 10, width / 10);
        drop1 = getResizedBitmap(drop1, width / 10, width / 10);
        drop3 = getResizedBitmap(drop3, width / 10, width / 10);
        klaksa1 = getResizedBitmap(klaksa1, width / 4, width / 4);
        klaksa2 = getResizedBitmap(klaksa2, width / 4, width / 4);
        klaksa3 = getResizedBitmap(klaksa3, width / 4, width / 4);
        gunscatch = getResizedBitmap(gunscatch, width / 6, width);
        gunsblack = getResizedBitmap(gunsblack, width / 6, width);
        gunsblue = getResizedBitmap(gunsblue, width / 6, width);
        fei = getResizedBitmap(fei, width / 4, width * 3 / 2);
        winn = getResizedBitmap(winn, width * 3 / 4, width * 3 / 4);
        winryk = getResizedBitmap(winryk, width / 3, width / 3);
        btnnext = getResizedBitmap(btnnext, width / 7, width / 7);
        zvezda = getResizedBitmap(zvezda, width / 8, width / 8);
        loos = getResizedBitmap(loos, width * 3 / 4, width * 3 / 4);
        // Assigned after bullet1 is resized so it refers to the scaled bitmap.
        bmp = bullet1;

    }

    /**
     * Scales bm on each axis independently to exactly newWidth by newHeight, note the height-first
     * parameter order. Example: a 200x100 source with newHeight 50 and newWidth 400 gives
     * scaleWidth 2.0 and scaleHeight 0.5. bm itself is not modified; the result of
     * Bitmap.createBitmap is returned.
     */
    public static Bitmap getResizedBitmap(Bitmap bm, int newHeight, int newWidth) {
        int width = bm.getWidth();
        int height = bm.getHeight();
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
}
