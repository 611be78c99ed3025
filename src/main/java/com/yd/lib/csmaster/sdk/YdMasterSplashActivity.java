/*
 * Abstract splash screen base that adds nothing: its onCreate only calls the parent's onCreate.
 */
package com.yd.lib.csmaster.sdk;

import android.os.Bundle;

import com.lib.csmaster.sdk.CSMasterSplashActivity;

public abstract class YdMasterSplashActivity extends CSMasterSplashActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
