/* Stand-in for the channel SDK: sign-in without a screen, billing always unpaid, other calls logged. */
package com.lib.csmaster.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.cs.master.callback.CSMasterCallBack;
import com.cs.master.callback.CSMasterQuitCallBack;
import com.cs.master.contacts.CSMasterGameAction;
import com.cs.master.entity.CSMasterConfig;
import com.cs.master.entity.CSMasterErrorInfo;
import com.cs.master.entity.pay.CSMasterCpPayInfo;
import com.cs.master.entity.user.CSMasterGotUserInfo;
import com.cs.master.entity.user.CSMasterPlatformSubUserInfo;
import com.cs.master.utils.LogUtil;

import java.util.Arrays;
import java.util.UUID;

public class CSMasterSDK {
    protected static CSMasterSDK instance;
    protected CSMasterConfig config;
    protected Activity activity;
    protected CSMasterCallBack<CSMasterGotUserInfo> switchAccountListener;
    protected CSMasterGotUserInfo user;

    public static CSMasterSDK getInstance() {
        if (instance == null) {
            instance = new CSMasterSDK();
        }
        return instance;
    }

    private static void log(String call, Object... args) { LogUtil.i(call + " " + Arrays.deepToString(args)); }

    public void initApplication(Application application, CSMasterConfig config) {
        this.config = config;
        log("initApplication", application, config);
    }

    public void initGameActivity(Activity activity) { this.activity = activity; }
    public void onCreate(Activity activity) { this.activity = activity; }
    public void setFloatViewSwitchAccountListener(Activity activity, CSMasterCallBack<CSMasterGotUserInfo> listener) { switchAccountListener = listener; }

    public void login(Context context, CSMasterCallBack<CSMasterGotUserInfo> callBack) {
        String id = UUID.randomUUID().toString().replace("-", "");
        user = new CSMasterGotUserInfo("cs" + id.substring(0, 10), id, UUID.randomUUID().toString(),
                String.valueOf(System.currentTimeMillis() / 1000));
        callBack.onSuccess(user);
    }

    public void doPayBySDK(Context context, CSMasterCpPayInfo payInfo, CSMasterCallBack<Bundle> callBack) {
        log("doPayBySDK", payInfo);
        callBack.onFailed(new CSMasterErrorInfo(-1, "not paid: billing is not available"));
    }

    public void logout(Context context, CSMasterCallBack<String> callBack) {
        if (user == null) {
            callBack.onFailed(new CSMasterErrorInfo(-1, "nobody is signed in"));
            return;
        }
        user = null;
        callBack.onSuccess("logout");
    }

    public boolean hadPlatformQuitUI() { return true; }

    public void quit(Context context, final CSMasterQuitCallBack callBack) {
        new AlertDialog.Builder(context).setMessage("Quit the game?")
                .setPositiveButton("Quit", (dialog, which) -> callBack.quit())
                .setNegativeButton("Cancel", (dialog, which) -> callBack.cancel())
                .show();
    }

    public void destroySDK(Context context) {
        user = null;
        switchAccountListener = null;
    }

    public void submitUserInfo(Activity activity, CSMasterGameAction gameAction, CSMasterPlatformSubUserInfo subUserInfo) { log("submitUserInfo", gameAction, subUserInfo); }
    public void submitUserOnlineTime(Context context, int leftTime) { log("submitUserOnlineTime", leftTime); }
    public void onStart(Context context) { log("onStart", context); }
    public void onNewIntent(Context context, Intent intent) { log("onNewIntent", context, intent); }
    public void onResume(Context context) { log("onResume", context); }
    public void onPause(Context context) { log("onPause", context); }
    public void onRestart(Context context) { log("onRestart", context); }
    public void onStop(Context context) { log("onStop", context); }
    public void onDestroy(Context context) { log("onDestroy", context); }
    public void onActivityResult(Context context, int requestCode, int resultCode, Intent data) { log("onActivityResult", context, requestCode, resultCode, data); }
    public void onConfigurationChanged(Context context, Configuration configuration) { log("onConfigurationChanged", context, configuration); }
    public void onSaveInstanceState(Context context, Bundle outState) { log("onSaveInstanceState", context, outState); }
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) { log("onRequestPermissionsResult", activity, requestCode, permissions, grantResults); }
}
