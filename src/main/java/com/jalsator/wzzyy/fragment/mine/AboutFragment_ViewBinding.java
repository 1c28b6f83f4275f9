/*
 * Binds AboutFragment's versionTv to the version_tv view of the given layout and clears it again
 * on unbind. The parent binding handles the views that BaseFragment binds.
 */
package com.jalsator.wzzyy.fragment.mine;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalsator.wzzyy.R;
import com.jalsator.texttospeechyuanli.ui.BaseFragment_ViewBinding;

public class AboutFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AboutFragment target;

  @UiThread
  public AboutFragment_ViewBinding(AboutFragment target, View source) {
    super(target, source);

    this.target = target;

    target.versionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'versionTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutFragment target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionTv = null;

    super.unbind();
  }
}
