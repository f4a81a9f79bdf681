/*
 * Resolves resource IDs and strings by name and type within the package of the activity last
 * passed to init, keeping both in static fields. Any lookup before init dereferences a null
 * activity and throws.
 */
package com.x.sdk;

import android.app.Activity;

public class XResource {
	private static Activity activity=null;
	private static String packageName="";
	public static void init(Activity activity){
		XResource.activity=activity;
		XResource.packageName=activity.getPackageName();
	}


	public static int getResourceID(String name,String type){
		return XResource.activity.getResources().getIdentifier(name, type, XResource.packageName);
	}


	/**
	 * An unknown name gives ID 0 from getIdentifier, and getString then throws
	 * Resources.NotFoundException.
	 */
	public static String getStringByName(String name) {
		return XResource.activity.getString(XResource.activity.getResources().getIdentifier(name, "string",XResource.packageName));
	}

	public static int getIdByName(String name) {
		return XResource.activity.getResources().getIdentifier(name, "id", XResource.packageName);
	}

	public static int getLayoutByName(String name) {
		return XResource.activity.getResources().getIdentifier(name, "layout", XResource.packageName);
	}

}
