/* Stand-in for the channel's sign-in and billing SDK (com.lib.csmaster.sdk), which no registry serves. */
package com.lib.csmaster.sdk;

import android.app.Application;

public class CSMasterApplication extends Application {
}
