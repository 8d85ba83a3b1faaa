/*
 * Shows four buttons in a column, with a claw beside the one under the cursor. Each frame Update
 * takes the pending key and touch from ControlManager and routes either to Choose, which starts a
 * level, opens Option, sets the help flag or exits. Help is only a flag here: while it is set,
 * Update ignores everything but Back. The constructor starts the menu music and sends a message to
 * the activity, and Release runs when SetState leaves.
 */
package ralredex.game.GameCode;

import android.graphics.Canvas;
import android.view.KeyEvent;

import ralredex.game.GameEngine.Frame.ControlManager;
import ralredex.game.GameEngine.Frame.GameMain;
import ralredex.game.GameEngine.Frame.GameState;

/** The main menu: Start, Option, Help and Exit, chosen by touch or by the cursor keys. */
public class MenuMain extends GameState
{
	/**
	 * Buttons are BT_STEP apart, starting from BT_Y at BT_X, so button i sits at y = 90 + 80i (90,
	 * 170, 250, 330); the touch tests and Paint both use this layout.
	 */
	static final int BT_X = 620;
	static final int BT_Y = 90;
	static final int BT_STEP = 80;
	/**
	 * Index of the button the keys point at, 0 to 3.
	 */
	int mCursor;
	boolean mIsHelp;

	public MenuMain(GameMain gameMain)
	{
		super(gameMain);
		GameMain.res.Loading_Menu_Main();
		GameMain.res.BGMLoadMusic(GR.BGM_MENU);
		GameMain.res.BGMPlay();
		gameMain.SendMessage(15);
	}

	@Override
	public void Update()
	{
		ControlManager control = mGameMain.mControlManager;
		// Both inputs are taken every frame, even while help is shown, so anything ignored in this
		// frame is cleared and never acted on later.
		int key = control.TakeKey();
		boolean isTouch = control.TakeTouch();
		if (mIsHelp)
		{
			if (key == KeyEvent.KEYCODE_BACK)
			{
				mIsHelp = false;
				mGameMain.SendMessage(9);
			}
		}
		else if (isTouch)
		{
			for (int i = 0; i < 4; i++)
			{
				if (control.IsTouchIn(BT_X, BT_Y + i * BT_STEP, GameMain.res.mMenu_Main_BTBG))
				{
					// Choosing may leave the menu and release its images.
					Choose(i);
					return;
				}
			}
		}
		else if (key == KeyEvent.KEYCODE_DPAD_UP || key == KeyEvent.KEYCODE_DPAD_DOWN)
		{
			// Adding 3 modulo 4 steps up one with wrap-around, and adding 1 steps down: up from 0
			// gives 3, down from 3 gives 0.
			mCursor = (mCursor + (key == KeyEvent.KEYCODE_DPAD_UP ? 3 : 1)) % 4;
			GameMain.res.PlaySFX(GR.SFX_MOVECUR);
		}
		else if (key == KeyEvent.KEYCODE_DPAD_CENTER || key == KeyEvent.KEYCODE_ENTER)
			Choose(mCursor);
		else if (key == KeyEvent.KEYCODE_BACK)
			mGameMain.Exit();
	}

	void Choose(int button)
	{
		GameMain.res.PlaySFX(GR.SFX_CONFIRM);
		switch (button)
		{
		case 0:
			// Level 1 with no money and five false flags, one per shop item type, so nothing is
			// bought yet.
			mGameMain.SetState(new MenuMatch(mGameMain, 1, 0, new boolean[5]));
			break;
		case 1:
			mGameMain.SetState(new Option(mGameMain));
			break;
		case 2:
			mIsHelp = true;
			mGameMain.SendMessage(8);
			break;
		case 3:
			mGameMain.Exit();
			break;
		}
	}

	@Override
	public void Paint(Canvas canvas)
	{
		GR res = GameMain.res;
		canvas.drawBitmap(res.mMenu_Main_BG, 0, 0, null);
		res.mMenu_Main_Gold.setBounds(150, 300, 240, 380);
		res.mMenu_Main_Gold.draw(canvas);
		for (int i = 0; i < 4; i++)
		{
			canvas.drawBitmap(res.mMenu_Main_BTBG, BT_X, BT_Y + i * BT_STEP, null);
			canvas.drawBitmap(res.mMenu_Main_BTFont[i], BT_X + 20, BT_Y + i * BT_STEP + 10, null);
		}
		// The claw points at the button under the cursor.
		int y = BT_Y + mCursor * BT_STEP + 15;
		res.mMenu_Main_Claw.setBounds(BT_X - 50, y, BT_X - 10, y + 30);
		res.mMenu_Main_Claw.draw(canvas);
	}

	@Override
	public void Release()
	{
		GameMain.res.ReleaseImage_Menu_Main();
	}
}
