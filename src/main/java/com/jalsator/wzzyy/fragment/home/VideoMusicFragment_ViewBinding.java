/*
 * Looks up VideoMusicFragment's views by id and stores them in its fields. Clicks on again_load,
 * no_music_tv and ll_back go to the fragment's onClick through debouncing listeners. unbind
 * reverses both the field assignments and the listeners. The three View fields exist so unbind can
 * clear the listeners set in the constructor.
 */
package com.jalsator.wzzyy.fragment.home;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.jalsator.wzzyy.R;
import com.jalsator.texttospeechyuanli.ui.BaseFragment_ViewBinding;

public class VideoMusicFragment_ViewBinding extends BaseFragment_ViewBinding {
  private VideoMusicFragment target;

  /**
   * Holds the again_load view, so unbind can remove its click listener.
   */
  private View view2131624504;

  private View view2131624370;

  private View view2131624580;

  @UiThread
  public VideoMusicFragment_ViewBinding(final VideoMusicFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // type.
    target.mainLv = Utils.findRequiredViewAsType(source, R.id.main_list, "field 'mainLv'", ListView.class);
    target.moreLv = Utils.findRequiredViewAsType(source, R.id.more_list, "field 'moreLv'", ListView.class);
    target.lvLayout = Utils.findRequiredViewAsType(source, R.id.lv_layout, "field 'lvLayout'", LinearLayout.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    view = Utils.findRequiredView(source, R.id.again_load, "field 'againLoadBtn' and method 'onClick'");
    target.againLoadBtn = Utils.castView(view, R.id.again_load, "field 'againLoadBtn'", Button.class);
    view2131624504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_music_tv, "field 'noMusicTv' and method 'onClick'");
    target.noMusicTv = Utils.castView(view, R.id.no_music_tv, "field 'noMusicTv'", TextView.class);
    view2131624370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_back is bound only for its click and is not stored on the target.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view2131624580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoMusicFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's view fields are nulled so the fragment holds no views after unbinding.
    target.mainLv = null;
    target.moreLv = null;
    target.lvLayout = null;
    target.multiStateView = null;
    target.againLoadBtn = null;
    target.noMusicTv = null;

    view2131624504.setOnClickListener(null);
    view2131624504 = null;
    view2131624370.setOnClickListener(null);
    view2131624370 = null;
    view2131624580.setOnClickListener(null);
    view2131624580 = null;

    // The base class bindings are cleared last.
    super.unbind();
  }
}
