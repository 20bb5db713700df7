/*
 * Draws the end-of-level screen and turns taps on it into a saved choice. endDialog paints a win
 * or lose panel on the given canvas, computes the total score, stops the Music service and writes
 * level progress and a star rating to GameManager.save. It also sets GameManager.loose in the lose
 * case. endGameDialog reads that flag first, so endDialog must have drawn the lose panel before
 * taps there are recognised. endGameDialog then compares the tap point (shotX, shotY) with the
 * rectangles endDialog drew its buttons in, and stores the chosen action under "rest".
 */
package com.ex.game;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.ex.levels.GameLevelSurvive;
import com.ex.menu.Music;

public class Dialogs {

    // Handles taps on the end-of-game buttons and stores the chosen action under "rest"
    public static void endGameDialog() {
        // Lose panel row: the tap box matches where endDialog drew the lose buttons, each
        // scrHeight/7 square; with scrHeight 700 the row spans y 542 to 642 (87 + 525 - 70, plus
        // 100). If loose is set but the tap is outside this row, control falls through to the win
        // checks, which need ywin.
        if (GameManager.loose && GameManager.shotY > GameManager.scrHeight / 8 + GameManager.scrHeight * 3 / 4 - GameManager.scrHeight / 10 && GameManager.shotY < GameManager.scrHeight / 8 + GameManager.scrHeight * 3 / 4 - GameManager.scrHeight / 10 + GameManager.scrHeight / 7) {
            if (GameManager.shotX > GameManager.scrWidth / 4 + GameManager.scrHeight * 3 / 4 - GameManager.scrHeight / 10 && GameManager.shotX < GameManager.scrWidth / 4 + GameManager.scrHeight * 3 / 4 - GameManager.scrHeight / 10 + GameManager.scrHeight / 7) {
                // Restart on the lose panel stores the current survive level.
                GameManager.rest = GameLevelSurvive.level;
                SharedPreferences.Editor editor = GameManager.save.edit();
                editor.putInt("rest", GameManager.rest);
                editor.commit();
            }
            if (GameManager.shotX < GameManager.scrHeight * 2 / 4 - GameManager.scrHeight / 10 + GameManager.scrHeight / 7 && GameManager.shotX > GameManager.scrHeight * 2 / 4 - GameManager.scrHeight / 10) {
                // The quit button on either panel stores 99 instead of a level.
                GameManager.rest = 99;
                SharedPreferences.Editor editor = GameManager.save.edit();
                editor.putInt("rest", GameManager.rest);
                editor.commit();
            }
        } else {
            // Win panel restart button, centred horizontally and scrHeight/7 square, placed at the
            // same offsets endDialog uses.
            if (GameManager.ywin && GameManager.shotY > GameManager.scrHeight / 8 + GameManager.scrHeight * 3 / 4 - 10 && GameManager.shotY < GameManager.scrHeight / 8 + GameManager.scrHeight * 3 / 4 - 10 + GameManager.scrHeight / 7) {
                if (GameManager.shotX > GameManager.scrWidth / 2 - GameManager.scrHeight / 14 && GameManager.shotX < GameManager.scrWidth / 2 + GameManager.scrHeight / 14) {
                    GameManager.rest = GameLevelSurvive.level;
                    SharedPreferences.Editor editor = GameManager.save.edit();
                    editor.putInt("rest", GameManager.rest);
                    editor.commit();

                }
            } else {
                // Win panel side buttons share the band from 3/7 to 4/7 of the height, which is
                // exactly one button height.
                if (GameManager.ywin && GameManager.shotY > GameManager.scrHeight * 3 / 7 && GameManager.shotY < GameManager.scrHeight * 4 / 7) {
                    if (GameManager.shotX < GameManager.scrWidth * 3 / 4 && GameManager.shotX > GameManager.scrWidth * 3 / 4 - GameManager.scrHeight / 7) {
                        // Next stores the following level number.
                        GameManager.rest = GameLevelSurvive.level + 1;
                        SharedPreferences.Editor editor = GameManager.save.edit();
                        editor.putInt("rest", GameManager.rest);
                        editor.commit();
                    }
                    if (GameManager.shotX < GameManager.scrWidth / 4 + GameManager.scrHeight / 7 && GameManager.shotX > GameManager.scrWidth / 4) {
                        GameManager.rest = 99;
                        SharedPreferences.Editor editor = GameManager.save.edit();
                        editor.putInt("rest", GameManager.rest);
                        editor.commit();
                    }
                }
            }
        }
    }

    /**
     * Draws the win or lose panel. Buttons are rescaled to scrHeight/7 squares so the hit boxes in
     * endGameDialog, which assume that size, line up with them.
     */
    public static void endDialog(Canvas canvas) {
        GameManager.context.stopService(new Intent(GameManager.context, Music.class));
        Bitmap btnres = Models.getResizedBitmap(Models.btnres, GameManager.scrHeight / 7, GameManager.scrHeight / 7);
        Bitmap btnquit = Models.getResizedBitmap(Models.btnquit, GameManager.scrHeight / 7, GameManager.scrHeight / 7);
        if (GameManager.ywin) {
            if (GameManager.snd == 0) {
                Models.pobeda.start();
            }
            // Total adds 300 per minute and 5 per second to the score, e.g. score 1000 at 2:15
            // gives 1000 + 600 + 75 = 1675.
            GameManager.totalscore = GameManager.score + GameManager.myTime.minutes * 300 + GameManager.myTime.seconds * 5;
            canvas.drawBitmap(Models.winn, GameManager.scrWidth / 2 - GameManager.scrHeight * 3 / 8, GameManager.scrHeight / 8, null);
            canvas.drawBitmap(Models.winryk, GameManager.scrWidth * 3 / 4 + 20, GameManager.scrHeight / 4, null);
            canvas.drawBitmap(btnres, GameManager.scrWidth / 2 - GameManager.scrHeight / 14, GameManager.scrHeight / 8 + GameManager.scrHeight * 3 / 4 - 10, null);
            canvas.drawBitmap(Models.btnnext, GameManager.scrWidth * 3 / 4 - GameManager.scrHeight / 7, GameManager.scrHeight * 3 / 7, null);
            canvas.drawBitmap(btnquit, GameManager.scrWidth / 4, GameManager.scrHeight * 3 / 7, null);

            SharedPreferences.Editor editor2 = GameManager.save.edit();
            // Records the level just won under "levlnew".
            editor2.putInt("levlnew", GameManager.level);
            editor2.commit();

            // One star per remaining life, saved as the level rating
            if (GameManager.lives > 0) {
                canvas.drawBitmap(Models.zvezda, GameManager.scrWidth / 2 - GameManager.scrHeight / 14, GameManager.scrHeight / 8 + GameManager.scrHeight * 3 / 4 - 10 - GameManager.scrHeight / 7, null);
                SharedPreferences.Editor editor = GameManager.save.edit();
                editor.putInt("levl" + GameManager.level, 1);
                editor.commit();
            }
            if (GameManager.lives > 1) {
                // Second star sits one button width left of the centre star, the third one width
                // right.
                canvas.drawBitmap(Models.zvezda, GameManager.scrWidth / 2 - GameManager.scrHeight * 3 / 14, GameManager.scrHeight / 8 + GameManager.scrHeight * 3 / 4 - 10 - GameManager.scrHeight / 7, null);
                SharedPreferences.Editor editor = GameManager.save.edit();
                editor.putInt("levl" + GameManager.level, 2);
                editor.commit();
            }
            if (GameManager.lives > 2) {
                canvas.drawBitmap(Models.zvezda, GameManager.scrWidth / 2 + GameManager.scrHeight / 14, GameManager.scrHeight / 8 + GameManager.scrHeight * 3 / 4 - 10 - GameManager.scrHeight / 7, null);
                SharedPreferences.Editor editor = GameManager.save.edit();
                editor.putInt("levl" + GameManager.level, 3);
                editor.commit();
            }
            canvas.drawText("" + GameManager.totalscore, GameManager.scrWidth / 2, GameManager.scrHeight * 2 / 3, GameManager.mScorePaint);

        } else {
            if (GameManager.snd == 0) {
                Models.loose1.start();
            }
            GameManager.totalscore = GameManager.score + GameManager.myTime.minutes * 300 + GameManager.myTime.seconds * 5;
            // Flag read by endGameDialog to choose the lose button layout.
            GameManager.loose = true;
            canvas.drawBitmap(Models.loos, GameManager.scrWidth / 4, GameManager.scrHeight / 8, null);
            canvas.drawBitmap(Models.loosryk, GameManager.scrWidth * 3 / 4 + 20, GameManager.scrHeight / 4, null);
            canvas.drawBitmap(btnres, GameManager.scrWidth / 4 + GameManager.scrHeight * 3 / 4 - GameManager.scrHeight / 10, GameManager.scrHeight / 8 + GameManager.scrHeight * 3 / 4 - GameManager.scrHeight / 10, null);
            canvas.drawBitmap(btnquit, GameManager.scrHeight * 2 / 4 - GameManager.scrHeight / 10, GameManager.scrHeight / 8 + GameManager.scrHeight * 3 / 4 - GameManager.scrHeight / 10, null);
            // The lose panel shows raw score, time and total in separate texts, while the win
            // panel shows only the total.
            canvas.drawText("" + GameManager.score, GameManager.scrWidth * 3 / 8 + 10, GameManager.scrHeight / 2, GameManager.mScorePaint);

            // The two checks cover every seconds value; below 10 a zero is inserted, so 3 minutes
            // 7 seconds reads "3:07".
            if (GameManager.myTime.seconds > 9) {
                canvas.drawText("" + GameManager.myTime.minutes + ":" + GameManager.myTime.seconds, GameManager.scrWidth / 2 + GameManager.scrHeight / 7, GameManager.scrHeight / 2, GameManager.mScorePaint);
            }
            if (GameManager.myTime.seconds < 10) {
                canvas.drawText("" + GameManager.myTime.minutes + ":0" + GameManager.myTime.seconds, GameManager.scrWidth / 2 + GameManager.scrHeight / 7, GameManager.scrHeight / 2, GameManager.mScorePaint);
            }
            canvas.drawText("" + GameManager.totalscore, GameManager.scrWidth / 2 + GameManager.scrHeight / 7, GameManager.scrHeight * 2 / 3, GameManager.mScorePaint);
        }
    }

}
