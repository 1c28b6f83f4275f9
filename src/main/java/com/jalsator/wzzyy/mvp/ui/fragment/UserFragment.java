/*
 * Account tab. updateUserInfo reads the saved login and the stored InfoBean and switches the name,
 * ID, balance, logout button and cancellation row between their logged-in and logged-out forms; it
 * runs once in initData and again after a logout. onClick routes each row by view id to another
 * screen, to the presenter's options dialog, or to a confirmation dialog that clears the saved
 * login and user info on this device. Whether a row needs a login is decided at click time from
 * the saved login.
 */
package com.jalsator.wzzyy.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jalsator.mvp.presenter.UserPresenter;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.utils.UserInfoUtils;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.component.DaggerUserComponent;
import com.jalsator.wzzyy.contract.ActivityScreenView;
import com.jalsator.wzzyy.di.factory.UserAdapter;
import com.jalsator.wzzyy.mvp.model.entity.InfoBean;
import com.jalsator.wzzyy.mvp.ui.activity.AboutUsActivity;
import com.jalsator.wzzyy.mvp.ui.activity.AgreementActivity;
import com.jalsator.wzzyy.mvp.ui.activity.MemberActivity;
import com.jalsator.wzzyy.mvp.ui.activity.MyOrderActivity;
import com.jalsator.wzzyy.mvp.ui.activity.MyWorkActivity;
import com.jalsator.wzzyy.mvp.ui.activity.CommonProblemActivity;
import com.jalsator.wzzyy.mvp.ui.activity.FeedbackActivity;
import com.jalsator.wzzyy.mvp.ui.activity.LoginActivity;
import com.jalsator.wzzyy.mvp.ui.activity.PrivacyActivity;
import com.jalsator.wzzyy.mvp.ui.activity.VipRechargeActivity;

/**
 * 我的: the account, its balance and the user's rows.
 */
public class UserFragment extends BaseFragment<UserPresenter> implements ActivityScreenView {
    /**
     * updateUserInfo writes to tvUserName, tvUserId, tvBalance, imgOut and rl_cancellation, so
     * these must refer to views of this layout before initData runs.
     */
    TextView tvUserName;
    ImageView imgOut;
    TextView tvBalance;
    TextView tvUserId;
    LinearLayout ll_record;
    LinearLayout ll_myOrder;
    RelativeLayout rl_cancellation;
    View myView;
    RelativeLayout rlVip;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerUserComponent.builder()
                .setAppComponent(appComponent)
                .setUserModule(new UserAdapter(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        updateUserInfo();
    }

    /**
     * Shows the logged-in account with the balance that MainPresenter.fetchUserInfo stored.
     */
    public void updateUserInfo() {
        String login = UserInfoUtils.getLogin();
        // Logged in means a non-empty saved login; a null or empty one shows the logged-out texts.
        boolean loggedIn = ValidateUtils.isNotEmptyString(login);
        InfoBean info = UserInfoUtils.getUserInfo();
        tvUserName.setText(loggedIn ? login : getString(R.string.not_logged_in));
        // The ternaries read the InfoBean's ID and amount only when logged in, so the blank
        // InfoBean left after a logout is never asked for them.
        tvUserId.setText(loggedIn ? "ID: " + ValidateUtils.nullToEmpty(info.getUserid()) : getString(R.string.phone_login));
        // String.valueOf on a float: an amount of 12.5 shows "12.5", and the logged-out 0f shows
        // "0.0".
        tvBalance.setText(String.valueOf(loggedIn ? info.getAmount() : 0f));
        imgOut.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        rl_cancellation.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
    }

    /**
     * Dispatches by view id; the first matching branch wins and an unknown id does nothing.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_service) {
            ArmsUtils.startActivity(AgreementActivity.class);
        } else if (id == R.id.rl_policy) {
            ArmsUtils.startActivity(PrivacyActivity.class);
        } else if (id == R.id.ll_money) {
            ArmsUtils.startActivity(VipRechargeActivity.class);
        } else if (id == R.id.rl_vip) {
            ArmsUtils.startActivity(MemberActivity.class);
        } else if (id == R.id.ll_my_order) {
            ArmsUtils.startActivity(MyOrderActivity.class);
        } else if (id == R.id.ll_record) {
            mPresenter.showOptionsDialog();
        } else if (id == R.id.ll_my_report) {
            ArmsUtils.startActivity(MyWorkActivity.class);
        } else if (id == R.id.tv_user_id && ValidateUtils.isEmptyString(UserInfoUtils.getLogin())) {
            ArmsUtils.startActivity(LoginActivity.class);
        } else if (id == R.id.rl_feedback) {
            // feedback goes out under the login, as in the earlier versions
            ArmsUtils.startActivity(ValidateUtils.isEmptyString(UserInfoUtils.getLogin()) ? LoginActivity.class : FeedbackActivity.class);
        } else if (id == R.id.rl_notice) {
            ArmsUtils.startActivity(CommonProblemActivity.class);
        } else if (id == R.id.rl_setting) {
            ArmsUtils.startActivity(AboutUsActivity.class);
        } else if (id == R.id.img_out || id == R.id.rl_cancellation) {
            // the code has no server call that deletes an account: both log out on this device
            new AlertDialog.Builder(getActivity())
                    .setMessage(id == R.id.img_out ? R.string.confirm_logout : R.string.confirm_cancellation)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        // Clearing the login first makes the updateUserInfo call below take the
                        // logged-out branch; the blank InfoBean replaces the stored balance and
                        // ID.
                        UserInfoUtils.saveLogin("");
                        UserInfoUtils.setUserInfo(new InfoBean());
                        updateUserInfo();
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
    }

    @Override
    public void setData(Object data) {
    }
}
