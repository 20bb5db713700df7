package com.ex.gameobjects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.ex.game.Models;

import java.util.Random;

public class Fei {
	public Bitmap bmp = Models.fei;
	private int ySpeed;
	  //number of lines and columns in the sprite sheet
	  private static final int BMP_ROWS = 1;
	  private static final int BMP_COLUMNS = 6;
	  //current animation frame
	  private int currentFrame = 0;
	  //object height
	  public int height;
	  //object width
	  public int width;
	  //x / y - coordinates
	  public int x,y,speed;
	  
	  /**
	   * Enemy that moves left while bouncing vertically inside the game area.
	   */
	  public Fei(int screenSpeed){
	        // Scales the sheet to height/4 by 3/2 height before the frame size is taken from it.
	        bmp = Models.getResizedBitmap(Models.fei, Models.screenHeight/4, Models.screenHeight*3/2);
		  	Random rnd = new Random();
		    width = bmp.getWidth() / BMP_COLUMNS;  
		    height = bmp.getHeight() / BMP_ROWS;
		    //enemy comes from the screen right
		    x = Models.screenWidth + 50;
		    //generate enemy's coordinates
		    y = (Models.gameHeight - height)*rnd.nextInt(10)/10;
		    speed = rnd.nextInt(Models.screenWidth/100) + screenSpeed;
		    // Vertical speed is in [-screenSpeed, screenSpeed); screenSpeed must be positive for
		    // nextInt.
		    ySpeed = rnd.nextInt(screenSpeed*2) - screenSpeed;
	  }
	  //method to change coordinates
	  public void update() {
	      //x--... appointed by speed of an enemy.
	      x -= speed;
	      //animation doesn't stop!
	      currentFrame = ++currentFrame % BMP_COLUMNS;
	      // Flips before moving, when the next step would pass the top or bottom edge.
	      if(y >= Models.gameHeight - height - ySpeed || y+ySpeed <= 0) ySpeed = -ySpeed;
	      y += ySpeed;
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
