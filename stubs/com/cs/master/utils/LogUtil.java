/* Stand-in for the channel SDK. */
package com.cs.master.utils;

import android.util.Log;

public class LogUtil {
    public static void i(String msg) { Log.i("CSMaster", msg); }
}
