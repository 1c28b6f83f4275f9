/*
 * Collects the text for a real-person recording order and shows its character count as the user
 * types. On submit, it passes the text, the shown count, the injected person id and the price to
 * the presenter's payment call. The person id and price come from the Intent through ARouter
 * injection in initView, and the loading callbacks do nothing.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jalsator.wzzyy.app.utils.StatusBarUtils;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.contract.ActivityCarrier;
import com.jalsator.wzzyy.component.MakeRealPersonComponentImpl;
import com.jalsator.wzzyy.di.factory.RealPersonAdapter;
import com.jalsator.mvp.presenter.MakeRealPersonPresenter;
import com.jalsator.wzzyy.R;

public class MakeRealPersonActivity extends BaseActivity<MakeRealPersonPresenter> implements ActivityCarrier {

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    //以下由 Intent 参数注入
    String personId;
    String price;

    @Override
    public void showLoading() {

    }

    /**
     * Builds the DI component with a RealPersonAdapter bound to this activity, then injects this
     * activity.
     */
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        MakeRealPersonComponentImpl.Builder builder = MakeRealPersonComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.realPersonAdapter(new RealPersonAdapter(this));
        builder.build().inject(this);
    }

    /**
     * The injection here fills personId and price, which submit reads later.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtils.setActivityStatusBarTransparent(this);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        return R.layout.activity_make_real_person;
    }

    @OnClick({R.id.btn_submit, R.id.imgBack})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // The count is read from tvNumber rather than recomputed, so it is the value the
                // text watcher last wrote; before any edit, it is whatever the layout shows. The
                // price falls back to an empty string when the extra was absent.
                mPresenter.startRealPayment(etContent.getText().toString(), tvNumber.getText().toString(), personId, ValidateUtils.nullToEmpty(price));
                break;
            case R.id.imgBack:
                finish();
                break;
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every character counts, markers included, e.g. "ab<1秒>" counts as 6.
                String formatNumberText = editable.toString();
                tvNumber.setText(formatNumberText.length() + "");
            }
        });
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void hideLoading() {

    }
}
