/*
 * Stand-in for a channel's billing SDK (not rebuilt here). It answers unpaid: no product is ever
 * paid.
 */
package com.x.sdk.user;

import com.x.sdk.JoinPlatform.AbIAPPlatform;
import com.x.sdk.JoinPlatform.MCGClientIAPCallback;

import java.util.Map;

public class SDKImplementIAP extends AbIAPPlatform {
	@Override public void payForProduct(Map<String, String> Info) {
		if (Info == null || Info.isEmpty()) {
			MCGClientIAPCallback.payInforIncomplete("product info missing");
		} else {
			MCGClientIAPCallback.payFailCallback("not paid");
		}
	}
	@Override public String getOrderId(String orderId) { return orderId; }
	@Override public void resetPayState() { }
}
