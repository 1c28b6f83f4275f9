// Stand-in for Umeng's common SDK: records the user's consent, reports nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static void submitPolicyGrantResult(Context context, boolean granted) {
    }
}
