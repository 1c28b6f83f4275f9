/*
 * Declares the injection entry point that fills BgMusicTypeFragment's injected members.
 */
package com.jalsator.wzzyy.component;

import com.jalsator.wzzyy.mvp.ui.fragment.BgMusicTypeFragment;

public interface BgMusicTypeComponent {
    void inject(BgMusicTypeFragment fragment);
}
