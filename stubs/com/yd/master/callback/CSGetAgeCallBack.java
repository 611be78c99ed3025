/* Stand-in for the game's base SDK. */
package com.yd.master.callback;

public interface CSGetAgeCallBack {
}
