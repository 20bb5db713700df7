/*
 * A still bitmap drawn at a fixed spot that counts down a lifetime. Each onDraw lowers time from
 * 120 before drawing, so it reaches 0 after 120 draws; removal is left to the caller.
 */
package com.ex.modepunch;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class Klaksa {
	// добавляем переменные
	public int x, y, width, height;
	public int time;
	public GameManagerPunch gameManagerPunch;
	public double angle;

	private Bitmap bmp;

	// конструктор
	public Klaksa(Bitmap bmp, int x, int y) {
		this.bmp = bmp;
		this.x = x;
		this.y = y;
		time = 120;
	}

	private void update() {
		// уменьшаем оставшееся время
		time -= 1;
	}

	// отрисовываем каждый шаг
	public void onDraw(Canvas canvas) {
		update();
		canvas.drawBitmap(bmp, x, y, null);
	}
}
