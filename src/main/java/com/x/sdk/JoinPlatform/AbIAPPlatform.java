/*
 * Abstract payment contract: start a purchase, map an order id, reset payment state.
 */
package com.x.sdk.JoinPlatform;

import java.util.Map;

public abstract class AbIAPPlatform {
	public abstract void payForProduct(Map<String, String> Info);	
	public abstract String getOrderId(String orderId);
	public abstract void resetPayState();
}
