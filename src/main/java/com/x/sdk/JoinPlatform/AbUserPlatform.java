/*
 * Declares the account-platform contract that MCGClientUser loads by class name and forwards to.
 * It covers SDK setup, login variants, toolbar control, user and session lookup, and one hook per
 * Android activity lifecycle and input event. Subclasses must implement every abstract method,
 * while exit, exeExtFunc and getExtFunc have defaults an implementation may leave alone.
 * MCGClientUser posts most of these calls to the UI thread, but getUserId, getSessionId and
 * getExtFunc are called on the caller's thread.
 */
package com.x.sdk.JoinPlatform;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import java.util.Map;

public abstract class AbUserPlatform {
    public abstract void initSDK();
    public abstract void login();
    public abstract void login(String server_id);
    public abstract void login(String server_id, String partition);
    public abstract void logout();
    public abstract void showToolBar();
    public abstract void hideToolbar();
    public abstract void createToolBar();
    public abstract void destoryToolbar();
    public abstract boolean isLogined();
    public abstract void accountSwitch();
    /**
     * Default exit closes nothing itself: it only sends code 19 (ACTION_RET_EXIT_WITH_DEFAULT)
     * with a fixed message to the Unity object through MCGClientUserCallback.
     */
    public void exit(){
    	MCGClientUserCallback.exitWithDefaultCallback("退出游戏");
    }
    
    /**
     * Default is a no-op, so extension types an implementation does not handle are silently
     * dropped.
     */
    public void exeExtFunc(String Type, Map<String,String> MapInfo){
    	
    }
    
    /**
     * Default answers every query with an empty string, the same value MCGClientUser returns when
     * no implementation loaded, so callers cannot tell the two apart.
     */
    public String getExtFunc(String Type, Map<String,String> MapInfo){
    	return "";    	
    }
    /**
     * 设置游戏角色登录信息
     * @param loginGameInfo 游戏角色信息
     */
    public abstract void submitLoginGameRole(Map<String, String> loginGameInfo);
    
    public abstract String getUserId();
    public abstract String getSessionId();
    public abstract void enterPlatform();
    public abstract void realNameRegister();
    public abstract void antiAddictionQuery();
    public abstract void pause();
    public abstract void onCreate();
    public abstract void onResume();
    public abstract void onPause();
    public abstract void onDestroy();
    public abstract void onStop();
    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
    public abstract void onNewIntent(Intent intent);
    public abstract void onStart();
    public abstract void onRestart();
    public abstract void dispatchKeyEvent(KeyEvent pKeyEvent);
    public abstract boolean onKeyDown(int keyCode, KeyEvent event);
    public abstract void onConfigurationChanged(Configuration newConfig);
    public abstract void onWindowFocusChanged(boolean hasFocus);
    public abstract void onWindowAttributesChanged(WindowManager.LayoutParams params);
    public abstract void onSaveInstanceState (Bundle outState);
    public abstract void onRestoreInstanceState(Bundle savedInstanceState);
	public abstract void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    
}
