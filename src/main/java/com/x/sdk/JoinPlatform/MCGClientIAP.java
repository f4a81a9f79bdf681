/*
 * Singleton front for in-app payment: it loads the payment implementation by class name once and
 * forwards calls to it. Purchase and reset are posted to the UI thread, while order-id lookup runs
 * on the caller's thread. If loading failed, every call does nothing or returns an empty string.
 */
package com.x.sdk.JoinPlatform;

import com.unity3d.player.UnityPlayer;

import java.util.Map;

public class MCGClientIAP {
	private static MCGClientIAP _instance = null;
	private AbIAPPlatform m_Iap;
	
	/**
	 * The loaded class needs a public no-argument constructor; load errors are only printed,
	 * leaving m_Iap null.
	 */
	public MCGClientIAP(){
		try {
			Class<?> iapCls = Class.forName("com.x.sdk.user.SDKImplementIAP");
			m_Iap = (AbIAPPlatform) iapCls.newInstance();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}		
	}
	
	public static MCGClientIAP getInstance() {
		if (_instance == null) {
			_instance = new MCGClientIAP();
		}
		return _instance;
	}
	
	public void payForProduct(final Map<String, String> orders) {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(m_Iap!=null){
					m_Iap.payForProduct(orders);
				}
			}
		});
	}
	
	public String getOrderId(String orderID){
		String orderId = "";
		if(m_Iap!=null){
			orderId = m_Iap.getOrderId(orderID);
		}
		
		return orderId;
	}
	
	public void resetPayState() {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(m_Iap != null){
					m_Iap.resetPayState();
				}
			}
		});
	}

}
