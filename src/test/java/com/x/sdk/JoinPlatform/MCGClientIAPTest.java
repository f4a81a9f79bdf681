/*
 * Checks that MCGClientIAP passes pay, order-id and reset calls to SDKImplementIAP, whose answers
 * go through MCGClientIAPCallback and reach the Unity log.
 */
package com.x.sdk.JoinPlatform;

import static org.junit.Assert.*;

import com.x.sdk.Unity;
import com.x.sdk.XMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MCGClientIAPTest {
	@Test
	public void payAnswersUnpaidAndIncompleteForAnEmptyProduct() {
		Robolectric.setupActivity(XMainActivity.class);
		Map<String, String> product = new HashMap<String, String>();
		// An empty map takes SDKImplementIAP's payInforIncomplete branch.
		MCGClientIAP.getInstance().payForProduct(product);
		assertTrue(Unity.last().startsWith("Shell.IAPExternalCall: code=4&"));
		// The same map is reused; once it holds productId it is no longer empty, so the
		// payFailCallback branch answers instead.
		product.put("productId", "gem_60");
		MCGClientIAP.getInstance().payForProduct(product);
		assertTrue(Unity.last().startsWith("Shell.IAPExternalCall: code=1&"));
	}

	@Test
	public void orderIdAndResetAreForwarded() {
		Robolectric.setupActivity(XMainActivity.class);
		assertEquals("order-1", MCGClientIAP.getInstance().getOrderId("order-1"));
		// Only shows that resetPayState returns without throwing, since SDKImplementIAP's body is
		// empty.
		MCGClientIAP.getInstance().resetPayState();
	}
}
