// Stand-in for the Mobclix SDK's banner view: it shows no ads, it only lets layout main inflate.
package com.mobclix.android.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MobclixMMABannerXLAdView extends View {
	long mRefreshTime;

	public MobclixMMABannerXLAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setRefreshTime(long refreshTime) {
		mRefreshTime = refreshTime;
	}
}
