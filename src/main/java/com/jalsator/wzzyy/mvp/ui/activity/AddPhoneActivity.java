/*
 * Reads four intent extras, sets up the number list through AddPhonePresenter and wires the add,
 * edit and submit actions. The numbers live in the presenter's adapter list, and a typed number is
 * validated before it is added. On submit, the presence of a file path decides between uploading
 * first and going straight to payment.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jalsator.mvp.presenter.AddPhonePresenter;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.utils.ToastUtils;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.component.DaggerAddPhoneComponent;
import com.jalsator.wzzyy.contract.ActivityProviderView;
import com.jalsator.wzzyy.di.factory.AddPhoneModule;

/**
 * 添加号码: the numbers a ringtone is set for, typed in one by one (a tap on one takes it back to be
 * edited, its cross deletes it), with the setting instructions. A saved work ("file") is uploaded
 * before payment; a template text with its dubber ("Dubbing_Id") goes straight to payment.
 */
public class AddPhoneActivity extends BaseActivity<AddPhonePresenter> implements ActivityProviderView {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddPhoneComponent.builder()
                .appComponent(appComponent)
                .addPhoneModule(new AddPhoneModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_phone;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // textContent passes through ValidateUtils.nullToEmpty, while the other three extras are
        // used as read and may be null.
        String textContent = ValidateUtils.nullToEmpty(getIntent().getStringExtra("textContent"));
        String fileName = getIntent().getStringExtra("fileName");
        String file = getIntent().getStringExtra("file");
        String dubbingId = getIntent().getStringExtra("Dubbing_Id");
        EditText etPhone = findViewById(R.id.et_phone);
        mPresenter.setupRecyclerView(findViewById(R.id.recycler_view));
        mPresenter.loadPhoneNumber(findViewById(R.id.tv_tip), "");
        // Tapping a row copies its number into the input and removes it from the list by position,
        // so the number is edited and added again rather than changed in place.
        // notifyDataSetChanged then redraws the whole list.
        mPresenter.getAdapter().setOnItemClickListener((view, viewType, data, position) -> {
            etPhone.setText(data);
            mPresenter.getAdapter().getInfos().remove(position);
            mPresenter.getAdapter().notifyDataSetChanged();
        });
        findViewById(R.id.ic_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_add).setOnClickListener(v -> {
            String phone = etPhone.getText().toString().trim();
            if (ValidateUtils.isEmptyString(phone)) {
                ToastUtils.showToast(this, getString(R.string.toast_inputPhone));
            } else if (!phone.matches("1\\d{10}")) {
                ToastUtils.showToast(this, getString(R.string.phone_number));
            } else {
                mPresenter.getAdapter().addPhone(phone);
                // The input is cleared only after a valid add, so a rejected number stays in the
                // box to be corrected.
                etPhone.setText("");
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // A non-empty file is uploaded with fileName, the text and an empty third argument.
            // Otherwise the text and dubbingId, which may be null, go to the payment page.
            if (ValidateUtils.isNotEmptyString(file)) {
                mPresenter.uploadRingtone(fileName, textContent, "", file);
            } else {
                mPresenter.jumpToPayPage(textContent, dubbingId);
            }
        });
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
