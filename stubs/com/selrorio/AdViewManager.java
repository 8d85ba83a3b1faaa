// Stand-in for the AdView SDK's configuration manager: there is no ad configuration to expire.
package com.selrorio;

public class AdViewManager {
	public static void setConfigExpireTimeout(long timeout) {
	}
}
