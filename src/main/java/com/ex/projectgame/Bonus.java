package com.ex.projectgame;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class Bonus {
	// создаем переменные, по юмолчанию задаем их в 0
	public int x, y, yUp, yDown, type;
	public int N = 0;
	public int time;
	int speed = 2;
	Bitmap bmp;

	// при созданиии берем старотовые координаты, время и тип
	public Bonus(Bitmap bmp, int mX, int mY, int mType) {
		this.x = mX;
		this.y = mY;
		// yUp is the lower bound on screen and yDown the upper, 10 px each way from the start.
		this.yUp = y + 10;
		this.yDown = y - 10;
		this.bmp = bmp;
		// Lifetime is 300 updates, one per draw.
		this.time = 300;
		this.type = mType;
	}

	// помечаем бонус как снятый
	public void rest() {
		N = 1;
	}

	// передвигаем бонус и уменьшаем время
	public void update() {
		y += speed;
		time--;
		// Устанавливаем минимум и максимум для бонуса
		if (y < yDown)
			speed = -speed;
		if (y > yUp)
			speed = -speed;
	}

	// отрисовываем в движении
	public void onDraw(Canvas canvas) {
		update();
		canvas.drawBitmap(bmp, x, y, null);
	}
}
