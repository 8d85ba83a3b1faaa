/*
 * Each screen is given the GameMain it switches through, and is stepped by Update and drawn by
 * Paint once per loop frame.
 */
package ralredex.game.GameEngine.Frame;

import android.graphics.Canvas;

/** A screen of the game; GameMain updates and paints the current one each frame. */
public abstract class GameState
{
	public GameMain mGameMain;

	public GameState(GameMain gameMain)
	{
		mGameMain = gameMain;
	}

	public abstract void Update();

	public abstract void Paint(Canvas canvas);

	/** Frees the screen's own images when it is left. */
	public abstract void Release();
}
