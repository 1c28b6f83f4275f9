/*
 * Shows one picture full screen. It registers with EventBus in onCreate and receives the sticky
 * OnePicPathEvent, whose path Glide loads into mainIv. Tapping the image closes the screen, and
 * onDestroy unregisters and releases the bound views.
 */
package com.jalsator.texttospeechyuanli;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.jalsator.texttospeechyuanli.entry.OnePicPathEvent;
import com.jalsator.wzzyy.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlterImgActivity extends AppCompatActivity {

    private static final String TAG = AlterImgActivity.class.getSimpleName();
    @BindView(R.id.main_iv)
    ImageView mainIv;

    private Unbinder unbind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alter_img);
        unbind = ButterKnife.bind(this);

        // Registration comes after ButterKnife.bind because a sticky event already posted is
        // delivered during register, and the handler writes into mainIv.
        EventBus.getDefault().register(this);

        initData();
        initListener();
    }

    @OnClick(R.id.main_iv)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.main_iv:
                finish();
                break;
        }
    }

    private void initData() {

    }

    private void initListener() {
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onOnePicPathEvent(OnePicPathEvent event) {
        String picPath = event.getPicPath();
        Log.i(TAG, "onPicPathEvent: " + picPath);
        Glide.with(this).load(picPath).crossFade().into(mainIv);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops further events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        if (unbind != null) {
            unbind.unbind();
        }
    }
}
