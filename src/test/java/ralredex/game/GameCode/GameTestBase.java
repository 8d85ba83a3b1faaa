/*
 * Each test gets a fresh activity whose surface callbacks are run by hand, since Robolectric
 * creates no surface, so GameView starts its loop; helpers then stop that thread so the test alone
 * steps the game. Step runs Update the given number of times and then the main looper, where the
 * game's messages land. ToMenu and ToMatch use it to reach a known screen.
 */
package ralredex.game.GameCode;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import ralredex.game.GameEngine.Frame.GameMain;
import ralredex.game.GameEngine.Frame.GameView;
import ralredex.game.GoldMinera.ACT_GoldMiner;
import ralredex.game.GoldMinera.R;

/** Starts ACT_GoldMiner as the system would, its surface created, and drives its game. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameTestBase
{
	ACT_GoldMiner mActivity;
	GameMain mGame;

	@Before
	public void Start()
	{
		// Every media source gets a 1000 ms length and no preparation delay, so the shadow media
		// player can play the music.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		mActivity = Robolectric.buildActivity(ACT_GoldMiner.class).setup().get();
		GameView view = mActivity.findViewById(R.id.GameView);
		// Calling the callbacks by hand is what makes GameView build the game and its loop.
		for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks())
			callback.surfaceCreated(view.sfh);
		mGame = GameView.mGameLoop.mGameMain;
	}

	@After
	public void Stop() throws InterruptedException
	{
		StopLoop();
		// Clearing the static loop makes the next test's surface build a fresh game instead of
		// reusing this one.
		GameView.mGameLoop = null;
	}

	/** Ends the loop thread, so that the test steps the game itself. */
	void StopLoop() throws InterruptedException
	{
		GameView.mGameLoop.SetRunable(false);
		// Joining waits out the frame in progress, so no loop update races the test.
		GameView.mGameLoop.join();
	}

	/** Runs frames of the game, then the messages it sent. */
	void Step(int frames)
	{
		for (int i = 0; i < frames; i++)
			mGame.Update();
		// Idling runs the messages the game posted to the main looper.
		shadowOf(Looper.getMainLooper()).idle();
	}

	MenuMain ToMenu() throws InterruptedException
	{
		StopLoop();
		// Logo.TIME frames are exactly enough for Logo to switch to MenuMain.
		Step(Logo.TIME);
		return (MenuMain)mGame.mCurGameState;
	}

	MenuMatch ToMatch() throws InterruptedException
	{
		ToMenu();
		// A point 10 pixels inside the first button, which starts a level.
		Touch(MenuMain.BT_X + 10, MenuMain.BT_Y + 10);
		// The first frame takes the touch and switches to MenuMatch; the other HINT + 1 frames
		// pass its intro and run one frame of play.
		Step(MenuMatch.HINT + 2);
		return (MenuMatch)mGame.mCurGameState;
	}

	void Touch(float x, float y)
	{
		// obtain takes the down time, event time, action, x, y and meta state.
		mActivity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	void Key(int keyCode)
	{
		mActivity.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
	}
}
