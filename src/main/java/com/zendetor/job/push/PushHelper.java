/*
 * Sets up push messaging for the app: init starts the phone-brand push SDKs and initializes Umeng.
 * When SystemConst reports push enabled, it also installs message and click handlers and registers
 * the device. A successful registration adds an alias, which is the given or IM user id, or else a
 * siteId_pid fallback, and then registers the vendor channels. The handlers share two pieces of
 * state: SystemConst's badge counter, pushed to the launcher through BadgeHelper, and a
 * last-notification key in SPUtils that suppresses repeats. Clicks are routed by the message
 * extras to activities or LiveEventBus events.
 */
package com.zendetor.job.push;

import android.app.Notification;
import android.content.Context;
import android.text.TextUtils;

import com.heytap.msp.push.HeytapPushManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.event.JumpCompanyTabEvent;
import com.zendetor.job.bean.event.MainShowMessageEvent;
import com.zendetor.job.push.huawei.HuaWeiPushUtils;
import com.zendetor.job.push.oppo.OPPOPushUtils;
import com.zendetor.job.push.vivo.VIVOPushUtils;
import com.zendetor.job.push.xiaomi.XiaoMiPushUtils;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.chat.chatdetails.liteav.basic.UserModelManager;
import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
import com.zendetor.job.ui.home.adapter.ImmediateJobListActivity;
import com.zendetor.job.ui.home.search.SearchResultActivity;
import com.zendetor.job.ui.my.company.resume.CompanyReceiveResumeActivity;
import com.zendetor.job.ui.person.company.details.CompanyDetailActivity;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;
import com.zendetor.job.ui.tools.web.WebViewActivity;
import com.zendetor.job.utils.DeviceBrandUtil;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyUtils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

import com.blankj.utilcode.util.SPUtils;
import app.instance.InstanceProvider;
import app.push.handlers.AliasLogCallback;

import java.util.Map;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class PushHelper {

    private static final String TAG = "PushHelper";
    /**
     * Channel name passed to both UMConfigure.preInit and UMConfigure.init, so both calls report
     * the same channel.
     */
    public static final String CHANNEL = "Umeng";

    /**
     * The brand checks gate only the Xiaomi registration and the Huawei token request. The vivo,
     * Heytap and OPPO steps run on every device, before and regardless of the push switch.
     */
    public static void init(final Context context, String uid) {
        // 初始化小米推送
        if (DeviceBrandUtil.INSTANCE.isXiaomi()) {
            XiaoMiPushUtils.Companion.registerXiaoMiPush(context);
        }
        // vivo推送
        VIVOPushUtils.Companion.registerPush(context);
        InstanceProvider.initialize(context);
        //初始化华为推送SDK
        if (DeviceBrandUtil.INSTANCE.isHuawei()) {
            HuaWeiPushUtils.INSTANCE.getToken(context);
        }
        //初始化OPPOSDK
        HeytapPushManager.init(context, true);
        //初始化OPPO推送
        OPPOPushUtils.Companion.registerOPPOPush(context);

        PushAgent.getInstance(context).setPackageListenerEnable(false);
        // TextUtils.isEmpty treats null and "" alike, so either falls back to the current user
        // model's id. That id may itself be empty, which the register callback handles.
        if (TextUtils.isEmpty(uid)) {// 双重校验,再获取一下
            uid = UserModelManager.getInstance().getUserModel().userId;
        }
        // UMConfigure.init runs before the push switch is read, so the SDK is initialized even
        // when push is turned off.
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");

        // With push off, the early return skips setup, handler installation and registration, but
        // the vendor SDK steps above have already run.
        if (!SystemConst.getPushOpen()) {
            return;
        }
        PushAgent.setup(context, "YOUR_UMENG_APP_KEY", "YOUR_UMENG_MESSAGE_SECRET");

        final PushAgent pushAgent = PushAgent.getInstance(context);
        pushAgent.setResourcePackageName("com.zendetor.job");
        // pushSetting configures the same PushAgent instance, since both fetch it with
        // PushAgent.getInstance(context), and it does so before register is called.
        pushSetting(context);
        // uid is reassigned above, so the anonymous callback needs this effectively final copy.
        final String finalImUserId = uid;// 标记 IM 用户 ID
        pushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                LogUtils.i("deviceToken --> " + deviceToken);
                String userid = finalImUserId;
                // 推送推送 pid 作为 userId
                if (TextUtils.isEmpty(userid) && !TextUtils.isEmpty(SystemConst.getPid())) {
                    userid = SystemConst.getConfig().getSiteId() + "_" + SystemConst.getPid();
                }

                // 设置 userId
                if (!TextUtils.isEmpty(userid)) {
                    LogUtils.d("onSuccess" + ": " + userid);
                    pushAgent.addAlias(userid, "NT_Push", AliasLogCallback.INSTANCE);
                }
                // Vendor channels are registered only after a successful registration, whether or
                // not an alias was set. onFailure only logs.
                registerDeviceChannel(context);
            }

            @Override
            public void onFailure(String s, String s1) {
                LogUtils.e("register failure：--> code:" + s + ",desc:" + s1);
            }
        });
    }

    // 预初始化,友盟对外提供的接口
    public static void preInit(Context context) {
        // Only pre-initializes the SDK with the app key and CHANNEL. It sets no handlers and
        // registers nothing; init does that.
        UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", CHANNEL);
    }

    private static void pushSetting(final Context context) {
        final PushAgent pushAgent = PushAgent.getInstance(context);
        pushAgent.setDisplayNotificationNumber(0);
        pushAgent.setMessageHandler(new UmengMessageHandler() {
            /**
             * 自定义消息的回调方法
             */
            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {
                super.dealWithCustomMessage(context, msg);
                LogUtils.i("custom receiver:" + msg.getRaw().toString());
            }

            /**
             * 通知的回调方法（通知送达时会回调）
             */
            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {

                // Without a login token the method returns before super, so the notification is
                // not shown and neither the badge nor the stored key changes.
                if (TextUtils.isEmpty(SystemConst.getToken())) {
                    LogUtils.v("未登录不处理消息---");
                    return;
                }
                // The dedup key joins title, text, ticker and the msg_push_id extra. For example,
                // title "A", text "B", ticker "C" with null extras gives "A - B - C - ". If extras
                // exist but lack msg_push_id, string concatenation appends "null".
                String id = (msg.title + " - " + msg.text + " - " + msg.ticker + " - " + (msg.extra != null ? msg.extra.get("msg_push_id") : ""));
                String lastStr = SPUtils.getInstance().getString("SP_LAST_PUSH_STR");
                // A notification identical to the last one handled returns before super, so it is
                // not displayed. Only the immediately previous key is kept, so the sequence A, B,
                // A shows all three.
                if (lastStr.equals(id)) {
                    return;
                }

                super.dealWithNotificationMessage(context, msg);
                LogUtils.i("notification receiver:" + msg.getRaw().toString());
                LogUtils.v("----------159------------" + !MyUtils.isExsitMianActivity(context, MainActivity.class));
                // The badge counter grows only when MyUtils.isExsitMianActivity returns false for
                // MainActivity. Otherwise the notification is shown without changing the badge.
                if (!MyUtils.isExsitMianActivity(context, MainActivity.class)) {
                    LogUtils.v("----------161------------");
                    int count = SystemConst.addPushBadgeNum();
                    BadgeHelper.setCount(count, context);
                }

                // Stored after display, so the next identical delivery is suppressed by the check
                // above.
                SPUtils.getInstance().put("SP_LAST_PUSH_STR", id);
            }

            /**
             * 通知样式的回调方法
             */
            @Override
            public Notification getNotification(Context context, UMessage msg) {
                LogUtils.v("--------173---------------");
                return super.getNotification(context, msg);
            }

        });

        pushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void launchApp(Context context, UMessage msg) {
                super.launchApp(context, msg);
                LogUtils.i("click launchApp: " + msg.getRaw().toString());
                // 通知点击，角标-1
                int i = SystemConst.reducePushBadgeNum();
                BadgeHelper.setCount(i, context);

                // Without extras the click only launches the app. msg_type takes priority, and the
                // type extra is read only when msg_type is neither im, apply nor interview,
                // including when it is absent.
                if (msg.extra != null) {
                    String type = msg.extra.get("msg_type");
                    String url = msg.extra.get("url");
                    String resumeType = msg.extra.get("type");
                    if ("im".equals(type)) {
                        LiveEventBus.get(MainShowMessageEvent.class).post(new MainShowMessageEvent());
                    } else if ("apply".equals(type) || "interview".equals(type)) {
                        PushJumpUtils.INSTANCE.jump(context, type, resumeType, msg.extra.get("id"), url);
                    } else {
                        // With no type extra there is no target, so the click ends after launching
                        // the app.
                        if (TextUtils.isEmpty(resumeType)) {
                            return;
                        }

                        LogUtils.v("type : " + resumeType);
                        // Values other than "1" to "4" match no case and open nothing.
                        switch (resumeType) {
                            case "1"://简历ID
                                CompanyResumeDetailActivity.skipTo(context, msg.extra.get("id"));
                                break;

                            case "2"://职位ID
                                String value = msg.extra.get("id");
                                if (!TextUtils.isEmpty(value)) {
                                    // Integer.parseInt throws NumberFormatException for a
                                    // non-numeric id. Empty or missing ids are skipped by the
                                    // check above; the same holds for the company case.
                                    JobDetailActivity.Companion.skipTo(context, Integer.parseInt(value));
                                }
                                break;

                            case "3"://公司ID
                                String value1 = msg.extra.get("id");
                                if (!TextUtils.isEmpty(value1)) {
                                    CompanyDetailActivity.Companion.skipToNewTask(context, Integer.parseInt(value1));
                                }
                                break;

                            case "4"://地址转跳
                                LogUtils.v("url : " + url);
                                // Without a url, only the common extra can choose a target, and
                                // the method returns either way.
                                if (TextUtils.isEmpty(url)) {
                                    String common = msg.extra.get("common");
                                    if (!TextUtils.isEmpty(common)) {
                                        if ("/received-resume".contains(common)) {
                                            CompanyReceiveResumeActivity.skipToNewTask(context);
                                        }
                                    }
                                    return;
                                }
                                // Branches are tried in order. This first one is a substring test,
                                // while the later ones use matches, which needs the whole url to
                                // fit. For example, "seekwap/job/88" fits the job pattern, splits
                                // into seekwap, job, 88, and opens job 88. "job/wanted" fits none
                                // of the earlier patterns and reaches its own branch.
                                if (url.contains("received-resume")) {
                                    CompanyReceiveResumeActivity.skipToNewTask(context);
                                } else if (url.matches("(seekwap/|)job/\\d+")) {
                                    String[] split2 = url.split("/");
                                    JobDetailActivity.skipTo(context, Integer.parseInt(split2[split2.length - 1]));

                                } else if (url.matches("(seekwap/|)company/\\d+")) {
                                    String[] split1 = url.split("/");
                                    CompanyDetailActivity.Companion.skipToNewTask(context, Integer.parseInt(split1[split1.length - 1]));

                                } else if (url.matches("(seekwap/|)enterprise")) {// 招聘
                                    // The tab event is posted only for users who are not
                                    // companies. Company users get no action for this url.
                                    if (!SystemConst.isCompany()) {
                                        LiveEventBus.get(JumpCompanyTabEvent.class).post(new JumpCompanyTabEvent(1));
                                    }

                                } else if (url.matches("(seekwap/|)job")) {// 职位
                                    LiveEventBus.get(JumpCompanyTabEvent.class).post(new JumpCompanyTabEvent(2));
                                } else if (url.matches("job/wanted")) {//速招、聘
                                    ImmediateJobListActivity.skipIntent(context);
                                } else if (url.matches("search/job?(.*)")) {//搜索
                                    SearchResultActivity.skipToNewTaskSchool(context, 1);
                                } else if (url.matches("(seekwap/|)recruit/resume")) {//人才库
                                    LiveEventBus.get(JumpCompanyTabEvent.class).post(new JumpCompanyTabEvent(3));
                                } else if (url.startsWith("https://") || url.startsWith("http://")){
                                    WebViewActivity.skipTo(context, url,"",false);
                                }
                                break;
                        }
                    }
                }
            }

            @Override
            public void dismissNotification(Context context, UMessage msg) {
                super.dismissNotification(context, msg);
                LogUtils.i("click dismissNotification: " + msg.getRaw().toString());

                // 通知移除，角标-1
                int i = SystemConst.reducePushBadgeNum();
                BadgeHelper.setCount(i, context);
            }

            @Override
            public void openActivity(Context context, UMessage msg) {
                // Apart from the SDK's default handling, this callback and dealWithCustomAction
                // only log. Routing happens in launchApp.
                super.openActivity(context, msg);
                LogUtils.i("click openActivity: " + msg.getRaw().toString());
            }

            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                super.dealWithCustomAction(context, msg);
                LogUtils.i("dealWithCustomAction: " + msg.getRaw().toString());
            }
        });
    }

    /**
     * Registers the Xiaomi, Huawei, Meizu, OPPO and vivo channels on every device, with no brand
     * check. It is called only from the register success callback. Huawei receives the application
     * context.
     */
    private static void registerDeviceChannel(Context context){
        /*
         * @description: 小米设备需要注册
         */
        MiPushRegistar.register(context,"null","null",false);
        /*
         * @description: 华为设备需要注册
         */
        HuaWeiRegister.register(context.getApplicationContext());
        /*
         * @description: 魅族设备需要注册
         */
        MeizuRegister.register(context,"null","null");
        /*
         * @description: OPPO设备需要注册
         */
        OppoRegister.register(context, "null", "null");
        /*
         * @description: VIVO设备需要注册
         */
        VivoRegister.register(context);
    }
}
