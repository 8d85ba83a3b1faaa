/*
 * Starts Invoker under Robolectric and takes the last child of its Name row as an AdViewLayout. It
 * checks that the layout's callback interface is the activity, then calls adViewGeneric and
 * expects the first log under the tested tag to mention that call.
 */
package com.selrorio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import ralredex.game.GoldMinera.R;

@RunWith(RobolectricTestRunner.class)
public class InvokerTest
{
	@Test
	public void AdLayoutSitsInTheNameRowAndCallsBack()
	{
		Invoker invoker = Robolectric.buildActivity(Invoker.class).setup().get();
		LinearLayout row = invoker.findViewById(R.id.Name);
		// The cast holds only if the ad layout was added last in that row.
		AdViewLayout adViewLayout = (AdViewLayout)row.getChildAt(row.getChildCount() - 1);
		assertEquals(invoker, adViewLayout.mAdViewInterface);
		adViewLayout.mAdViewInterface.adViewGeneric();
		assertTrue(ShadowLog.getLogsForTag("AdView SDK").get(0).msg.contains("adViewGeneric"));
	}
}
