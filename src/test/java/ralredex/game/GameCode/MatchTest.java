/*
 * Tests a match by giving input through the test base's Touch, Key and Step helpers, and checks
 * mining, scoring, pausing, the end of a level and the shop. Clear and Take work as a pair: Clear
 * moves every mine of the level into mPlaced, and Take puts back only the mines a test picks, at
 * the spots it picks. Each test then knows exactly what the claw can hit. Shoot aims the claw and
 * then runs frames until the state the test is waiting for.
 */
package ralredex.game.GameCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import java.util.ArrayList;

import org.junit.Test;

public class MatchTest extends GameTestBase
{
	/**
	 * Holds the mines that Clear took off, for Take to draw from. JUnit makes a new instance for
	 * each test, so this pool never carries over from one test to the next.
	 */
	ArrayList<MenuMatch.Mine> mPlaced = new ArrayList<MenuMatch.Mine>();

	/** The level's mines are taken off, for Take to put back where a test wants them. */
	MenuMatch Clear(MenuMatch match)
	{
		// The mines are copied out before the clear, because clearing first would leave nothing to
		// copy.
		mPlaced.addAll(match.mMines);
		match.mMines.clear();
		return match;
	}

	/**
	 * Centres the first pooled mine of the given type on x, y. The sprite's position is its
	 * top-left corner, so a mine 40 wide placed at x 300 gets mX 280. If no mine of that type is
	 * left, it fails the test.
	 */
	MenuMatch.Mine Take(MenuMatch match, int type, float x, float y)
	{
		for (MenuMatch.Mine mine : mPlaced)
		{
			if (mine.mType == type)
			{
				// Removing inside the for-each is allowed only because the method returns at once,
				// before the iterator moves on again.
				mPlaced.remove(mine);
				mine.mSprite.mX = x - mine.mW / 2;
				mine.mSprite.mY = y - mine.mH / 2;
				match.mMines.add(mine);
				return mine;
			}
		}
		throw new AssertionError("no mine of type " + type);
	}

	/** Sends the claw toward x, y; runs until it is back, or until until holds. */
	void Shoot(MenuMatch match, float x, float y, int until)
	{
		// The x difference is the first argument to atan2, so the angle is measured from the
		// downward y axis. It is 0 straight below the pivot and 45 when the x and y offsets are
		// equal and positive.
		match.mAngle = (float)Math.toDegrees(Math.atan2(x - MenuMatch.PIVOT_X, y - MenuMatch.PIVOT_Y));
		Touch(0, 0);
		// One frame is run before the loop, so the touch is handled first. Otherwise a wait for
		// SWING would end at once, with the claw never fired.
		Step(1);
		// The 500-frame cap stops a missed shot from hanging the test; the asserts that follow
		// then fail instead.
		for (int i = 0; i < 500 && match.mState != until; i++)
			Step(1);
	}

	void EndOfTime(MenuMatch match, int money)
	{
		match.mTimeLeft = 1;
		match.mMoney = money;
		Step(3 * MenuMatch.HINT + 2);
	}

	@Test
	public void ClawBringsUpGoldAndBackPauses() throws InterruptedException
	{
		MenuMatch match = Clear(ToMatch());
		Take(match, MenuMatch.GOLD_B, 300, 350);
		Shoot(match, 300, 350, MenuMatch.SWING);
		assertTrue(match.mMines.isEmpty());
		assertEquals(MenuMatch.VALUE[MenuMatch.GOLD_B], match.mMoney);

		// The first back key pauses, so 10 frames leave mTimeLeft unchanged. The second resumes,
		// after which each frame takes one off.
		Key(KeyEvent.KEYCODE_BACK);
		int timeLeft = match.mTimeLeft;
		Step(10);
		assertEquals(timeLeft, match.mTimeLeft);
		Key(KeyEvent.KEYCODE_BACK);
		Step(10);
		assertEquals(timeLeft - 10, match.mTimeLeft);
	}

	@Test
	public void TntTakesNearMinesAndBombBlowsUpTheCatch() throws InterruptedException
	{
		MenuMatch match = Clear(ToMatch());
		Take(match, MenuMatch.TNT, 300, 350);
		// This gold sits about 72 away from the TNT and is meant to go with the blast. The blast
		// pays nothing, so money stays 0.
		Take(match, MenuMatch.GOLD_S, 360, 390);
		MenuMatch.Mine far = Take(match, MenuMatch.GOLD_M, 700, 400);
		Shoot(match, 300, 350, MenuMatch.SWING);
		assertEquals(1, match.mMines.size());
		assertTrue(match.mMines.contains(far));
		assertEquals(0, match.mMoney);

		match.mBombs = 1;
		Shoot(match, 700, 400, MenuMatch.BACK);
		assertEquals(far, match.mCatch);
		// A touch while the catch is coming up uses the bomb: the catch is dropped and nothing is
		// paid for it.
		Touch(0, 0);
		Step(1);
		assertNull(match.mCatch);
		assertEquals(0, match.mBombs);
		Shoot(match, 0, 0, MenuMatch.SWING);
		assertEquals(0, match.mMoney);
	}

	@Test
	public void EndOfTimeOpensShopOrMenu() throws InterruptedException
	{
		MenuMatch match = ToMatch();
		// Money one short of mTarget lands on the main menu. Exactly mTarget, at the second call,
		// opens the shop.
		EndOfTime(match, match.mTarget - 1);
		assertTrue(mGame.mCurGameState instanceof MenuMain);

		Touch(MenuMain.BT_X + 10, MenuMain.BT_Y + 10);
		Step(1);
		match = (MenuMatch)mGame.mCurGameState;
		assertEquals(1, match.mLevel);
		assertEquals(0, match.mMoney);
		EndOfTime(match, match.mTarget);
		assertTrue(mGame.mCurGameState instanceof MenuShop);
	}

	@Test
	public void ShopBuysWhatTheMoneyCoversForTheNextLevel() throws InterruptedException
	{
		MenuMatch match = ToMatch();
		int target = match.mTarget;
		EndOfTime(match, target);
		MenuShop shop = (MenuShop)mGame.mCurGameState;
		// The money is set to 10 over the price, so a balance of exactly 10 shows the price was
		// charged once.
		shop.mMoney = shop.mItems[Item.ItemType_RKValue].mPrice + 10;
		Touch(MenuShop.ITEM_X + 10, MenuShop.ITEM_Y + 10);
		Step(1);
		Touch(MenuShop.BUY_X + 10, MenuShop.BT_Y + 10);
		Step(1);
		assertEquals(10, shop.mMoney);
		assertTrue(shop.mBought[Item.ItemType_RKValue]);

		// The second slot is the bomb, which the remaining 10 does not cover, so nothing changes.
		Touch(MenuShop.ITEM_X + MenuShop.ITEM_STEP + 10, MenuShop.ITEM_Y + 10);
		Step(1);
		Touch(MenuShop.BUY_X + 10, MenuShop.BT_Y + 10);
		Step(1);
		assertEquals(10, shop.mMoney);
		assertFalse(shop.mBought[Item.ItemType_Bomb]);

		Touch(MenuShop.FINISH_X + 10, MenuShop.BT_Y + 10);
		Step(MenuMatch.HINT + 2);
		match = Clear((MenuMatch)mGame.mCurGameState);
		assertEquals(2, match.mLevel);
		assertTrue(match.mTarget > target);
		Take(match, MenuMatch.ROCK_S, 427, 300);
		Shoot(match, 427, 300, MenuMatch.SWING);
		// With the item bought, a small rock pays three times its VALUE, added to the 10 carried
		// over; for a VALUE of 20 that gives 70.
		assertEquals(10 + 3 * MenuMatch.VALUE[MenuMatch.ROCK_S], match.mMoney);
	}
}
