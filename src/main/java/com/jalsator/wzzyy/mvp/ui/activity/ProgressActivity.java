/*
 * Shows the progress of one order, passed in the launch intent as the serializable "data" extra.
 * initData reads the order, loads the portrait and fills in the order number, the dubber name and
 * the content. It shows the download button only when an upload url exists and highlights the step
 * indicators according to the order's dubbing state. The download button asks the presenter to
 * fetch the upload url together with the formatted creation time. When the order is absent or
 * rejected, every view keeps what the layout defines.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsator.wzzyy.R;
import com.jess.arms.base.BaseActivity;
import com.jalsator.wzzyy.component.ProgressComponent;
import com.jalsator.wzzyy.di.factory.ProgressAdapter;
import com.jalsator.wzzyy.app.utils.ImageLoader;
import com.jalsator.wzzyy.app.utils.StatusBarUtils;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.contract.ActivityView;
import com.jalsator.wzzyy.mvp.model.entity.MyOrderBean;
import com.jalsator.mvp.presenter.ProgressPresenter;

public class ProgressActivity extends BaseActivity<ProgressPresenter> implements ActivityView {

    @BindView(R.id.img_portrait)
    ImageView imgPortrait;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_people)
    TextView tvPeople;

    @BindView(R.id.step1_text)
    TextView tv1;
    @BindView(R.id.step2_text)
    TextView tv2;
    @BindView(R.id.step3_text)
    TextView tv3;
    @BindView(R.id.step4_text)
    TextView tv4;
    @BindView(R.id.line1)
    TextView line1;
    @BindView(R.id.line2)
    TextView line2;
    @BindView(R.id.line3)
    TextView line3;

    @BindView(R.id.shape)
    Button shape;

    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Set only in initData. The download button reads it, and that button is shown only when this
     * order has an upload url.
     */
    private MyOrderBean.MyOrderList order;

    // Injects this screen's dependencies through its Dagger component
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        ProgressComponent.builder()
                .appComponent(appComponent)
                .progressAdapter(new ProgressAdapter(this))
                .build()
                .inject(this);
    }

    // Returns the layout resource of this screen
    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtils.setActivityStatusBarTransparent(this);
        // Runs ARouter injection for this activity. The order itself is read from the intent by
        // hand in initData.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        return R.layout.activity_progress;
    }

    @OnClick({R.id.imgBack, R.id.shape})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.shape:
                // Uses the order read in initData and passes the upload url together with the
                // formatted creation time.
                mPresenter.downloadFile(order.getUploadurl(), mPresenter.formatDate(order.getCredatetime()));
                break;
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    // Fills the order details and highlights the steps reached so far
    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // getSerializableExtra returns null when the extra is missing, and the cast throws
            // ClassCastException if the extra holds another type.
            order = (MyOrderBean.MyOrderList) getIntent().getSerializableExtra("data");
        }

        // When isNotEmptyObject rejects the order, nothing below runs, so the layout's own text,
        // image and step backgrounds stay as they are.
        if (ValidateUtils.isNotEmptyObject(order)) {
            ImageLoader.loadImage(ProgressActivity.this, order.getImg_url(), imgPortrait);
            // Each label comes from string resources, and the order value is appended to it after
            // nullToEmpty.
            tvOrderNo.setText(getString(R.string.label_order_no) + ValidateUtils.nullToEmpty(order.getOrderno()));
            tvPeople.setText(getString(R.string.label_dubber) + ValidateUtils.nullToEmpty(order.getName()));
            tvContent.setText(ValidateUtils.nullToEmpty(order.getContents()));

            // The button is hidden whenever isEmptyString accepts the upload url, so onClick only
            // reaches downloadFile while a url is present.
            if (ValidateUtils.isEmptyString(order.getUploadurl())) {
                shape.setVisibility(View.GONE);
            } else {
                shape.setVisibility(View.VISIBLE);
            }

            // Each later state sets bg_step_selected on one more step and bg_stepline_selected on
            // one more line.
            // "已接单" marks step 1 only, and "已完成" marks all four steps and all three lines. Any
            // other state, including an empty one, leaves the layout backgrounds unchanged.
            if ("已接单".equals(ValidateUtils.nullToEmpty(order.getDubbing_state()))) {
                // Each branch sets all seven backgrounds to either selected or normal, so a
                // matched state never mixes with the layout's defaults.
                tv1.setBackgroundResource(R.drawable.bg_step_selected);
                tv2.setBackgroundResource(R.drawable.bg_step_normal);
                tv3.setBackgroundResource(R.drawable.bg_step_normal);
                tv4.setBackgroundResource(R.drawable.bg_step_normal);
                line1.setBackgroundResource(R.drawable.bg_stepline_normal);
                line2.setBackgroundResource(R.drawable.bg_stepline_normal);
                line3.setBackgroundResource(R.drawable.bg_stepline_normal);
            } else if ("配音中".equals(ValidateUtils.nullToEmpty(order.getDubbing_state()))) {
                //配音中
                tv1.setBackgroundResource(R.drawable.bg_step_selected);
                // For the second state, tv1, tv2 and line1 are selected and the other four are
                // normal, which gives two steps and one line.
                tv2.setBackgroundResource(R.drawable.bg_step_selected);
                tv3.setBackgroundResource(R.drawable.bg_step_normal);
                tv4.setBackgroundResource(R.drawable.bg_step_normal);
                line1.setBackgroundResource(R.drawable.bg_stepline_selected);
                line2.setBackgroundResource(R.drawable.bg_stepline_normal);
                line3.setBackgroundResource(R.drawable.bg_stepline_normal);
            } else if ("上传中".equals(ValidateUtils.nullToEmpty(order.getDubbing_state()))) {
                //上传中
                tv1.setBackgroundResource(R.drawable.bg_step_selected);
                // For the third state, three steps and two lines are selected, leaving only tv4
                // and line3 normal.
                tv2.setBackgroundResource(R.drawable.bg_step_selected);
                tv3.setBackgroundResource(R.drawable.bg_step_selected);
                tv4.setBackgroundResource(R.drawable.bg_step_normal);
                line1.setBackgroundResource(R.drawable.bg_stepline_selected);
                line2.setBackgroundResource(R.drawable.bg_stepline_selected);
                line3.setBackgroundResource(R.drawable.bg_stepline_normal);
            } else if ("已完成".equals(ValidateUtils.nullToEmpty(order.getDubbing_state()))) {

                tv1.setBackgroundResource(R.drawable.bg_step_selected);
                tv2.setBackgroundResource(R.drawable.bg_step_selected);
                tv3.setBackgroundResource(R.drawable.bg_step_selected);
                tv4.setBackgroundResource(R.drawable.bg_step_selected);
                line1.setBackgroundResource(R.drawable.bg_stepline_selected);
                line2.setBackgroundResource(R.drawable.bg_stepline_selected);
                line3.setBackgroundResource(R.drawable.bg_stepline_selected);

            }

        }

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
