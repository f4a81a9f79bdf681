/*
 * Stand-in for Unity's UnityPlayerActivity (Unity is not rebuilt here): it only makes itself
 * UnityPlayer's current activity.
 */
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

public class UnityPlayerActivity extends Activity {
    @Override protected void onCreate(Bundle savedInstanceState) {
        // Unlike Unity's, this creates no player view and sets no content.
        super.onCreate(savedInstanceState);
        UnityPlayer.currentActivity = this;
    }
}
