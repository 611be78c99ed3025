/* Stand-in for the channel SDK. */
package com.lib.csmaster.sdk;

import android.app.Activity;
import android.os.Bundle;

import com.cs.master.utils.LogUtil;

public abstract class CSMasterSplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.i("splash " + this);
    }
}
