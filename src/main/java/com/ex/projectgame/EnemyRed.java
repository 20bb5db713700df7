/*
 * A six-frame sprite that enters just off the right edge at a random height, moves left at a fixed
 * speed and loops its frames. damage() only sets a flag. The next draw swaps bmp for bmp2 for
 * good, since bmp is never restored.
 */
package com.ex.projectgame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.util.Random;

public class EnemyRed {
	// добавляем переменные
	public Bitmap bmp;
	public Bitmap bmp2;
	int screenHeight, speed;
	public int width, height, x, y, damage;
	private static final int BMP_ROWS = 1;
	private static final int BMP_COLUMNS = 6;
	private int currentFrame = 0;

	// конструктор, задаем высоту и ширину всего что упть
	public EnemyRed(Runnable gameView, Bitmap bmp, int hight, int width,
			Bitmap bmp2) {
		this.bmp = bmp;
		this.bmp2 = bmp2;
		Random rnd = new Random();
		this.width = bmp.getWidth() / BMP_COLUMNS;
		this.height = bmp.getHeight() / BMP_ROWS;
		// Starts 50 pixels past the right edge so it slides in.
		this.x = width + 50;

		// nextInt(10) picks one of ten steps: with hight 480 and an 80-pixel frame, y is 0, 40,
		// ... 360.
		y = ((hight - this.height) * rnd.nextInt(10)) / 10;
		// With width 800 this gives 4 plus 0 to 5, so 4 to 9 pixels per frame.
		speed = ((width / 200) + rnd.nextInt(6));
	}

	// обновление позизции и кадра
	public void update() {
		x -= speed;
		// переключаем кадр анимации
		currentFrame = ++currentFrame % BMP_COLUMNS;
	}

	// повреждение, меняем картинку
	public void damage() {
		damage = 1;
	}

	// отрисоываем каждый шаг
	public void onDraw(Canvas canvas) {
		update();
		int srcX = currentFrame * width;
		int srcY = 0;
		if (damage == 1) {
			bmp = bmp2;
		}
		// Frame size comes from the first bitmap, so bmp2 must share its six-column layout.
		Rect src = new Rect(srcX, srcY, srcX + width, srcY + height);
		Rect dst = new Rect(x, y, x + width, y + height);
		canvas.drawBitmap(bmp, src, dst, null);
	}
}
