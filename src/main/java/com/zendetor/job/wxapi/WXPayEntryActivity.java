package com.zendetor.job.wxapi;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

/**
 * The screen WeChat opens with its answer to a payment. It hands WeChat's intent on as the sign-in
 * screen does; a paid answer is posted under {@link #EVENT_PAID} with the order's prepay id (the
 * paying screen has the server confirm it); any other answer only says the payment was not made.
 * The screen closes at once.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    public static final String EVENT_PAID = "wx_pay_paid";

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) {
            return;
        }
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            LiveEventBus.get(EVENT_PAID, String.class).post(((PayResp) resp).prepayId);
        } else {
            ToastUtils.showShort(resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "已取消支付" : "支付失败");
        }
    }
}
