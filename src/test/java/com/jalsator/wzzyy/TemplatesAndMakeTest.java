package com.jalsator.wzzyy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalsator.wzzyy.mvp.ui.activity.MainActivity;
import com.jalsator.wzzyy.mvp.ui.activity.MoreDubbersActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TemplatesAndMakeTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    /** Starts the activity that from started last. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void theDubbersScreenListsVoicesByTone() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.home_more_dubbers).performClick();
        MoreDubbersActivity dubbers = next(main, MoreDubbersActivity.class);
        ViewPager pager = dubbers.findViewById(R.id.viewPager);
        StartupTest.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        RecyclerView women = pager.getChildAt(0).findViewById(R.id.recyclerView);
        assertEquals(1, women.getAdapter().getItemCount());
    }
}
