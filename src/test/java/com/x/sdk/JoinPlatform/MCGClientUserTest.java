/*
 * Drives the MCGClientUser singleton against SDKImplementUser and checks two outputs: the messages
 * Unity receives and the names SDKImplementUser writes under its own log tag. Every test starts
 * XMainActivity first, and most read only the latest Unity message, so each test's result depends
 * on the call it made last.
 */
package com.x.sdk.JoinPlatform;

import static org.junit.Assert.*;

import android.content.ClipboardManager;
import android.content.Context;

import com.x.sdk.Unity;
import com.x.sdk.XMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MCGClientUserTest {
	private MCGClientUser user;

	@Before
	public void startMainActivity() {
		// Robolectric resets the log between tests, so Unity.last() and the SDK log only hold
		// entries from the current test.
		Robolectric.setupActivity(XMainActivity.class);
		user = MCGClientUser.getInstance();
	}

	@Test
	public void loginGivesUnityTheUserIdOfTheSignedInAccount() {
		user.login();
		// SDKImplementUser signs in with a fresh random id, so the expected message is built from
		// getUserId instead of a fixed value.
		assertEquals("Shell.UserExternalCall: code=2&msg=" + user.getUserId(), Unity.last());
		assertFalse(user.getSessionId().isEmpty());
		// Both overloads ignore their arguments in SDKImplementUser and sign in again, so each
		// call brings a new id.
		user.login("s1");
		assertEquals("Shell.UserExternalCall: code=2&msg=" + user.getUserId(), Unity.last());
		user.login("s1", "p1");
		assertEquals("Shell.UserExternalCall: code=2&msg=" + user.getUserId(), Unity.last());
	}

	@Test
	public void logoutClearsTheAccountAndFailsWhenSignedOut() {
		user.login();
		user.logout();
		assertTrue(Unity.last().startsWith("Shell.UserExternalCall: code=7&"));
		// A successful logout sets both ids to empty strings, which also makes isLogined false.
		assertEquals("", user.getUserId());
		assertEquals("", user.getSessionId());
		// The second logout finds no id and takes the failure path, so Unity gets a different
		// code.
		user.logout();
		assertTrue(Unity.last().startsWith("Shell.UserExternalCall: code=8&"));
	}

	@Test
	public void accountSwitchSignsInAnotherAccount() {
		user.login();
		String first = user.getUserId();
		user.accountSwitch();
		assertEquals("Shell.UserExternalCall: code=15&msg=" + user.getUserId(), Unity.last());
		// The switch draws new random UUIDs, so the new id differs from the first.
		assertNotEquals(first, user.getUserId());
	}

	@Test
	public void toolbarAndExtensionCallsReachTheSdk() {
		user.createToolBar();
		user.showToolBar();
		user.hideToolbar();
		user.exeExtFunc("type", new HashMap<String, String>());
		assertEquals("", user.getExtFunc("type", new HashMap<String, String>()));
		// SDKImplementUser logs neither extension call, so only the three toolbar names are
		// checked in its log.
		assertTrue(Unity.log("SDKImplementUser").containsAll(Arrays.asList("createToolBar", "showToolBar", "hideToolbar")));
	}

	@Test
	public void exitSendsTheDefaultMessage() {
		user.exit();
		assertEquals("Shell.UserExternalCall: code=19&msg=退出游戏", Unity.last());
	}

	@Test
	public void submitLoginGameRoleReachesTheSdk() {
		Map<String, String> role = new HashMap<String, String>();
		role.put("roleName", "hero");
		user.submitLoginGameRole(role);
		// The map is logged through its toString, so a one-entry map reads {roleName=hero}.
		assertTrue(Unity.log("SDKImplementUser").contains("submitLoginGameRole {roleName=hero}"));
	}

	@Test
	public void copyToClipboardSetsThePrimaryClip() {
		// Expects 1 back, then reads the clip through the application context the activity stored.
		assertEquals(1, user.copyToClipboard("hello"));
		ClipboardManager clipboard = (ClipboardManager) XMainActivity.m_Context.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
	}

	@Test
	public void movieStartsUnlessTheStringSaysFalse() {
		assertTrue(user.needStartMovie());
	}
}
