/*
 * Stand-in for Unity's UnityPlayer (Unity is not rebuilt here): it holds the current activity and
 * writes each message sent to Unity to the Android log under tag "Unity".
 */
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
    public static Activity currentActivity = null;

    public static void UnitySendMessage(String gameObject, String method, String message) {
        // Only logs; Unity's UnityPlayer delivers to the named GameObject's method.
        Log.i("Unity", gameObject + "." + method + ": " + message);
    }
}
