package com.ex.gameobjects;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.ex.game.Models;

/**
 * Bullet fired from the left edge at mid screen height toward the touch point.
 */
public class Bullet {
	 //x - position on x
	  public int x;
	  //y - position on y
	  public int y;
	  //speed
	  private static int mSpeed = 35;
	  //flight angle of the bullet
	  public double angle;
	  //image of bullet
	  private Bitmap bmp;
	  //width of image
	  public int width;
	  //height of image
	  public int height;
	  //type of bullet
	  int gType;
	  
	  public Bullet(Bitmap bmp, int gType, int shotX, int shotY) { // the constructor with the basic parameters
		this.bmp = bmp;
		this.gType = gType;
		width = this.bmp.getWidth();
		height = this.bmp.getHeight();
		x = 0;
		y = Models.screenHeight/2;
			// Raw division by x - shotX; atan keeps the angle within plus or minus 90 degrees, so
			// the bullet always travels rightward.
			angle = Math.atan((y-shotY)/(double)(x-shotX));
		// Static and shared by all bullets; each construction resets it to a tenth of the screen
		// height.
		mSpeed = Models.screenHeight/10;
	  }
	  // update
	  private void update(){
		  x = (int) (x + mSpeed * Math.cos(angle)); // casting
		  y = (int) (y + mSpeed * Math.sin(angle));
	  }
	  //onDraw for bullet
	  public void onDraw(Canvas canvas){
		  update();
		  canvas.drawBitmap(bmp, x, y, null);
	  }
}
