/*
 * Checks MCGWidget's error toast and progress dialog, both from the main thread and from a worker
 * thread.
 */
package com.x.sdk.JoinPlatform;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;

import com.x.sdk.XMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MCGWidgetTest {
	@Test
	public void errorToastAndLoadingDialog() {
		Robolectric.setupActivity(XMainActivity.class);
		MCGWidget.getInstance().showError("network down");
		assertEquals("network down", ShadowToast.getTextOfLatestToast());

		MCGWidget.getInstance().showLoading("loading");
		// Robolectric records every dialog shown, so the latest one is the ProgressDialog that
		// showLoading opened.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("loading", shadowOf((ProgressDialog) dialog).getMessage());
		MCGWidget.getInstance().disLoading();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void loadingShownAndDismissedFromAWorkerDoesNotStay() throws InterruptedException {
		Robolectric.setupActivity(XMainActivity.class);
		// Both calls run off the main thread, so anything they post to the main looper waits for
		// the idle call below.
		Thread worker = new Thread(() -> {
			MCGWidget.getInstance().showLoading("loading");
			MCGWidget.getInstance().disLoading();
		});
		worker.start();
		worker.join();
		// join waits for the worker, and idling then runs whatever it posted, so the dialog is
		// checked only after both calls took effect.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}
}
