package com.ex.gameobjects;

import com.ex.game.Models;

/**
 * One banner enemy sheet: worth 10 points, the score punch mode gives for a tap on it.
 */
public class EnemyBlue extends Enemy{
	
	public EnemyBlue(int screenSpeed) {
		super(screenSpeed);
		score = 10;
		// Draws and measures the blue sheet instead of the default enemy bitmap.
		bmp = Models.enemies4;
		// One frame is one cell of the sheet's BMP_COLUMNS by BMP_ROWS grid.
		width = bmp.getWidth() / BMP_COLUMNS;
        height = bmp.getHeight() / BMP_ROWS;
	}
}
