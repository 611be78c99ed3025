/* Stand-in for the channel's sign-in and billing SDK (com.cs.master), which no registry serves. */
package com.cs.master.utils;

import android.util.Log;

public class LogUtil {
    public static void i(String msg) { Log.i("CSMaster", msg); }
}
