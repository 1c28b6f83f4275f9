/*
 * Connects MonthlyPaymentFragment's annotated fields to the views in its layout and sends clicks
 * from seven views to its onClick, on top of the base fragment's bindings. The constructor
 * resolves each required view and fails with the quoted field description if one is missing, while
 * the multi-state view is resolved as optional. It keeps a reference to every clickable view so
 * unbind can remove the listeners later. unbind clears the target's fields, detaches the listeners
 * and then hands over to the base unbind; it may run only once.
 */
package com.jalsator.wzzyy.fragment.mine;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.youth.banner.Banner;
import com.jalsator.wzzyy.R;
import com.jalsator.texttospeechyuanli.ui.BaseFragment_ViewBinding;

public class MonthlyPaymentFragment_ViewBinding extends BaseFragment_ViewBinding {
	/**
	 * Set to null by unbind, which is how a second unbind is detected.
	 */
	private MonthlyPaymentFragment target;

	@UiThread
	public MonthlyPaymentFragment_ViewBinding(MonthlyPaymentFragment target, View source) {
		// The base binding runs first, so the base fragment's views are bound before this
		// fragment's.
		super(target, source);

		this.target = target;

		target.omPriceTv = Utils.findRequiredViewAsType(source, R.id.om_price_tv, "field 'omPriceTv'", TextView.class);
		View view;
		// The view is looked up once, then cast for the field and kept in aMonthPayBtnView so
		// unbind can detach its listener.
		view = Utils.findRequiredView(source, R.id.a_month_pay_btn, "field 'aMonthPayBtn' and method 'onClick'");
		target.aMonthPayBtn = Utils.castView(view, R.id.a_month_pay_btn, "field 'aMonthPayBtn'", Button.class);
		aMonthPayBtnView = view;
		// The debouncing listener drops rapid repeat taps, so a double tap reaches onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.hpTv = Utils.findRequiredViewAsType(source, R.id.hp_tv, "field 'hpTv'", TextView.class);
		view = Utils.findRequiredView(source, R.id.hay_pay_btn, "field 'hayPayBtn' and method 'onClick'");
		target.hayPayBtn = Utils.castView(view, R.id.hay_pay_btn, "field 'hayPayBtn'", Button.class);
		hayPayBtnView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.ayPriceTv = Utils.findRequiredViewAsType(source, R.id.ay_price_tv, "field 'ayPriceTv'", TextView.class);
		view = Utils.findRequiredView(source, R.id.a_year_pay_btn, "field 'aYearPayBbtn' and method 'onClick'");
		target.aYearPayBbtn = Utils.castView(view, R.id.a_year_pay_btn, "field 'aYearPayBbtn'", Button.class);
		aYearPayBtnView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.lifelongCastTv = Utils.findRequiredViewAsType(source, R.id.lifelong_cast_tv, "field 'lifelongCastTv'", TextView.class);
		view = Utils.findRequiredView(source, R.id.lifelong_pay_btn, "field 'lifelongPayBtn' and method 'onClick'");
		target.lifelongPayBtn = Utils.castView(view, R.id.lifelong_pay_btn, "field 'lifelongPayBtn'", Button.class);
		lifelongPayBtnView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.username_tv, "field 'usernameTv' and method 'onClick'");
		target.usernameTv = Utils.castView(view, R.id.username_tv, "field 'usernameTv'", TextView.class);
		usernameTvView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.remainingDayTv = Utils.findRequiredViewAsType(source, R.id.remaining_day_tv, "field 'remainingDayTv'", TextView.class);
		target.hayCastPriceTv = Utils.findRequiredViewAsType(source, R.id.hcp_tv, "field 'hayCastPriceTv'", TextView.class);
		target.ayCastPriceTv = Utils.findRequiredViewAsType(source, R.id.ay_cast_tv, "field 'ayCastPriceTv'", TextView.class);
		target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
		// Returns null instead of throwing when the layout has no multi-state view.
		target.multiStateView = Utils.findOptionalViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
		// again_load and ll_back bind only to onClick and fill no field.
		view = Utils.findRequiredView(source, R.id.again_load, "method 'onClick'");
		againLoadView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
		llBackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		MonthlyPaymentFragment target = this.target;
		// Calling unbind a second time throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.omPriceTv = null;
		target.aMonthPayBtn = null;
		target.hpTv = null;
		target.hayPayBtn = null;
		target.ayPriceTv = null;
		target.aYearPayBbtn = null;
		target.lifelongCastTv = null;
		target.lifelongPayBtn = null;
		target.usernameTv = null;
		target.remainingDayTv = null;
		target.hayCastPriceTv = null;
		target.ayCastPriceTv = null;
		target.banner = null;
		target.multiStateView = null;

		// The listeners are removed so the views no longer route clicks to the released fragment.
		aMonthPayBtnView.setOnClickListener(null);
		aMonthPayBtnView = null;
		hayPayBtnView.setOnClickListener(null);
		hayPayBtnView = null;
		aYearPayBtnView.setOnClickListener(null);
		aYearPayBtnView = null;
		lifelongPayBtnView.setOnClickListener(null);
		lifelongPayBtnView = null;
		usernameTvView.setOnClickListener(null);
		usernameTvView = null;
		againLoadView.setOnClickListener(null);
		againLoadView = null;
		llBackView.setOnClickListener(null);
		llBackView = null;

		// The base bindings are cleared last, mirroring the order of the constructor.
		super.unbind();
	}

	/**
	 * Clickable views, held only so unbind can remove their listeners.
	 */
	private View aMonthPayBtnView;
	private View hayPayBtnView;
	private View aYearPayBtnView;
	private View lifelongPayBtnView;
	private View usernameTvView;
	private View againLoadView;
	private View llBackView;
}
