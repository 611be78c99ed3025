/* Stand-in for the channel's sign-in and billing SDK (com.cs.master), which no registry serves. */
package com.cs.master.callback;

public interface CSMasterQuitCallBack {
    void quit();

    void cancel();
}
