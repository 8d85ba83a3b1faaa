/*
 * Input callbacks on the UI thread store one pending key and one pending touch, with later ones
 * overwriting earlier ones. A screen's Update takes them once each frame, which clears them, and
 * IsTouchIn tests the taken touch against a bitmap's rectangle. Trackball motion becomes the same
 * DPAD keys as the cursor keys, so screens handle both alike.
 */
package ralredex.game.GameEngine.Frame;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.MotionEvent;

import ralredex.game.GameEngine.Graphics.G2D.ScreenInfo;

/**
 * Keeps the last input, set on the UI thread, until the current screen takes it in its Update on
 * the game loop's thread. Touches are kept in design coordinates.
 */
public class ControlManager
{
	public boolean mIsKeySwitch = true;
	public boolean mTouchSwitch = true;
	/**
	 * Only the newest key is kept, so two presses within one frame lose the first.
	 */
	volatile int mKey = KeyEvent.KEYCODE_UNKNOWN;
	volatile boolean mIsTouch;
	/**
	 * Written before the volatile mIsTouch, so a reader that sees the flag set also sees these
	 * values.
	 */
	float mTouchX;
	float mTouchY;

	public void SetKeyEvent(int keyCode, KeyEvent event)
	{
		mKey = keyCode;
	}

	/** A press is the centre key, a roll up or down the DPAD key of that way. */
	public void SetTrackBallEvent(MotionEvent event)
	{
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			mKey = KeyEvent.KEYCODE_DPAD_CENTER;
		else if (event.getY() < 0)
			mKey = KeyEvent.KEYCODE_DPAD_UP;
		else if (event.getY() > 0)
			mKey = KeyEvent.KEYCODE_DPAD_DOWN;
	}

	public void SetTouchEvent(MotionEvent event)
	{
		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			// Dividing by the scale gives design coordinates: with a scale of 2, a touch at 1240,
			// 180 lands at 620, 90.
			mTouchX = event.getX() / ScreenInfo.SCALE_X;
			mTouchY = event.getY() / ScreenInfo.SCALE_Y;
			mIsTouch = true;
		}
	}

	/** The last key pressed, once; KEYCODE_UNKNOWN when none is left. */
	public int TakeKey()
	{
		int key = mKey;
		mKey = KeyEvent.KEYCODE_UNKNOWN;
		return key;
	}

	/** Whether a touch came since the last call; it lies at mTouchX, mTouchY. */
	public boolean TakeTouch()
	{
		boolean isTouch = mIsTouch;
		mIsTouch = false;
		return isTouch;
	}

	/** Whether the last touch lies on bitmap drawn at x, y. */
	public boolean IsTouchIn(float x, float y, Bitmap bitmap)
	{
		// Left and top edges count and right and bottom edges do not, so a touch at x + width
		// misses.
		return mTouchX >= x && mTouchX < x + bitmap.getWidth() && mTouchY >= y && mTouchY < y + bitmap.getHeight();
	}
}
