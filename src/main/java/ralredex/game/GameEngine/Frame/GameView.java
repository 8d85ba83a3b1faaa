/*
 * On its first surface the view builds the GameMain and starts the static GameLoop. Later surfaces
 * only point that loop at the new holder, so game state survives the view being recreated.
 */
package ralredex.game.GameEngine.Frame;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/** The game's surface. The one GameLoop is static and outlives a view; it paints on the newest. */
public class GameView extends SurfaceView implements SurfaceHolder.Callback
{
	public static GameLoop mGameLoop;
	/** Set by the activity; the game sends its messages through it. */
	public static Handler mUIHandler;
	/**
	 * This holder, not the callback's argument, is the one handed to the loop.
	 */
	public SurfaceHolder sfh;

	public GameView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		sfh = getHolder();
		sfh.addCallback(this);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{
		if (mGameLoop == null)
		{
			mGameLoop = new GameLoop(new GameMain(getContext()), sfh);
			mGameLoop.start();
		}
		else
		{
			mGameLoop.surfaceHandle = sfh;
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{
	}

	/**
	 * Nothing stops here: the loop keeps updating and skips painting while lockCanvas gives no
	 * canvas.
	 */
	@Override
	public void surfaceDestroyed(SurfaceHolder holder)
	{
	}
}
