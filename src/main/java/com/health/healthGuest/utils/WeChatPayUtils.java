package com.health.healthGuest.utils;

import android.content.Context;

import com.app.baseui.utils.ToastUtil;
import com.health.healthGuest.entity.PayParameterBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Asks WeChat to pay an order with the server's pay parameters. The result comes back through
 * wxapi.WXPayEntryActivity (bus event 112 on success).
 */
public class WeChatPayUtils {

    public static void pay(Context context, PayParameterBean bean) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageValue();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        // WeChat missing or refusing: the order stays unpaid
        if (!api.sendReq(req)) {
            ToastUtil.showShortToast("未能调起微信支付，订单未支付");
        }
    }
}
