/*
 * Runs a Unity player activity whose lifecycle, result, configuration, window, intent,
 * saved-state, permission and key callbacks are passed on to the MCGClientUser singleton, each one
 * after the superclass has handled it. onCreate works in a fixed order: XResource gets this
 * activity, MCGClientUser.onCreate runs, then the application context is stored in m_Context and
 * the user and util singletons are initialized.
 */
package com.x.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.x.sdk.JoinPlatform.MCGClientUser;
import com.x.sdk.JoinPlatform.MCGClientUserCallback;
import com.x.sdk.utils.MCGClientUtil;

public class XMainActivity extends UnityPlayerActivity {
    /**
     * Static and null until onCreate has run; it holds the application context rather than the
     * activity, so it lives as long as the process rather than this activity instance.
     */
    public static Context m_Context=null;

    @Override protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        { //get package and getString by resource
            // Runs first so that XResource lookups made from this point on find an activity and
            // package name instead of a null field.
            XResource.init(this);
        }
        MCGClientUser.getInstance().onCreate();
        {
            onCreateNormal(savedInstanceState);
        }
    }

    private void onCreateNormal(Bundle savedInstanceState){
        // Read through UnityPlayer.currentActivity rather than from this, so it depends on that
        // static being non-null by the time onCreate reaches here.
        m_Context = UnityPlayer.currentActivity.getApplicationContext();
        // Runs after MCGClientUser.onCreate, so the singleton's init always follows its onCreate.
        initClient();
    }

    public void initClient() {
        MCGClientUser.getInstance().init();
        MCGClientUtil.getInstance().init();
    }


    @Override
    public void onLowMemory() {
        Log.e("memory"," onLowMemory ... ");
        // Reported through a static method on the callback class instead of the MCGClientUser
        // instance that receives the other callbacks.
        MCGClientUserCallback.onLowMemory();
    }
    @Override
    protected void onStart() {
        super.onStart();
        MCGClientUser.getInstance().onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        MCGClientUser.getInstance().onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MCGClientUser.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MCGClientUser.getInstance().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        MCGClientUser.getInstance().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MCGClientUser.getInstance().onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MCGClientUser.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        MCGClientUser.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);
        MCGClientUser.getInstance().onWindowAttributesChanged(params);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        MCGClientUser.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        MCGClientUser.getInstance().onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        MCGClientUser.getInstance().onRestoreInstanceState(savedInstanceState);
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MCGClientUser.getInstance().onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MCGClientUser.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent pKeyEvent){
        // The superclass runs first and its result is returned unchanged, so whatever
        // MCGClientUser does with the event has no effect on the return value.
        boolean returnEvent=super.dispatchKeyEvent(pKeyEvent);
        MCGClientUser.getInstance().dispatchKeyEvent(pKeyEvent);
        return returnEvent;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key the return value comes only from MCGClientUser and super.onKeyDown is
        // not called; every other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return MCGClientUser.getInstance().onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }



}
