package com.ex.projectgame;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class BigGun {
	// добавляем переменные, инициализируем
	public int x, y, width, height;
	private int mSpeed;

	private Bitmap bmp;

	// конструктор: луч во всю высоту экрана, стартует у левого края
	public BigGun(Bitmap bmp, int scrHeight) {
		this.bmp = bmp;
		x = 0;
		y = 0;
		width = bmp.getWidth();
		height = scrHeight;
		// A tenth of the screen height per draw: 480 px high gives 48 px a frame.
		mSpeed = scrHeight / 10;
	}

	// луч движется только вправо
	public void onDraw(Canvas canvas) {
		// Moves before drawing, so the first frame already shows it at x = mSpeed.
		x += mSpeed;
		canvas.drawBitmap(bmp, x, y, null);
	}
}
