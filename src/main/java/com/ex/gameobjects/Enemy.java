package com.ex.gameobjects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.ex.game.Models;

import java.util.Random;

/**
 * Basic enemy that enters from the right and animates through six frames.
 */
public class Enemy {
	//Enemy bitmap
	public Bitmap bmp = Models.enemies;
	//number of lines and columns in the sprite sheet
	public static final int BMP_ROWS = 1;
	public static final int BMP_COLUMNS = 6;
	//current animation frame
	public int currentFrame = 0;
	//object height
    public int height;
  //object width
    public int width;
  //x / y - coordinates
    public int x, y;
    //score points
    public int score;
    //speed
    int speed;
  
    public Enemy(int screenSpeed) {
        Random rnd = new Random();
      //height and width - width and height of one picture / ammount of pictures 
        width = bmp.getWidth() / BMP_COLUMNS;
        height = bmp.getHeight() / BMP_ROWS;
    //enemy comes from the screen right
        x = (int)(Models.screenWidth*1.1f);
    //generate enemy's coordinates
     y = (Models.gameHeight - height)*rnd.nextInt(10)/10;
    // Extra random speed is below screenWidth/200; widths under 200 make nextInt throw.
    speed = rnd.nextInt(Models.screenWidth/200) + screenSpeed;
    score = 5;
    }
  //method to change coordinates
    public void update() {
      //x--... appointed by speed of an enemy.
      x -= speed;
      //animation doesn't stop!
      currentFrame = ++currentFrame % BMP_COLUMNS;
    }
  //and here we draw :))
    public void onDraw(Canvas canvas) {
      update();
      int srcX = currentFrame * width; //shift on x
      int srcY = 0;//shift on y
      //define new size from all pictures
      Rect src = new Rect(srcX, srcY, srcX + width, srcY + height);
      Rect dst = new Rect(x, y, x + width, y + height);
      //draw picture
      canvas.drawBitmap(bmp, src, dst, null);
    }
  }
