/*
 * Holds the game's images, background music player and sound effect player, loading and dropping
 * images one screen at a time. Each Loading_ method decodes one screen's images into public fields
 * through loaders inherited from Resource, and the matching ReleaseImage_ method nulls those
 * fields so the memory can be reclaimed; RealseAllImage runs every release and then asks for a
 * collection. For music, BGMLoadMusic has to run before the play, pause and volume methods do
 * anything. The plain play, pause, unpause and stop methods act only when SaveDate reports music
 * on, while the Force variants ignore that setting. Sound effects go through a player made in the
 * constructor, filled by LoadSFX and dropped by ReleaseAllSFX.
 */
package ralredex.game.GameCode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;

import ralredex.game.GoldMinera.R;

import java.io.IOException;

import ralredex.game.GameEngine.Frame.Resource;
import ralredex.game.GameEngine.Graphics.G2D.Font;
import ralredex.game.GameEngine.Graphics.G2D.ScreenInfo;
import ralredex.game.GameEngine.Sound.HardWare_SFX_Player;

public class GR extends Resource
{
	/**
	 * BGM_ values are indices into the music array below and are what BGMLoadMusic expects as its
	 * argument.
	 */
	public static int BGM_MENU = 0;
	public static int BGM_GAME = 1;
	
	public static int SFX_MOVECUR = 0;
	public static int SFX_CONFIRM = 1;
	public static int SFX_PULL = 2;
	public static int SFX_BOMB = 3;
	public static int SFX_GETITEM = 4;

	//Fade
	public Bitmap mFadeWhite;
	/**
	 * Screen-sized solid colour bitmaps built in code by Loading_Fade, not loaded from resources.
	 */
	public Bitmap mFadeBlack;
	//Logo
	public Bitmap mLogo;
	//Font
	public Bitmap[] mFont_I = new Bitmap[Font.mFont_Rect_I.length];
	
	public Bitmap[] mNumber_I = new Bitmap[10];
	public Bitmap[] mNumber_II = new Bitmap[10];
	
	/**
	 * Filled by Loading_Menu_Match in the order ready, start, clear, end.
	 */
	public Bitmap[] mHint = new Bitmap[4];
	//MenuMain
	public Bitmap mMenu_Main_BG;
	/**
	 * These two are Drawables loaded with LoadImage_Drawable, unlike the scaled Bitmaps around
	 * them.
	 */
	public Drawable mMenu_Main_Claw;
	public Drawable mMenu_Main_Gold;
	public Bitmap mMenu_Main_BTBG;	
	public Bitmap[] mMenu_Main_BTFont = new Bitmap[4];
	
	/**
	 * Indexed by digit value, so element 7 is the image for 7; filled by Loading_Number.
	 */
	public Bitmap[] mNumber_Color = new Bitmap[10];
	public Bitmap[] mNumber_White = new Bitmap[10];
	//Option
	public Bitmap mOption_BG;
	public Bitmap mOption_Switch_On;
	public Bitmap mOption_Switch_Off;
	public Bitmap mOption_Select;
	public Bitmap mOption_FontBack;	
	//MenuMatch
	public Bitmap mMatch_BG;
	public Bitmap mMatch_Pull;
	public Bitmap mMatch_Claw;
	public Bitmap mMatch_Combo;
	public Bitmap mMatch_IconBomb;
	public Bitmap mMatch_IconSpeed;
	public Bitmap mMatch_IconMagic;
	public Bitmap mMatch_IconLuckly;
	
	public Bitmap mMine_Rock_B;
	public Bitmap mMine_Rock_M;
	public Bitmap mMine_Rock_S;
	public Bitmap mMine_TNT;
	public Bitmap mMine_Package;
	/**
	 * Four animation frames per item, filled by Loading_Menu_Match from matching four-entry id
	 * tables.
	 */
	public Bitmap[] mMine_Gold_B = new Bitmap[4];
	public Bitmap[] mMine_Gold_M = new Bitmap[4];
	public Bitmap[] mMine_Gold_S = new Bitmap[4];
	public Bitmap[] mMine_Diamond = new Bitmap[4];
	public Bitmap[] mMine_Mouse = new Bitmap[4];
	public Bitmap[] mMine_Mouse_TNT = new Bitmap[4];
	
	/**
	 * Five frames, one more than the mine arrays, which is why the loaders loop to five and guard
	 * the others with i<4.
	 */
	public Bitmap[] mMine_BlasterEffect = new Bitmap[5];
	public Bitmap mPause;
	public Bitmap mEnd;
	//MenuShop
	public Bitmap mShopBG;
	public Bitmap mShopItemBomb;
	public Bitmap mShopItemUp;
	public Bitmap mShopItemDestory;
	public Bitmap mShopItemDiamondValue;
	public Bitmap mShopItemSpeed;
	/**
	 * Loading_Menu_Shop fills this from the shop_item_rockvalue image.
	 */
	public Bitmap mShopItemMagic;
	public Bitmap mShopItemLuckly;
	public Bitmap mShopLock;
	
	public Bitmap mShopBT;
	public Bitmap mShopFontBuy;
	public Bitmap mShopFontFinish;
	
	public Bitmap[] mShopNumber_Gold = new Bitmap[10];
	public Bitmap[] mShopNumber_Target = new Bitmap[10];
	
	//DialogBox
	public Bitmap mDialogBox_U;
	public Bitmap mDialogBox_M;
	public Bitmap mDialogBox_D;
	public Bitmap mDialog_Yes;
	public Bitmap mDialog_No;
	//Girl
	public Bitmap mGirl;
	//MiniGame_EatMan
	public Drawable mMiniGame_EatMan_BG;
	public Drawable[] mMiniGame_EatMan_Role_Walk = new Drawable[3];
	public Drawable[] mMiniGame_EatMan_Role_EatRight = new Drawable[3];
	public Drawable[] mMiniGame_EatMan_Role_EatWrong = new Drawable[3];
	public Drawable[] mMiniGame_EatMan_Obj = new Drawable[3];
	
	/**
	 * Raw resource ids indexed by BGM_MENU (0) and BGM_GAME (1); any other index throws
	 * ArrayIndexOutOfBoundsException in BGMLoadMusic.
	 */
	public final int[] music =  { R.raw.bgm_menu
						  ,R.raw.bgm_game };
	
	/**
	 * Null until BGMLoadMusic runs and again after BGMRelease; at most one player is held at a
	 * time.
	 */
	MediaPlayer mBGM;
	/**
	 * Created once in the constructor and set to null by ReleaseAllSFX.
	 */
	HardWare_SFX_Player mSFX_Player;
	/**
	 * The res and mContext fields used by the loaders and music methods are inherited from
	 * Resource and are set up by the super call.
	 */
	public GR(Context context)
	{
		super(context);
		mSFX_Player = new HardWare_SFX_Player(context);
	}
	
	/**
	 * Fills one SCREEN_W*SCREEN_H colour array with opaque white and builds a bitmap from it, then
	 * overwrites the same array with opaque black for the second bitmap. At 480x800 the array
	 * holds 384000 ints, about 1.5 MB, on top of the two bitmaps.
	 */
	public void Loading_Fade()
	{
		int[] mColor = new int[ScreenInfo.SCREEN_W*ScreenInfo.SCREEN_H];
		for(int i=0;i<ScreenInfo.SCREEN_W*ScreenInfo.SCREEN_H;i++)
		{
			mColor[i] = Color.argb(255, 255, 255, 255);
		}
		mFadeWhite = Bitmap.createBitmap(mColor, ScreenInfo.SCREEN_W, ScreenInfo.SCREEN_H, Bitmap.Config.ARGB_8888);
		
		for(int i=0;i<ScreenInfo.SCREEN_W*ScreenInfo.SCREEN_H;i++)
		{
			mColor[i] = Color.argb(255, 0, 0, 0);
		}
		mFadeBlack = Bitmap.createBitmap(mColor, ScreenInfo.SCREEN_W, ScreenInfo.SCREEN_H, Bitmap.Config.ARGB_8888);		
	}
	
	public void Loading_Logo()
	{
		mLogo = LoadImage_BitmapWithScale(R.drawable.logo6);
	}
	
	/**
	 * Decodes the whole font sheet once without scaling and cuts glyph i out of it using
	 * Font.mFont_Rect_I[i] as x, y, width and height. The sheet is recycled only after every glyph
	 * has been cut.
	 */
	public void Loading_Font()
	{
		Bitmap mTemp = BitmapFactory.decodeResource(res, R.drawable.font_1);
		for(int i=0;i<Font.mFont_Rect_I.length;i++)
		{
			mFont_I[i] = Bitmap.createBitmap(mTemp, Font.mFont_Rect_I[i][0], Font.mFont_Rect_I[i][1], Font.mFont_Rect_I[i][2], Font.mFont_Rect_I[i][3]);
		}
		mTemp.recycle();
	}
	
	public void Loading_Menu_Splash()
	{
		
	}
	
	public void Loading_Menu_Main()
	{
		mMenu_Main_BG = LoadImage_BitmapWithScale(R.drawable.menu_bg);
		mMenu_Main_Claw = LoadImage_Drawable(R.drawable.game_hand);
		mMenu_Main_Gold = LoadImage_Drawable(R.drawable.mine_gold_b_1);
		mMenu_Main_BTBG = LoadImage_BitmapWithScale(R.drawable.bt_menu1);		
		mMenu_Main_BTFont[0] = LoadImage_BitmapWithScale(R.drawable.font_startgame);
		mMenu_Main_BTFont[1] = LoadImage_BitmapWithScale(R.drawable.font_option);
		mMenu_Main_BTFont[2] = LoadImage_BitmapWithScale(R.drawable.font_help);
		mMenu_Main_BTFont[3] = LoadImage_BitmapWithScale(R.drawable.font_exit);		
	}
	
	/**
	 * The two id tables run in parallel, with entry i holding digit i in each style, so one loop
	 * fills both digit arrays.
	 */
	public void Loading_Number()
	{
		int[] mColor_Temp = { R.drawable.number_color_0
							 ,R.drawable.number_color_1
							 ,R.drawable.number_color_2
							 ,R.drawable.number_color_3
							 ,R.drawable.number_color_4
							 ,R.drawable.number_color_5
							 ,R.drawable.number_color_6
							 ,R.drawable.number_color_7
							 ,R.drawable.number_color_8
							 ,R.drawable.number_color_9 };
		int[] mWhite_Temp = { R.drawable.number_white_0
							 ,R.drawable.number_white_1
							 ,R.drawable.number_white_2
							 ,R.drawable.number_white_3
							 ,R.drawable.number_white_4
							 ,R.drawable.number_white_5
							 ,R.drawable.number_white_6
							 ,R.drawable.number_white_7
							 ,R.drawable.number_white_8
							 ,R.drawable.number_white_9 };	
		for(int i=0;i<10;i++)
		{
			mNumber_Color[i] = LoadImage_BitmapWithScale(mColor_Temp[i]);
			mNumber_White[i] = LoadImage_BitmapWithScale(mWhite_Temp[i]);
		}
	}
	
	public void Loading_Option()
	{
		mOption_BG = LoadImage_BitmapWithScale(R.drawable.option);
		mOption_Switch_On = LoadImage_BitmapWithScale(R.drawable.switch_on);
		mOption_Switch_Off = LoadImage_BitmapWithScale(R.drawable.switch_off);
		mOption_Select = LoadImage_BitmapWithScale(R.drawable.option_cselect);
		mOption_FontBack = LoadImage_BitmapWithScale(R.drawable.font_back);
	}
	
	public void Loading_Menu_Match()
	{
		int[] mouse_Temp = {R.drawable.mouse1
						   ,R.drawable.mouse2
						   ,R.drawable.mouse3
						   ,R.drawable.mouse4 };
		int[] mouse_TNT_Temp = {R.drawable.mouse_tnt1
						   	   ,R.drawable.mouse_tnt2
						   	   ,R.drawable.mouse_tnt3
						   	   ,R.drawable.mouse_tnt4 };
		int[] gold_b_Temp = {R.drawable.mine_gold_b_1
						    ,R.drawable.mine_gold_b_2
						    ,R.drawable.mine_gold_b_3
				   		    ,R.drawable.mine_gold_b_4 };
		int[] gold_m_Temp = {R.drawable.mine_gold_m_1
						    ,R.drawable.mine_gold_m_2
						    ,R.drawable.mine_gold_m_3
				   		    ,R.drawable.mine_gold_m_4 };
		int[] gold_s_Temp = {R.drawable.mine_gold_s_1
						    ,R.drawable.mine_gold_s_2
						    ,R.drawable.mine_gold_s_3
				   		    ,R.drawable.mine_gold_s_4 };		
		int[] diamond_Temp = {R.drawable.mine_diamond_1
						     ,R.drawable.mine_diamond_2
						     ,R.drawable.mine_diamond_3
				    		 ,R.drawable.mine_diamond_4 };
		
		int[] blaster_effect = {R.drawable.effect_blast_1
								,R.drawable.effect_blast_2
								,R.drawable.effect_blast_3
								,R.drawable.effect_blast_4
								,R.drawable.effect_blast_5 };		
		
		mMatch_BG = LoadImage_BitmapWithScale(R.drawable.game_bg);
		mMatch_Combo = LoadImage_BitmapWithScale(R.drawable.combo);
		mMatch_Pull = LoadImage_BitmapWithScale(R.drawable.pull);
		mMatch_Claw = LoadImage_BitmapWithScale(R.drawable.game_hand);
		mMatch_IconBomb = LoadImage_BitmapWithScale(R.drawable.bombicon);
		mMatch_IconSpeed = LoadImage_BitmapWithScale(R.drawable.speedicon);
		mMatch_IconMagic = LoadImage_BitmapWithScale(R.drawable.magicicon);
		mMatch_IconLuckly = LoadImage_BitmapWithScale(R.drawable.lucklyicon);
		
		mMine_Rock_B = LoadImage_BitmapWithScale(R.drawable.mine_rock_b);
		mMine_Rock_M = LoadImage_BitmapWithScale(R.drawable.mine_rock_m);
		mMine_Rock_S = LoadImage_BitmapWithScale(R.drawable.mine_rock_s);
		mMine_TNT = LoadImage_BitmapWithScale(R.drawable.mine_tnt);
		mMine_Package = LoadImage_BitmapWithScale(R.drawable.mine_package);
		
		// One pass of five covers the five blast frames; for i from 0 to 3 it also loads the
		// four-frame mouse, gold and diamond sets, and at i=4 only the blast frame loads.
		for(int i=0;i<5;i++)
		{
			if(i<4)
			{
				mMine_Mouse[i] = LoadImage_BitmapWithScale(mouse_Temp[i]);
				mMine_Mouse_TNT[i] = LoadImage_BitmapWithScale(mouse_TNT_Temp[i]);				
				mMine_Gold_B[i] = LoadImage_BitmapWithScale(gold_b_Temp[i]);
				mMine_Gold_M[i] = LoadImage_BitmapWithScale(gold_m_Temp[i]);
				mMine_Gold_S[i] = LoadImage_BitmapWithScale(gold_s_Temp[i]);
				mMine_Diamond[i] = LoadImage_BitmapWithScale(diamond_Temp[i]);
			}
				
			mMine_BlasterEffect[i] = LoadImage_BitmapWithScale(blaster_effect[i]);
		}
		mHint[0] = LoadImage_BitmapWithScale(R.drawable.game_hint_ready);
		mHint[1] = LoadImage_BitmapWithScale(R.drawable.game_hint_start);
		mHint[2] = LoadImage_BitmapWithScale(R.drawable.game_hint_clear);
		mHint[3] = LoadImage_BitmapWithScale(R.drawable.game_hint_end);

		mPause = LoadImage_BitmapWithScale(R.drawable.pause);		
		mEnd = LoadImage_BitmapWithScale(R.drawable.end);
	}
	
	public void Loading_Menu_Shop()
	{
		mShopBG = LoadImage_BitmapWithScale(R.drawable.shop_bg);
		mShopItemBomb = LoadImage_BitmapWithScale(R.drawable.shop_item_bomb);
		mShopItemDiamondValue = LoadImage_BitmapWithScale(R.drawable.shop_item_diamondvalue);
		mShopItemSpeed = LoadImage_BitmapWithScale(R.drawable.shop_item_speed);
		mShopItemMagic = LoadImage_BitmapWithScale(R.drawable.shop_item_rockvalue);
		mShopItemLuckly = LoadImage_BitmapWithScale(R.drawable.shop_item_luckly);
		mShopLock = LoadImage_BitmapWithScale(R.drawable.shop_lock);
		
		mShopBT = LoadImage_BitmapWithScale(R.drawable.shop_bt);
		mShopFontBuy = LoadImage_BitmapWithScale(R.drawable.shop_font_buy);
		mShopFontFinish = LoadImage_BitmapWithScale(R.drawable.shop_finish);
	}
	
	public void Loading_DialogBox()
	{
		
	}
	
	public void Loading_Girl()
	{

		
	}
	
	public void Loading_MiniGame_EatMan()
	{
		
	}
	
	/**
	 * Nulls references only; nothing is recycled, so memory comes back only once no other code
	 * holds these objects and the collector runs.
	 */
	public void ReleaseImage_MiniGame_EatMan()
	{
		mMiniGame_EatMan_BG = null;
		
		mMiniGame_EatMan_Role_Walk[0] = null;
		mMiniGame_EatMan_Role_Walk[1] = null;
		mMiniGame_EatMan_Role_Walk[2] = null;
		
		mMiniGame_EatMan_Role_EatRight[0] = null;
		mMiniGame_EatMan_Role_EatRight[1] = null;
		mMiniGame_EatMan_Role_EatRight[2] = null;
		
		mMiniGame_EatMan_Role_EatWrong[0] = null;
		mMiniGame_EatMan_Role_EatWrong[1] = null;
		mMiniGame_EatMan_Role_EatWrong[2] = null;
		
		mMiniGame_EatMan_Obj[0] = null;
		mMiniGame_EatMan_Obj[1] = null;
		mMiniGame_EatMan_Obj[2] = null;
	}
	
	public void ReleaseImage_Fade()
	{
		mFadeWhite = null;
		mFadeBlack = null;
	}
	
	public void ReleaseImage_Logo()
	{
		mLogo = null;
	}
	
	/**
	 * Also clears both mNumber arrays along with the glyphs, so they go with the font rather than
	 * with ReleaseImage_Number.
	 */
	public void ReleaseImage_Font()
	{
		for(int i=0;i<mFont_I.length;i++)
		{
			mFont_I[i] = null;
		}
		for(int i=0;i<mNumber_I.length;i++)
		{
			mNumber_I[i] = null;
		}
		for(int i=0;i<mNumber_II.length;i++)
		{
			mNumber_II[i] = null;
		}
	}
	
	public void ReleaseImage_Menu_Splash()
	{
		
	}
	
	public void ReleaseImage_Menu_Main()
	{
		mMenu_Main_BG = null;
		mMenu_Main_Claw = null;
		mMenu_Main_Gold = null;
		mMenu_Main_BTBG = null;		
		mMenu_Main_BTFont[0] = null;
		mMenu_Main_BTFont[1] = null;
		mMenu_Main_BTFont[2] = null;
		mMenu_Main_BTFont[3] = null;		
	}
	
	public void ReleaseImage_Number()
	{
		for(int i=0;i<10;i++)
		{
			mNumber_Color[i] = null;
			mNumber_White[i] = null; 
		}
	}
	
	public void ReleaseImage_Option()
	{
		mOption_BG = null;
		mOption_Switch_On = null;
		mOption_Switch_Off = null;
		mOption_Select = null;
		mOption_FontBack = null;		
	}		
	
	public void ReleaseImage_Menu_Match()
	{
		mMatch_BG = null;
		mMatch_Combo = null;
		mMatch_Pull = null;
		mMatch_Claw = null;
		mMatch_IconBomb = null;
		mMatch_IconSpeed = null;
		mMatch_IconMagic = null;
		mMatch_IconLuckly = null;
		
		mMine_Rock_B = null;
		mMine_Rock_M = null;
		mMine_Rock_S = null;
		mMine_TNT = null;
		mMine_Package = null;
		
		// Same five-step shape as the loader: blast frames use all five indices, the four-frame
		// arrays only 0 to 3.
		for(int i=0;i<5;i++)
		{		
			if(i<4)
			{
				mMine_Mouse[i] = null;
				mMine_Mouse_TNT[i] = null;
				mMine_Gold_B[i] = null;
				mMine_Gold_M[i] = null;
				mMine_Gold_S[i] = null;
				mMine_Diamond[i] = null;
			}		
			mMine_BlasterEffect[i] = null;
		}
		
		mHint[0] = null;
		mHint[1] = null;
		mHint[2] = null;
		mHint[3] = null;
		
		mPause = null;
		mEnd = null;
	}
	
	public void ReleaseImage_Menu_Shop()
	{
		mShopBG = null;
		mShopItemBomb = null;
		mShopItemUp = null;
		mShopItemDestory = null;
		mShopItemDiamondValue = null;
		mShopItemSpeed = null;
		mShopItemMagic = null;
		mShopItemLuckly = null;
		mShopLock = null;
		
		mShopBT = null;
		mShopFontBuy = null;
		mShopFontFinish = null;
		
		for(int i=0;i<10;i++)
		{
			mShopNumber_Gold[i] = null;
			mShopNumber_Target[i] = null;
		}		
	}
	
	public void ReleaseImage_DialogBox()
	{
		mDialogBox_U = null;
		mDialogBox_M = null;
		mDialogBox_D = null;
		mDialog_Yes = null;
		mDialog_No = null;
	}
	
	public void ReleaseImage_Girl()
	{
		mGirl = null;
	}
	
	/**
	 * Calls each release method in turn; System.gc only requests a collection and does not
	 * guarantee one.
	 */
	public void RealseAllImage()
	{
		ReleaseImage_Fade();
		ReleaseImage_Logo();
		ReleaseImage_Font();
		ReleaseImage_Menu_Main();
		ReleaseImage_Menu_Splash();
		ReleaseImage_Menu_Match();
		ReleaseImage_Menu_Shop();
		ReleaseImage_DialogBox();
		ReleaseImage_Girl();
		ReleaseImage_Option();
		ReleaseImage_Number();
		ReleaseImage_MiniGame_EatMan();//MiniGame
		System.gc();		
	}
	
	/**
	 * Always leaves exactly one fresh player for the chosen track; an existing player is released
	 * before its replacement is created. The new player is not started, so a play call has to
	 * follow.
	 */
	public void BGMLoadMusic(int MusicID)
	{
		if (mBGM == null)
		{
			mBGM = MediaPlayer.create(mContext, music[MusicID]);
			mBGM.setAudioStreamType(AudioManager.STREAM_MUSIC);
		}
		else
		{
			mBGM.release();
			mBGM = null;
			mBGM = MediaPlayer.create(mContext, music[MusicID]);
			mBGM.setAudioStreamType(AudioManager.STREAM_MUSIC);
		}

	}

	/**
	 * Looping is set on every call, so a track plays again from the start when it ends.
	 */
	public void BGMPlay()
	{
		if (SaveDate.IsMusicOn() && mBGM != null)
		{
			mBGM.setLooping(true);
			mBGM.start();
		}
	}
	
	public void BGMPlayForce()
	{
		if (mBGM != null)
		{
			mBGM.setLooping(true);
			mBGM.start();
		}
	}	

	/**
	 * The isPlaying check keeps pause from being called on a player that is idle or stopped.
	 */
	public void BGMPause()
	{
		if (SaveDate.IsMusicOn() && mBGM != null && mBGM.isPlaying())
		{
			mBGM.pause();
		}
	}
	
	public void BGMPauseForce()
	{
		if (mBGM != null && mBGM.isPlaying())
		{
			mBGM.pause();
		}
	}		

	/**
	 * start resumes from the point where pause left off.
	 */
	public void BGMUnPause()
	{
		if (SaveDate.IsMusicOn() && mBGM != null)
		{
			mBGM.start();
		}
	}
	
	public void BGMUnPauseForce()
	{
		if (mBGM != null)
		{
			mBGM.start();
		}
	}

	/**
	 * After stop the player cannot start again until it is prepared, which BGMReset does.
	 */
	public void BGMStop()
	{
		if (SaveDate.IsMusicOn()&&mBGM!=null)
		{
			mBGM.stop();
		}
	}

	/**
	 * Stops and re-prepares, leaving the player ready to start again from the beginning; the
	 * exceptions are printed and not rethrown, so callers cannot tell whether preparing failed.
	 */
	public void BGMReset()
	{
		if (mBGM!=null)
		{
			mBGM.stop();
			try
			{
				mBGM.prepare();
			}
			catch (IllegalStateException e)
			{
				e.printStackTrace();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}		
	}	

	/**
	 * Safe to call repeatedly: the null check makes a second call a no-op.
	 */
	public void BGMRelease()
	{
		if (mBGM != null)
		{
			mBGM.release();
			mBGM = null;
		}
	}	
	
	public void BGMSetValue(int iValue)
	{
	    AudioManager audioMng = (AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE);
	    int iVolState = audioMng.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	    
	    // Clamps to the music stream's maximum, e.g. a maximum of 15 and iValue 20 gives 15, then
	    // gives the player its share of that maximum as a 0.0 to 1.0 gain. mBGM must already be
	    // loaded, as there is no null check here.
	    if(iValue > iVolState)	
	    	iValue = iVolState; 
	    mBGM.setVolume((float)iValue / iVolState, (float)iValue / iVolState);
	}  
	
	public void LoadSFX()
	{
		// Each sound is loaded into the slot of its SFX_ constant, the id PlaySFX takes.
		mSFX_Player.loadSfx(R.raw.movecur, SFX_MOVECUR);
		mSFX_Player.loadSfx(R.raw.menuconfirm, SFX_CONFIRM);
		mSFX_Player.loadSfx(R.raw.pull, SFX_PULL);
		mSFX_Player.loadSfx(R.raw.bomb, SFX_BOMB);
		mSFX_Player.loadSfx(R.raw.getitem, SFX_GETITEM);
	}	
	
	/**
	 * Does nothing when SaveDate reports sound off; iSFX_ID should be one of the SFX_ slots filled
	 * by LoadSFX.
	 */
	public void PlaySFX(int iSFX_ID)
	{
		if (SaveDate.IsSoundOn())
		{
			mSFX_Player.play(iSFX_ID, 0);
		}
	}

	/**
	 * Leaves mSFX_Player null, so LoadSFX or PlaySFX called afterwards would throw
	 * NullPointerException.
	 */
	public void ReleaseAllSFX()
	{
		mSFX_Player.Release();
		mSFX_Player = null;
		System.gc();
	}	
	
}
