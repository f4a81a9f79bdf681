package com.x.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public class XWelcomActivity extends Activity
{
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        XResource.init(this);

        if ((this.getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {// Activity已经启动
            // 避免连续点击图标，重复启动 当用户在其他地方操作时，重新启动应用，直接关闭当前启动页
            finish();
        }else{
        	setContentView(XResource.getLayoutByName("activity_splash_welcom"));
            // The string must parse as a long number of milliseconds, or Long.parseLong throws here.
            long splashMilliSecond=Long.parseLong(XResource.getStringByName("splash_millisecond"));
            handler.postDelayed(new Runnable(){
    			@Override
    			public void run() {
    				Intent intent = new Intent();
                    intent.setClass(XWelcomActivity.this, XMainActivity.class);
                    startActivity(intent);
                    // Finishing the splash keeps it out of the back stack.
                    finish();
    			}
    		},splashMilliSecond);
        }

    }

    @Override
    protected void onDestroy() {
        // Leaving the splash before the delay ends must not open the main screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
