package com.x.sdk;

import android.app.Activity;

public class XResource {
	private static Activity p_activity=null;
	private static String pacakgeName="";
	/**
	 * Must be called before any getter, or the static activity is still null. A later init from
	 * another activity replaces the stored one.
	 */
	public static void init(Activity lcp_activity){
		XResource.p_activity=lcp_activity;
		XResource.pacakgeName=lcp_activity.getPackageName();
	}


	public static int getResourceID(String lcp_str,String lcp_type){
		// getIdentifier returns 0 when the name is not found.
		return XResource.p_activity.getResources().getIdentifier(lcp_str, lcp_type, XResource.pacakgeName);
	}


	public static String getStringByName(String lcp_id) {
		// An unknown name gives id 0, and getString then throws.
		String lcp_str=XResource.p_activity.getString(XResource.p_activity.getResources().getIdentifier(lcp_id, "string",XResource.pacakgeName));
		return  lcp_str;
	}

	public static int getIdByName(String lcp_id) {
		return XResource.p_activity.getResources().getIdentifier(lcp_id, "id", XResource.pacakgeName);
	}

	public static int getLayoutByName(String lcp_id) {
		return XResource.p_activity.getResources().getIdentifier(lcp_id, "layout", XResource.pacakgeName);
	}

}
