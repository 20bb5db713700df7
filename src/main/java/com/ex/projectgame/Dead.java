/*
 * Plays a one-row, eight-frame sprite sheet at a fixed position, advancing one frame per onDraw.
 * currentFrame is public and never wraps, so the caller must stop drawing after the last frame.
 * Frame 8 would place the source rectangle past the sheet's right edge.
 */
package com.ex.projectgame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

public class Dead {
	// добавляем переменные
	private static final int BMP_ROWS = 1;
	private static final int BMP_COLUMNS = 8;
	public int currentFrame = 0;
	public int imHeight;
	public int imWidth;
	public Bitmap bmp;
	public int width, height, speed, x, y, B, M, score;
	public int hight;
	public Runnable gameView;

	// конструктор, задаем высоту и ширину кадра и позицию
	public Dead(Runnable gameView, Bitmap bmp, int x, int y) {
		this.bmp = bmp;

		// A 640-pixel-wide sheet gives 80-pixel frames.
		this.width = bmp.getWidth() / BMP_COLUMNS;
		this.height = bmp.getHeight() / BMP_ROWS;
		this.x = x;
		this.y = y;
	}

	// переход к следующему кадру
	public void update() {
		currentFrame++;
	}

	// отрисоываем каждый шаг
	public void onDraw(Canvas canvas) {
		// Advancing before drawing means the first draw shows frame 1; frame 0 is never drawn.
		update();
		int srcX = currentFrame * width;
		int srcY = 0;
		Rect src = new Rect(srcX, srcY, srcX + width, srcY + height);
		Rect dst = new Rect(x, y, x + width, y + height);
		canvas.drawBitmap(bmp, src, dst, null);
	}
}
