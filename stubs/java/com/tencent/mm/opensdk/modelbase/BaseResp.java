// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk) BaseResp.
package com.tencent.mm.opensdk.modelbase;

public class BaseResp {
    public int errCode;
}
