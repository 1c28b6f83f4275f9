// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk) BaseReq.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
