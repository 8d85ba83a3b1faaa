// Stand-in for the AdView SDK's targeting settings: no ad is requested, so they are only accepted.
package com.selrorio;

public class AdViewTargeting {
	public enum AdArea { TOP }

	public static void setTestMode(boolean testMode) {
	}

	public static void setAdArea(AdArea adArea) {
	}
}
