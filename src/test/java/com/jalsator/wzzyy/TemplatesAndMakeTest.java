/*
 * Covers template browsing, the dubbers screen, and MakeActivity's audition and save flows against
 * Backend. openMake walks from Home to the dubbers screen and then to a voice in MakeActivity.
 * submitAndName drives the submit button and the naming dialog. The tests build on both and check
 * the files written under AppConstants paths and the preferences the app stores. next accepts any
 * ContextWrapper, since some screens start from an activity and others from the Application.
 */
package com.jalsator.wzzyy;

import static com.jalsator.wzzyy.StartupTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalsator.wzzyy.app.constant.AppConstants;
import com.jalsator.wzzyy.app.utils.PermissionUtils;
import com.jalsator.wzzyy.dialog.InputDialog;
import com.jalsator.wzzyy.mvp.ui.activity.MainActivity;
import com.jalsator.wzzyy.mvp.ui.activity.LoginActivity;
import com.jalsator.wzzyy.mvp.ui.activity.MakeActivity;
import com.jalsator.wzzyy.mvp.ui.activity.MyWorkActivity;
import com.jalsator.wzzyy.mvp.ui.activity.ShortTextSpeechActivity;
import com.jalsator.wzzyy.mvp.ui.activity.TemplateActivity;
import com.jalsator.wzzyy.mvp.ui.adapter.MyWorkAdapter;
import com.jalsator.wzzyy.mvp.ui.activity.MoreDubbersActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.jess.arms.utils.DataHelper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TemplatesAndMakeTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    /** Starts the activity that from started last. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Context from, Class<T> type) {
        // The cast works for an Activity or the Application; a plain Context would throw
        // ClassCastException.
        Intent intent = shadowOf((ContextWrapper) from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void aTemplateCategoryListsItsTemplatesAndOneOpensTextToSpeechWithItsText() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DataHelper.setStringSF(app, "login", "13800000603");
        // Grants PermissionUtils.storagePermissions before any screen opens.
        shadowOf(app).grantPermissions(PermissionUtils.storagePermissions);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opens the first hot template category on Home.
        row(main.findViewById(R.id.rv_hot), 0).performClick();
        TemplateActivity templates = next(app, TemplateActivity.class);
        RecyclerView list = templates.findViewById(R.id.rvTemplate);
        StartupTest.waitFor(() -> list.getAdapter().getItemCount() == 2);
        row(list, 0).performClick();
        Intent speech = shadowOf(templates).getNextStartedActivity();
        assertEquals(ShortTextSpeechActivity.class.getName(), speech.getComponent().getClassName());
        // The chosen template's text travels in the text extra.
        assertEquals("早上好，新的一天开始了，祝你心情愉快。", speech.getStringExtra("text"));
    }


    @Test
    public void theDubbersScreenListsVoicesByTone() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.home_more_dubbers).performClick();
        MoreDubbersActivity dubbers = next(main, MoreDubbersActivity.class);
        ViewPager pager = dubbers.findViewById(R.id.viewPager);
        // The pager's adapter appears only after loading, with 4 tone pages; page 0's list holds
        // one voice.
        StartupTest.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        RecyclerView women = pager.getChildAt(0).findViewById(R.id.recyclerView);
        assertEquals(1, women.getAdapter().getItemCount());
    }

    /** Home → dubbers → a man's voice → MakeActivity with that voice selected. */
    static MakeActivity openMake() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.home_more_dubbers).performClick();
        MoreDubbersActivity dubbers = next(main, MoreDubbersActivity.class);
        ViewPager pager = dubbers.findViewById(R.id.viewPager);
        // More than one child means the second page's view is built as well, since its first row
        // is clicked next.
        StartupTest.waitFor(() -> pager.getAdapter() != null && pager.getChildCount() > 1);
        row(pager.getChildAt(1).findViewById(R.id.recyclerView), 0).findViewById(R.id.img_select).performClick();
        // MakeActivity is started through the Application, not through the dubbers screen.
        MakeActivity make = next(RuntimeEnvironment.getApplication(), MakeActivity.class);
        RecyclerView voices = make.findViewById(R.id.recyclerView);
        // The voice list is loaded after opening and must reach five voices.
        StartupTest.waitFor(() -> voices.getAdapter().getItemCount() == 5);
        return make;
    }

    @Test
    public void aDubberOpensMakeWhichAuditionsTheTextInThatVoice() throws Exception {
        MakeActivity make = openMake();
        ((EditText) make.findViewById(R.id.et_content)).setText("你好<0.5秒>世界");
        TextView audition = make.findViewById(R.id.tvAudition);
        // Deleted first so the size check reads only what this audition writes.
        File speech = new File(AppConstants.TTS_AUDIO_PATH);
        speech.delete();
        // Every text the button shows: the whole audition may pass within one look of waitFor.
        List<String> shown = new ArrayList<>();
        audition.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                shown.add(s.toString());
            }
            public void afterTextChanged(Editable s) {}
        });
        audition.performClick();
        // Passes only if the stop text was shown at some point and the button ended on the
        // audition text again, meaning playback started and finished.
        StartupTest.waitFor(() -> shown.contains(make.getString(R.string.stop_audition))
                && shown.get(shown.size() - 1).equals(make.getString(R.string.audition)));
        // More than 10000 bytes of speech for 你好<0.5秒>世界.
        assertTrue(speech.length() > 10000);
    }

    /** Submits the text and names the work in the dialog that follows; returns the saved file. */
    static void submitAndName(MakeActivity make, String text, String name) throws Exception {
        ((EditText) make.findViewById(R.id.et_content)).setText(text);
        make.findViewById(R.id.tvSubmit).performClick();
        // The naming dialog appears after submit is handled, so it is waited for and must be a
        // showing InputDialog.
        StartupTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof InputDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input)).setText(name);
        // Confirming saves the work under the typed name.
        input.findViewById(R.id.confirmTv).performClick();
    }

    @Test
    public void submittingWithANameSavesAPlayableWorkThatMyWorksLists() throws Exception {
        MakeActivity make = openMake();
        // Logs in before submitting; a logged-out submit goes to login instead, as the last test
        // shows.
        DataHelper.setStringSF(make, "login", "13800000601");
        submitAndName(make, "欢迎光临<1秒>本店", "开业");
        File saved = new File(AppConstants.WORKS_PATH, "开业.wav");
        // The work is saved as the name plus .wav in the works folder.
        assertTrue(saved.length() > 10000);
        // A WAV file begins with the four ASCII bytes RIFF.
        assertEquals("RIFF", new String(Files.readAllBytes(saved.toPath()), 0, 4, StandardCharsets.US_ASCII));
        // The stored text drops the pause marker: 欢迎光临<1秒>本店 becomes 欢迎光临本店.
        assertEquals("欢迎光临本店", DataHelper.getStringSF(make, "Bell_Text"));
        // The saved voice id is xiaofeng for the voice openMake picked.
        assertEquals("xiaofeng", DataHelper.getStringSF(make, "Dubbing_Id"));
        MyWorkActivity works = next(RuntimeEnvironment.getApplication(), MyWorkActivity.class);
        RecyclerView list = works.findViewById(R.id.recycler_view);
        assertTrue(((MyWorkAdapter) list.getAdapter()).getInfos().stream().anyMatch(w -> w.getName().equals("开业")));
    }

    @Test
    public void aLoggedOutSubmitGoesToLoginAndAnEmptyTextIsRefused() throws Exception {
        MakeActivity make = openMake();
        ((EditText) make.findViewById(R.id.et_content)).setText("你好");
        make.findViewById(R.id.tvSubmit).performClick();
        // No login is stored, so submit opens LoginActivity, which next asserts.
        next(RuntimeEnvironment.getApplication(), LoginActivity.class);
        ((EditText) make.findViewById(R.id.et_content)).setText("");
        make.findViewById(R.id.tvAudition).performClick();
        // Empty text is refused on audition with a toast.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // Drains pending main-looper work before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
