/*
 * Checks YdMasterSDK against the channel's CSMasterSDK. The SDK's answers are read through
 * GameExample's Answer, and the channel's calls are read from ShadowLog lines tagged CSMaster.
 * Channel subclasses CSMasterSDK to take over its singleton, expose its protected state, and fake
 * a paid bill, a refused sign-in or an account switch. JUnit makes a new instance per test, and
 * the fields initialize top to bottom: Channel first so getInstance returns it, then the activity,
 * the SDK, and setUp to bind them.
 */
package com.yd.lib.csmaster.sdk;

import static org.junit.Assert.*;

import android.app.*;
import android.content.*;
import android.content.res.Configuration;
import android.os.Bundle;

import com.alvinex.yscqtwcsb.R;
import com.cs.master.callback.CSMasterCallBack;
import com.cs.master.entity.CSMasterErrorInfo;
import com.cs.master.entity.pay.CSMasterCpPayInfo;
import com.lib.csmaster.sdk.CSMasterSDK;
import com.yd.lib.csmaster.sdk.GameExample.Answer;
import com.yd.master.contacts.CSMasterGameAction;
import com.yd.master.entity.user.CSMasterGotUserInfo;
import com.yd.master.entity.user.CSMasterPlatformSubUserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

import java.security.Permission;
import java.util.stream.Collectors;

/**
 * Robolectric builds a fresh application from the manifest for every test and resets ShadowLog
 * between tests, so each log begins with what the application sent the channel at start-up.
 */
@RunWith(RobolectricTestRunner.class)
public class YdMasterSDKTest {
    /** Stands in, among the tests alone, for the channel's float view, a paid bill and a refused sign-in. */
    static class Channel extends CSMasterSDK {
        /**
         * When true, pay answers success with a null Bundle instead of reaching CSMasterSDK, whose
         * pay always fails with -1.
         */
        boolean paid;
        /**
         * A set loginError makes login fail with code -7 and this message; askedToPay keeps the
         * pay info's map text, in insertion order, for substring checks.
         */
        String loginError, askedToPay;

        /**
         * Overwrites the protected static singleton, so each test's new Channel replaces the
         * previous one as what getInstance returns.
         */
        Channel() { instance = this; }

        @Override
        public void login(Context context, CSMasterCallBack<com.cs.master.entity.user.CSMasterGotUserInfo> callBack) {
            // With no error, CSMasterSDK signs in a random user named "cs" plus 10 hex digits and
            // answers before returning.
            if (loginError == null) super.login(context, callBack);
            else callBack.onFailed(new CSMasterErrorInfo(-7, loginError));
        }

        @Override
        public void doPayBySDK(Context context, CSMasterCpPayInfo payInfo, CSMasterCallBack<Bundle> callBack) {
            askedToPay = payInfo.toString();
            // The test still reads key_order_id from the game's Bundle, so that Bundle is expected
            // not to be this null.
            if (paid) callBack.onSuccess(null);
            else super.doPayBySDK(context, payInfo, callBack);
        }

        /**
         * Acts out the float view's account switch. Code 0 signs a new random user in and hands it
         * to the registered listener; any other code fails that listener with "switch". setUp must
         * have registered the listener first.
         */
        void switchAccount(int errorCode) {
            if (errorCode == 0) super.login(activity, switchAccountListener);
            else switchAccountListener.onFailed(new CSMasterErrorInfo(errorCode, "switch"));
        }

        String userName() { return user == null ? null : user.getUserName(); }

        /**
         * Compares by identity, so it holds only for this test's activity, and only once a
         * listener is set.
         */
        boolean boundTo(Activity game) { return activity == game && switchAccountListener != null; }
    }

    private final Channel channel = new Channel();
    private final Activity game = Robolectric.buildActivity(Activity.class).setup().get();
    private final YdMasterSDK sdk = YdMasterSDK.getInstance();
    private final Answer<CSMasterGotUserInfo> switched = GameExample.setUp(sdk, game);

    /**
     * Each message is a call name followed by its arguments as Arrays.deepToString prints them,
     * e.g. "submitUserOnlineTime [60]".
     */
    private static String channelLog() {
        return ShadowLog.getLogsForTag("CSMaster").stream().map(item -> item.msg).collect(Collectors.joining("\n"));
    }

    private Answer<CSMasterGotUserInfo> login() {
        Answer<CSMasterGotUserInfo> result = new Answer<>();
        sdk.login(game, result);
        return result;
    }

    private Answer<Bundle> pay(String productId) {
        Answer<Bundle> result = new Answer<>();
        sdk.doPayBySDK(game, GameExample.payInfo(productId), result);
        return result;
    }

    private void report(CSMasterGameAction action, String roleName) {
        CSMasterPlatformSubUserInfo role = new CSMasterPlatformSubUserInfo();
        role.roleName = roleName;
        sdk.submitUserInfo(game, action, role);
    }

    @Test
    public void appStartsFromManifestAndConfiguresChannel() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof YdMasterApplication);
        assertEquals("Yscqtwcsb", RuntimeEnvironment.getApplication().getString(R.string.app_name));
        assertTrue(channelLog().contains("{landscape=true, openAccredit=true}"));
    }

    @Test
    public void gameSplashComesUp() {
        Activity splash = Robolectric.buildActivity(GameExample.GameSplash.class).setup().get();
        assertTrue(!splash.isFinishing() && channelLog().contains("splash " + splash));
    }

    @Test
    public void onCreateBindsChannelToGameActivity() {
        assertTrue(channel.boundTo(game));
    }

    @Test
    public void loginAnswersVerifiedUserOrChannelFailure() {
        Answer<CSMasterGotUserInfo> result = login();
        assertEquals("cshr", result.value.channelName);
        assertEquals(channel.userName(), result.value.userName);

        channel.loginError = "denied";
        result = login();
        // The channel's -7 is expected to reach the game as -100103, with its message kept.
        assertEquals(-100103, result.error.getErrorCode());
        assertEquals("denied", result.error.getErrorMsg());
    }

    @Test
    public void payCreatesOrderThenAsksChannel() {
        String user = login().value.userName;
        Answer<Bundle> unpaid = pay("p1");
        // CSMasterSDK's -1 is expected to reach the game as -100201, with the message unchanged.
        assertEquals(-100201, unpaid.error.getErrorCode());
        assertEquals("not paid: billing is not available", unpaid.error.getErrorMsg());

        channel.paid = true;
        String orderId = pay("p1").value.getString("key_order_id");
        assertTrue(channel.askedToPay.contains("roleName=Hero, roleId=null, userName=" + user));
        // onGotOrderInfo builds ext as orderId|productId|amount, e.g. "<orderId>|p1|6". The extra
        // data is therefore expected to start with the returned order id and a bar.
        assertTrue(channel.askedToPay.contains("productId=p1") && channel.askedToPay.contains("extraData=" + orderId + "|"));

        // A null product id fails onGotOrderInfo's check with -100200, even though amount 6 is
        // positive.
        assertEquals(-100200, pay(null).error.getErrorCode());
    }

    @Test
    public void fiveActionsReachChannelAnyOtherIsOnlyStored() {
        String user = login().value.userName;
        for (CSMasterGameAction action : CSMasterGameAction.values()) {
            ShadowLog.clear();
            report(action, "Hero");
            // The sub user info prints its keys in the order they were set, so power comes first,
            // here null.
            assertTrue(channelLog().startsWith("submitUserInfo [" + action + ", {power=null"));
            assertTrue(channelLog().contains("userName=" + user + ", roleName=Hero"));
        }
        ShadowLog.clear();
        report(null, "Stored");
        // A null action is expected to reach the channel with no log line.
        assertEquals("", channelLog());
    }

    @Test
    public void switchHandsNewAccountToGameOrFailsIt() {
        String before = login().value.userName;
        channel.switchAccount(0);
        // Two random sign-ins give different names, so a changed name shows the new user was
        // delivered.
        assertNotEquals(before, switched.value.userName);
        report(CSMasterGameAction.LOGIN, "New");
        assertTrue(channelLog().contains("userName=" + switched.value.userName + ", roleName=New"));

        channel.switchAccount(-5);
        // Code -5 is expected never to reach the game; -1000103 is.
        assertNull(switched.error);
        channel.switchAccount(-1000103);
        assertEquals(-1000103, switched.error.getErrorCode());
    }

    @Test
    public void logoutFailsTheSwitchCallbackOnlyWhenSignedIn() {
        Answer<String> loggedOut = new Answer<>();
        sdk.logout(game, new Answer<>());
        // With nobody signed in, logout is expected not to fail the switch listener.
        assertNull(switched.error);

        login();
        sdk.logout(game, loggedOut);
        assertEquals(-1000103, switched.error.getErrorCode());
        // The logout Answer is expected to get neither result, while the channel user is cleared.
        assertTrue(loggedOut.value == null && loggedOut.error == null && channel.userName() == null);
    }

    @Test
    public void quitCancelDoesNothingConfirmDestroysThenExits() {
        login();
        assertTrue(sdk.hadPlatformQuitUI());
        // The manager grants every permission, so installing and removing it succeed, and turns
        // System.exit into a SecurityException carrying the status. From Java 18 on,
        // setSecurityManager throws UnsupportedOperationException unless the JVM runs with
        // java.security.manager=allow.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission permission) { }
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            GameExample.quit(sdk, game, AlertDialog.BUTTON_NEGATIVE);
            assertNotNull(channel.userName());
            GameExample.quit(sdk, game, AlertDialog.BUTTON_POSITIVE);
            // Reached only if confirming never called System.exit.
            fail("the process did not end");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
            // Confirming is expected to clear the channel user, as destroySDK does, before exit 0.
            assertNull(channel.userName());
        } finally {
            System.setSecurityManager(null);
        }
    }

    @Test
    public void lifecycleAndPlayTimeReachChannel() {
        Intent intent = new Intent("game");
        Bundle state = new Bundle();
        Configuration configuration = new Configuration();
        sdk.onStart(game);
        sdk.onNewIntent(game, intent);
        sdk.onResume(game);
        sdk.onPause(game);
        sdk.onRestart(game);
        sdk.onStop(game);
        sdk.onDestroy(game);
        sdk.onActivityResult(game, 1, 2, intent);
        sdk.onConfigurationChanged(game, configuration);
        sdk.onSaveInstanceState(game, state);
        // This call takes no activity, yet the channel line is expected to show the bound game
        // activity.
        sdk.onRequestPermissionsResult(3, new String[]{"camera"}, new int[]{0});
        sdk.setAntiAddictTimeLimited(game, 100L, 60);
        // %1$s to %4$s reuse the toString forms of the game, intent, configuration and state. Only
        // the left time, 60, is expected to reach the channel, and endsWith ignores earlier
        // start-up lines.
        assertTrue(channelLog().endsWith(String.format("onStart [%1$s]\nonNewIntent [%1$s, %2$s]\nonResume [%1$s]\nonPause [%1$s]\n"
                + "onRestart [%1$s]\nonStop [%1$s]\nonDestroy [%1$s]\nonActivityResult [%1$s, 1, 2, %2$s]\n"
                + "onConfigurationChanged [%1$s, %3$s]\nonSaveInstanceState [%1$s, %4$s]\n"
                + "onRequestPermissionsResult [%1$s, 3, [camera], [0]]\nsubmitUserOnlineTime [60]", game, intent, configuration, state)));
    }
}
