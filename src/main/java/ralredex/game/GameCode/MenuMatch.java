/*
 * Runs one level frame by frame. Update first applies the pause and intro guards, then walks the
 * mice, ages the blast effect and steps the claw through SWING, OUT and BACK; Paint draws the same
 * state with counters and hints. TipX and TipY derive the claw tip from mAngle and mLength, a hit
 * moves its mine out of mMines into mCatch, and Value adds its money once the rope is back at
 * CLAW_MIN. Blast removes the mines around a point and sets mBlast, which Update clears after a
 * fixed time. When mTimeLeft reaches zero, the level goes to MenuShop with its level and money, or
 * back to MenuMain.
 */
package ralredex.game.GameCode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Random;

import ralredex.game.GameEngine.Frame.ControlManager;
import ralredex.game.GameEngine.Frame.GameLoop;
import ralredex.game.GameEngine.Frame.GameMain;
import ralredex.game.GameEngine.Frame.GameState;
import ralredex.game.GameEngine.Graphics.G2D.Font;
import ralredex.game.GameEngine.Graphics.G2D.ScreenInfo;
import ralredex.game.GameEngine.Graphics.G2D.Sprite;

/**
 * A level: the claw swings from the top centre and is sent out to take a mine. What it brings up
 * in 60 seconds must reach the target; then the shop opens, else the main menu.
 */
public class MenuMatch extends GameState
{
	/**
	 * Mine types index VALUE, WEIGHT and the pictures table in the constructor, so the order here
	 * must match all three.
	 */
	static final int GOLD_B = 0, GOLD_M = 1, GOLD_S = 2, ROCK_B = 3, ROCK_M = 4, ROCK_S = 5;
	static final int DIAMOND = 6, TNT = 7, PACKAGE = 8, MOUSE = 9, MOUSE_TNT = 10;
	/** By mine type: the money it brings and how slowly it is pulled. */
	static final int[] VALUE = { 500, 250, 100, 20, 11, 5, 600, 0, 200, 2, 0 };
	/**
	 * A mine's weight divides the pull-back speed: big gold, at 6, comes back at 10/6, about 1.7
	 * pixels a frame.
	 */
	static final int[] WEIGHT = { 6, 3, 1, 7, 5, 3, 1, 1, 2, 1, 1 };
	/** The mines of a level. */
	static final int[] MINES = { GOLD_B, GOLD_M, GOLD_M, GOLD_S, GOLD_S, GOLD_S, ROCK_B, ROCK_M, ROCK_S,
		DIAMOND, TNT, PACKAGE, MOUSE, MOUSE_TNT };
	/**
	 * The rope hangs from PIVOT and is CLAW_MIN long at rest; mines are placed below MINE_TOP.
	 */
	static final float PIVOT_X = 427, PIVOT_Y = 115, CLAW_MIN = 20, BLAST_RADIUS = 130, MINE_TOP = 180;
	/**
	 * TIME is 1800 frames, 60 seconds at 30 FPS; HINT is 30 frames, both the intro length and the
	 * unit of the end delay.
	 */
	static final int TIME = 60 * GameLoop.FPS, HINT = GameLoop.FPS;
	static final int SWING = 0, OUT = 1, BACK = 2;

	/**
	 * mW and mH come from the first picture, and the sprite position is its top-left corner.
	 */
	static class Mine
	{
		int mType;
		Sprite mSprite;
		int mW, mH;
		/** How far it walks each frame; only mice walk. */
		float mDir;

		/**
		 * Built from the sprite's current position on each call, so it follows walking and carried
		 * mines.
		 */
		RectF Rect()
		{
			return new RectF(mSprite.mX, mSprite.mY, mSprite.mX + mW, mSprite.mY + mH);
		}
	}

	/**
	 * mTarget grows by 300 a level: 700 at level 1, 1300 at level 3. mBombs is at most 1.
	 */
	int mLevel, mMoney, mTarget, mBombs;
	/** The shop's items bought for this level, by Item type. */
	boolean[] mItems;
	ArrayList<Mine> mMines = new ArrayList<Mine>();
	/**
	 * The mine on the claw while it comes back; it is out of mMines, so it neither walks nor is
	 * hit again.
	 */
	Mine mCatch;
	int mState = SWING;
	/**
	 * mAngle is in degrees from straight down, positive to the right. mSwing is the swing step per
	 * frame, mLength the rope length, and mSpeed how much the rope shortens each frame in BACK.
	 */
	float mAngle, mSwing = 2, mLength = CLAW_MIN, mSpeed;
	/**
	 * mTick counts frames from the start, intro included; mTimeLeft counts the playing frames
	 * left, mEndTick the frames since time ran out, and mBlastTick the age of mBlast.
	 */
	int mTick, mTimeLeft = TIME, mEndTick, mBlastTick;
	boolean mIsPause;
	Sprite mBlast;
	Random mRandom = new Random();
	Paint mRope = new Paint();

	public MenuMatch(GameMain gameMain, int level, int money, boolean[] items)
	{
		super(gameMain);
		mLevel = level;
		mMoney = money;
		mItems = items;
		mTarget = 400 + 300 * level;
		mBombs = items[Item.ItemType_Bomb] ? 1 : 0;
		mRope.setColor(Color.BLACK);
		mRope.setStrokeWidth(3);
		GR res = GameMain.res;
		res.Loading_Menu_Match();
		res.BGMLoadMusic(GR.BGM_GAME);
		res.BGMPlay();
		gameMain.SendMessage(16);
		// Indexed by mine type. Single pictures are wrapped in one-element arrays, so every type
		// gives Sprite a frame array and a first frame to take its size from.
		Bitmap[][] pictures = { res.mMine_Gold_B, res.mMine_Gold_M, res.mMine_Gold_S, { res.mMine_Rock_B },
			{ res.mMine_Rock_M }, { res.mMine_Rock_S }, res.mMine_Diamond, { res.mMine_TNT },
			{ res.mMine_Package }, res.mMine_Mouse, res.mMine_Mouse_TNT };
		for (int type : MINES)
		{
			Mine mine = new Mine();
			mine.mType = type;
			mine.mSprite = new Sprite(pictures[type]);
			mine.mW = pictures[type][0].getWidth();
			mine.mH = pictures[type][0].getHeight();
			// Only MOUSE and MOUSE_TNT, types 9 and 10, get a speed: 1.5 pixels a frame, left or
			// right at random.
			mine.mDir = type >= MOUSE ? (mRandom.nextBoolean() ? 1.5f : -1.5f) : 0;
			Place(mine);
		}
	}

	/** Puts mine at random in the lower part where it overlaps no other; leaves it out if none is found. */
	void Place(Mine mine)
	{
		for (int tries = 0; tries < 100; tries++)
		{
			// The nextInt bounds keep the whole mine on screen: x runs from 0 to SCREEN_W - mW -
			// 1, and y from MINE_TOP to SCREEN_H - mH - 1.
			mine.mSprite.mX = mRandom.nextInt(ScreenInfo.SCREEN_W - mine.mW);
			mine.mSprite.mY = MINE_TOP + mRandom.nextInt(ScreenInfo.SCREEN_H - (int)MINE_TOP - mine.mH);
			boolean isFree = true;
			for (Mine other : mMines)
				isFree &= !RectF.intersects(other.Rect(), mine.Rect());
			if (isFree)
			{
				mMines.add(mine);
				return;
			}
		}
	}

	float TipX()
	{
		// Angle 0 points straight down: at mAngle 30 and length 100, the tip is at 427 + 50 = 477
		// and 115 + 86.6 = 201.6.
		return PIVOT_X + mLength * (float)Math.sin(Math.toRadians(mAngle));
	}

	float TipY()
	{
		return PIVOT_Y + mLength * (float)Math.cos(Math.toRadians(mAngle));
	}

	/** The money mine brings, with the items bought for this level. */
	int Value(Mine mine)
	{
		int value = VALUE[mine.mType];
		// Rock value triples with RKValue, so a big rock brings 60 instead of 20. A diamond with
		// DMValue or a package with Luckly doubles, to 1200 or 400.
		if (mine.mType >= ROCK_B && mine.mType <= ROCK_S && mItems[Item.ItemType_RKValue])
			return value * 3;
		if (mine.mType == DIAMOND && mItems[Item.ItemType_DMValue] || mine.mType == PACKAGE && mItems[Item.ItemType_Luckly])
			return value * 2;
		return value;
	}

	/** The claw comes back with mine, or empty when it is null. */
	void Pull(Mine mine)
	{
		mCatch = mine;
		// With null nothing is removed; a real hit leaves the list before it is carried.
		mMines.remove(mine);
		mState = BACK;
		// Base speed is 10, or 20 with the Speed item, divided by the weight, with an empty claw
		// counting as weight 1: big gold with Speed comes back at 20/6, about 3.3.
		mSpeed = (mItems[Item.ItemType_Speed] ? 20f : 10f) / (mine == null ? 1 : WEIGHT[mine.mType]);
		GameMain.res.PlaySFX(GR.SFX_PULL);
	}

	/** Blows up at mine's centre, taking the mines within BLAST_RADIUS. */
	void Blast(Mine mine)
	{
		final float x = mine.Rect().centerX(), y = mine.Rect().centerY();
		// Every mine whose centre lies within 130 of the blast centre goes, including the mine
		// itself at distance 0. A carried mine is already out of the list, so its caller drops it.
		mMines.removeIf(other -> Math.hypot(other.Rect().centerX() - x, other.Rect().centerY() - y) < BLAST_RADIUS);
		mBlast = new Sprite(GameMain.res.mMine_BlasterEffect);
		mBlast.mX = x - GameMain.res.mMine_BlasterEffect[0].getWidth() / 2;
		mBlast.mY = y - GameMain.res.mMine_BlasterEffect[0].getHeight() / 2;
		// Restarting the age lets a second blast show for its full time.
		mBlastTick = 0;
		GameMain.res.PlaySFX(GR.SFX_BOMB);
	}

	@Override
	public void Update()
	{
		ControlManager control = mGameMain.mControlManager;
		int key = control.TakeKey();
		// Both inputs are taken before the pause test, so input during a pause is cleared and not
		// replayed. A fire is any touch or the centre key.
		boolean isFire = control.TakeTouch() || key == KeyEvent.KEYCODE_DPAD_CENTER;
		if (key == KeyEvent.KEYCODE_BACK)
			mIsPause = !mIsPause;
		if (mIsPause)
			return;
		// After time is up, the result hint stays for 2 * HINT = 60 frames. The level then leaves
		// for the shop with its level and money if the target is met, or for the main menu
		// otherwise.
		if (mTimeLeft == 0)
		{
			if (++mEndTick >= 2 * HINT)
				mGameMain.SetState(mMoney >= mTarget ? new MenuShop(mGameMain, mLevel, mMoney) : new MenuMain(mGameMain));
			return;
		}
		// The first HINT frames are the intro: nothing moves and the clock does not run, while
		// mTick keeps counting for Paint.
		if (++mTick <= HINT)
			return;
		// The clock reaches exactly zero here, after which only the branch above runs.
		mTimeLeft--;
		for (Mine mine : mMines)
		{
			mine.mSprite.mX += mine.mDir;
			// A walker steps past an edge before turning, so it may stand up to 1.5 pixels outside
			// for one frame.
			if (mine.mSprite.mX < 0 || mine.mSprite.mX > ScreenInfo.SCREEN_W - mine.mW)
				mine.mDir = -mine.mDir;
		}
		// The effect lives 5 * FRAME_TICKS = 20 frames, enough for five animation frames at
		// Sprite's rate.
		if (mBlast != null && ++mBlastTick >= 5 * Sprite.FRAME_TICKS)
			mBlast = null;
		switch (mState)
		{
		case SWING:
			if (isFire)
			{
				mState = OUT;
				break;
			}
			// From 0, the angle reaches 70 after 35 frames and then turns, so it stays within plus
			// or minus 70 and the tip always moves downward.
			mAngle += mSwing;
			if (Math.abs(mAngle) >= 70)
				mSwing = -mSwing;
			break;
		case OUT:
			// The rope grows 8 a frame, and only the first mine in list order that contains the
			// tip counts.
			mLength += 8;
			float x = TipX(), y = TipY();
			Mine hit = null;
			for (Mine mine : mMines)
			{
				if (hit == null && mine.Rect().contains(x, y))
					hit = mine;
			}
			// TNT, or a mouse with TNT, explodes on touch, and the claw returns empty.
			if (hit != null && (hit.mType == TNT || hit.mType == MOUSE_TNT))
			{
				Blast(hit);
				Pull(null);
			}
			else if (hit != null || x < 0 || x > ScreenInfo.SCREEN_W || y > ScreenInfo.SCREEN_H)
				Pull(hit);
			break;
		case BACK:
			// Fire while carrying uses a bomb: the load and its neighbours blow up, and the empty
			// claw returns at speed 20.
			if (isFire && mCatch != null && mBombs > 0)
			{
				mBombs--;
				Blast(mCatch);
				mCatch = null;
				mSpeed = 20;
			}
			// Clamping to CLAW_MIN makes the equality test below exact.
			mLength = Math.max(CLAW_MIN, mLength - mSpeed);
			if (mCatch != null)
			{
				mCatch.mSprite.mX = TipX() - mCatch.mW / 2;
				mCatch.mSprite.mY = TipY();
			}
			// Back home, the load's value is added and the claw swings on from the angle it was
			// fired at.
			if (mLength == CLAW_MIN)
			{
				if (mCatch != null)
				{
					mMoney += Value(mCatch);
					GameMain.res.PlaySFX(GR.SFX_GETITEM);
					mCatch = null;
				}
				mState = SWING;
			}
			break;
		}
	}

	void DrawCentre(Canvas canvas, Bitmap bitmap, float y)
	{
		canvas.drawBitmap(bitmap, (ScreenInfo.SCREEN_W - bitmap.getWidth()) / 2, y, null);
	}

	@Override
	public void Paint(Canvas canvas)
	{
		GR res = GameMain.res;
		canvas.drawBitmap(res.mMatch_BG, 0, 0, null);
		// The rope holder's bottom edge meets the pivot.
		DrawCentre(canvas, res.mMatch_Pull, PIVOT_Y - res.mMatch_Pull.getHeight());
		for (Mine mine : mMines)
			mine.mSprite.Paint(canvas, mIsPause);
		float x = TipX(), y = TipY();
		canvas.drawLine(PIVOT_X, PIVOT_Y, x, y, mRope);
		if (mCatch != null)
			mCatch.mSprite.Paint(canvas, mIsPause);
		canvas.save();
		// Rotating by -mAngle about the tip lines the claw up with the rope; restore keeps the
		// turn off later drawing.
		canvas.rotate(-mAngle, x, y);
		canvas.drawBitmap(res.mMatch_Claw, x - res.mMatch_Claw.getWidth() / 2, y, null);
		canvas.restore();
		if (mBlast != null)
			mBlast.Paint(canvas, mIsPause);
		Font.DrawNumber(canvas, res.mNumber_Color, mMoney, 20, 10);
		Font.DrawNumber(canvas, res.mNumber_White, mTarget, 20, 45);
		// Whole seconds, rounded up: 1800 frames show 60, 1 frame shows 1, and 0 shows 0.
		Font.DrawNumber(canvas, res.mNumber_White, (mTimeLeft + GameLoop.FPS - 1) / GameLoop.FPS, 780, 10);
		Font.DrawNumber(canvas, res.mNumber_Color, mLevel, 780, 45);
		// Slots stay 36 pixels apart from x 620 even when empty, so each icon keeps its place.
		Bitmap[] icons = { mBombs > 0 ? res.mMatch_IconBomb : null, mItems[Item.ItemType_RKValue] ? res.mMatch_IconMagic : null,
			mItems[Item.ItemType_Speed] ? res.mMatch_IconSpeed : null, mItems[Item.ItemType_Luckly] ? res.mMatch_IconLuckly : null };
		for (int i = 0; i < icons.length; i++)
		{
			if (icons[i] != null)
				canvas.drawBitmap(icons[i], 620 + i * 36, 10, null);
		}
		if (mTimeLeft == 0)
		{
			// At the end, mHint[2] shows when the target is met; otherwise mHint[3] and mEnd show.
			DrawCentre(canvas, res.mHint[mMoney >= mTarget ? 2 : 3], 150);
			if (mMoney < mTarget)
				DrawCentre(canvas, res.mEnd, 250);
		}
		else if (mTick <= 2 * HINT)
			DrawCentre(canvas, res.mHint[mTick <= HINT ? 0 : 1], 200);
		if (mIsPause)
			DrawCentre(canvas, res.mPause, 190);
	}

	@Override
	public void Release()
	{
		GameMain.res.ReleaseImage_Menu_Match();
	}
}
