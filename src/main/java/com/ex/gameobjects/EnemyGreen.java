package com.ex.gameobjects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.ex.game.Models;

import java.util.Random;

public class EnemyGreen extends Enemy{
	public Bitmap bmp = Models.enemies3;
	
	public EnemyGreen(int screenSpeed) {
		super(screenSpeed);
		score = 10;
		bmp = Models.enemies3;
		// Re-measures with its own sheet, since the superclass constructor measured the default
		// enemy bitmap.
		width = bmp.getWidth() / BMP_COLUMNS;
        height = bmp.getHeight() / BMP_ROWS;
	}
	
	@Override
	public void update(){
	      //x--... appointed by speed of an enemy.
	      x -= speed;
	      //in the middle of the screen the frame counter runs on to 35 and the enemy jumps to a random height
	      if(x < Models.screenWidth*3/4 && x > Models.screenWidth/4)
	      {
	    	  // Frame runs to 35 here, and srcX wraps it onto the six-frame strip; at 7 it
	    	  // teleports to a random row.
	    	  currentFrame = ++currentFrame % (BMP_COLUMNS*6);
	    	  Random rnd = new Random();
	    	  if(currentFrame==7)
	    	  {
	    		  y = (Models.gameHeight - height)*rnd.nextInt(10)/10;
	    		  score = 10;
	    	  }
	      }
	      else
	      {
		      //animation doesn't stop!
	    	  currentFrame = ++currentFrame % BMP_COLUMNS;
	      }
	}
	
	@Override
	public void onDraw(Canvas canvas) {
		update();
	      int srcX = currentFrame % BMP_COLUMNS * width;
	      int srcY = 0;
	      //define new size from all pictures
	      Rect src = new Rect(srcX, srcY, srcX + width, srcY + height);
	      Rect dst = new Rect(x, y, x + width, y + height);
	      //draw picture
	      canvas.drawBitmap(bmp, src, dst, null);
	}
	

}
