/*
 * Holds one shop entry: a type code, a price, an icon sprite chosen by type, and four digit
 * sprites for showing the price. Static tables give two descriptive wordings per item. The fade
 * and hide methods change only the icon's alpha, while Paint draws the icon and then every digit
 * sprite, both honouring the pause flag.
 */
package ralredex.game.GameCode;

import android.graphics.Canvas;

import ralredex.game.GameEngine.Frame.GameMain;
import ralredex.game.GameEngine.Graphics.G2D.Sprite;

public class Item{
	
	//道具类型
	public static final int ItemType_RKValue 	=0;
	public static final int ItemType_Bomb		=1;
	public static final int ItemType_Speed		=2;
	public static final int ItemType_DMValue	=3;
	public static final int ItemType_Luckly		=4;	
	public static final int ItemType_Destory	=5;
	public static final int ItemType_Up			=6;
	Sprite mItemIcon;
	/**
	 * Sized to MAXPRICENUMBER and built from the coloured number resource.
	 */
	Sprite[] mItemPrice;
	int mType;
	int mPrice;
	
	static final public int MAXPRICENUMBER = 4;
	
	/**
	 * Rows line up with ItemType_RKValue through ItemType_Luckly (codes 0 to 4), each with two
	 * wordings; Destory and Up keep their texts in the separate arrays below.
	 */
	static final public String[][] Intro_Item ={
			//岩石价值
		 {"增加石头的价值(x3)","增加岩石的价值（三倍）"},
			//炸弹
		 {"点击屏幕炸毁抓错的东西(石头).","购买炸药后，你可以点击屏幕炸掉正在往回拉的矿物"},
			//加速
		 {"增加探抓移动速度","增加爪子拉东西的速度"},
			//钻石价值
		 {"增加钻石的收益.","提升钻石的价值"},
			//幸运
		 {"你当你抓起一个包，可能会获得很多的金钱","当你得到一个包裹时有机会获取大量的金钱"}
		} ;
	
	static final public String[] Intro_Update={
		"增加探抓移动速度.",
		"升级爪子，更快的伸缩速度"
		} ;
	static final public String[] Intro_Destory={
		"你的探抓会消除一块石头并产生道具",
		"你的爪子可以摧毁掉岩石，同时随机出现一个道具"
		} ;
	
	public Item(int type, int Price){
		mType =type;
		mPrice=Price;
	
		// Always four digit sprites, whatever the price; playback is switched off on each one.
		mItemPrice =  new Sprite[MAXPRICENUMBER];
		for(int i=0;i<MAXPRICENUMBER; i++)
		{
			mItemPrice[i] = new Sprite(GameMain.res.mNumber_Color);
			mItemPrice[i].GetPlayer().setPlaying(false);
		}
		// Each ItemType_ picks a shop icon; any other type leaves mItemIcon null, so FadeIn,
		// FadeOut, Hide and Paint would throw.
		switch(type){
		case ItemType_RKValue:
			mItemIcon = new  Sprite(GameMain.res.mShopItemMagic);
			break;
		case ItemType_Bomb:
			mItemIcon = new  Sprite(GameMain.res.mShopItemBomb);
			break;
		case ItemType_Speed:
			mItemIcon = new  Sprite(GameMain.res.mShopItemSpeed);
			break;
		case ItemType_DMValue:
			mItemIcon = new  Sprite(GameMain.res.mShopItemDiamondValue);
			break;
		case ItemType_Luckly:
			mItemIcon = new  Sprite(GameMain.res.mShopItemLuckly);
			break;
		case ItemType_Destory:
			mItemIcon = new  Sprite(GameMain.res.mShopItemDestory);
			break;
		case ItemType_Up:
			mItemIcon = new  Sprite(GameMain.res.mShopItemUp);
			break;
		}
	}
	public void FadeIn(){
		// Stopping any running auto-alpha first keeps an earlier fade from competing with the new
		// target.
		mItemIcon.EndAutoAlpha();
		mItemIcon.SetAutoAlpha(255.0f,5.0f);
	}
	public void FadeOut(){	
		mItemIcon.EndAutoAlpha();
		mItemIcon.SetAutoAlpha(0.0f,5.0f);
	}
	public void Hide(){	
		mItemIcon.EndAutoAlpha();
		// Unlike FadeOut, the icon becomes invisible at once.
		mItemIcon.setAlpha(0.0f);
	}
	public void Paint(Canvas canvas ,boolean isPause){
		// The icon is drawn first, so the digits land on top of it.
		mItemIcon.Paint(canvas,isPause);	
		for(int i=0;i<MAXPRICENUMBER; i++)
		{
			mItemPrice[i].Paint(canvas,isPause);
		}
	}
	public void Update(boolean isPause){
	}
	public void StartScale(){
	}
	public void StopScale(){
	}
	public void GetItem(){
		
	}
}
