package com.ex.gameobjects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * One-shot death animation over an eight-frame strip.
 */
public class Dead {
	public Bitmap bmp;
	//number of lines and columns in the sprite sheet
	private static final int BMP_ROWS = 1;
	private static final int BMP_COLUMNS = 8;
	
	public int width;
	public int height;
	public int currentFrame = 0;
	public int x, y;
	public Dead(Bitmap bmp, int X, int Y){
		this.bmp = bmp;
		// height and width = width or height all pictures / ammount pictures
		width = bmp.getWidth() / BMP_COLUMNS;
		height = bmp.getHeight() / BMP_ROWS;
		this.x = X;
		this.y = Y;
	}
	
	public void onDraw(Canvas canvas) { // to draw a new state
		// Increments before drawing, so frame 0 is never shown and the count is never wrapped; the
		// caller decides when it ends.
		currentFrame++;
	    int srcX = currentFrame * width; // shift on x
	    int srcY = 0;
	    //define new size from all pictures
	    Rect src = new Rect(srcX, srcY, srcX + width, srcY + height);
	    Rect dst = new Rect(x, y, x + width, y + height);
	    //draw picture
	    canvas.drawBitmap(bmp, src, dst, null);
	}
}
