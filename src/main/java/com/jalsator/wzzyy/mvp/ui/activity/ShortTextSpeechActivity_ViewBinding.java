/*
 * Binds ShortTextSpeechActivity's nine view fields from a source view. Clicks on six views go to
 * target.onClick through debouncing listeners, and each clickable view is kept for later cleanup.
 * Two of the six, tv_audition and bt_again, are also fields, so each is found once and then cast.
 * unbind may run only once: it nulls the nine fields, then detaches and drops the six kept views.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsator.wzzyy.R;
import com.kennyc.view.MultiStateView;

public class ShortTextSpeechActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this, and a null value marks the bindings as released.
   */
  private ShortTextSpeechActivity target;

  /**
   * These six view references exist only so unbind can remove listeners, including from views that
   * have no field on the activity.
   */
  private View viewTvAudition;

  private View viewBtAgain;

  private View viewTvExport;

  private View viewBtSetting;

  private View viewBtAddBgMusic;

  private View viewBtAddVoice;

  public ShortTextSpeechActivity_ViewBinding(final ShortTextSpeechActivity target, View source) {
    this.target = target;

    View view;
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", MultiStateView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.typeList = Utils.findRequiredViewAsType(source, R.id.type_list, "field 'typeList'", RecyclerView.class);
    target.anchorList = Utils.findRequiredViewAsType(source, R.id.anchor_list, "field 'anchorList'", RecyclerView.class);
    // The description names both uses of the view and appears in the exception thrown if
    // tv_audition is missing.
    view = Utils.findRequiredView(source, R.id.tv_audition, "field 'tvAudition' and method 'onClick'");
    // castView throws if the view is not a TextView, naming the field in the message.
    target.tvAudition = Utils.castView(view, R.id.tv_audition, "field 'tvAudition'", TextView.class);
    viewTvAudition = view;
    // Every listener forwards to the same onClick, which dispatches on the view id. The ids bound
    // here must match the cases in the activity's switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvMusicName = Utils.findRequiredViewAsType(source, R.id.tv_music_name, "field 'tvMusicName'", TextView.class);
    target.tvPriceTip = Utils.findRequiredViewAsType(source, R.id.tv_price_tip, "field 'tvPriceTip'", TextView.class);
    // Same find-then-cast pattern as tv_audition, with Button as the required type.
    view = Utils.findRequiredView(source, R.id.bt_again, "field 'againBt' and method 'onClick'");
    target.againBt = Utils.castView(view, R.id.bt_again, "field 'againBt'", Button.class);
    viewBtAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on, the views are click sources only and have no activity field.
    view = Utils.findRequiredView(source, R.id.tv_export, "method 'onClick'");
    viewTvExport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_setting, "method 'onClick'");
    viewBtSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_add_bg_music, "method 'onClick'");
    viewBtAddBgMusic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_add_voice, "method 'onClick'");
    viewBtAddVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShortTextSpeechActivity target = this.target;
    // A second unbind throws here, before anything is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first. Listeners are then removed through the kept references, which do
    // not depend on those fields.
    target.stateView = null;
    target.etContent = null;
    target.typeList = null;
    target.anchorList = null;
    target.tvAudition = null;
    target.tvNumber = null;
    target.tvMusicName = null;
    target.tvPriceTip = null;
    target.againBt = null;

    viewTvAudition.setOnClickListener(null);
    viewTvAudition = null;
    viewBtAgain.setOnClickListener(null);
    viewBtAgain = null;
    viewTvExport.setOnClickListener(null);
    viewTvExport = null;
    viewBtSetting.setOnClickListener(null);
    viewBtSetting = null;
    viewBtAddBgMusic.setOnClickListener(null);
    viewBtAddBgMusic = null;
    viewBtAddVoice.setOnClickListener(null);
    viewBtAddVoice = null;
  }
}
