/* Stand-in for the channel SDK. */
package com.lib.csmaster.sdk;

import android.app.Activity;

public abstract class CSMasterSplashActivity extends Activity {
}
