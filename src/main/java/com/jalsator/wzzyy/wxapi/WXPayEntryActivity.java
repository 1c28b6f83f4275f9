package com.jalsator.wzzyy.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat starts this screen with its answer to a pay request; the answer goes to WxPayApi.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (WxPayApi.getInstance() != null) {
            WxPayApi.getInstance().getWXApi().handleIntent(getIntent(), this);
        }
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        WxPayApi.getInstance().onResp(resp.errCode);
    }
}
