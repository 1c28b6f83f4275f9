/*
 * Robolectric tests of the My works screen, which lists the files found in
 * AppConstants.WORKS_PATH. Each test first empties that folder with FileUtils.delete and writes
 * small files through work. It then opens the screen along the real path from the launcher via
 * openMyWorks. The tests check the list count, the playing icon, the shared URI and deletion from
 * disk, and the empty state. One test opens the short text screen before the works list to check
 * that its cache clearing leaves the works folder alone.
 */
package com.jalsator.wzzyy;

import static com.jalsator.wzzyy.StartupTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsator.wzzyy.app.constant.AppConstants;
import com.jalsator.wzzyy.app.utils.FileUtils;
import com.jalsator.wzzyy.mvp.ui.activity.MainActivity;
import com.jalsator.wzzyy.mvp.ui.activity.MyWorkActivity;
import com.jalsator.wzzyy.mvp.ui.activity.StartupPageActivityActivity;
import com.jess.arms.utils.DataHelper;
import com.kennyc.view.MultiStateView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MyWorksTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    /** Launcher, main screen, User tab, the My works row. */
    static MyWorkActivity openMyWorks() {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher reads this preference while starting, so it is written before the launcher
        // is built.
        DataHelper.setStringSF(app, "sp_dialog", "1");
        Robolectric.buildActivity(StartupPageActivityActivity.class).setup();
        // Three seconds of virtual time lets the launcher start the main screen, whose intent is
        // taken next.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        main.findViewById(R.id.tab_user).performClick();
        main.findViewById(R.id.ll_my_report).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MyWorkActivity.class.getName(), next.getComponent().getClassName());
        // Built from the recorded intent, so the list is read from the folder as it is at this
        // moment.
        return Robolectric.buildActivity(MyWorkActivity.class, next).setup().get();
    }

    static void work(String name) throws Exception {
        new File(AppConstants.WORKS_PATH).mkdirs();
        // Three arbitrary bytes suffice because the tests supply playback data through the media
        // info provider.
        Files.write(new File(AppConstants.WORKS_PATH, name).toPath(), new byte[]{1, 2, 3});
    }


    @Test
    public void twoWorksAreListedAndOnePlaysOneIsSharedOneIsDeleted() throws Exception {
        // Emptying first keeps files from other tests out of the count of two.
        FileUtils.delete(AppConstants.WORKS_PATH);
        work("first.mp3");
        work("second.wav");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MyWorkActivity works = openMyWorks();
        RecyclerView list = works.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());

        // After playing the second row and running the looper, the same row's icon must be the
        // playing drawable.
        row(list, 1).findViewById(R.id.img_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView play = row(list, 1).findViewById(R.id.img_play);
        assertEquals(R.drawable.work_playing, shadowOf(play.getDrawable()).getCreatedFromResId());

        // Sharing the first row must hand out a content URI from the app's file provider.
        row(list, 0).findViewById(R.id.ll_shape).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", shared.getScheme());
        assertEquals("com.jalsator.wzzyy.fileprovider", shared.getAuthority());

        // the playing work is deleted; its playback still ends after that
        String deleted = ((com.jalsator.wzzyy.mvp.ui.adapter.MyWorkAdapter) list.getAdapter()).getInfos().get(1).getUrl();
        // The URL of the playing row was kept before the delete so its removal from disk can be
        // checked afterwards.
        row(list, 1).findViewById(R.id.ll_delet).performClick();
        // Two seconds of virtual time lets the delete and the end of the 1000 ms playback both run
        // before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(new File(deleted).exists());
    }

    @Test
    public void aWorkIsStillListedAfterTheShortTextScreenClearsTheCache() throws Exception {
        FileUtils.delete(AppConstants.WORKS_PATH);
        work("kept.mp3");
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "login", Backend.RICH);
        // Opening the short text screen as a logged-in user runs its cache clearing; the work
        // written beforehand must still be listed afterwards.
        ShortTextTest.openShortText();
        RecyclerView list = openMyWorks().findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyFolderShowsTheEmptyState() {
        FileUtils.delete(AppConstants.WORKS_PATH);
        // With the folder just deleted and nothing written, the state view must show the empty
        // state instead of a list.
        MultiStateView state = openMyWorks().findViewById(R.id.stateView);
        assertEquals(MultiStateView.VIEW_STATE_EMPTY, state.getViewState());
    }
}
