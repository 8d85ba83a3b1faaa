/*
 * Tests the app from start-up through the main menu: loading and drawing, exit, help, the ad
 * banner, the options switches, music after a reset, key choice and the name field. Some tests
 * wait on the live game loop thread with WaitForMenu. Others use ToMenu and Step to move frame by
 * frame.
 */
package ralredex.game.GameCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.SoundPool;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowSoundPool;

import ralredex.game.GameEngine.Frame.GameLoop;
import ralredex.game.GameEngine.Frame.GameMain;
import ralredex.game.GameEngine.Frame.GameView;
import ralredex.game.GameEngine.Sound.HardWare_SFX_Player;
import ralredex.game.GoldMinera.ACT_GoldMiner;
import ralredex.game.GoldMinera.R;

public class MenuTest extends GameTestBase
{
	/**
	 * Start-up runs on the loop thread, so this polls every 50 ms for up to 10 s. The final assert
	 * makes a timeout fail here.
	 */
	void WaitForMenu() throws InterruptedException
	{
		for (int i = 0; i < 200 && !(mGame.mCurGameState instanceof MenuMain); i++)
			Thread.sleep(50);
		assertTrue(mGame.mCurGameState instanceof MenuMain);
	}

	@Test
	public void StartReachesTheMainMenu() throws InterruptedException
	{
		WaitForMenu();
		// The loop is stopped so that the checks and Paint below do not race the loop thread.
		StopLoop();
		assertNotNull(GameMain.res.mMenu_Main_BTFont[3]);
		// By the time the menu shows, the logo bitmap has been released.
		assertNull(GameMain.res.mLogo);
		assertTrue(GameMain.res.mBGM.isPlaying());
		Bitmap frame = Bitmap.createBitmap(854, 480, Bitmap.Config.ARGB_8888);
		mGame.Paint(new Canvas(frame));
		// A background corner pixel and a pixel inside the first button must differ, which shows
		// the button was drawn.
		assertNotEquals(frame.getPixel(10, 10), frame.getPixel(MenuMain.BT_X + 5, MenuMain.BT_Y + 5));
	}

	@Test
	public void ExitButtonEndsTheGame() throws InterruptedException
	{
		WaitForMenu();
		// The loop thread is kept in a local so it can still be checked once the game has exited.
		GameLoop loop = GameView.mGameLoop;
		// The fourth button, three BT_STEP down, is exit.
		Touch(MenuMain.BT_X + 10, MenuMain.BT_Y + 3 * MenuMain.BT_STEP + 10);
		for (int i = 0; i < 100 && !mGame.mIsExit; i++)
			Thread.sleep(50);
		// Running the main looper's queued tasks lets any work the exit posted there run before
		// the process-kill check.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
		assertNull(GameMain.res.mMenu_Main_BG);
		assertNull(GameMain.res.mFadeWhite);
		assertFalse(loop.isAlive());
	}

	@Test
	public void HelpShowsAndBackHides() throws InterruptedException
	{
		ToMenu();
		Touch(MenuMain.BT_X + 10, MenuMain.BT_Y + 2 * MenuMain.BT_STEP + 10);
		Step(1);
		assertEquals(View.VISIBLE, ACT_GoldMiner.mScrollView.getVisibility());
		Key(KeyEvent.KEYCODE_BACK);
		Step(1);
		assertEquals(View.GONE, ACT_GoldMiner.mScrollView.getVisibility());
		assertTrue(mGame.mCurGameState instanceof MenuMain);
	}

	@Test
	public void BannerOnTheMenuOnly() throws InterruptedException
	{
		ToMenu();
		View banner = mActivity.findViewById(R.id.advertising_banner_view);
		assertEquals(View.VISIBLE, banner.getVisibility());
		Touch(MenuMain.BT_X + 10, MenuMain.BT_Y + 10);
		Step(1);
		assertTrue(mGame.mCurGameState instanceof MenuMatch);
		assertEquals(View.GONE, banner.getVisibility());
	}

	@Test
	public void OptionsSwitchMusicAndSound() throws Exception
	{
		ToMenu();
		Touch(MenuMain.BT_X + 10, MenuMain.BT_Y + MenuMain.BT_STEP + 10);
		Step(1);
		Touch(Option.SWITCH_X + 10, Option.ROW_Y + 20);
		Step(1);
		assertFalse(GameMain.res.mBGM.isPlaying());
		// Loading the saved settings again checks that the music setting was stored, not only
		// changed in memory.
		SaveDate.Load(mActivity);
		assertFalse(SaveDate.IsMusicOn());

		Touch(Option.SWITCH_X + 10, Option.ROW_Y + Option.ROW_STEP + 20);
		Step(1);
		// The sound pool is private, so reflection fetches it to reach its Robolectric shadow.
		// clearPlayed makes only the next play count.
		Field field = HardWare_SFX_Player.class.getDeclaredField("mSoundPool");
		field.setAccessible(true);
		ShadowSoundPool sounds = shadowOf((SoundPool)field.get(GameMain.res.mSFX_Player));
		sounds.clearPlayed();
		GameMain.res.PlaySFX(GR.SFX_CONFIRM);
		assertFalse(sounds.wasResourcePlayed(R.raw.menuconfirm));

		Touch(Option.BACK_X + 10, Option.BACK_Y + 10);
		Step(1);
		assertTrue(mGame.mCurGameState instanceof MenuMain);
	}

	@Test
	public void MusicPlaysAgainAfterReset() throws InterruptedException
	{
		ToMenu();
		// EMULATE makes the shadow player keep MediaPlayer's real state rules. Playing after
		// BGMReset then works only if the reset leaves the player in a valid state.
		shadowOf(GameMain.res.mBGM).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
		GameMain.res.BGMReset();
		GameMain.res.BGMPlay();
		assertTrue(GameMain.res.mBGM.isPlaying());
	}

	@Test
	public void KeysChooseOnlyWhileSwitchedOn() throws InterruptedException
	{
		ToMenu();
		mGame.mControlManager.mIsKeySwitch = false;
		Key(KeyEvent.KEYCODE_DPAD_CENTER);
		Step(1);
		assertTrue(mGame.mCurGameState instanceof MenuMain);
		mGame.mControlManager.mIsKeySwitch = true;
		// With keys switched on, down moves from the first button to the second, which the center
		// key then opens as Option.
		Key(KeyEvent.KEYCODE_DPAD_DOWN);
		Step(1);
		Key(KeyEvent.KEYCODE_DPAD_CENTER);
		Step(1);
		assertTrue(mGame.mCurGameState instanceof Option);
	}

	@Test
	public void NameFieldSwallowsEnter()
	{
		EditText name = ACT_GoldMiner.mEditText;
		// Enter is consumed, and the later text being just "a" shows that it added nothing to the
		// field.
		assertTrue(name.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
		name.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
		assertEquals("a", name.getText().toString());
	}
}
