/*
 * Displays one image full screen. The image path arrives as a sticky OnePicPathEvent from EventBus
 * on the main thread and is loaded into the bound ImageView with Glide. Tapping the image closes
 * the screen. The activity registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.jalsator.wzzyy;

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
import com.jalsator.wzzyy.entry.OnePicPathEvent;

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

        // Registering delivers any pending sticky event right away, so this has to follow
        // ButterKnife.bind; otherwise mainIv would still be null when Glide loads into it.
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

    /**
     * Sticky delivery means a path posted before this activity existed still arrives once it
     * registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onOnePicPathEvent(OnePicPathEvent wizardPicPathEvent) {
        String picPath = wizardPicPathEvent.getPicPath();
        Log.i(TAG, "onPicPathEvent: " + picPath);
        Glide.with(this).load(picPath).into(mainIv);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops later posts from reaching a destroyed activity and its cleared
        // ImageView.
        EventBus.getDefault().unregister(this);
        if (unbind != null) {
            unbind.unbind();
        }
    }
}
