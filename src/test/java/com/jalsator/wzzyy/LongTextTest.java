/*
 * Robolectric tests of the long-text speech flow, from entering text with a pause and a speed
 * setting to paying by balance, then playing, downloading and sharing the result. openLongText
 * drives the real path from the launcher into the long text screen for an account and waits for
 * its voices, so three of the tests start from a loaded screen. The last test builds the screen
 * directly and destroys it mid-load. Started activities and services are only recorded by
 * Robolectric, so each test takes the intent from a shadow and builds the target by hand. Results
 * are handed back with receiveResult.
 */
package com.jalsator.wzzyy;

import static com.jalsator.wzzyy.StartupTest.row;
import static com.jalsator.wzzyy.ShortTextTest.call;
import static com.jalsator.wzzyy.StartupTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsator.wzzyy.app.constant.AppConstants;
import com.jalsator.wzzyy.app.service.UploadService;
import com.jalsator.wzzyy.app.utils.UserInfoUtils;
import com.jalsator.wzzyy.mvp.model.entity.LongFileListBean;
import com.jalsator.wzzyy.mvp.ui.activity.LongTextResultActivity;
import com.jalsator.wzzyy.mvp.ui.activity.LongTextSpeechActivity;
import com.jalsator.wzzyy.mvp.ui.activity.LongVoiceListActivity;
import com.jalsator.wzzyy.mvp.ui.activity.MainActivity;
import com.jalsator.wzzyy.mvp.ui.activity.OrderDetailsActivity;
import com.jalsator.wzzyy.mvp.ui.activity.StartupPageActivityActivity;
import com.jalsator.wzzyy.mvp.ui.activity.VipRechargeActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DataHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

@RunWith(RobolectricTestRunner.class)
public class LongTextTest {
    /**
     * Used both as the input and as the remark the result list must show; its first five
     * characters become the downloaded file's name.
     */
    private static final String TEXT = "第一章春天来了，小河边的柳树发芽了。";

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    /** Launcher, main screen with the account's info, Home's long text entry; the voices loaded. */
    private static LongTextSpeechActivity openLongText(String phone) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher reads these preferences while starting, so they are written before it is
        // built.
        DataHelper.setStringSF(app, "sp_dialog", "1");
        DataHelper.setStringSF(app, "login", phone);
        Robolectric.buildActivity(StartupPageActivityActivity.class).setup();
        // Three seconds of virtual time on the main looper lets the launcher's delayed start of
        // the main screen run, so the next started intent is the main screen's.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Waits until the user info for this very account has loaded, so the long text screen
        // opens with the account's data in place.
        waitFor(() -> UserInfoUtils.getUserInfo() != null && phone.equals(UserInfoUtils.getUserInfo().getUserid()));
        main.findViewById(R.id.home_long_text).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LongTextSpeechActivity.class.getName(), next.getComponent().getClassName());
        LongTextSpeechActivity activity = Robolectric.buildActivity(LongTextSpeechActivity.class, next).setup().get();
        RecyclerView voices = activity.findViewById(R.id.anchorList);
        // The voice list fills asynchronously; callers rely on it being non-empty.
        waitFor(() -> voices.getAdapter().getItemCount() > 0);
        return activity;
    }


    @Test
    public void aLongTextIsConvertedPaidListedPlayedDownloadedAndShared() throws Exception {
        LongTextSpeechActivity activity = openLongText(Backend.NARRATOR);
        EditText content = activity.findViewById(R.id.et_content);
        content.setText(TEXT);
        // The cursor sits after the third character, where the pause is inserted: three
        // characters, the four-character tag, then four more make the eleven checked below.
        content.setSelection(3);
        activity.findViewById(R.id.action).performClick();
        Dialog settings = ShadowDialog.getLatestDialog();
        settings.findViewById(R.id.option_1s).performClick();
        ((SeekBar) settings.findViewById(R.id.sb_speed)).setProgress(700);
        settings.findViewById(R.id.confirm).performClick();
        assertEquals("第一章<1s>春天来了", content.getText().toString().substring(0, 11));
        // Runs what the confirm posted before the next click.
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.tv_audition).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The voice list is built from the recorded request so its result can later be delivered
        // to the requesting screen.
        LongVoiceListActivity voiceList = Robolectric.buildActivity(LongVoiceListActivity.class, request.intent).setup().get();
        RecyclerView grid = voiceList.findViewById(R.id.recyclerView);
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        // Choosing the second voice sets the list screen's result, which is passed back by hand
        // below.
        row(grid, 1).findViewById(R.id.iv_ok).performClick();
        shadowOf(activity).receiveResult(request.intent, shadowOf(voiceList).getResultCode(), shadowOf(voiceList).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.submit).performClick();
        request = shadowOf(activity).getNextStartedActivityForResult();
        // Submitting with text and a voice must request the order details screen for a result.
        assertEquals(OrderDetailsActivity.class.getName(), request.intent.getComponent().getClassName());
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, request.intent).setup().get();
        details.findViewById(R.id.confirm).performClick();
        waitFor(details::isFinishing);
        // The order screen's result reaches the long text screen only through receiveResult, after
        // which that screen finishes and starts the result list.
        shadowOf(activity).receiveResult(request.intent, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        waitFor(activity::isFinishing);
        Intent results = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LongTextResultActivity.class.getName(), results.getComponent().getClassName());
        // The order shows a charge of 0.18, and the account's balance must read 99.82 on the
        // server, which is 100 less 0.18.
        assertEquals("0.18元", ((TextView) details.findViewById(R.id.money)).getText().toString());
        assertTrue(call("GET", "http://res.tts.example/userInfo/GetuserInfo?appname=x&userid=" + Backend.NARRATOR, null).contains("\"amount\": 99.82"));

        // the server synthesises in the background; the list shows it once done
        String list = "http://res.tts.example/userinfo/GetFileList?appname=%E6%96%87%E5%AD%97%E8%BD%AC%E8%AF%AD%E9%9F%B3%E5%B7%A5%E5%85%B7&userid=" + Backend.NARRATOR;
        // Polls the server's file list directly until an mp3 entry appears; a failed request
        // counts as not ready, so an error only delays the poll.
        waitFor(() -> {
            try {
                return call("GET", list, null).contains(".mp3");
            } catch (Exception e) {
                return false;
            }
        });
        // The download folder is created and emptied so the file checked at the end can only come
        // from this run.
        new File(AppConstants.DOWNLOAD_DIR).mkdirs();
        for (File f : new File(AppConstants.DOWNLOAD_DIR).listFiles()) {
            f.delete();
        }
        // Every media source reports a 1000 ms duration with no preparation delay, so playback can
        // start and finish in the shadow player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        LongTextResultActivity result = Robolectric.buildActivity(LongTextResultActivity.class, results).setup().get();
        RecyclerView rows = result.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        LongFileListBean item = (LongFileListBean) ((BaseQuickAdapter) rows.getAdapter()).getData().get(0);
        // The first row must be the text submitted above.
        assertEquals(TEXT, item.getRemark());

        row(rows, 0).findViewById(R.id.iv_playlog).performClick();
        waitFor(() -> item.getState() == 3);

        row(rows, 0).findViewById(R.id.tv_copy).performClick();
        // The download click only records a start of UploadService, so the service is created and
        // given one start command by hand.
        Intent download = shadowOf(result).getNextStartedService();
        assertEquals(UploadService.class.getName(), download.getComponent().getClassName());
        Robolectric.buildService(UploadService.class, download).create().startCommand(0, 1);
        // The share starts some time after startCommand returns, so the test polls for a started
        // activity instead of checking at once.
        waitFor(() -> shadowOf(result).peekNextStartedActivity() != null);
        Intent share = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the send intent, whose stream URI must name the downloaded file.
        Uri stream = ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        File file = new File(AppConstants.DOWNLOAD_DIR, TEXT.substring(0, 5) + ".mp3");
        assertEquals(file.getName(), stream.getLastPathSegment());
        // More than 1000 bytes shows the download wrote content rather than an empty or tiny file.
        assertTrue(file.length() > 1000);
    }

    @Test
    public void withNoBalanceSubmitLeadsToTheTopUp() throws Exception {
        LongTextSpeechActivity activity = openLongText(Backend.POOR);
        ((EditText) activity.findViewById(R.id.et_content)).setText(TEXT);
        // With the POOR account the submit must lead to the top-up screen instead of an order.
        activity.findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(VipRechargeActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyTextIsRefused() throws Exception {
        LongTextSpeechActivity activity = openLongText(Backend.NARRATOR);
        // Nothing was typed, so the submit must be refused with the api25 string shown as a toast.
        activity.findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.api25)));
    }

    /** Leaving while the voices still load: the loading ends with the screen and never reaches it afterwards. */
    @Test
    public void leavingBeforeTheVoicesLoadLeavesTheClosedScreenAlone() throws Exception {
        List<Throwable> errors = new ArrayList<>();
        // RxJava errors that no subscriber takes go to this handler; the list must stay empty, so
        // no late result may reach the destroyed screen.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            // Built directly and torn down at once, so the voice load is still pending when the
            // screen is destroyed.
            ActivityController<LongTextSpeechActivity> screen = Robolectric.buildActivity(LongTextSpeechActivity.class).setup();
            RecyclerView voices = screen.get().findViewById(R.id.anchorList);
            screen.pause().stop().destroy();
            // About two seconds of real time, with the main looper drained every 50 ms, gives a
            // late reply time to arrive and post its work.
            for (int i = 0; i < 40; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(new ArrayList<Throwable>(), errors);
            assertEquals(0, voices.getAdapter().getItemCount());
        } finally {
            // The global handler is reset even when an assertion fails, so it cannot carry into
            // other tests.
            RxJavaPlugins.setErrorHandler(null);
        }
    }
}
