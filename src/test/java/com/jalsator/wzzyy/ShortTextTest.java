/*
 * Exercises short text-to-speech under Robolectric against Backend. The tests open the screen from
 * Home and pick a voice and background music through screens started for a result. They then
 * audition and export the text. The export path the tests show follows the account: free uses left
 * give a saved work and one use spent, no free use gives an order paid from the balance, and no
 * free use on a new account gives the top-up screen. call reaches the backend directly, both to
 * prepare accounts and to read their state back after the app acts; account also stores the login
 * so the app sees a signed-in user.
 */
package com.jalsator.wzzyy;

import static com.jalsator.wzzyy.StartupTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsator.wzzyy.app.constant.AppConstants;
import com.jalsator.wzzyy.app.utils.FileUtils;
import com.jalsator.wzzyy.mvp.ui.activity.BgMusicActivity;
import com.jalsator.wzzyy.mvp.ui.activity.MainActivity;
import com.jalsator.wzzyy.mvp.ui.activity.MyWorkActivity;
import com.jalsator.wzzyy.mvp.ui.activity.OrderDetailsActivity;
import com.jalsator.wzzyy.mvp.ui.activity.ShortAuditionListActivity;
import com.jalsator.wzzyy.mvp.ui.activity.ShortTextSpeechActivity;
import com.jalsator.wzzyy.mvp.ui.activity.StartupPageActivityActivity;
import com.jalsator.wzzyy.mvp.ui.activity.VipRechargeActivity;
import com.jess.arms.utils.DataHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class ShortTextTest {
    /**
     * Used wherever a text must pass; the too-short audition case uses 你好 instead.
     */
    private static final String TEXT = "欢迎光临本店，全场商品八折优惠。";

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    /** Calls the backend stand-in as the app would, through the JVM's proxy. */
    static String call(String method, String url, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        if (form != null) {
            // setDoOutput is set before getOutputStream and only when there is a form, so GET
            // requests send no body.
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        // The \\A delimiter makes the whole response one token; an empty body would make next
        // throw.
        return new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
    }

    /** A new account with the given free uses, logged in. */
    static void account(String phone, int free) throws Exception {
        // The account is created first, then given free uses, then stored under login; num=0
        // leaves an account with no free use.
        call("POST", "http://user.voiceapp.example:1011/UserCreate/Create.aspx", "User_Phone=" + phone + "&User_Pwd=" + Backend.PASSWORD);
        call("POST", "http://study.service.example/home/addNum", "account=" + phone + "&num=" + free);
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "login", phone);
    }

    /** Launcher, main screen, Home's short text entry; the voices and the free count loaded. */
    static ShortTextSpeechActivity openShortText() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Marks consent as already given so the launcher shows no dialog.
        DataHelper.setStringSF(app, "sp_dialog", "1");
        Robolectric.buildActivity(StartupPageActivityActivity.class).setup();
        // Lets the launcher's delayed hop to the main screen run before its intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        main.findViewById(R.id.home_short_text).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ShortTextSpeechActivity.class.getName(), next.getComponent().getClassName());
        ShortTextSpeechActivity activity = Robolectric.buildActivity(ShortTextSpeechActivity.class, next).setup().get();
        RecyclerView voices = activity.findViewById(R.id.anchor_list);
        TextView freeCount = activity.findViewById(R.id.tv_price_tip);
        // The voice list and the free-count tip both come from the backend, so the screen is
        // returned only once both are filled.
        waitFor(() -> voices.getAdapter().getItemCount() > 0 && freeCount.getText().length() > 0);
        return activity;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // Without this layout pass, getChildAt finds no rows to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    /** Runs the screen started for a result and hands its result back. */
    private static void answer(ShortTextSpeechActivity from, Activity screen, ShadowActivity.IntentForResult request) {
        // Robolectric does not deliver results on its own, so screen's result code and intent are
        // handed to from as if it had returned; call only after screen has set its result.
        shadowOf(from).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    @Test
    public void aVoiceAndMusicAreAuditionedAndExportedIntoMyWorks() throws Exception {
        String phone = "13900000401";
        // Two free uses; the last check expects one left, 2 - 1 after the single export.
        account(phone, 2);
        FileUtils.delete(AppConstants.WORKS_PATH);
        // Gives every source a 1000 ms duration so audition playback can start in the shadow
        // player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShortTextSpeechActivity activity = openShortText();
        ((EditText) activity.findViewById(R.id.et_content)).setText(TEXT);

        activity.findViewById(R.id.bt_add_voice).performClick();
        // The voice list is opened for a result; request keeps the intent so answer can reply to
        // it.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        ShortAuditionListActivity voiceList = Robolectric.buildActivity(ShortAuditionListActivity.class, request.intent).setup().get();
        RecyclerView grid = voiceList.findViewById(R.id.anchor_list);
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        // Selects the second of the two voices.
        laidOut(grid).getChildAt(1).findViewById(R.id.iv_ok).performClick();
        answer(activity, voiceList, request);

        activity.findViewById(R.id.bt_add_bg_music).performClick();
        request = shadowOf(activity).getNextStartedActivityForResult();
        BgMusicActivity music = Robolectric.buildActivity(BgMusicActivity.class, request.intent).setup().get();
        // The music screen's tabs appear only after loading, so the first fragment is waited for.
        waitFor(() -> !music.getSupportFragmentManager().getFragments().isEmpty());
        Fragment first = music.getSupportFragmentManager().getFragments().get(0);
        // Picking a track finishes the music screen at once, as the next line checks.
        laidOut(first.getView().findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.tvSub).performClick();
        assertTrue(music.isFinishing());
        answer(activity, music, request);
        assertEquals("当前背景音乐：轻快", ((TextView) activity.findViewById(R.id.tv_music_name)).getText().toString());

        TextView hint = activity.findViewById(R.id.tv_audition);
        hint.performClick();
        // Audition has started once the tip shows the playing text; by then the mixed
        // voice-and-music file must hold data.
        waitFor(() -> activity.getString(R.string.playing).equals(hint.getText().toString()));
        assertTrue(new File(AppConstants.MIX_TEMP_FILE).length() > 0);

        activity.findViewById(R.id.tv_export).performClick();
        // Export finishes the screen and opens My works through the Application.
        waitFor(() -> activity.isFinishing());
        assertEquals(MyWorkActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        String[] works = new File(AppConstants.WORKS_PATH).list();
        // Exactly one file in the works folder that was emptied before the test.
        assertEquals(1, works.length);
        assertTrue(works[0].startsWith("小刚") && works[0].endsWith(".mp3"));
        // GetNum reports the free uses left: 1 of the 2 granted.
        assertTrue(call("GET", "http://study.service.example/home/GetNum?account=" + phone + "&appname=x", null).contains("\"num\": 1"));
    }

    @Test
    public void withNoFreeUseTheExportIsPaidFromTheBalance() throws Exception {
        // BUYER is a backend account that has a balance but, per this test, no free use, so export
        // must go through an order.
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "login", Backend.BUYER);
        ShortTextSpeechActivity activity = openShortText();
        ((EditText) activity.findViewById(R.id.et_content)).setText(TEXT);
        activity.findViewById(R.id.tv_export).performClick();
        // peekNextStartedActivity leaves the intent in place; getNextStartedActivity then takes
        // it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), order.getComponent().getClassName());
        ActivityController<OrderDetailsActivity> screen = Robolectric.buildActivity(OrderDetailsActivity.class, order).setup();
        OrderDetailsActivity details = screen.get();
        // The order for TEXT costs 0.16元.
        assertEquals("0.16元", ((TextView) details.findViewById(R.id.money)).getText().toString());
        screen.pause().stop().restart().start().resume(); // the user leaves the app and comes back to pay
        details.findViewById(R.id.confirm).performClick();
        waitFor(details::isFinishing);
        assertEquals(MyWorkActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        // The order intent carries the exported file's path, and the file must exist once paid.
        assertTrue(new File(order.getStringExtra("path")).exists());
        // Reads the balance back from the backend: 99.84 after the 0.16 order.
        assertTrue(call("GET", "http://res.tts.example/userInfo/GetuserInfo?appname=x&userid=" + Backend.BUYER, null).contains("\"amount\": 99.84"));
    }

    @Test
    public void withNoFreeUseAndNoBalanceExportLeadsToTheTopUp() throws Exception {
        // A new account with no free use, so export opens the top-up screen through the
        // Application.
        account("13900000402", 0);
        ShortTextSpeechActivity activity = openShortText();
        ((EditText) activity.findViewById(R.id.et_content)).setText(TEXT);
        activity.findViewById(R.id.tv_export).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take the next click
        assertEquals(VipRechargeActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyTextAndShortAuditionTextAreRefused() throws Exception {
        account("13900000403", 1);
        ShortTextSpeechActivity activity = openShortText();
        activity.findViewById(R.id.tv_export).performClick();
        // Empty text is refused with a toast, matched by resource id as it stands.
        assertTrue(ShadowToast.showedToast(activity.getString(2131820658)));
        // Runs pending main-looper work before the next click.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.et_content)).setText("你好");
        // 你好 is two characters; audition refuses it with a different toast, also matched by
        // resource id.
        activity.findViewById(R.id.tv_audition).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast(activity.getString(2131820591)));
    }
}
