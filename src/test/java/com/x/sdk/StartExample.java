/*
 * Runs the app from launch to exit as a printed walk-through with no assertions: splash, timed
 * hand-off to XMainActivity, sign-in, a purchase and exit. After each step print drains the new
 * Unity messages, so each call's output appears under it.
 */
package com.x.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.x.sdk.JoinPlatform.MCGClientIAP;
import com.x.sdk.JoinPlatform.MCGClientUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/**
 * Starts the app as Android's launcher would, then calls the bridge as Unity's scripts would and
 * prints what reached Unity. Run: mvn -B -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
	/**
	 * Index of the first Unity message not yet printed; it only grows, so no message is printed
	 * twice.
	 */
	private int printed = 0;

	private void print(String call) {
		System.out.println("> " + call);
		for (; printed < Unity.messages().size(); printed++) {
			System.out.println("  Unity got " + Unity.messages().get(printed));
		}
	}

	@Test
	public void start() {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		XWelcomActivity splash = Robolectric.buildActivity(XWelcomActivity.class, launch).setup().get();
		System.out.println("launcher started " + splash.getLocalClassName() + ", splash image shown: "
				+ (splash.findViewById(XResource.getIdByName("splashwelcomimageView")) != null));
		// Moves the main looper's clock forward by the splash delay from the string resource, so
		// the splash's delayed start runs; parseLong throws if that string is not a whole number.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(XResource.getStringByName("splash_millisecond"))));
		Intent next = shadowOf(splash).getNextStartedActivity();
		System.out.println("splash asked for " + next.getComponent().getClassName() + ", finishing: " + splash.isFinishing());
		// Starts XMainActivity with the intent the splash produced, as the system would.
		Robolectric.buildActivity(XMainActivity.class, next).setup();
		print("XMainActivity started");

		MCGClientUser user = MCGClientUser.getInstance();
		user.login();
		print("login(), getUserId() = " + user.getUserId() + ", getSessionId() = " + user.getSessionId());
		Map<String, String> product = new HashMap<String, String>();
		product.put("productId", "gem_60");
		// With productId set, SDKImplementIAP answers through its failure callback, so an unpaid
		// result is printed.
		MCGClientIAP.getInstance().payForProduct(product);
		print("payForProduct(" + product + ")");
		user.exit();
		print("exit()");
	}
}
