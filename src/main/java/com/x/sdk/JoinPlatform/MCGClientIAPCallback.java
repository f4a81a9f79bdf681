/*
 * Reports payment results to Unity. Each helper maps an outcome to a numeric code, and
 * onResultCallback sends it as a query-style string to the IAPExternalCall method of the Unity
 * object named by IDataManager.GAME_OBJECT. Codes without a helper, such as 3 or 7, must be sent
 * through onResultCallback directly.
 */
package com.x.sdk.JoinPlatform;

import android.util.Log;

import com.unity3d.player.UnityPlayer;

/**
 * Unity3D与游戏内购结果回调类
 */
public class MCGClientIAPCallback {
	/** 支付成功 */
	public static final int PAYRESULT_SUCCESS = 0;
	/** 支付失败*/
	public static final int PAYRESULT_FAIL = 1;
	/** 支付取消*/
	public static final int PAYRESULT_CANCEL = 2;
	/** 用户没有网络*/	
	public static final int PAYRESULT_NETWORK_ERROR = 3;
	/** 商品信息不完整*/
	public static final int PAYRESULT_PRODUCTIONINFOR_INCOMPLETE = 4;
	/** 初始化成功*/
	public static final int PAYRESULT_INIT_SUCCESS = 5;
	/** 初始化错误*/
	public static final int PAYRESULT_INIT_FAIL = 6;
	/** 正在支付*/
	public static final int PAYRESULT_NOW_PAYING = 7;
	/** 充值成功*/
	public static final int PAYRESULT_RECHARGE_SUCCESS = 8;
	
	public static final int PAYRESULT_PAYEXTENSION= 30000;
	

	private static final String TAG = "MCGClientIAPCallback";

	public static void onResultCallback(int result, String msg) {
		Log.d(TAG, "send message to Unity3D, message result=, " + result + "msg="
				+ msg);

		// For result 1 and msg "timeout" this gives "code=1&msg=timeout"; msg is not escaped, so
		// an '&' or '=' inside it reaches Unity verbatim, and a null msg becomes "null".
		String param = String.format("code=%s&msg=%s", result, msg);
		UnityPlayer.UnitySendMessage(IDataManager.GAME_OBJECT, "IAPExternalCall", param);
	}

	public static void paySuccessCallback(String msg) {
		onResultCallback(PAYRESULT_SUCCESS, msg);
	}
	
	public static void payFailCallback(String msg) {
		onResultCallback(PAYRESULT_FAIL, msg);
	}
	
	public static void payCancelCallback(String msg) {
		onResultCallback(PAYRESULT_CANCEL, msg);
	}
	
	public static void payInforIncomplete(String msg) {
		onResultCallback(PAYRESULT_PRODUCTIONINFOR_INCOMPLETE, msg);
	}

}
