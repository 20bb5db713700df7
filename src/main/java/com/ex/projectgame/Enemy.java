package com.ex.projectgame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.util.Random;

public class Enemy {
	// добавляем переменные
	private static final int BMP_ROWS = 1;
	private static final int BMP_COLUMNS = 6;
	private int currentFrame = 0;
	Bitmap bmp;
	public int width, height, x, y, score;
	public int type;
	int speed, screenHeight, screenWidth;

	// конструктор, задаем высоту и ширину всего что упть
	public Enemy(Runnable gameView, Bitmap bmp, int hight, int width,
			int mEnemyType, int mEnemyspeed) {
		this.bmp = bmp;
		Random rnd = new Random();
		this.width = bmp.getWidth() / BMP_COLUMNS;
		this.height = bmp.getHeight() / BMP_ROWS;
		this.x = width + 50;
		// добавляем разные скорости
		y = ((hight - this.height) * rnd.nextInt(10)) / 10;
		// nextInt throws when the width is under 200, since width/200 is 0 then.
		speed = rnd.nextInt(width / 200) + mEnemyspeed;
		screenHeight = hight;
		type = mEnemyType;
		score = 5;
		// Type 12 is worth double points.
		if (type == 12) {
			score = 10;
		}
		screenWidth = width;
	}

	// обновление позизции, скорости, счета
	public void update() {
		x -= speed;
		// добавляем змейку
		if (this.type == 12 && x < screenWidth * 3 / 4
				&& x > screenWidth / 4) {
			// Counts to 36 here to time the jump; the drawn frame wraps at the 6-column sheet.
			currentFrame = ++currentFrame % (BMP_COLUMNS * 6);
			Random rnd = new Random();
			// Frame 7 jumps the enemy to a random height and resets score to 10.
			if (currentFrame == 7) {
				y = ((screenHeight - this.height) * rnd.nextInt(10)) / 10;
				score = 10;
			}
		} else {
			currentFrame = ++currentFrame % BMP_COLUMNS;
		}
	}


	// отрисоываем каждый шаг
	public void onDraw(Canvas canvas) {
		update();
		int srcX = currentFrame % BMP_COLUMNS * width;
		int srcY = 0;
		Rect src = new Rect(srcX, srcY, srcX + width, srcY + height);
		Rect dst = new Rect(x, y, x + width, y + height);
		canvas.drawBitmap(bmp, src, dst, null);
	}
}
