/*
 * Hosts the payment screen for a ringtone purchase: it reads count, 0 when absent, and upload_no,
 * null when absent and logged as such, from the launching Intent, and adds a PayFragment built
 * from them with the 彩铃 label into frame_layout.
 */
package com.jalsator.texttospeechyuanli.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tsy.sdk.social.util.LogUtils;
import com.jalsator.texttospeechyuanli.fragment.home.PayFragment;
import com.jalsator.wzzyy.R;

/**
 * 彩铃支付 Activity
 */

public class PayCailingActivity extends AppCompatActivity {
    private int count;
    private String upload_no;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paycailing);

        Intent intent = getIntent();
        // Missing extras are not rejected; PayFragment receives the defaults.
        count = intent.getIntExtra("count",0);
        upload_no = intent.getStringExtra("upload_no");
        LogUtils.e("upload_no0"+(upload_no==null));
        LogUtils.e("0 "+upload_no);

        PayFragment payFragment = new PayFragment(count,"彩铃",upload_no);

        getSupportFragmentManager().beginTransaction().add(R.id.frame_layout,payFragment).commit();
    }
}
