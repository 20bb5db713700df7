package com.ex.projectgame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

public class Boss {
	// добавляем переменные
	private static final int BMP_ROWS = 1;
	private static final int BMP_COLUMNS = 1;
	private int currentFrame = 0;
	public int imHeight;
	public int imWidth;
	public Bitmap bmp;
	public Bitmap bmpp;
	public int width, height, speed, x, y, health;
	public int hight;
	public int drawnHeight, drawnWidth;
	public Runnable gameView;

	// конструктор, задаем высоту и ширину всего что упть
	public Boss(Runnable gameView, Bitmap bmp, int hight, int width) {
		this.bmp = bmp;
		bmpp = bmp;
		this.width = bmp.getWidth() / BMP_COLUMNS;
		this.height = bmp.getHeight() / BMP_ROWS;
		this.x = width;
		y = (hight / 2) - this.height / 2;
		// The speed is a fraction of the screen width: 800 px gives 2, and under 400 px it does
		// not move.
		speed = this.x / 400;
		health = 150;
		imWidth = bmp.getWidth();

		// размер отрисовки: половина высоты экрана с сохранением пропорций
		drawnHeight = hight / 2;
		// Aspect ratio kept: a 100x200 bitmap with drawnHeight 360 gives drawnWidth 180.
		drawnWidth = (drawnHeight * this.width / this.height);
	}

	// обновление позизции и кадра
	public void update() {
		x -= speed;
		currentFrame = ++currentFrame % BMP_COLUMNS;
	}

	// повреждение, уменьшение жизней
	public void damage(int ammo, Bitmap bmps) {
		health -= ammo;
		// The damage sprite is shown for one draw only; onDraw restores the normal bitmap after
		// it.
		bmp = bmps;
	}

	// отрисоываем каждый шаг
	public void onDraw(Canvas canvas) {
		update();
		int srcX = currentFrame * width;
		int srcY = 0;
		Rect src = new Rect(srcX, srcY, srcX + width, srcY + height);
		Rect dst = new Rect(x, y, x + drawnWidth, y + drawnHeight);
		canvas.drawBitmap(bmp, src, dst, null);
		bmp = bmpp;
	}
}
