package com.ex.modepunch;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.util.Random;

public class EnemyBlue {
	// добавляем переменные
	private static final int BMP_ROWS = 1;
	private static final int BMP_COLUMNS = 6;
	private int currentFrame = 0;
	public int imHeight;
	public int imWidth;
	public Bitmap bmp;
	public int width, height, speed, x, y, screenHeight, frames, score = 10;
	public int hight;
	public Runnable gameView;
	private int ySpeed;

	// конструктор, задаем высоту и ширину всего что упть
	public EnemyBlue(Runnable gameView, Bitmap bmp, int hight, int width,
			int endFrame) {
		this.bmp = bmp;
		Random rnd = new Random();
		// The sheet is one row of 6 frames; a frame is one sixth of the width, rounded down.
		this.width = bmp.getWidth() / BMP_COLUMNS;
		this.height = bmp.getHeight() / BMP_ROWS;
		// Starts 50 px past the right edge of the screen.
		this.x = width + 50;
		// добавляем разные скорости
		y = ((hight - this.height) * rnd.nextInt(10)) / 10;
		speed = (width / 200) + rnd.nextInt(6);
		screenHeight = hight;
		frames = endFrame;
		// Vertical speed lies in [-speed, speed-1]; speed must be above 0 or nextInt throws.
		ySpeed = rnd.nextInt(speed * 2) - speed;
	}

	// обновление позизции, скорости, счета
	public void update() {
		x -= speed;
		// frames is the frame count; 0 throws ArithmeticException, and above 6 reads past the sheet.
		currentFrame = ++currentFrame % frames;
		Random rnd = new Random();
		// Frame 7 occurs only when frames exceeds 7; it jumps to a new height and resets score.
		if (currentFrame == 7) {
			y = ((screenHeight - this.height) * rnd.nextInt(10)) / 10;
			score = 10;
		}
		// Reverses direction before a step would leave the screen vertically.
		if (y >= screenHeight - this.height - ySpeed || y + ySpeed <= 0)
			ySpeed = -ySpeed;
		y += ySpeed;
	}

	// отрисоываем каждый шаг
	public void onDraw(Canvas canvas) {
		update();
		int srcX = currentFrame * width;
		int srcY = 0;
		Rect src = new Rect(srcX, srcY, srcX + width, srcY + height);
		Rect dst = new Rect(x, y, x + width, y + height);
		canvas.drawBitmap(bmp, src, dst, null);
	}
}
