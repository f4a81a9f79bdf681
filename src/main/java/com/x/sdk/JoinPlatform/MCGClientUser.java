/*
 * Singleton bridge from the game to the account platform: the constructor loads an AbUserPlatform
 * implementation by class name, and each public method forwards to it. Most methods post a
 * Runnable to UnityPlayer.currentActivity's UI thread so the platform call happens there. Getters
 * that return values (user id, session id, extension queries) call the implementation directly on
 * the caller's thread instead. When loading fails m_user stays null, and every forwarded call
 * silently does nothing or returns an empty string.
 */
package com.x.sdk.JoinPlatform;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.unity3d.player.UnityPlayer;
import com.x.sdk.XResource;

import java.util.Map;

/** User提供客户端接口。用于与平台交互。*/
public class MCGClientUser {
	private static MCGClientUser _instance = null;

	/**
	 * Null when the implementation class is missing or cannot be instantiated; each forwarding
	 * method checks it inside the posted Runnable rather than before posting.
	 */
	private AbUserPlatform m_user = null;
	/**
	 * init() sets this true on the UI thread only after initSDK returns, so a read right after
	 * init() can still see false.
	 */
	public boolean isThirdPlatform = false;
	public boolean isTXPlatform = false;

	/**
	 * The loaded class needs a public no-argument constructor; failures to find or instantiate it
	 * are printed and leave m_user null.
	 */
	public MCGClientUser() {

		try {
			Class<?> userCls = Class.forName("com.x.sdk.user.SDKImplementUser");
			m_user = (AbUserPlatform) userCls.newInstance();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The instance is created on first use, so the implementation class is loaded the first time
	 * any caller asks for it.
	 */
	public static MCGClientUser getInstance() {
		if (_instance == null) {
			_instance = new MCGClientUser();
		}
		return _instance;
	}

    /** 初始化SDK */
	public void init() {
		// Activity.runOnUiThread runs the Runnable at once when the caller is already on the UI
		// thread, and otherwise queues it, so initSDK may finish after init() returns.
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (m_user != null) {
					m_user.initSDK();
					isThirdPlatform = true;
				}
			}
		});
	}
	
	public boolean isThirdPlatform(){
		return isThirdPlatform;
	}
	
	public boolean isTXPlatform(){
		return isTXPlatform;
	}

	/** 登录 */
	public void login() {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (m_user != null) {
					m_user.login();
				}
			}
		});
	}

	/** 带服务器ID登入SDK */
	public void login(final String server_id) {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (m_user != null) {
					m_user.login(server_id);
				}
			}
		});
	}

	/**
	 * The second argument fills the implementation's partition parameter.
	 */
	public void login(final String server_id, final String authLoginServer) {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (m_user != null) {
					m_user.login(server_id, authLoginServer);
				}
			}
		});
	}

	/** 获取用户ID */
	public String getUserId() {
		// Empty string, not null, when no implementation loaded; a loaded implementation's own
		// return, null included, passes through unchanged.
		String userId = "";
		if (m_user != null) {
			userId = m_user.getUserId();
		}
		return userId;
	}

	/** 获取sessionId */
	public String getSessionId() {
		String sessionId = "";
		if (m_user != null) {
			sessionId = m_user.getSessionId();
		}
		return sessionId;
	}

	public void onCreate() {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (m_user != null) {
					m_user.onCreate();
				}
			}
		});
	}

	public void onWindowFocusChanged(final boolean hasFocus) {
		// Returns quietly when no activity is set, since the posting below needs one.
		if (checkUnityPlayerIsNull()) {
			return;
		}
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (m_user != null) {
					m_user.onWindowFocusChanged(hasFocus);
				}
			}
		});
	}

	public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (m_user != null) {
					m_user.onRequestPermissionsResult(requestCode, permissions, grantResults);
				}
			}
		});
	}

	public void logout() {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (m_user != null) {
					m_user.logout();
				}
			}
		});
	}

	public void showToolBar() {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (m_user != null) {
					m_user.showToolBar();
				}
			}
		});
	}

	public void hideToolbar() {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (m_user != null) {
					m_user.hideToolbar();
				}
			}
		});
	}

	public void createToolBar() {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (m_user != null) {
					m_user.createToolBar();
				}
			}
		});
	}

	public void accountSwitch() {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (m_user != null) {
					m_user.accountSwitch();
				}
			}
		});
	}
	
	public void exit() {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (m_user != null) {
					m_user.exit();
				}
			}
		});
	}

	/**
	 * 提交游戏角色信息
	 * @param loginGameInfo
	 */
	public void submitLoginGameRole(final Map<String, String> loginGameInfo) {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (m_user != null) {
					m_user.submitLoginGameRole(loginGameInfo);
				}
			}
		});
	}
	
	public void onResume() {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (m_user != null) {
					m_user.onResume();
				}
			}
		});
	}

	public void onPause() {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (m_user != null) {
					m_user.onPause();
				}
			}
		});
	}

	public void onStop() {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (m_user != null) {
					m_user.onStop();
				}
			}
		});
	}

	public void onDestroy() {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (m_user != null) {
					m_user.onDestroy();
				}
			}
		});
	}

	public void onActivityResult(final int requestCode, final int resultCode,
			final Intent data) {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (m_user != null) {
					m_user.onActivityResult(requestCode, resultCode, data);
				}
			}
		});
	}

	public void onNewIntent(final Intent intent) {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (m_user != null) {
					m_user.onNewIntent(intent);
				}
			}
		});
	}

	public void onStart() {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (m_user != null) {
					m_user.onStart();
				}
			}
		});
	}

	public void onRestart() {
		if (checkUnityPlayerIsNull()) {
			return;
		}
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (m_user != null) {
					m_user.onRestart();
				}
			}
		});
	}

	public void onConfigurationChanged(final Configuration newConfig) {
		if (checkUnityPlayerIsNull()) {
			return;
		}
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (m_user != null) {
					m_user.onConfigurationChanged(newConfig);
				}
			}
		});
	}

	public void onWindowAttributesChanged(
			final WindowManager.LayoutParams params) {
		if (checkUnityPlayerIsNull()) {
			return;
		}
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (m_user != null) {
					m_user.onWindowAttributesChanged(params);
				}
			}
		});
	}

	public void onSaveInstanceState(final Bundle outState) {
		if (checkUnityPlayerIsNull()) {
			return;
		}
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (m_user != null) {
					m_user.onSaveInstanceState(outState);
				}
			}
		});
	}

	public void onRestoreInstanceState(final Bundle savedInstanceState) {
		if (checkUnityPlayerIsNull()) {
			return;
		}
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (m_user != null) {
					m_user.onRestoreInstanceState(savedInstanceState);
				}
			}
		});
	}

	public void dispatchKeyEvent(final KeyEvent pKeyEvent) {
		if (checkUnityPlayerIsNull()) {
			return;
		}
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (m_user != null) {
					m_user.dispatchKeyEvent(pKeyEvent);
				}
			}
		});
	}

	/**
	 * Static and shared by all callers: reset to true before each key press, then overwritten by
	 * the implementation's answer once the Runnable runs.
	 */
	public static boolean keyDownResult = true;
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		keyDownResult = true;
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (m_user != null) {
					keyDownResult = m_user.onKeyDown(keyCode, event);
				}
			}
		});
		// Read right after posting: it holds the implementation's answer only when runOnUiThread
		// ran the Runnable inline because the caller was already on the UI thread; otherwise it is
		// the true set above or a value left by an earlier pending Runnable.
		return keyDownResult;
	}

	/**
	 * 复制文本
	 */
	@SuppressLint("NewApi")
	public int copyToClipboard(String value) {
		// Runs on the caller's thread and is not posted; it returns 1 once setPrimaryClip returns,
		// and any exception from the service propagates instead.
		ClipboardManager clipboard = (ClipboardManager) UnityPlayer.currentActivity
				.getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clipData = ClipData.newPlainText("copyText", value);
		clipboard.setPrimaryClip(clipData);
		return 1;
	}
	
	/**
	 * Fire-and-forget: the map is not copied, so changes the caller makes before the Runnable runs
	 * are visible to the implementation.
	 */
	public void exeExtFunc(final String Type, final Map<String,String> MapInfo){
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (m_user != null) {
					m_user.exeExtFunc(Type,MapInfo);
				}
			}
		});
	}
	
	/**
	 * Called directly so the answer can be returned; without an implementation, or with the
	 * default AbUserPlatform.getExtFunc, the result is an empty string.
	 */
	public String getExtFunc(String Type, Map<String,String> MapInfo){
		String value = "";
		if (m_user != null) {
			value = m_user.getExtFunc(Type,MapInfo);
		}
		return value;
	}
	
	public boolean needStartMovie(){
		// Defaults to "true", so a failed resource lookup, whose exception is swallowed, still
		// starts the movie.
		String cp = "true";
		try{
		    cp = XResource.getStringByName("need_showmovie");
		} catch (Exception e) {
			
		}
		// Only the exact lowercase string "false" disables the movie; "False", "0" or an empty
		// string all return true.
		return !cp.equals("false");
	}
	
	/**
	 * True when UnityPlayer.currentActivity is null; used by the handlers that return early
	 * instead of posting.
	 */
	private boolean checkUnityPlayerIsNull(){
		if(UnityPlayer.currentActivity==null){
			return true;
		}
		return false;
	}

}
