package com.jalsator.wzzyy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;
import com.jalsator.wzzyy.mvp.ui.activity.MemberActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
    @BeforeClass
    public static void backend() throws Exception { Backend.start(); }

    @Test
    public void opens() throws Exception {
        MemberActivity a = Robolectric.buildActivity(MemberActivity.class).setup().get();
        StartupTest.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
    }
}
