/*
 * Checks that XMainActivity starts the SDK and passes lifecycle, key and memory events to it;
 * SDKImplementUser logs each hook and answers through messages to Unity.
 */
package com.x.sdk;

import static org.junit.Assert.*;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;

import com.x.sdk.JoinPlatform.MCGClientUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class XMainActivityTest {
	@Test
	public void bootInitialisesTheSdkAndTellsUnity() {
		XMainActivity main = Robolectric.setupActivity(XMainActivity.class);
		// Reads the first message, so it relies on the log holding only this test's entries, with
		// the initSDK answer first.
		assertTrue(Unity.messages().get(0).startsWith("Shell.UserExternalCall: code=0&msg="));
		assertTrue(MCGClientUser.getInstance().isThirdPlatform());
		// The static holds the application context, not the activity itself.
		assertSame(main.getApplicationContext(), XMainActivity.m_Context);
	}

	@Test
	public void lifecycleAndSystemEventsReachTheSdk() {
		ActivityController<XMainActivity> controller = Robolectric.buildActivity(XMainActivity.class).setup();
		// Each controller step calls the matching activity callback; containsAll checks that every
		// hook name was logged, whatever the order.
		controller.newIntent(new Intent()).configurationChange(new Configuration()).pause().stop().restart().destroy();
		assertTrue(Unity.log("SDKImplementUser").containsAll(Arrays.asList("onCreate", "onStart", "onResume",
				"onNewIntent", "onConfigurationChanged", "onPause", "onStop", "onRestart", "onDestroy")));
	}

	@Test
	public void backKeyIsDecidedByTheSdk() {
		XMainActivity main = Robolectric.setupActivity(XMainActivity.class);
		// SDKImplementUser's onKeyDown calls exit and returns true, so the key counts as handled
		// and Unity gets the same code as an exit.
		assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(Unity.last().startsWith("Shell.UserExternalCall: code=19&"));
	}

	@Test
	public void lowMemoryTellsUnity() {
		Robolectric.setupActivity(XMainActivity.class).onLowMemory();
		assertEquals("Shell.UserExternalCall: code=18&msg=lowMemory", Unity.last());
	}
}
