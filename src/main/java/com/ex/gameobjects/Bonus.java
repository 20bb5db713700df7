/*
 * A pickup that bobs up and down around its spawn point, uses one of three drop bitmaps chosen at
 * random by type, and counts time down on each draw.
 */
package com.ex.gameobjects;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.ex.game.Models;

import java.util.Random;

public class Bonus {
	public int x, y, yUp, yDown, time, type;
	int speed = 2;
	Bitmap bmp;
	
	public Bonus(int X, int Y){
		x = X;
		y = Y;
		// Each bound is checked only after the move, so at speed 2 y overshoots: it climbs from Y
		// to Y+12, then falls to Y-12.
		yUp = y+10;
		yDown = y-10;
		time = 300;
		Random rnd = new Random();
		type = rnd.nextInt(3);
		switch(type){
		case 0:
			bmp = Models.drop2;
			break;
		case 1:
			bmp = Models.drop1;
			break;
		case 2:
			bmp = Models.drop3;
			break;
		}
	}
	
	public void onDraw(Canvas canvas){
		y += speed;
		time--;
		//bounce between yDown and yUp
		if (y<yDown)
			speed = -speed;
		if (y>yUp)
			speed = -speed;
		canvas.drawBitmap(bmp, x, y, null);
	}
}
