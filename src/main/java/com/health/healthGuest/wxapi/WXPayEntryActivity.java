/*
 * Receives WeChat Pay results through the WeChat OpenSDK. Both onCreate and onNewIntent pass the
 * intent to IWXAPI.handleIntent, which calls back onResp. A successful payment is sent on RxBus as
 * an RxBusUpdateEvent with code 112, while a cancellation or any other error shows a toast. The
 * activity finishes in every branch.
 */
package com.health.healthGuest.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.app.baseui.enity.RxBusUpdateEvent;
import com.kw.rxbus.RxBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest result when the activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // 5: 微信支付结果
        if(resp.getType() == 5){
            // errCode 0 means success and -2 means the user cancelled; any other code gets the
            // generic error toast.
            if(resp.errCode == 0){
                RxBusUpdateEvent rxBusUpdateEvent = new RxBusUpdateEvent<>(112);
                RxBus.getInstance().send(rxBusUpdateEvent);
                finish();
            }else if(resp.errCode == -2){
                Toast.makeText(this,"您已取消付款!",Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Toast.makeText(this,"参数错误",Toast.LENGTH_SHORT).show();
                finish();
            }
        }else{
            // Responses of other types close the activity without a message.
            finish();
        }
    }
}
