/* Stand-in for the channel SDK. */
package com.lib.csmaster.sdk;

import android.app.Application;

public class CSMasterApplication extends Application {
}
