/*
 * Drives a signed-in company through its paid features against the stub server: recharging coins
 * and buying SMS on the finance screen, and buying a VIP meal from the rights screen. Every
 * payment follows the same path: a click, a confirming dialog, then the app starts
 * WXPayEntryActivity, which the test builds itself so the outcome held by WXStandIn reaches the
 * app. Unless a test calls WXStandIn.setNextPayResult with ERR_OK first, that outcome is unpaid
 * and the app shows "已取消支付". Results are checked with await, because the screens update only after
 * the server replies.
 */
package com.zendetor.job.ui.paid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.WXStandIn;
import com.zendetor.job.StubServerTestBase;
import com.zendetor.job.stubserver.State;
import com.zendetor.job.ui.StartTestViews;
import com.zendetor.job.ui.my.company.moneymanage.CompanyMoneyManageActivity;
import com.zendetor.job.ui.my.company.vip.VipRightsActivity;
import com.zendetor.job.ui.my.vip.BuyVipActivity;
import com.zendetor.job.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A company's money (recharging coins, buying SMS), VIP rights and buying a VIP meal with WeChat Pay
    (the stand-in answers unpaid unless the test sets it). */
@RunWith(RobolectricTestRunner.class)
public class PaidFeaturesTest extends StubServerTestBase {

    /**
     * Main screen started for the fresh company before each test; only the finance test navigates
     * from it, the others open their screens directly.
     */
    private Activity main;

    @Before
    public void company() throws Exception {
        // A new company-type user is created and signed in before every test, so balances and
        // rights start empty.
        signIn(server.addUser("13800000017", "pass1234", State.TYPE_COMPANY, "示例企业"));
        main = startApp();
    }

    /**
     * Builds the screen with an explicit intent naming it, so getIntent() is not null, and setup()
     * takes it through create, start and resume without going through any navigation.
     */
    private <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so the first non-null value must be
     * kept; the one-element array lets the lambda store it, since a lambda cannot assign a local
     * variable.
     */
    private static Intent started(java.util.function.Supplier<Intent> next) {
        Intent[] i = new Intent[1];
        await(() -> (i[0] = next.get()) != null);
        return i[0];
    }

    /**
     * Joins each row's tv_rights_value text with a trailing comma: rows "无", "0天", "0" give
     * "无,0天,0,", so tests can match a prefix without knowing how many rows follow.
     */
    private String rights(VipRightsActivity a) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < a.binding.rl.getChildCount(); i++) {
            sb.append(((TextView) a.binding.rl.getChildAt(i).findViewById(com.zendetor.job.R.id.tv_rights_value)).getText()).append(',');
        }
        return sb.toString();
    }

    /** Picks the first meal and pays; returns the rights shown afterwards. */
    private VipRightsActivity buyFirstMeal() {
        VipRightsActivity rights = open(VipRightsActivity.class);
        rights.binding.btVipRights.performClick();
        // The rights button only records the started intent; the buy screen is then built from
        // that intent so it gets the extras the rights screen put there.
        Intent next = started(() -> shadowOf(rights).getNextStartedActivity());
        assertEquals(BuyVipActivity.class.getName(), next.getComponent().getClassName());
        BuyVipActivity buy = Robolectric.buildActivity(BuyVipActivity.class, next).setup().get();
        // Meal rows come from the server, so the first one can only be clicked once the list has
        // filled.
        await(() -> buy.binding.rl.getChildCount() > 0);
        // Choosing a meal opens a dialog whose positive button starts the payment.
        buy.binding.rl.getChildAt(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        wechatAnswers();
        return rights;
    }

    /** WeChat's answer to a payment: the pay entry screen it starts. */
    private static void wechatAnswers() {
        // The pay entry screen is started through the application rather than an activity, so the
        // application's shadow is the one polled.
        Intent pay = started(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(WXPayEntryActivity.class.getName(), pay.getComponent().getClassName());
        // Setting up the pay entry screen is what hands the payment result to the app; without
        // this step no success or cancel toast would ever appear.
        Robolectric.buildActivity(WXPayEntryActivity.class, pay).setup();
    }

    /** Taps the button, then the package of num in the popup it opens. */
    private static void pick(View button, String num) {
        button.performClick();
        // The package popup is a dialog, so its own decor view is searched for the num label,
        // retried until it is shown.
        clickWhenShown(() -> ShadowDialog.getLatestDialog().getWindow().getDecorView(), num);
    }

    @Test
    @Config(qualifiers = "h2000dp") // the 财务管理 row on screen
    public void financeRechargesCoinsThroughWeChatAndBuysSmsWithThem() {
        StartTestViews.clickText(main.getWindow().getDecorView(), "我的");
        clickWhenShown(() -> main.getWindow().getDecorView(), "财务管理");
        CompanyMoneyManageActivity money = next(main, CompanyMoneyManageActivity.class);
        // A fresh company starts with a balance of 0.
        await(() -> money.binding.tvMoneyBalance.getText().toString().endsWith("余额：0"));
        pick(money.binding.btMoneyRecharge, "100");
        wechatAnswers();
        // The first recharge has no result set, so it is cancelled and the balance stays 0.
        await(() -> "已取消支付".equals(latestToast()));
        WXStandIn.setNextPayResult(BaseResp.ErrCode.ERR_OK);
        pick(money.binding.btMoneyRecharge, "100");
        wechatAnswers();
        // After the paid recharge the balance is 0 + 100 = 100.
        await(() -> money.binding.tvMoneyBalance.getText().toString().endsWith("余额：100"));
        pick(money.binding.btMoneySms, "100");
        // The "100" SMS package costs 10 coins, so 100 drops to 90 and 100 messages are added to
        // the rights text.
        await(() -> money.binding.tvMoneyBalance.getText().toString().endsWith("余额：90"));
        assertTrue(money.binding.tvMoneyRights.getText().toString().contains("短信条数：100"));
    }

    @Test
    public void unpaidMealBuysNothing() {
        buyFirstMeal();
        await(() -> "已取消支付".equals(latestToast()));
        VipRightsActivity rights = open(VipRightsActivity.class);
        // After a cancelled payment the rights still read "无", "0天" and "0".
        await(() -> rights(rights).startsWith("无,0天,0,"));
    }

    @Test
    public void paidMealAddsRightsAndCoins() {
        // Set before buying so that the meal's payment succeeds.
        WXStandIn.setNextPayResult(BaseResp.ErrCode.ERR_OK);
        buyFirstMeal();
        await(() -> "支付成功".equals(latestToast()));
        VipRightsActivity rights = open(VipRightsActivity.class);
        // The expected expiry is today plus 30 days in ISO form, matching the "30天" row that
        // follows it.
        await(() -> rights(rights).startsWith("基础会员," + java.time.LocalDate.now().plusDays(30) + ",30天,100,20,"));
        CompanyMoneyManageActivity money = open(CompanyMoneyManageActivity.class);
        // The meal also credits the company balance, which goes from 0 to 100.
        await(() -> money.binding.tvMoneyBalance.getText().toString().endsWith("余额：100"));
    }
}
