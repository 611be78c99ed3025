/*
 * Bridges the game-facing CSMasterBaseSDK API to the inner CSMasterSDK singleton, converting
 * users, payments, role data and errors between the com.yd and com.cs entity types. onCreate
 * obtains the inner SDK and registers its float-view switch listener, so it must run before login,
 * payment, reporting or any lifecycle forwarding. Login and account switch hand a
 * token/sessionId/username/timestamp map to onGotUserInfo under channel "cshr". Payment first asks
 * onGotOrderInfo for an order, then pays through the inner SDK with that order's ext data and
 * returns the order id. csUserName, remembered from the last login or switch, is written into
 * every payment and role report, and lifecycle and permission callbacks go to the base class
 * first, then to the inner SDK.
 */
package com.yd.lib.csmaster.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.cs.master.entity.CSMasterErrorInfo;
import com.cs.master.entity.user.CSMasterCpUserInfo;
import com.cs.master.utils.LogUtil;
import com.lib.csmaster.sdk.CSMasterSDK;
import com.yd.master.api.CSMasterBaseSDK;
import com.yd.master.callback.CSGetAgeCallBack;
import com.yd.master.callback.CSMasterCallBack;
import com.yd.master.callback.CSMasterQuitCallBack;
import com.yd.master.contacts.CSMasterGameAction;
import com.yd.master.entity.pay.CSMasterCpPayInfo;
import com.yd.master.entity.pay.CSMasterGotPayInfo;
import com.yd.master.entity.user.CSMasterGotUserInfo;
import com.yd.master.entity.user.CSMasterPlatformSubUserInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Singleton adapter reached through getInstance; every override either forwards to csMasterSDK or
 * converts its results into the com.yd callback and entity types.
 */
public class YdMasterSDK extends CSMasterBaseSDK {
    private Activity sdkActivity;
    /**
     * Assigned only in onCreate; every method that calls through it throws a NullPointerException
     * if onCreate has not run yet.
     */
    private CSMasterSDK csMasterSDK;
    private static YdMasterSDK masterSDK;
    /**
     * Returned by getChannelName and sent with login, switch and order requests.
     */
    private final String CHANNEL_NAME = "cshr";
    /**
     * Order id from the last successful onGotOrderInfo; the inner pay success callback reads it
     * back and returns it under "key_order_id".
     */
    private String orderId;
    private String sessionId;
    /**
     * Username from the inner SDK's last login or switch; payments and role reports use it in
     * place of any username the game supplies, and it stays null until one of those succeeds.
     */
    private String csUserName;
    private String userName;
    /**
     * Last role info given to submitUserInfo; it is converted afresh on every report.
     */
    private CSMasterPlatformSubUserInfo subUserInfo;

    /**
     * Creates the instance on the first call and returns the same object afterwards; the lock
     * object objects is inherited, not declared here.
     */
    public static YdMasterSDK getInstance() {
        if (masterSDK == null) {
            synchronized (objects) {
                masterSDK = new YdMasterSDK();
            }
        }
        return masterSDK;
    }

    @Override
    public void initGameActivity(Activity gameActivity) {
        super.initGameActivity(gameActivity);
        sdkActivity = gameActivity;

    }

    /**
     * SDK对象初始化
     */
    @Override
    public void onCreate(final Context context) {
        super.onCreate(context);
        // The inner SDK is started with the inherited mActivity, not the context argument, before
        // the switch listener is registered.
        csMasterSDK = CSMasterSDK.getInstance();
        csMasterSDK.initGameActivity(mActivity);
        csMasterSDK.onCreate(mActivity);
        // After a successful account switch, the new account is verified as at login and handed
        // to the game's switch callback.
        csMasterSDK.setFloatViewSwitchAccountListener(mActivity, new com.cs.master.callback.CSMasterCallBack<com.cs.master.entity.user.CSMasterGotUserInfo>() {
            @Override
            public void onSuccess(com.cs.master.entity.user.CSMasterGotUserInfo csMasterGotUserInfo) {
                // Remembers the new account name so later payments and role reports carry it.
                csUserName = csMasterGotUserInfo.getUserName();
                Map<String, String> params = userParams(csMasterGotUserInfo);
                // switchCallBack is read when the switch happens, not at registration, so a
                // listener set after onCreate still receives it; with none set, the verified
                // switch is dropped.
                if (switchCallBack != null) {
                    YdMasterSDK.this.onGotUserInfo(context, getChannelName(), params, switchCallBack);
                }
            }
            @Override
            public void onFailed(CSMasterErrorInfo csMasterErrorInfo) {
                // Only code -1000103 is passed on, rewrapped in the com.yd error type; any other
                // failure code is ignored.
                switch (csMasterErrorInfo.getErrorCode()) {
                    case -1000103:
                        //切换登录，失败，退出游戏
                        if (switchCallBack != null) {
                            switchCallBack.onFailed(new com.yd.master.entity.CSMasterErrorInfo(-1000103, "用户失效"));
                        }
                        break;
                }
            }
        });
    }

    /**
     * 浮标接口中需要给厂商提供切换回调接口用于返回到厂商指定的登录界面
     */
    CSMasterCallBack<CSMasterGotUserInfo> switchCallBack;

    @Override
    public void setFloatViewSwitchAccountListener(Context context, CSMasterCallBack<CSMasterGotUserInfo> switchCallBack) {
        super.setFloatViewSwitchAccountListener(context, switchCallBack);
        // Stored for the inner listener registered in onCreate, which reads this field on each
        // switch.
        this.switchCallBack = switchCallBack;
    }

    /**
     * 登录接口
     *
     * @param context
     * @param loginCallBack
     */
    @Override
    public void login(final Context context, final CSMasterCallBack<CSMasterGotUserInfo> loginCallBack) {
        super.login(context, loginCallBack);
        // The flow runs inner login, then onGotUserInfo verification, then the game's callback; a
        // failure at either stage ends in onFailed.
        csMasterSDK.login(context, new com.cs.master.callback.CSMasterCallBack<com.cs.master.entity.user.CSMasterGotUserInfo>() {
            @Override
            public void onSuccess(com.cs.master.entity.user.CSMasterGotUserInfo csMasterGotUserInfo) {
                // 登录成功之后需要拼参数到callback返回去
                csUserName = csMasterGotUserInfo.getUserName();
                Map<String, String> params = userParams(csMasterGotUserInfo);
                YdMasterSDK.this.onGotUserInfo(context, getChannelName(), params, new CSMasterCallBack<CSMasterGotUserInfo>() {
                    @Override
                    public void onSuccess(CSMasterGotUserInfo csMasterGotUserInfo) {
                        // Reports through the inherited loginCallBack field rather than the
                        // loginCallBack parameter, as do both failure paths here.
                        YdMasterSDK.this.loginCallBack.onSuccess(csMasterGotUserInfo);
                    }

                    @Override
                    public void onFailed(com.yd.master.entity.CSMasterErrorInfo csMasterErrorInfo) {
                        YdMasterSDK.this.loginCallBack.onFailed(csMasterErrorInfo);
                    }
                });
            }
            @Override
            public void onFailed(CSMasterErrorInfo csMasterErrorInfo) {
                // An inner login failure keeps its message but is reported under code -100103,
                // dropping the inner code.
                YdMasterSDK.this.loginCallBack.onFailed(new com.yd.master.entity.CSMasterErrorInfo(-100103, csMasterErrorInfo.getErrorMsg()));
            }
        });
    }

    // These four values go to onGotUserInfo under the channel name "cshr", at login and after a switch.
    private Map<String, String> userParams(com.cs.master.entity.user.CSMasterGotUserInfo csMasterGotUserInfo) {
        // Values are copied as the inner SDK returns them, nulls included, and a HashMap gives no
        // key order.
        Map<String, String> params = new HashMap<>();
        params.put("token", csMasterGotUserInfo.getToken());
        params.put("sessionId", csMasterGotUserInfo.getSession_id());
        params.put("username", csMasterGotUserInfo.getUserName());
        params.put("timestamp", csMasterGotUserInfo.getTimestamp());
        return params;
    }

    /**
     * 支付
     *
     * @param context
     * @param purchaseInfo
     * @param payCallBack
     */
    @Override
    public void doPayBySDK(final Context context, final CSMasterCpPayInfo purchaseInfo, final CSMasterCallBack<Bundle> payCallBack) {
        super.doPayBySDK(context, purchaseInfo, payCallBack);
        // 获取订单信息，需要将purchaseInfo中参数传到回调接口中，便于生成订单，同时需要额外加上channel_name字段，用于决定是哪个渠道进行下单
        Map<String, Object> paymap = new HashMap<String, Object>();
        // paymap is passed empty, the channel name travels as its own argument, and the order is
        // requested for mActivity rather than the context argument.
        onGotOrderInfo(mActivity, getChannelName(), purchaseInfo, paymap, new CSMasterCallBack<CSMasterGotPayInfo>() {
            @Override
            public void onSuccess(CSMasterGotPayInfo csMasterGotPayInfo) {
                // 拿到订单信息之后支付
                Log.e("tag", "生成订单成功:" + csMasterGotPayInfo.getExt());
                // Saved to the field so the inner pay success callback below can return it.
                orderId = csMasterGotPayInfo.getOrderId();
                com.cs.master.entity.pay.CSMasterCpPayInfo csPayInfo = new com.cs.master.entity.pay.CSMasterCpPayInfo();
                CSMasterCpUserInfo.Builder cpBuilder = new CSMasterCpUserInfo.Builder();
                // Role data comes from the game's cp user info, but the username is csUserName
                // from the inner login, not the game's.
                cpBuilder.setRoleName(purchaseInfo.getCpUserInfo().getRoleName())
                        .setRoleId(purchaseInfo.getCpUserInfo().getRoleId())
                        .setUserName(csUserName)
                        .setGameLevel(purchaseInfo.getCpUserInfo().getGameLevel())
                        .setVipLevel(purchaseInfo.getCpUserInfo().getVipLevel())
                        .setBalance(purchaseInfo.getCpUserInfo().getBalance());
                csPayInfo.setCpUserInfo(cpBuilder.build());
                csPayInfo.setDeveloperUrl(purchaseInfo.getDeveloperUrl());
                csPayInfo.setAmount(purchaseInfo.getAmount());
                csPayInfo.setRatio(purchaseInfo.getRatio());
                Log.e("tag", "cp传过来的汇率：" + purchaseInfo.getRatio());
                csPayInfo.setProductName(purchaseInfo.getProductName());
                csPayInfo.setProductId(purchaseInfo.getProductId());
                csPayInfo.setAppName(purchaseInfo.getAppName());
                csPayInfo.setZoneId(purchaseInfo.getZoneId());
                csPayInfo.setZoneName(purchaseInfo.getZoneName());
                csPayInfo.setTerminalId(purchaseInfo.getTerminalId());
                // The ext value returned with the created order is passed on as the inner
                // payment's extra data.
                csPayInfo.setExtraData(csMasterGotPayInfo.getExt());
                csPayInfo.setProductNameNoCount(purchaseInfo.getProductNameNoCount());
                csPayInfo.setCount(purchaseInfo.getCount());
                csMasterSDK.doPayBySDK(context, csPayInfo, new com.cs.master.callback.CSMasterCallBack<Bundle>() {
                    @Override
                    public void onSuccess(Bundle bundle) {
                        // The inner result bundle is discarded; the game receives a new bundle
                        // holding only "key_order_id" mapped to the id saved when the order was
                        // created.
                        Bundle result = new Bundle();
                        result.putString("key_order_id", orderId);
                        YdMasterSDK.this.payCallBack.onSuccess(result);
                    }
                    @Override
                    public void onFailed(CSMasterErrorInfo csMasterErrorInfo) {
                        // An inner pay failure keeps its message but is reported under code
                        // -100201.
                        YdMasterSDK.this.payCallBack.onFailed(new com.yd.master.entity.CSMasterErrorInfo(-100201, csMasterErrorInfo.getErrorMsg()));
                    }
                });
            }

            @Override
            public void onFailed(com.yd.master.entity.CSMasterErrorInfo csMasterErrorInfo) {
                // A failure to create the order reaches the game unchanged, and no inner payment
                // starts.
                YdMasterSDK.this.payCallBack.onFailed(csMasterErrorInfo);
            }
        });
    }

    /**
     * 数据上报接口，请将游戏数据传递过来
     *
     * @param context
     * @param gameAction
     * @param subUserInfo
     */
    @Override
    public void submitUserInfo(Context context, CSMasterGameAction gameAction, CSMasterPlatformSubUserInfo subUserInfo) {
        super.submitUserInfo(context, gameAction, subUserInfo);
        this.subUserInfo = subUserInfo;
        // Only CREATE_ROLE, ENTER_SERVER, LEVEL_UP, LOGIN and ROLE_LOGOUT are reported, each
        // mapped to the inner constant of the same name; any other action reaches only the base
        // class.
        if (gameAction == CSMasterGameAction.CREATE_ROLE) {
            submitCSSDKData(context, com.cs.master.contacts.CSMasterGameAction.CREATE_ROLE, this.subUserInfo);
        } else if (gameAction == CSMasterGameAction.ENTER_SERVER) {
            Log.e("tag","cs-hy-ENTER_SERVER");
            submitCSSDKData(context, com.cs.master.contacts.CSMasterGameAction.ENTER_SERVER, this.subUserInfo);
        } else if (gameAction == CSMasterGameAction.LEVEL_UP) {
            submitCSSDKData(context, com.cs.master.contacts.CSMasterGameAction.LEVEL_UP, subUserInfo);
        } else if (gameAction == CSMasterGameAction.LOGIN) {
            Log.e("tag","cs-hy-LOGIN");
            submitCSSDKData(context, com.cs.master.contacts.CSMasterGameAction.LOGIN, this.subUserInfo);
        } else if(gameAction == CSMasterGameAction.ROLE_LOGOUT){
            submitCSSDKData(context, com.cs.master.contacts.CSMasterGameAction.ROLE_LOGOUT, subUserInfo);
        }
    }

    /**
     * Copies the role fields one by one into the inner builder type, so a null subUserInfo throws
     * here; the username is replaced by csUserName and the report is sent for mActivity, not the
     * given context.
     */
    private void submitCSSDKData(Context context, com.cs.master.contacts.CSMasterGameAction gameAction, CSMasterPlatformSubUserInfo subUserInfo) {
        com.cs.master.entity.user.CSMasterPlatformSubUserInfo.Builder builder = new com.cs.master.entity.user.CSMasterPlatformSubUserInfo.Builder();
                builder.setPower(subUserInfo.getPower())
                .setProfessionId(subUserInfo.getProfessionId())
                .setProfession(subUserInfo.getProfession())
                .setGuildName(subUserInfo.getGuildName())
                .setGuildId(subUserInfo.getGuildId())
                .setGuildTitleId(subUserInfo.getGuildTitleId())
                .setGuildTitleName(subUserInfo.getGuildTitleName())
                .setGender(subUserInfo.getGender())
                .setUserName(csUserName)
                .setRoleName(subUserInfo.getRoleName())
                .setRoleId(subUserInfo.getRoleId())
                .setGameLevel(subUserInfo.getGameLevel())
                .setZoneId(subUserInfo.getZoneId())
                .setZoneName(subUserInfo.getZoneName())
                .setRoleCTime(subUserInfo.getRoleCTime())
                .setVipLevel(subUserInfo.getVipLevel());
        csMasterSDK.submitUserInfo(mActivity, gameAction, builder.build());
    }

    /**
     * 平台是否有退出弹窗
     */
    @Override
    public boolean hadPlatformQuitUI() {
        // The answer comes entirely from the inner SDK.
        return csMasterSDK.hadPlatformQuitUI();
    }

    @Override
    public void logout(Context context, final CSMasterCallBack<String> logoutCallBack) {
        // A successful logout is reported as a switch failure (-1000103) rather than through
        // logoutCallBack, which gets only logout failures, with the wrapped code and message.
        csMasterSDK.logout(context, new com.cs.master.callback.CSMasterCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // With no switch listener set, a successful logout reaches nobody.
                if (switchCallBack != null) {
                    switchCallBack.onFailed(new com.yd.master.entity.CSMasterErrorInfo(-1000103, "用户失效"));
                }
            }
            @Override
            public void onFailed(com.cs.master.entity.CSMasterErrorInfo csMasterErrorInfo) {
                logoutCallBack.onFailed(new com.yd.master.entity.CSMasterErrorInfo(csMasterErrorInfo.getErrorCode(), csMasterErrorInfo.getErrorMsg()));
            }
        });
    }

    @Override
    public void quit(Context context, final CSMasterQuitCallBack quitCallBack) {
        LogUtil.i("==========quit==========");
        // On confirmation the inner SDK is destroyed and System.exit(0) ends the process, so
        // nothing after it runs; cancel leaves the game running.
        csMasterSDK.quit(context, new com.cs.master.callback.CSMasterQuitCallBack() {
            @Override
            public void quit() {
                csMasterSDK.destroySDK(context);
                System.exit(0);
            }
            @Override
            public void cancel() {
            }
        });
    }

    @Override
    public String[] getConfigKeys() {
        // No configuration keys are requested: an empty array, not null.
        return new String[0];
    }

    @Override
    public String getChannelName() {
        return CHANNEL_NAME;
    }

    @Override
    public String getPlatformVersion() {
        return "v3.0.1";
    }

    // Callback functions
    @Override
    public void onStart(Context context) {
        // Each lifecycle hook lets the base class handle the event first, then forwards the same
        // arguments to the inner SDK.
        super.onStart(context);
        csMasterSDK.onStart(context);
    }

    @Override
    public void onNewIntent(Context context, Intent intent) {
        super.onNewIntent(context, intent);
        csMasterSDK.onNewIntent(context, intent);
    }

    @Override
    public void onResume(Context context) {
        super.onResume(context);
        csMasterSDK.onResume(context);
    }

    @Override
    public void onPause(Context context) {
        super.onPause(context);
        csMasterSDK.onPause(context);
    }

    @Override
    public void onRestart(Context context) {
        super.onRestart(context);
        csMasterSDK.onRestart(context);
    }

    @Override
    public void onStop(Context context) {
        super.onStop(context);
        csMasterSDK.onStop(context);
    }

    @Override
    public void onDestroy(Context context) {
        super.onDestroy(context);
        csMasterSDK.onDestroy(context);
    }

    @Override
    public void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        super.onActivityResult(context, requestCode, resultCode, data);
        csMasterSDK.onActivityResult(context, requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Context context, Configuration configuration) {
        super.onConfigurationChanged(context, configuration);
        csMasterSDK.onConfigurationChanged(context, configuration);
    }

    @Override
    public void onSaveInstanceState(Context context, Bundle outState) {
        super.onSaveInstanceState(context, outState);
        csMasterSDK.onSaveInstanceState(context, outState);
    }

    @Override
    public void setAntiAddictTimeLimited(Context context, Long timestamp, int leftTime) {
        super.setAntiAddictTimeLimited(context, timestamp, leftTime);
        // Only leftTime reaches the inner SDK; timestamp goes to the base class alone.
        csMasterSDK.submitUserOnlineTime(context, leftTime);
    }

    @Override
    public void getUserAge(Context context, CSGetAgeCallBack csGetAgeCallBack) {
        // Handled entirely by the base class; the inner SDK is not consulted.
        super.getUserAge(context, csGetAgeCallBack);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This hook has no context parameter, so the inherited mActivity is passed to the inner
        // SDK.
        csMasterSDK.onRequestPermissionsResult(mActivity, requestCode, permissions, grantResults);
    }
}
