/*
 * Builds five Items with random prices at the start, then reacts only to touches. A touch on an
 * item selects it, a touch on Buy spends money on the selected item, and a touch on Finish starts
 * the next level with the money left and the flags in mBought. Paint draws the money, the items, a
 * lock over each bought item and the selected item's text.
 */
package ralredex.game.GameCode;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

import ralredex.game.GameEngine.Frame.ControlManager;
import ralredex.game.GameEngine.Frame.GameMain;
import ralredex.game.GameEngine.Frame.GameState;
import ralredex.game.GameEngine.Graphics.G2D.Font;

/** Between levels: items of types 0 to 4 to buy for the next level, then Finish starts it. */
public class MenuShop extends GameState
{
	static final int ITEM_X = 97;
	static final int ITEM_Y = 140;
	static final int ITEM_STEP = 140;
	static final int BUY_X = 250;
	static final int FINISH_X = 450;
	static final int BT_Y = 390;
	int mLevel;
	int mMoney;
	/**
	 * -1 while nothing is selected, which both Buy and Paint test.
	 */
	int mSelect = -1;
	Item[] mItems = new Item[5];
	/** By Item type, what is bought; it acts in the next level. */
	boolean[] mBought = new boolean[5];
	Paint mText = new Paint();

	public MenuShop(GameMain gameMain, int level, int money)
	{
		super(gameMain);
		mLevel = level;
		mMoney = money;
		mText.setColor(Color.WHITE);
		mText.setTextSize(24);
		GameMain.res.Loading_Menu_Shop();
		Random random = new Random();
		for (int i = 0; i < mItems.length; i++)
		{
			// Prices run from 50 up to 249 + 50 * level: 50 to 299 at level 1, 50 to 449 at level
			// 4.
			Item item = new Item(i, 50 + random.nextInt(200 + 50 * level));
			item.mItemIcon.mX = ITEM_X + i * ITEM_STEP;
			item.mItemIcon.mY = ITEM_Y;
			// Digit d shows price / place % 10, with place starting at 1000, so a price of 275
			// gives 0, 2, 7 and 5 in its first four places.
			for (int d = 0, place = 1000; d < Item.MAXPRICENUMBER; d++, place /= 10)
			{
				item.mItemPrice[d].mX = ITEM_X + i * ITEM_STEP + d * 20;
				item.mItemPrice[d].mY = ITEM_Y + 90;
				item.mItemPrice[d].GetPlayer().SetFrame(item.mPrice / place % 10);
			}
			item.Hide();
			item.FadeIn();
			mItems[i] = item;
		}
	}

	@Override
	public void Update()
	{
		ControlManager control = mGameMain.mControlManager;
		// Keys do nothing here, and without a touch the frame is idle.
		if (!control.TakeTouch())
			return;
		GR res = GameMain.res;
		for (int i = 0; i < mItems.length; i++)
		{
			// mShopLock covers an item's place exactly.
			if (control.IsTouchIn(ITEM_X + i * ITEM_STEP, ITEM_Y, res.mShopLock))
				mSelect = i;
		}
		// Buy acts on the selection made by an earlier touch.
		if (control.IsTouchIn(BUY_X, BT_Y, res.mShopBT))
			Buy();
		if (control.IsTouchIn(FINISH_X, BT_Y, res.mShopBT))
			mGameMain.SetState(new MenuMatch(mGameMain, mLevel + 1, mMoney, mBought));
	}

	/** Buys the chosen item when the money covers its price. */
	void Buy()
	{
		// No selection, an item already bought, or too little money leaves everything unchanged,
		// with no sound.
		if (mSelect < 0 || mBought[mSelect] || mMoney < mItems[mSelect].mPrice)
			return;
		mMoney -= mItems[mSelect].mPrice;
		mBought[mSelect] = true;
		mItems[mSelect].Hide();
		GameMain.res.PlaySFX(GR.SFX_CONFIRM);
	}

	@Override
	public void Paint(Canvas canvas)
	{
		GR res = GameMain.res;
		canvas.drawBitmap(res.mShopBG, 0, 0, null);
		Font.DrawNumber(canvas, res.mNumber_Color, mMoney, ITEM_X, 60);
		for (int i = 0; i < mItems.length; i++)
		{
			mItems[i].Paint(canvas, false);
			if (mBought[i])
				canvas.drawBitmap(res.mShopLock, ITEM_X + i * ITEM_STEP, ITEM_Y, null);
		}
		if (mSelect >= 0)
			canvas.drawText(Item.Intro_Item[mSelect][1], ITEM_X, 320, mText);
		canvas.drawBitmap(res.mShopBT, BUY_X, BT_Y, null);
		canvas.drawBitmap(res.mShopFontBuy, BUY_X + 20, BT_Y + 10, null);
		canvas.drawBitmap(res.mShopBT, FINISH_X, BT_Y, null);
		canvas.drawBitmap(res.mShopFontFinish, FINISH_X + 20, BT_Y + 10, null);
	}

	@Override
	public void Release()
	{
		GameMain.res.ReleaseImage_Menu_Shop();
	}
}
