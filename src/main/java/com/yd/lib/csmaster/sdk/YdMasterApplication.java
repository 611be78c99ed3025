/*
 * Application subclass that, after the parent's onCreate, builds a CSMasterConfig with the
 * landscape and open-accredit flags set and passes it to the inner SDK's initApplication.
 */
package com.yd.lib.csmaster.sdk;

import com.cs.master.entity.CSMasterConfig;
import com.lib.csmaster.sdk.CSMasterApplication;
import com.lib.csmaster.sdk.CSMasterSDK;

public class YdMasterApplication extends CSMasterApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        CSMasterConfig config = new CSMasterConfig();
        config.setLandscape(true);//横竖屏
        config.setOpenAccredit(true);
        //初始化
        CSMasterSDK.getInstance().initApplication(this, config);
    }
}
