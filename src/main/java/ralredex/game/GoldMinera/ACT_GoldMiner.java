/*
 * Runs the game as a full-screen activity. It sizes the screen against an 854x480 reference,
 * inflates the layout and places the ad views, then gives the GameView a UI-thread Handler. That
 * Handler reacts to message codes posted to it: code 0 shuts the game down and kills the process,
 * 8 and 9 show and hide the help panel, and 15 and 16 show and hide the banner. Key, trackball and
 * touch events go to the static game loop's control manager only when that manager and its
 * switches allow it.
 */
package ralredex.game.GoldMinera;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsoluteLayout;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.admob.android.ads.AdView;
import com.selrorio.AdViewLayout;
import com.mobclix.android.sdk.MobclixMMABannerXLAdView;

import ralredex.game.GameEngine.Frame.GameMain;
import ralredex.game.GameEngine.Frame.GameView;
import ralredex.game.GameEngine.Graphics.G2D.ScreenInfo;

public class ACT_GoldMiner extends Activity {
	GameView mSvc;
	/**
	 * Static, so code outside this activity can reach the help views without holding the activity.
	 */
	public static EditText mEditText;
	public static ScrollView mScrollView; 
	InputMethodManager imm;
	long time;


	AdView mAdView;
	MobclixMMABannerXLAdView 	  adview_banner;
	


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//去掉标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		//全屏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		DisplayMetrics dm = new DisplayMetrics();  
		this.getWindowManager().getDefaultDisplay().getMetrics(dm); 
    	// This must come before SetLayoutToGameView, which places the ads using
    	// ScreenInfo.SCREEN_W and SCREEN_H.
    	ScreenInfo.SetScreenDirect_L(dm.widthPixels,dm.heightPixels,854,480);
		//安装布局文件
		SetLayoutToGameView();
	    
        // Must run after SetLayoutToGameView, because mSvc is assigned there; the Handler is built
        // on the UI thread, so view visibility changes made in it run there.
        mSvc.mUIHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
            	switch(msg.what)
            	{
            	//退出游戏
            	case 0:
            		// The shutdown order matters: release the current state and GameMain, stop the
            		// loop, and wait for its thread before freeing images and sounds it might
            		// still touch. If the loop or GameMain is null, code 0 does nothing.
            		if (GameView.mGameLoop != null&&GameView.mGameLoop.mGameMain!=null) {
            			//退出整个游戏
                        if(GameView.mGameLoop.mGameMain.mCurGameState!=null){
                        	//释放游戏场景资源
                        	GameView.mGameLoop.mGameMain.mCurGameState.Release();
                        }
            			GameView.mGameLoop.mGameMain.Release();
                        // join is retried after each interruption until the loop thread has really
                        // finished.
                        boolean retry = true;
                        GameView.mGameLoop.SetRunable(false);
                        // 等待游戏线程结束
                        while (retry) {
                            try {
                                GameView.mGameLoop.join();
                                retry = false;
                            } catch (InterruptedException ex) {
                            }
                        }
                        //释放图片和声音资源
                		GameMain.res.RealseAllImage();
                		GameMain.res.BGMRelease();
                		GameMain.res.ReleaseAllSFX();
						//关闭进程
						android.os.Process.killProcess(android.os.Process.myPid());
            		}
            		
            		break;
        		// Codes 12, 13 and 14 are accepted but change nothing.
        		case 12:
                    break;
        		case 13:
	       		    break;
        		case 14:
                    break;
                //Banner出现
        		case 15:
        			adview_banner.setVisibility(View.VISIBLE);
        			adview_banner.setClickable(true);
        			break;
        		// Code 8 shows the help scroll view and code 9 removes it from layout with GONE.
        		case 8:
        			ACT_GoldMiner.this.mScrollView.setVisibility(View.VISIBLE);
        			break;
        		case 9:
        			ACT_GoldMiner.this.mScrollView.setVisibility(View.GONE);
        			break;
                //Banner隐藏
        		case 16:
        			adview_banner.setVisibility(View.GONE);
        			adview_banner.setClickable(false);
        			break;
            	}
            	super.handleMessage(msg);
            }
        };
	}
	@Override
	protected void onRestart() {
		super.onRestart();

	}
	@Override
	protected void onStart() {
		super.onStart();

	}
	@Override
	protected void onResume() {
		super.onResume();

	}
	@Override
	protected void onPause() {
		super.onPause();

	}
	@Override
	protected void onStop() {
		super.onStop();

	}
	@Override
	protected void onDestroy() {
		super.onDestroy();

	}
	 @Override
	 public boolean onKeyDown (int keyCode, KeyEvent event) {
		 // Keys reach the game only while mIsKeySwitch is set; returning false leaves the event
		 // unconsumed, so the system still handles it.
		 if(GameView.mGameLoop!=null && GameView.mGameLoop.mGameMain!=null){
			 if(GameView.mGameLoop.mGameMain.mControlManager!=null&&GameView.mGameLoop.mGameMain.mControlManager.mIsKeySwitch){
				 GameView.mGameLoop.mGameMain.mControlManager.SetKeyEvent(keyCode,event);
			 }
		 } 
	     return false;
	 }
	 
	 /*跟踪球*/
	 @Override
	 public boolean onTrackballEvent(MotionEvent event) {    	
		 if(GameView.mGameLoop!=null  && GameView.mGameLoop.mGameMain!=null ){
			 if(GameView.mGameLoop.mGameMain.mControlManager!=null&&GameView.mGameLoop.mGameMain.mControlManager.mTouchSwitch)
				 GameView.mGameLoop.mGameMain.mControlManager.SetTrackBallEvent(event);
		 } 
	    // This 100 ms sleep runs on the UI thread whether or not the event was forwarded, which
	    // limits how fast trackball events are taken in.
	    try {
				Thread.sleep(100);
		} catch (InterruptedException e) {
				e.printStackTrace();
		}
	     return false;
	 }
	 
	 /*屏幕触摸监听*/
	 @Override
	 public boolean onTouchEvent(MotionEvent event) {    	
		 // Touches are ignored once mIsExit is set; the 100 ms throttle applies whenever a control
		 // manager exists, even when mTouchSwitch is off.
		 if(GameView.mGameLoop!=null  && GameView.mGameLoop.mGameMain!=null && !(GameView.mGameLoop.mGameMain.mIsExit)){
			 if(GameView.mGameLoop.mGameMain.mControlManager!=null){
				 if(GameView.mGameLoop.mGameMain.mControlManager.mTouchSwitch)
				 GameView.mGameLoop.mGameMain.mControlManager.SetTouchEvent(event);
			    try {
						Thread.sleep(100);
				} catch (InterruptedException e) {
						e.printStackTrace();
				}
			 }
		 } 
	     return false;
	 }
	 
	
	 
/*****************************Layout布局函数**********************************************/
	    
	       //对主页面布局
	    private void SetLayoutToGameView() {
	       // toStart runs right after the main layout is set, so its ad layout is added on top of
	       // that content.
	       setContentView(R.layout.main);
	        toStart();
	       mSvc = (GameView)this.findViewById(R.id.GameView);
	       // An existing game loop is pointed at this view's surface holder; with no loop yet,
	       // nothing is passed.
	       if(GameView.mGameLoop!=null)
	 	      GameView.mGameLoop.surfaceHandle = mSvc.sfh;
	       
	       mEditText = (EditText)this.findViewById(R.id.Inputname);
		   imm = (InputMethodManager)this.getSystemService(INPUT_METHOD_SERVICE);
	       mEditText.setOnKeyListener(new EditText.OnKeyListener(){ 
	    	    @Override 
	    	    public boolean onKey(View v, int keyCode, KeyEvent event) { 
	    	    	// Returning true consumes Enter, so the name field never receives it.
	    	    	if (keyCode==KeyEvent.KEYCODE_ENTER){
	    	    		return true; 
		    	    } else
		    	    	return false;
	    	    }
	    	});

	       
	       mScrollView = (ScrollView)this.findViewById(R.id.Help);
		    
		    //创建一个布局参数
		    AbsoluteLayout.LayoutParams mLayoutA =new AbsoluteLayout.LayoutParams(320, 45, 80, 0);  
		    
		    AbsoluteLayout.LayoutParams mLayoutM =new AbsoluteLayout.LayoutParams(300, 50, 90, 0);  
		    //广告条水平居中
	        mLayoutA.height = 45;
	        mLayoutA.width = 320;  
		    mLayoutA.x = (ScreenInfo.SCREEN_W - mLayoutA.width)/2;
		    mLayoutA.y = 0;
		    this.findViewById(R.id.ad).setLayoutParams(mLayoutA);
		    
	        mLayoutM.height = 50;
		    mLayoutM.width =  300;  
		    mLayoutM.x = (ScreenInfo.SCREEN_W - mLayoutM.width)/2;
		    // The banner is pinned to the bottom edge: with SCREEN_H at 480, y = 480 - 50 = 430.
		    mLayoutM.y = ScreenInfo.SCREEN_H - mLayoutM.height;
		    adview_banner = (MobclixMMABannerXLAdView) this.findViewById(R.id.advertising_banner_view);
		    adview_banner.setLayoutParams(mLayoutM);
			// 5 * 60000 gives 300000, the value handed to the banner's refresh setting.
			adview_banner.setRefreshTime(5*60000L);
	    }

	
/**
 * Wraps an AdViewLayout in a new LinearLayout and adds it over the existing content with
 * wrap_content size.
 */
public void toStart() {
		LinearLayout linearLayout = new LinearLayout(this);
		//创建一个广告控件AdViewLayout
		AdViewLayout adViewLayout = new AdViewLayout(this, "YOUR_ADVIEW_SDK_KEY");//初始化广告条
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
		LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		linearLayout.addView(adViewLayout, params);
		linearLayout.invalidate();
		this.addContentView(linearLayout, params);
	}




}
