// Stand-in for the sm.suming payment SDK's result callback (code 0 paid, 3 no WeChat, 4 no network, -1 cancelled).
package sm.suming.sdk.pay;

public interface SdkPay {
    void payResult(int code, int platform);
}
