package com.yd.lib.csmaster.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.alvinex.yscqtwcsb.R;
import com.cs.master.entity.pay.CSMasterCpPayInfo;
import com.lib.csmaster.sdk.CSMasterSDK;
import com.yd.master.callback.CSMasterCallBack;
import com.yd.master.contacts.CSMasterGameAction;
import com.yd.master.entity.CSMasterErrorInfo;
import com.yd.master.entity.user.CSMasterCpUserInfo;
import com.yd.master.entity.user.CSMasterGotUserInfo;
import com.yd.master.entity.user.CSMasterPlatformSubUserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.security.Permission;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class YdMasterSDKTest {
    /** A game's splash: the game subclasses YdMasterSplashActivity. */
    public static class GameSplash extends YdMasterSplashActivity {
    }

    /** Stands in, among the tests alone, for the channel's float view, a paid bill and a refused sign-in. */
    static class Channel extends CSMasterSDK {
        boolean paid;
        String loginError;
        String askedToPay;

        Channel() { instance = this; }

        @Override
        public void login(Context context, com.cs.master.callback.CSMasterCallBack<com.cs.master.entity.user.CSMasterGotUserInfo> callBack) {
            if (loginError == null) {
                super.login(context, callBack);
            } else {
                callBack.onFailed(new com.cs.master.entity.CSMasterErrorInfo(-7, loginError));
            }
        }

        @Override
        public void doPayBySDK(Context context, CSMasterCpPayInfo payInfo, com.cs.master.callback.CSMasterCallBack<Bundle> callBack) {
            askedToPay = payInfo.toString();
            if (paid) {
                callBack.onSuccess(new Bundle());
            } else {
                super.doPayBySDK(context, payInfo, callBack);
            }
        }

        void switchAccount(com.cs.master.entity.CSMasterErrorInfo error) {
            if (error == null) {
                switchAccountListener.onSuccess(user);
            } else {
                switchAccountListener.onFailed(error);
            }
        }

        String userName() { return user == null ? null : user.getUserName(); }

        Activity activity() { return activity; }
    }

    static class Result<T> implements CSMasterCallBack<T> {
        T value;
        CSMasterErrorInfo error;

        @Override
        public void onSuccess(T result) { value = result; }

        @Override
        public void onFailed(CSMasterErrorInfo errorInfo) { error = errorInfo; }
    }

    private Activity game;
    private Channel channel;
    private YdMasterSDK sdk;
    private Result<CSMasterGotUserInfo> switched;

    @Before
    public void setUp() {
        game = Robolectric.buildActivity(Activity.class).setup().get();
        channel = new Channel();
        sdk = YdMasterSDK.getInstance();
        sdk.initGameActivity(game);
        sdk.onCreate(game);
        switched = new Result<>();
        sdk.setFloatViewSwitchAccountListener(game, switched);
    }

    private static String channelLog() {
        return ShadowLog.getLogsForTag("CSMaster").stream().map(item -> item.msg).collect(Collectors.joining("\n"));
    }

    private static CSMasterPlatformSubUserInfo role() {
        CSMasterPlatformSubUserInfo role = new CSMasterPlatformSubUserInfo();
        role.roleName = "Hero";
        role.roleId = "r42";
        role.gameLevel = "7";
        role.zoneId = "z1";
        return role;
    }

    private Result<CSMasterGotUserInfo> login() {
        Result<CSMasterGotUserInfo> result = new Result<>();
        sdk.login(game, result);
        return result;
    }

    private com.yd.master.entity.pay.CSMasterCpPayInfo payInfo(String productId) {
        com.yd.master.entity.pay.CSMasterCpPayInfo payInfo = new com.yd.master.entity.pay.CSMasterCpPayInfo();
        payInfo.cpUserInfo = new CSMasterCpUserInfo();
        payInfo.cpUserInfo.roleName = "Hero";
        payInfo.productId = productId;
        payInfo.amount = 6;
        return payInfo;
    }

    @Test
    public void appStartsFromManifestAndConfiguresChannel() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof YdMasterApplication);
        assertEquals("Yscqtwcsb", RuntimeEnvironment.getApplication().getString(R.string.app_name));
        assertTrue(channelLog().contains("{landscape=true, openAccredit=true}"));
    }

    @Test
    public void gameSplashComesUp() {
        GameSplash splash = Robolectric.buildActivity(GameSplash.class).setup().get();
        assertFalse(splash.isFinishing());
    }

    @Test
    public void onCreateBindsChannelToGameActivity() {
        assertEquals(game, channel.activity());
        channel.switchAccount(new com.cs.master.entity.CSMasterErrorInfo(-1000103, "expired"));
        assertEquals(-1000103, switched.error.getErrorCode());
    }

    @Test
    public void loginAnswersVerifiedUserOrChannelFailure() {
        Result<CSMasterGotUserInfo> result = login();
        assertEquals("cshr", result.value.channelName);
        assertEquals(channel.userName(), result.value.userName);

        channel.loginError = "denied";
        result = login();
        assertEquals(-100103, result.error.getErrorCode());
        assertEquals("denied", result.error.getErrorMsg());
    }
}
