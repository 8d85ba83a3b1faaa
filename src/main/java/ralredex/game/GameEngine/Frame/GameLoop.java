/*
 * A thread that repeatedly updates GameMain, paints it scaled onto the surface and sleeps out the
 * rest of each 33 ms frame, until SetRunable(false) is called.
 */
package ralredex.game.GameEngine.Frame;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

import ralredex.game.GameEngine.Graphics.G2D.ScreenInfo;

/** Updates GameMain FPS times a second and paints it whenever the surface gives a canvas. */
public class GameLoop extends Thread
{
	public static final int FPS = 30;
	public GameMain mGameMain;
	public SurfaceHolder surfaceHandle;
	/**
	 * Volatile, so a call from another thread ends the loop after the current frame.
	 */
	volatile boolean mRunable = true;

	public GameLoop(GameMain gameMain, SurfaceHolder holder)
	{
		mGameMain = gameMain;
		surfaceHandle = holder;
	}

	public void SetRunable(boolean runable)
	{
		mRunable = runable;
	}

	@Override
	public void run()
	{
		while (mRunable)
		{
			long start = System.currentTimeMillis();
			mGameMain.Update();
			// Updates run even when no canvas is given, so game time goes on without drawing.
			Canvas canvas = surfaceHandle.lockCanvas();
			if (canvas != null)
			{
				// The game draws in the design size; this maps it onto the whole real screen.
				canvas.scale(ScreenInfo.SCALE_X, ScreenInfo.SCALE_Y);
				mGameMain.Paint(canvas);
				surfaceHandle.unlockCanvasAndPost(canvas);
			}
			// 1000 / 30 is 33 ms: a frame that took 10 ms sleeps 23, and one that took 40 does not
			// sleep, so the game slows rather than skipping updates.
			long wait = 1000 / FPS - (System.currentTimeMillis() - start);
			if (wait > 0)
			{
				try
				{
					sleep(wait);
				}
				catch (InterruptedException e)
				{
				}
			}
		}
	}
}
