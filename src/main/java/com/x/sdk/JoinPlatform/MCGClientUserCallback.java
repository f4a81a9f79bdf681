/*
 * Reports account events to Unity. Helpers map init, login, logout, account switch, exit and
 * low-memory outcomes to numeric codes. onResultCallback logs each one and sends
 * "code=<n>&msg=<text>" to the UserExternalCall method of the Unity object named by
 * IDataManager.GAME_OBJECT. The string format matches payment results, but the target Unity method
 * differs, so the two streams stay separate. Codes with no helper, such as 3 (timeout) or 6
 * (cancel), are sent via onResultCallback.
 */
package com.x.sdk.JoinPlatform;

import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class MCGClientUserCallback {
	// 初始化成功
	public static final int ACTION_RET_INIT_SUCCESS = 0;
	// 初始化失败
	public static final int ACTION_RET_INIT_FAIL = 1;
	// 登录成功
	public static final int ACTION_RET_LOGIN_SUCCESS = 2;
	// 登录超时
	public static final int ACTION_RET_LOGIN_TIMEOUT = 3;
	// 不需要登录
	public static final int ACTION_RET_LOGIN_NO_NEED = 4;
	// 登录失败
	public static final int ACTION_RET_LOGIN_FAIL = 5;
	// 登录取消
	public static final int ACTION_RET_LOGIN_CANCEL = 6;
	// 登出成功
	public static final int ACTION_RET_LOGOUT_SUCCESS = 7;
	// 登出失败
	public static final int ACTION_RET_LOGOUT_FAIL = 8;
	// 平台页进入
	public static final int ACTION_RET_PLATFORM_ENTER = 9;
	// 平台页返回
	public static final int ACTION_RET_PLATFORM_BACK = 10;
	// 暂停页返回
	public static final int ACTION_RET_PAUSE_PAGE = 11;
	/** 退出页面 */
	public static final int ACTION_RET_EXIT_PAGE = 12;
	/** 防沉迷查询 */
	public static final int ACTION_RET_ANTIADDICTIONQUERY = 13;
    /** 实名注册返回 */
	public static final int ACTION_RET_REALNAMEREGISTER = 14;
	/** 切换账号成功 */
	public static final int ACTION_RET_ACCOUNTSWITCH_SUCCESS = 15;
	/** 切换账号失败 */
	public static final int ACTION_RET_ACCOUNTSWITCH_FAIL = 16;
	/** 充值 */
	public final static int ACTION_RET_OPENSHOP = 17;
	/** 内存不足 */
	public static final int ACTION_RET_LOWMEMORY = 18;
	/** 点击退出页面计时到，调用通用退出*/
	public static final int ACTION_RET_EXIT_WITH_DEFAULT = 19;
     	
	public static final int ACTION_RET_USEREXTENSION = 50000;
	

	private static final String TAG = "MCGClientUserCallback";

	public static void onResultCallback(int result, String msg) {
		Log.d(TAG, "send message to Unity3D, message result=, " + result + "msg="
				+ msg);

		// For example, loginSuccessCallback("uid=42") sends "code=2&msg=uid=42", so a Unity parser
		// that splits on every '=' would cut the message text.
		String param = String.format("code=%s&msg=%s", result, msg);
		UnityPlayer.UnitySendMessage(IDataManager.GAME_OBJECT, "UserExternalCall", param);
	}

	public static void initSuccessCallback(String msg) {
		onResultCallback(ACTION_RET_INIT_SUCCESS, msg);
	}

	public static void initFailCallback(String msg) {
		onResultCallback(ACTION_RET_INIT_FAIL, msg);
	}

	public static void loginSuccessCallback(String msg) {
		onResultCallback(ACTION_RET_LOGIN_SUCCESS, msg);
	}

	public static void loginFailCallback(String msg) {
		onResultCallback(ACTION_RET_LOGIN_FAIL, msg);
	}

	public static void logoutSuccessCallback(String msg) {
		onResultCallback(ACTION_RET_LOGOUT_SUCCESS, msg);
	}

	public static void logoutFailCallback(String msg) {
		onResultCallback(ACTION_RET_LOGOUT_FAIL, msg);
	}
	
	public static void accountSwitchSuccessCallback(String msg) {
		onResultCallback(ACTION_RET_ACCOUNTSWITCH_SUCCESS, msg);
	}
	
	/**
	 * Code 12, distinct from code 19, which exitWithDefaultCallback sends and which
	 * AbUserPlatform.exit uses by default.
	 */
	public static void exitCallback(String msg) {		
		onResultCallback(ACTION_RET_EXIT_PAGE, msg);
	}
	
	public static void exitWithDefaultCallback(String msg) {
		onResultCallback(ACTION_RET_EXIT_WITH_DEFAULT, msg);
	}
	
	/**
	 * Sends code 18 with the fixed message "lowMemory"; the caller supplies no text.
	 */
	public static void onLowMemory(){
		onResultCallback(ACTION_RET_LOWMEMORY, "lowMemory");
	}

}
