// Stand-in for the AdView SDK's ad layout: it fetches and shows no ads, it only keeps its listener.
package com.selrorio;

import android.app.Activity;
import android.view.View;

public class AdViewLayout extends View {
	public interface AdViewInterface {
		void adViewGeneric();
	}

	public AdViewInterface mAdViewInterface;

	public AdViewLayout(Activity context, String keyAdView) {
		super(context);
	}

	public void setAdViewInterface(AdViewInterface adViewInterface) {
		mAdViewInterface = adViewInterface;
	}
}
