/*
 * Shows the main layout and places an AdViewLayout banner into its LinearLayout, with the static
 * targeting settings (test mode, top ad area, config timeout) made before the banner is built. The
 * activity registers itself as the banner's callback, and that callback only writes a log line.
 */
package com.selrorio;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import ralredex.game.GoldMinera.R;

public class Invoker extends Activity implements AdViewLayout.AdViewInterface {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		LinearLayout layout = (LinearLayout) findViewById(R.id.Name);
		AdViewManager.setConfigExpireTimeout(-1L);
		// Enable test ads and set ad position at TOP
		AdViewTargeting.setTestMode(true);
		AdViewTargeting.setAdArea(AdViewTargeting.AdArea.TOP);
		AdViewLayout adViewLayout = new AdViewLayout(this, "YOUR_ADVIEW_SDK_KEY");
		// Registering this activity makes adViewGeneric below the callback the banner layout
		// calls, so it must happen before the banner is used.
		adViewLayout.setAdViewInterface(this);

		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layout.addView(adViewLayout, layoutParams);
		layout.invalidate();
	}

	@Override
	public void adViewGeneric() {
		Log.e("AdView SDK", "In adViewGeneric()");
	}
}
