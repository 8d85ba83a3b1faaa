/*
 * Holds a fixed table of digit rectangles and draws integers as a row of digit bitmaps.
 */
package ralredex.game.GameEngine.Graphics.G2D;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class Font
{
	/** Glyphs {x, y, width, height} in font_1: the digits 0 to 9, side by side. */
	public static final int[][] mFont_Rect_I = { {0, 0, 16, 20}, {16, 0, 16, 20}, {32, 0, 16, 20},
		{48, 0, 16, 20}, {64, 0, 16, 20}, {80, 0, 16, 20}, {96, 0, 16, 20}, {112, 0, 16, 20},
		{128, 0, 16, 20}, {144, 0, 16, 20} };

	/** Draws value in decimal with one digit image per digit, from x to the right. */
	public static void DrawNumber(Canvas canvas, Bitmap[] digits, int value, float x, float y)
	{
		String text = Integer.toString(value);
		for (int i = 0; i < text.length(); i++)
		{
			// The character minus '0' gives the index, so value must not be negative: a minus sign
			// would index -3.
			Bitmap digit = digits[text.charAt(i) - '0'];
			canvas.drawBitmap(digit, x, y, null);
			// Each digit advances by its own width, so digits of different widths line up.
			x += digit.getWidth();
		}
	}
}
