/*
 * Checks that the splash activity shows its layout, waits the delay named in a string resource,
 * then starts XMainActivity and finishes, unless it is brought to front or backed out of. Also
 * checks XResource's lookups by name against the ids in R.
 */
package com.x.sdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;

import com.zalnebex.cgamex.resources.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class XWelcomActivityTest {
	@Test
	public void splashShowsItsLayoutThenStartsMainActivity() {
		XWelcomActivity splash = Robolectric.setupActivity(XWelcomActivity.class);
		assertNotNull(splash.findViewById(R.id.splashwelcomimageView));
		// Nothing is started before the main looper's clock moves forward.
		assertNull(shadowOf(splash).getNextStartedActivity());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(splash.getString(R.string.splash_millisecond))));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(XMainActivity.class.getName(), next.getComponent().getClassName());
		// The splash finishes itself once it hands off, so Back cannot return to it.
		assertTrue(splash.isFinishing());
	}

	@Test
	public void splashBroughtToFrontFinishesAtOnce() {
		Intent intent = new Intent().addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
		XWelcomActivity splash = Robolectric.buildActivity(XWelcomActivity.class, intent).create().get();
		// With FLAG_ACTIVITY_BROUGHT_TO_FRONT the splash is already finishing after create alone,
		// before start or resume.
		assertTrue(splash.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		// After the clock has moved ten seconds, a null here means no delayed start was pending
		// from this instance.
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void backOnSplashStartsNoMainActivity() {
		ActivityController<XWelcomActivity> controller = Robolectric.buildActivity(XWelcomActivity.class).setup();
		// Back is pressed, then the activity is torn down; the later idle shows that no delayed
		// start outlives it.
		controller.get().onBackPressed();
		controller.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
	}

	@Test
	public void resourcesByNameGiveTheIdsOfR() {
		// XResource is given a context through init before any lookup.
		XResource.init(Robolectric.setupActivity(XWelcomActivity.class));
		assertEquals(R.layout.activity_splash_welcom, XResource.getLayoutByName("activity_splash_welcom"));
		assertEquals(R.id.splashwelcomimageView, XResource.getIdByName("splashwelcomimageView"));
		assertEquals(R.drawable.splashwelcom, XResource.getResourceID("splashwelcom", "drawable"));
		assertEquals("XinwanOL", XResource.getStringByName("app_name"));
		// A missing layout gives 0, but a missing string throws NotFoundException, so
		// getStringByName needs names that exist.
		assertEquals(0, XResource.getLayoutByName("no_such_layout"));
		assertThrows(Resources.NotFoundException.class, () -> XResource.getStringByName("no_such_string"));
	}
}
