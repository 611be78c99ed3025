/*
 * Drives one scripted game session through the YdMasterSDK singleton under Robolectric, printing
 * each answer, and lends its helpers to YdMasterSDKTest. playsTheGame builds a splash and a plain
 * activity, binds the SDK to the activity with setUp, then signs in, reports entering a server,
 * pays, signs out and cancels the quit dialog. Each answer lands in an Answer that is read right
 * after the call, so the session relies on the SDK answering before each call returns.
 */
package com.yd.lib.csmaster.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.Looper;

import com.yd.master.callback.CSMasterCallBack;
import com.yd.master.callback.CSMasterQuitCallBack;
import com.yd.master.contacts.CSMasterGameAction;
import com.yd.master.entity.CSMasterErrorInfo;
import com.yd.master.entity.pay.CSMasterCpPayInfo;
import com.yd.master.entity.user.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** The game's part, started with `mvn -B test -Dtest=GameExample`; Robolectric creates the app from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    /**
     * A concrete subclass that adds nothing, so Robolectric has an activity class to build for the
     * splash screen.
     */
    public static class GameSplash extends YdMasterSplashActivity {
    }

    /** Keeps and prints what the SDK answers. */
    static class Answer<T> implements CSMasterCallBack<T> {
        /**
         * Last success result; stays null until onSuccess runs, and a later failure leaves it as
         * it was.
         */
        T value;
        /**
         * A later success does not clear this, so a null here only proves that no failure arrived
         * since this Answer was made.
         */
        CSMasterErrorInfo error;

        /**
         * The assignment inside the print stores the result first, so a null result prints
         * "answered: null".
         */
        @Override public void onSuccess(T result) { System.out.println("answered: " + (value = result)); }
        /**
         * The error is stored, then its code is read for printing, so errorInfo must not be null.
         */
        @Override public void onFailed(CSMasterErrorInfo errorInfo) { System.out.println("failed: " + (error = errorInfo).getErrorCode() + " " + errorInfo.getErrorMsg()); }
    }

    /**
     * Registers the activity through initGameActivity and onCreate, then sets a fresh Answer as
     * the float view's switch-account listener and returns it, so callers can read what an account
     * switch delivered.
     */
    static Answer<CSMasterGotUserInfo> setUp(YdMasterSDK sdk, Activity game) {
        Answer<CSMasterGotUserInfo> switched = new Answer<>();
        sdk.initGameActivity(game);
        sdk.onCreate(game);
        sdk.setFloatViewSwitchAccountListener(game, switched);
        return switched;
    }

    /**
     * Only role "Hero", amount 6 and the product id are set. A null productId is allowed, and
     * YdMasterSDKTest passes one to reach the order check that answers -100200.
     */
    static CSMasterCpPayInfo payInfo(String productId) {
        CSMasterCpPayInfo payInfo = new CSMasterCpPayInfo();
        payInfo.cpUserInfo = new CSMasterCpUserInfo();
        payInfo.cpUserInfo.roleName = "Hero";
        payInfo.productId = productId;
        payInfo.amount = 6;
        return payInfo;
    }

    static void quit(YdMasterSDK sdk, Activity game, int button) {
        sdk.quit(game, new CSMasterQuitCallBack() { });
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        // AlertDialog delivers button clicks and its dismissal as messages on the main looper, so
        // the listener wired to the clicked button runs only once the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playsTheGame() {
        // Echoes all android.util.Log output, including the CSMaster lines, to the console.
        ShadowLog.stream = System.out;
        System.out.println(RuntimeEnvironment.getApplication() + " " + Robolectric.buildActivity(GameSplash.class).setup().get());
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        YdMasterSDK sdk = YdMasterSDK.getInstance();
        setUp(sdk, game);
        Answer<CSMasterGotUserInfo> login = new Answer<>();
        // The answer is read on the next line, so a failed login leaves value null and that print
        // throws.
        sdk.login(game, login);
        System.out.println("login: " + login.value.userName + " on " + login.value.channelName);
        CSMasterPlatformSubUserInfo role = new CSMasterPlatformSubUserInfo();
        role.roleName = "Hero";
        sdk.submitUserInfo(game, CSMasterGameAction.ENTER_SERVER, role);
        sdk.doPayBySDK(game, payInfo("gems60"), new Answer<>());
        sdk.logout(game, new Answer<>());
        // Cancel keeps the process alive; YdMasterSDKTest shows that the positive button ends in
        // System.exit(0).
        quit(sdk, game, AlertDialog.BUTTON_NEGATIVE);
    }
}
