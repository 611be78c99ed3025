/* Stand-in for the game-facing base SDK (com.yd.master), which no registry serves. */
package com.yd.master.callback;

public interface CSGetAgeCallBack {
}
