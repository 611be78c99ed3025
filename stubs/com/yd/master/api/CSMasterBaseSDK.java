/* Stand-in for the game's base SDK: it verifies sign-ins and creates orders as the maker's servers would. */
package com.yd.master.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.yd.master.callback.CSGetAgeCallBack;
import com.yd.master.callback.CSMasterCallBack;
import com.yd.master.callback.CSMasterQuitCallBack;
import com.yd.master.contacts.CSMasterGameAction;
import com.yd.master.entity.CSMasterErrorInfo;
import com.yd.master.entity.pay.CSMasterCpPayInfo;
import com.yd.master.entity.pay.CSMasterGotPayInfo;
import com.yd.master.entity.user.CSMasterGotUserInfo;
import com.yd.master.entity.user.CSMasterPlatformSubUserInfo;

import java.util.Map;
import java.util.UUID;

public abstract class CSMasterBaseSDK {
    protected static final Object objects = new Object();
    protected Activity mActivity;
    protected CSMasterCallBack<CSMasterGotUserInfo> loginCallBack;
    protected CSMasterCallBack<Bundle> payCallBack;

    public void initGameActivity(Activity gameActivity) { mActivity = gameActivity; }
    public void login(Context context, CSMasterCallBack<CSMasterGotUserInfo> loginCallBack) { this.loginCallBack = loginCallBack; }
    public void doPayBySDK(Context context, CSMasterCpPayInfo payInfo, CSMasterCallBack<Bundle> payCallBack) { this.payCallBack = payCallBack; }

    public void onCreate(Context context) {}
    public void setFloatViewSwitchAccountListener(Context context, CSMasterCallBack<CSMasterGotUserInfo> switchCallBack) {}
    public void submitUserInfo(Context context, CSMasterGameAction gameAction, CSMasterPlatformSubUserInfo subUserInfo) {}
    public void onStart(Context context) {}
    public void onNewIntent(Context context, Intent intent) {}
    public void onResume(Context context) {}
    public void onPause(Context context) {}
    public void onRestart(Context context) {}
    public void onStop(Context context) {}
    public void onDestroy(Context context) {}
    public void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {}
    public void onConfigurationChanged(Context context, Configuration configuration) {}
    public void onSaveInstanceState(Context context, Bundle outState) {}
    public void setAntiAddictTimeLimited(Context context, Long timestamp, int leftTime) {}
    public void getUserAge(Context context, CSGetAgeCallBack callBack) {}
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {}

    public abstract boolean hadPlatformQuitUI();
    public abstract void logout(Context context, CSMasterCallBack<String> logoutCallBack);
    public abstract void quit(Context context, CSMasterQuitCallBack quitCallBack);
    public abstract String[] getConfigKeys();
    public abstract String getChannelName();
    public abstract String getPlatformVersion();

    /** Verifies a channel sign-in: a token and a user name are required. */
    public void onGotUserInfo(Context context, String channelName, Map<String, String> params, CSMasterCallBack<CSMasterGotUserInfo> callBack) {
        if (params.get("token") == null || params.get("username") == null) {
            callBack.onFailed(new CSMasterErrorInfo(-100101, "sign-in without token or user name"));
            return;
        }
        CSMasterGotUserInfo user = new CSMasterGotUserInfo();
        user.channelName = channelName;
        user.userName = params.get("username");
        user.token = params.get("token");
        callBack.onSuccess(user);
    }

    /** Creates an order: a product id and a positive amount are required. */
    public void onGotOrderInfo(Activity activity, String channelName, CSMasterCpPayInfo payInfo, Map<String, Object> params, CSMasterCallBack<CSMasterGotPayInfo> callBack) {
        if (payInfo.getProductId() == null || payInfo.getAmount() <= 0) {
            callBack.onFailed(new CSMasterErrorInfo(-100200, "order needs a product id and a positive amount"));
            return;
        }
        CSMasterGotPayInfo order = new CSMasterGotPayInfo();
        order.orderId = channelName + "-" + UUID.randomUUID().toString().replace("-", "");
        order.ext = order.orderId + "|" + payInfo.getProductId() + "|" + payInfo.getAmount();
        callBack.onSuccess(order);
    }
}
