/*
 * A screen-tall shot that starts at the left edge and moves straight right each frame, drawn with
 * its own bitmap rather than Bullet's angled path.
 */
package com.ex.gameobjects;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.ex.game.Models;

public class BigGun extends Bullet{
	private Bitmap bmp;
	private int mSpeed;
	public int x, y, width, height;
	public BigGun(){
		super(Models.bullet, 1, 0, 0);
		bmp = Models.bullet3;
		mSpeed = 25;
		x = 0;
		y = 0;
		width = Models.screenWidth/10;
		height = Models.gameHeight;
	}
	
	@Override
	public void onDraw(Canvas canvas){
		x += mSpeed;
		
		canvas.drawBitmap(bmp, x, y, null);
	}
}
