/*
 * Keeps one selected row, 0 for music and 1 for sound. Touch or keys move it, and Switch flips
 * that row's stored setting in SaveDate, also pausing or resuming the music for row 0. Paint reads
 * both settings from SaveDate each frame, so the switches always show what is stored, and Back
 * leaves for a new MenuMain.
 */
package ralredex.game.GameCode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.KeyEvent;

import ralredex.game.GameEngine.Frame.ControlManager;
import ralredex.game.GameEngine.Frame.GameMain;
import ralredex.game.GameEngine.Frame.GameState;

/** Music and sound switched on or off; Back returns to the main menu. */
public class Option extends GameState
{
	static final int ROW_X = 177;
	static final int ROW_Y = 130;
	static final int ROW_STEP = 110;
	static final int SWITCH_X = 520;
	static final int BACK_X = 700;
	static final int BACK_Y = 400;
	static final String[] ROW_NAME = { "Music", "Sound" };
	/**
	 * The selected row: 0 is music and 1 is sound, as in ROW_NAME and Paint.
	 */
	int mRow;
	Paint mText = new Paint();

	public Option(GameMain gameMain)
	{
		super(gameMain);
		GameMain.res.Loading_Option();
		mText.setColor(Color.BLACK);
		mText.setTextSize(36);
	}

	@Override
	public void Update()
	{
		ControlManager control = mGameMain.mControlManager;
		int key = control.TakeKey();
		if (control.TakeTouch())
		{
			// A touch on a switch also selects its row before flipping it.
			for (int i = 0; i < 2; i++)
			{
				// Both switch states are hit-tested with the size of the On picture.
				if (control.IsTouchIn(SWITCH_X, ROW_Y + i * ROW_STEP + 10, GameMain.res.mOption_Switch_On))
				{
					mRow = i;
					Switch();
				}
			}
			if (control.IsTouchIn(BACK_X, BACK_Y, GameMain.res.mOption_FontBack))
				Back();
		}
		else if (key == KeyEvent.KEYCODE_DPAD_UP || key == KeyEvent.KEYCODE_DPAD_DOWN)
		{
			// With two rows, 1 - mRow toggles between them, so up and down do the same.
			mRow = 1 - mRow;
			GameMain.res.PlaySFX(GR.SFX_MOVECUR);
		}
		else if (key == KeyEvent.KEYCODE_DPAD_CENTER || key == KeyEvent.KEYCODE_ENTER)
			Switch();
		else if (key == KeyEvent.KEYCODE_BACK)
			Back();
	}

	/** Turns the chosen row's setting over. */
	void Switch()
	{
		GR res = GameMain.res;
		res.PlaySFX(GR.SFX_CONFIRM);
		// The sound row only flips its stored flag; the music row also pauses or resumes the
		// music.
		if (mRow == 1)
		{
			SaveDate.SetSoundOn(!SaveDate.IsSoundOn());
		}
		else if (SaveDate.IsMusicOn())
		{
			// BGMPause pauses only while music is on, so before the setting turns off.
			res.BGMPause();
			SaveDate.SetMusicOn(false);
		}
		else
		{
			SaveDate.SetMusicOn(true);
			res.BGMPlay();
		}
	}

	void Back()
	{
		mGameMain.SetState(new MenuMain(mGameMain));
	}

	@Override
	public void Paint(Canvas canvas)
	{
		GR res = GameMain.res;
		canvas.drawBitmap(res.mOption_BG, 0, 0, null);
		canvas.drawBitmap(res.mOption_Select, ROW_X, ROW_Y + mRow * ROW_STEP, null);
		for (int i = 0; i < 2; i++)
		{
			boolean isOn = i == 0 ? SaveDate.IsMusicOn() : SaveDate.IsSoundOn();
			Bitmap onOff = isOn ? res.mOption_Switch_On : res.mOption_Switch_Off;
			canvas.drawBitmap(onOff, SWITCH_X, ROW_Y + i * ROW_STEP + 10, null);
			canvas.drawText(ROW_NAME[i], ROW_X + 40, ROW_Y + i * ROW_STEP + 48, mText);
		}
		canvas.drawBitmap(res.mOption_FontBack, BACK_X, BACK_Y, null);
	}

	@Override
	public void Release()
	{
		GameMain.res.ReleaseImage_Option();
	}
}
