/*
 * Binds MakeActivity's views from the inflated layout and sends clicks on seven views to its
 * onClick, keeping references to those views so unbind can detach them. The constructor looks up
 * every view by id and fails at once if one is missing. unbind reverses every step and may run
 * only once.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsator.wzzyy.R;
import com.kennyc.view.MultiStateView;

public class MakeActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; it becomes null after unbind, which is how a second unbind is detected.
   */
  private MakeActivity activity;

  /**
   * Each stored view is kept only so that unbind can remove its click listener.
   */
  private View backView;

  private View voiceListView;

  private View auditionView;

  private View bgMusicView;

  private View submitView;

  private View speechRateView;

  private View pauseView;

  /**
   * Field lookups come first, then each clickable view gets a listener. tvAudition is both a field
   * and a click target, so one lookup serves both.
   */
  public MakeActivity_ViewBinding(final MakeActivity target, View source) {
    this.activity = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // from the layout, and castView does the same for a view of the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", MultiStateView.class);
    target.llBgcontent = Utils.findRequiredViewAsType(source, R.id.llBgcontent, "field 'llBgcontent'", LinearLayout.class);
    target.tvBgName = Utils.findRequiredViewAsType(source, R.id.tvBgName, "field 'tvBgName'", TextView.class);
    target.llSpeechRate = Utils.findRequiredViewAsType(source, R.id.llSpeechRate, "field 'llSpeechRate'", LinearLayout.class);
    target.rvPause = Utils.findRequiredViewAsType(source, R.id.rvPause, "field 'rvPause'", RecyclerView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.tvSpeech = Utils.findRequiredViewAsType(source, R.id.tvSpeech, "field 'tvSpeech'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAudition, "field 'tvAudition' and method 'onClick'");
    target.tvAudition = Utils.castView(view, R.id.tvAudition, "field 'tvAudition'", TextView.class);
    auditionView = view;
    // DebouncingOnClickListener filters rapid repeat clicks across the bound views, so a fast
    // double tap does not run an action such as submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // llClose and the other click-only views have no activity field, so the description string
    // names only the method.
    view = Utils.findRequiredView(source, R.id.llClose, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.again_load, "method 'onClick'");
    voiceListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBgMusic, "method 'onClick'");
    bgMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSpeech, "method 'onClick'");
    speechRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPause, "method 'onClick'");
    pauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears the activity reference first, so a second call throws. Then it nulls every view field
   * and removes every click listener.
   */
  @Override
  public void unbind() {
    MakeActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.etContent = null;
    target.stateView = null;
    target.llBgcontent = null;
    target.tvBgName = null;
    target.llSpeechRate = null;
    target.rvPause = null;
    target.seekBar = null;
    target.tvSpeech = null;
    target.tvNum = null;
    target.tvAudition = null;

    // Removing the listeners means the views no longer reach the activity through the anonymous
    // listeners.
    auditionView.setOnClickListener(null);
    auditionView = null;
    backView.setOnClickListener(null);
    backView = null;
    voiceListView.setOnClickListener(null);
    voiceListView = null;
    bgMusicView.setOnClickListener(null);
    bgMusicView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    speechRateView.setOnClickListener(null);
    speechRateView = null;
    pauseView.setOnClickListener(null);
    pauseView = null;
  }
}
