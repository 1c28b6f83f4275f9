// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk) WXAPIFactory: no WeChat app is here.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * WeChat is not installed in any run, so no request is sent. Only test code sets {@link #paid}:
 * then WeChat is there and answers each request as paid, by starting the app's
 * wxapi.WXPayEntryActivity with the answer, as WeChat does.
 */
public class WXAPIFactory {
    public static boolean paid;

    private static final String ERR_CODE = "_wxapi_baseresp_errcode";

    public static IWXAPI createWXAPI(final Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                return paid;
            }

            @Override
            public boolean isWXAppInstalled() {
                return paid;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!paid) {
                    return false;
                }
                context.startActivity(new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity")
                        .putExtra(ERR_CODE, 0).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (!intent.hasExtra(ERR_CODE)) {
                    return false;
                }
                BaseResp resp = new BaseResp();
                resp.errCode = intent.getIntExtra(ERR_CODE, -1);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
