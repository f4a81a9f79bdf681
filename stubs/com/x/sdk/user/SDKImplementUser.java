/*
 * Stand-in for a channel's sign-in SDK (not rebuilt here). It signs in local guest accounts with
 * fresh random ids and answers through MCGClientUserCallback; it has no toolbar or pages, so those
 * calls and the lifecycle hooks are only written to the Android log.
 */
package com.x.sdk.user;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.x.sdk.JoinPlatform.AbUserPlatform;
import com.x.sdk.JoinPlatform.MCGClientUserCallback;

import java.util.Map;
import java.util.UUID;

public class SDKImplementUser extends AbUserPlatform {
	private static final String TAG = "SDKImplementUser";
	private String userId = "";
	private String sessionId = "";

	private void signIn() {
		userId = UUID.randomUUID().toString();
		sessionId = UUID.randomUUID().toString();
	}

	private void event(String name) {
		Log.d(TAG, name);
	}

	@Override public void initSDK() { MCGClientUserCallback.initSuccessCallback("init"); }
	@Override public void login() {
		signIn();
		MCGClientUserCallback.loginSuccessCallback(userId);
	}
	@Override public void login(String server_id) { login(); }
	@Override public void login(String server_id, String partition) { login(); }
	@Override public void logout() {
		if (!isLogined()) {
			MCGClientUserCallback.logoutFailCallback("not logged in");
			return;
		}
		userId = "";
		sessionId = "";
		MCGClientUserCallback.logoutSuccessCallback("logout");
	}
	@Override public boolean isLogined() { return !userId.isEmpty(); }
	@Override public void accountSwitch() {
		signIn();
		MCGClientUserCallback.accountSwitchSuccessCallback(userId);
	}
	@Override public boolean onKeyDown(int keyCode, KeyEvent event) {
		exit();
		return true;
	}
	@Override public void submitLoginGameRole(Map<String, String> loginGameInfo) {
		event("submitLoginGameRole " + loginGameInfo);
	}
	@Override public String getUserId() { return userId; }
	@Override public String getSessionId() { return sessionId; }

	@Override public void showToolBar() { event("showToolBar"); }
	@Override public void hideToolbar() { event("hideToolbar"); }
	@Override public void createToolBar() { event("createToolBar"); }
	@Override public void destoryToolbar() { event("destoryToolbar"); }
	@Override public void enterPlatform() { event("enterPlatform"); }
	@Override public void realNameRegister() { event("realNameRegister"); }
	@Override public void antiAddictionQuery() { event("antiAddictionQuery"); }
	@Override public void pause() { event("pause"); }
	@Override public void onCreate() { event("onCreate"); }
	@Override public void onResume() { event("onResume"); }
	@Override public void onPause() { event("onPause"); }
	@Override public void onDestroy() { event("onDestroy"); }
	@Override public void onStop() { event("onStop"); }
	@Override public void onActivityResult(int requestCode, int resultCode, Intent data) { event("onActivityResult"); }
	@Override public void onNewIntent(Intent intent) { event("onNewIntent"); }
	@Override public void onStart() { event("onStart"); }
	@Override public void onRestart() { event("onRestart"); }
	@Override public void dispatchKeyEvent(KeyEvent pKeyEvent) { event("dispatchKeyEvent"); }
	@Override public void onConfigurationChanged(Configuration newConfig) { event("onConfigurationChanged"); }
	@Override public void onWindowFocusChanged(boolean hasFocus) { event("onWindowFocusChanged"); }
	@Override public void onWindowAttributesChanged(WindowManager.LayoutParams params) { event("onWindowAttributesChanged"); }
	@Override public void onSaveInstanceState(Bundle outState) { event("onSaveInstanceState"); }
	@Override public void onRestoreInstanceState(Bundle savedInstanceState) { event("onRestoreInstanceState"); }
	@Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) { event("onRequestPermissionsResult"); }
}
