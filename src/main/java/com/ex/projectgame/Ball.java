package com.ex.projectgame;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class Ball {
	// добавляем переменные, инициализируем
	public int x, y, width, height;
	int shotX, shotY, gType, scrHeight;
	private int mSpeed = 35;
	public double angle;

	private Bitmap bmp;

	// конструктор, уатнавливаем отрисовку пулек
	public Ball(Bitmap bmp, int gType, int scrHeight, int mShotX, int mShotY) {
		this.bmp = bmp;
		this.gType = gType;
		this.scrHeight = scrHeight;
		this.shotX = mShotX;
		this.shotY = mShotY;
		// задаем начальную позицию
		x = 0;
		// Starts at the left edge, mid-height; gType 4 starts at the top.
		y = scrHeight / 2;
		if (gType == 4) {
			y = 0;
		}
		// задаем встоту и ширину для отрисовки
		width = bmp.getWidth();
		height = bmp.getHeight();
		// берем начальную скорость
		mSpeed = scrHeight / 10;
		// atan loses the quadrant, so the direction is right only when the target lies to the
		// right; a shot at x 0 divides by zero and yields an infinity.
		angle = Math.atan(((double) (y - mShotY) / (x - mShotX)));
	}

	// меняем высоту и скорость
	private void update() {
		if (gType == 4) {
			// gType 4 is a full-height beam that only moves right.
			height = scrHeight;
			x += mSpeed;
		} else {
			// обновляем позицию ядра
			height = 40;
			// Integer += truncates each step toward zero.
			x += mSpeed * Math.cos(angle);
			y += mSpeed * Math.sin(angle);
		}
	}

	// отрисовывем все время
	public void onDraw(Canvas canvas) {
		update();
		canvas.drawBitmap(bmp, x, y, null);
	}
}
