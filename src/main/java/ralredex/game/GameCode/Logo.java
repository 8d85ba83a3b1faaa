/*
 * Counts frames in Update and hands over to MenuMain once TIME frames have passed. Paint draws the
 * logo centred over a full-screen bitmap and lays a black layer on top, whose alpha comes from the
 * same count. The constructor calls res's logo loading, and Release calls the matching release,
 * which GameMain.SetState triggers on the switch.
 */
package ralredex.game.GameCode;

import android.graphics.Canvas;
import android.graphics.Paint;

import ralredex.game.GameEngine.Frame.GameLoop;
import ralredex.game.GameEngine.Frame.GameMain;
import ralredex.game.GameEngine.Frame.GameState;
import ralredex.game.GameEngine.Graphics.G2D.ScreenInfo;

/** The logo fades in from black and out again in two seconds, then the main menu opens. */
public class Logo extends GameState
{
	/**
	 * Sixty frames, since GameLoop.FPS is 30.
	 */
	static final int TIME = 2 * GameLoop.FPS;
	int mTick;
	Paint mPaint = new Paint();

	public Logo(GameMain gameMain)
	{
		super(gameMain);
		GameMain.res.Loading_Logo();
	}

	@Override
	public void Update()
	{
		if (++mTick >= TIME)
			mGameMain.SetState(new MenuMain(mGameMain));
	}

	@Override
	public void Paint(Canvas canvas)
	{
		GR res = GameMain.res;
		canvas.drawBitmap(res.mFadeWhite, 0, 0, null);
		canvas.drawBitmap(res.mLogo, (ScreenInfo.SCREEN_W - res.mLogo.getWidth()) / 2,
				(ScreenInfo.SCREEN_H - res.mLogo.getHeight()) / 2, null);
		// Alpha is 255 less 255 times twice the distance to the nearer end, over TIME, multiplied
		// before dividing so integer division keeps precision: tick 0 gives 255, tick 15 gives 255
		// - 7650/60 = 128, tick 30 gives 0 and tick 60 gives 255 again.
		mPaint.setAlpha(255 - 255 * 2 * Math.min(mTick, TIME - mTick) / TIME);
		canvas.drawBitmap(res.mFadeBlack, 0, 0, mPaint);
	}

	@Override
	public void Release()
	{
		GameMain.res.ReleaseImage_Logo();
	}
}
