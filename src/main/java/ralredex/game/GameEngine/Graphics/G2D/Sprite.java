/*
 * Unless paused, each Paint first advances the automatic alpha and the frame counter, then draws
 * the current frame with that alpha. Player holds the frame index, tick count and playing flag
 * that Paint uses, and SetFrame lets a caller choose the shown frame.
 */
package ralredex.game.GameEngine.Graphics.G2D;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/** A picture, or frames that play in turn, at mX, mY, with an alpha that can move to a target. */
public class Sprite
{
	/** Painted frames each frame of the animation stays. */
	public static final int FRAME_TICKS = 4;

	public class Player
	{
		int mFrame;
		int mTick;
		boolean mPlaying = true;

		public void setPlaying(boolean playing)
		{
			mPlaying = playing;
		}

		public void SetFrame(int frame)
		{
			mFrame = frame;
		}
	}

	public float mX;
	public float mY;
	Bitmap[] mFrames;
	Player mPlayer = new Player();
	Paint mPaint = new Paint();
	/**
	 * A float, so fractional auto steps add up; Paint truncates it to an int from 0 to 255.
	 */
	float mAlpha = 255.0f;
	float mAutoTarget;
	float mAutoStep;
	boolean mIsAutoAlpha;

	public Sprite(Bitmap bitmap)
	{
		this(new Bitmap[] { bitmap });
	}

	public Sprite(Bitmap[] frames)
	{
		mFrames = frames;
	}

	public Player GetPlayer()
	{
		return mPlayer;
	}

	public void setAlpha(float alpha)
	{
		mAlpha = alpha;
	}

	/** Each painted frame the alpha moves by step toward target, until it reaches it. */
	public void SetAutoAlpha(float target, float step)
	{
		mAutoTarget = target;
		mAutoStep = step;
		mIsAutoAlpha = true;
	}

	public void EndAutoAlpha()
	{
		mIsAutoAlpha = false;
	}

	public void Paint(Canvas canvas, boolean isPause)
	{
		if (!isPause)
		{
			if (mIsAutoAlpha)
			{
				// The step is clamped to the remaining gap, so the target is hit exactly: from 0
				// toward 255 in steps of 20, the last step is 15.
				mAlpha += Math.max(-mAutoStep, Math.min(mAutoStep, mAutoTarget - mAlpha));
				mIsAutoAlpha = mAlpha != mAutoTarget;
			}
			// The frame advances on every fourth unpaused paint, so five frames cycle in 20
			// paints.
			if (mPlayer.mPlaying && ++mPlayer.mTick % FRAME_TICKS == 0)
			{
				mPlayer.mFrame = (mPlayer.mFrame + 1) % mFrames.length;
			}
		}
		mPaint.setAlpha((int)mAlpha);
		// mFrame must be below the frame count, and SetFrame does not check it.
		canvas.drawBitmap(mFrames[mPlayer.mFrame], mX, mY, mPaint);
	}
}
