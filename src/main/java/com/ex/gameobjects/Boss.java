package com.ex.gameobjects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.ex.game.Models;

/**
 * Boss that enters from the right edge at mid game height and takes hits until health runs out.
 */
public class Boss {
	private Bitmap bmp, bmpp;
	//number of lines and columns in the sprite sheet
	private static final int BMP_ROWS = 1;
	private static final int BMP_COLUMNS = 1;
	//current animation frame
	private int currentFrame = 0;
	//object width
	public int width;
	//object height
	public int height;
	//coordinates
	public int x;
	public int y;
	//speed
	public int speed; //dx
	//health
	public int health;
	
	public Boss(Bitmap bmp){ // define all parameters
		this.bmp = bmp;
		bmpp = bmp;
		// height and width = width or height all pictures / ammount pictures
		width = this.bmp.getWidth() / BMP_COLUMNS;
		height = this.bmp.getHeight() / BMP_ROWS;
		x = Models.screenWidth;
		y = Models.gameHeight/2-height/2;
		health = 150;
		// Scales with screen width, e.g. 1200 pixels wide gives 3 pixels per frame.
		speed = Models.screenWidth/400;
	}
	
	public void damage(int amount, Bitmap hitBmp){
		health -= amount;
		// Shows the hit bitmap for exactly one drawn frame, since onDraw restores the normal
		// bitmap after drawing.
		bmp = hitBmp;
	}
	
	//here create animation
	public void onDraw(Canvas canvas) { // to draw a new state
		x -= speed; 
	    int srcX = currentFrame * width; // shift on x
	    // shift on y;
	    int srcY = 0;
	    //define new size from all pictures
	    Rect src = new Rect(srcX, srcY, srcX + width, srcY + height);
	    Rect dst = new Rect(x, y, x + width, y + height);
	    //draw picture
	    canvas.drawBitmap(bmp, src, dst, null);
	    // With one column the frame always stays 0.
	    currentFrame = ++currentFrame % BMP_COLUMNS;
	    //back to the normal picture after a hit
	    bmp = bmpp;
	}
}
