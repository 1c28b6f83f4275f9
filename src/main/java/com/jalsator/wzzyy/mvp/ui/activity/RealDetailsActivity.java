/*
 * Shows the details of one real-person voice entry, plays its audio sample and starts an order for
 * real-person dubbing. initView injects the route extras id and price. initData then asks the
 * presenter to load info for id and picks a price description from price. The PlayerView callbacks
 * fill in the screen: showPlayerInfo sets the avatar and text, and setPlayerState swaps the play
 * icon. Clicks go to finish, to the presenter's play toggle, or to its order step with the same
 * price.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.utils.ImageLoader;
import com.jalsator.wzzyy.app.utils.LogUtils;
import com.jalsator.wzzyy.app.utils.StatusBarUtils;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.contract.PlayerView;
import com.jalsator.wzzyy.component.DaggerRealDetailsComponent;
import com.jalsator.wzzyy.di.factory.RealDetailsAdapter;
import com.jalsator.wzzyy.mvp.model.entity.RealDetailsBean;
import com.jalsator.mvp.presenter.RealDetailsPresenter;

/*
 * Description:真人详情
 */
public class RealDetailsActivity extends BaseActivity<RealDetailsPresenter> implements PlayerView {
    @BindView(R.id.head)
    ImageView head;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.img_play)
    ImageView imgPlay;
    @BindView(R.id.tv_price_description)
    TextView tvPriceDescription;

    /**
     * Route extra assigned directly by the ARouter injector in this package, hence
     * package-private. It is compared with "50" in initData and passed on when ordering.
     */
    String price;

    /**
     * Route extra assigned by the ARouter injector; used as the argument to loadPlayerInfo.
     */
    String id;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from AppComponent and a RealDetailsAdapter wrapping this activity,
        // then injects this activity.
        DaggerRealDetailsComponent //如找不到该类,请编译一下项目
                .builder()
                .setAppComponent(appComponent)
                .setModule(new RealDetailsAdapter(RealDetailsActivity.this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setActivityStatusBarTransparent(RealDetailsActivity.this);
        // Must run before initData, which reads id and price. This call fills them from the
        // launching intent's extras.
        ARouter.getInstance().inject(this);
        return R.layout.activity_real_details; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @OnClick({R.id.img_back, R.id.ll_play, R.id.btn})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back: //返回
                finish();
                break;
            case R.id.ll_play: //播放音频
                // The presenter handles starting or stopping playback; this screen only changes
                // its icon when setPlayerState is called.
                mPresenter.togglePlay();
                break;
            case R.id.btn: //制作真人配音
                // Passes the price received as an extra, which is null if it was not supplied.
                mPresenter.makeRealPerson(price);
                break;
            default:
                break;
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setPlayerState(int state) {
        LogUtils.debug("asssr", state + "");
        // State 3 shows vol2 and state 1 shows des on the play button. State 4 and every other
        // value leave the current image.
        if (state == 3) {
            Glide.with(RealDetailsActivity.this).load(R.drawable.vol2).into(imgPlay);
        } else if (state == 4) {

        } else if (state == 1) {
            Glide.with(RealDetailsActivity.this).load(R.drawable.des).into(imgPlay);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Starts the load with the injected id, which is null if the extra was missing.
        mPresenter.loadPlayerInfo(id);

        // Putting the constant first makes equals null-safe. Price "50" picks
        // price_description_ed, while null or any other value such as "30" picks
        // price_description_style.
        if ("50".equals(price)) {
            tvPriceDescription.setText(R.string.price_description_ed);
        } else {
            tvPriceDescription.setText(R.string.price_description_style);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showPlayerInfo(String result, RealDetailsBean.PlayerInfo playerInfo) {
        // Only "success" with a non-empty playerInfo updates the views. "null", "error" and any
        // other result change nothing.
        if ("success".equals(result)) {
            if (ValidateUtils.isNotEmptyObject(playerInfo)) {
                // Loads the avatar from getImgUrl into head and shows getText in tvContent.
                ImageLoader.loadImage(this, playerInfo.getImgUrl(), head);
                tvContent.setText(playerInfo.getText());
            }
        } else if ("null".equals(result)) {

        } else if ("error".equals(result)) {

        }
    }

}
