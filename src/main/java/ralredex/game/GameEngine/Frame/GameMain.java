/*
 * Owns the current GameState and the ControlManager, and forwards each frame's Update and Paint to
 * the state until Exit sets mIsExit. The constructor must run SaveDate.Load and build the shared
 * res before it creates the first screen, since screens use both.
 */
package ralredex.game.GameEngine.Frame;

import android.content.Context;
import android.graphics.Canvas;

import ralredex.game.GameCode.GR;
import ralredex.game.GameCode.Logo;
import ralredex.game.GameCode.SaveDate;

/** The game: what all screens share, and the current screen, which starts at the logo. */
public class GameMain
{
	/**
	 * Static, so every screen reaches it through GameMain.res; each new GameMain replaces it.
	 */
	public static GR res;
	public GameState mCurGameState;
	public ControlManager mControlManager = new ControlManager();
	/** Set on the loop thread, read on the UI thread too. */
	public volatile boolean mIsExit;

	public GameMain(Context context)
	{
		SaveDate.Load(context);
		res = new GR(context);
		res.Loading_Fade();
		res.Loading_Font();
		res.Loading_Number();
		res.LoadSFX();
		mCurGameState = new Logo(this);
	}

	/** Leaves the current screen, releasing it, for state. */
	public void SetState(GameState state)
	{
		// The argument is built before this call, so the new screen loads its resources while the
		// old one's are still held, and only then is the old one released.
		mCurGameState.Release();
		mCurGameState = state;
	}

	/** Sends what to the activity's handler: see ACT_GoldMiner. */
	public void SendMessage(int what)
	{
		GameView.mUIHandler.sendEmptyMessage(what);
	}

	/** From here on nothing is updated or painted; the activity releases all and ends. */
	public void Exit()
	{
		// The flag is set first, so no frame runs after the activity is told.
		mIsExit = true;
		SendMessage(0);
	}

	public void Update()
	{
		if (!mIsExit)
			mCurGameState.Update();
	}

	public void Paint(Canvas canvas)
	{
		if (!mIsExit)
			mCurGameState.Paint(canvas);
	}

	public void Release()
	{
		// Drops the screen without calling its Release.
		mCurGameState = null;
	}
}
