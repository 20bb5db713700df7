/*
 * A fixed bitmap drawn at one spot, whose time counts down from 120 by one per draw.
 */
package com.ex.gameobjects;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class Klaksa {
	private Bitmap bmp;
	public int x, y, width, height, time;
	public Klaksa(Bitmap bmp, int posX, int posY){
		this.bmp = bmp;
		x = posX;
		y = posY;
		time = 120;
	}
	
	public void onDraw(Canvas c){
		time--;
		c.drawBitmap(bmp, x, y, null);
	}
}
