/*
 * Supplies the fallback credentials that TencentSpUtils returns when nothing is stored.
 */
package com.velvovan.ttslibrary.tx;

public class TencentConstant {
    public static int Tencent_Appid =0;
    public static String Tencent_SecretId ="YOUR_TENCENT_SECRET_ID";
    public static String Tencent_SecretKey ="YOUR_TENCENT_SECRET_KEY";
}
