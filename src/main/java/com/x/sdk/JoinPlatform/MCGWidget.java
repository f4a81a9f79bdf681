package com.x.sdk.JoinPlatform;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

public class MCGWidget {

	private static MCGWidget widget = null;
	private Context context = null;
	private ProgressDialog dialog = null;

	private MCGWidget(Context context) {
            this.context = context;
            this.dialog = new ProgressDialog(context);
	}
	
    /**
     * The first caller's activity is kept in a static field; a later activity is never picked up.
     */
    public synchronized static MCGWidget getInstance() {
        if (widget == null) {
            // the context is cast to Activity and hosts the dialog, so it must be the activity itself
            widget = new MCGWidget(UnityPlayer.currentActivity);
        }
        return widget;
    }
	
	public void showError(final String message) {
		((Activity) context).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(context, message, Toast.LENGTH_LONG).show();
			}
		});
	}

	/**
	 * One dialog is reused, so a second call only replaces its message. Touching outside does not
	 * dismiss it.
	 */
	public void showLoading(final String message) {
		dialog.setCanceledOnTouchOutside(false);
        ((Activity) context).runOnUiThread(new Runnable() {
          @Override
          public void run() {
            dialog.setMessage(message);
            dialog.show();
          }
        });
	}

	/**
	 * Posted like the show methods, so it runs after a show posted before it.
	 */
	public void disLoading() {
		((Activity) context).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (dialog != null && dialog.isShowing()) {
					dialog.dismiss();
				}
			}
		});
	}
}
