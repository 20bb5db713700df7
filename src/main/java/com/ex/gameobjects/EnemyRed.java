/*
 * A higher-scoring enemy that reuses Enemy's movement and frame stepping but draws from its own
 * sprite, and switches to a second sprite for good once damage() has been called.
 */
package com.ex.gameobjects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.ex.game.Models;

public class EnemyRed extends Enemy{
	public int damage;
	public Bitmap bmp = Models.enemies1, bmp2 = Models.enemies2;
	
	public EnemyRed(int screenSpeed) {
		super(screenSpeed);
		score = 15;
		// Enemy's constructor sized the object from Enemy's own bmp field, so width and height are
		// recomputed here from this sprite.
		width = bmp.getWidth() / BMP_COLUMNS;
        height = bmp.getHeight() / BMP_ROWS;
	}
	
	public void damage(){
		damage = 1;
	}
	
	@Override
	public void onDraw(Canvas c){
		update();
		int srcX = currentFrame * width;
		int srcY = 0;
		if(damage==1)
		{
			bmp = bmp2;
		}
		 //define new size from all pictures
	      Rect src = new Rect(srcX, srcY, srcX + width, srcY + height);
	      Rect dst = new Rect(x, y, x + width, y + height);
	      //draw picture
	      c.drawBitmap(bmp, src, dst, null);

	}
}
