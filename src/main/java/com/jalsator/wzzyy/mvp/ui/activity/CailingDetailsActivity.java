/*
 * Reads the RealListBean passed as "bean", shows its name, introduction and text, and wires the
 * play and next buttons. The play label follows the presenter's player state through setStatus.
 * Moving on stops playback first and passes the same bean to CailingTemplateActivity.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jalsator.mvp.presenter.CailingDetailsPresenter;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.utils.AudioPlayer;
import com.jalsator.wzzyy.component.DaggerCailingDetailsComponent;
import com.jalsator.wzzyy.contract.StatusView;
import com.jalsator.wzzyy.di.factory.CailingDetailsModule;
import com.jalsator.wzzyy.mvp.model.entity.RealBean;

/**
 * 彩铃详情: the dubber of a ringtone template ("bean" from SettingRingPresenter), its demo to play,
 * and the way on to the template text.
 */
public class CailingDetailsActivity extends BaseActivity<CailingDetailsPresenter> implements StatusView {
    /**
     * Kept as a field because setStatus, called from the presenter, updates its label.
     */
    private TextView tvPlay;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCailingDetailsComponent.builder()
                .appComponent(appComponent)
                .cailingDetailsModule(new CailingDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_cailing_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The cast expects a RealListBean. If the extra is missing, bean is null and the setText
        // calls below throw a NullPointerException.
        RealBean.RealListBean bean = (RealBean.RealListBean) getIntent().getSerializableExtra("bean");
        tvPlay = findViewById(R.id.tv_play);
        ((TextView) findViewById(R.id.tvName)).setText(bean.getName());
        ((TextView) findViewById(R.id.tvDescribe)).setText(bean.getIntroduceTxt());
        ((TextView) findViewById(R.id.tv_content)).setText(bean.getText());
        findViewById(R.id.ic_back).setOnClickListener(v -> finish());
        tvPlay.setOnClickListener(v -> mPresenter.playRingtone(bean.getContentUrl()));
        findViewById(R.id.tv_next).setOnClickListener(v -> {
            // Stops the demo before leaving so that it does not keep playing over the next screen.
            mPresenter.stopPlayer();
            startActivity(new Intent(this, CailingTemplateActivity.class).putExtra("bean", bean));
        });
    }

    @Override
    public void setStatus(int value) {
        // Shows 停止 (stop) while the state is AudioPlayer.STATE_PLAYING and 试听 (listen) for any
        // other state.
        tvPlay.setText(value == AudioPlayer.STATE_PLAYING ? "停止" : "试听");
    }
}
