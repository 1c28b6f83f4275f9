/*
 * Checks the launcher's consent flow and the main screen's content against Backend, and holds
 * helpers the other test classes import. waitFor polls a condition while background threads run
 * and the main looper drains. next takes the Application's last started intent and builds that
 * screen, while click and row drive views. Consent is remembered in the sp_dialog preference,
 * which the tests set or read to decide whether the dialog appears.
 */
package com.jalsator.wzzyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsator.wzzyy.mvp.ui.activity.MainActivity;
import com.jalsator.wzzyy.mvp.ui.activity.StartupPageActivityActivity;
import com.jess.arms.utils.DataHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    /**
     * Polls up to 200 times 50 ms apart, about 10 s: the sleep gives background work time, and
     * idle runs what it posted to the main thread. A condition true at once costs no wait; one
     * still false at the end fails the test through the final assert.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The activity the app started last, of the given type, set up. */
    static <T extends Activity> T next(Class<T> type) {
        // Takes and removes the intent, so a second call without a new start gets null and fails.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Idles after the click so handlers it posted have run by the time this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list's row at position, once the list is laid out. */
    static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // getChildAt counts laid-out children, so position matches the adapter position only while
        // the list shows from its first item.
        return list.getChildAt(position);
    }

    @Test
    public void agreeingOpensTheMainScreenWithHomeFilledFromTheBackend() throws Exception {
        StartupPageActivityActivity start = Robolectric.buildActivity(StartupPageActivityActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNotNull(consent);
        ((CheckBox) consent.findViewById(R.id.agree_checkbox)).setChecked(true);
        consent.findViewById(R.id.btn_submit).performClick();
        // Agreeing stores sp_dialog = 1 right away, before the delayed hop.
        assertEquals("1", DataHelper.getStringSF(start, "sp_dialog"));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView templates = main.findViewById(R.id.rv_hot);
        RecyclerView dubbers = main.findViewById(R.id.rv_recent);
        RecyclerView cases = main.findViewById(R.id.rv_fav);
        // The six hot templates are there on setup, with no wait, while dubbers and cases arrive
        // later and are polled.
        assertEquals(6, templates.getAdapter().getItemCount());
        waitFor(() -> dubbers.getAdapter().getItemCount() == 3 && cases.getAdapter().getItemCount() > 0);
    }

    @Test
    public void aSecondStartSkipsTheDialog() {
        // The stored consent is what makes the launcher skip the dialog.
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "sp_dialog", "1");
        StartupPageActivityActivity start = Robolectric.buildActivity(StartupPageActivityActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void decliningShowsTheExitConfirmation() {
        Robolectric.buildActivity(StartupPageActivityActivity.class).setup();
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.btn_cancel).performClick();
        Dialog exit = ShadowDialog.getLatestDialog();
        // Cancel replaces the consent dialog with a separate exit confirmation that is showing.
        assertTrue(exit != consent && exit.isShowing());
        assertTrue(!consent.isShowing());
    }

    @Test
    public void theMainScreenRecreatedHoldsOneHomeAndOneUserTab() {
        // recreate rebuilds the activity as after a configuration change; exactly 2 fragments in
        // main_fragment_layout means the restored tabs were not added a second time.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        assertEquals(2, main.getSupportFragmentManager().getFragments().stream()
                .filter(tab -> tab.getId() == R.id.main_fragment_layout).count());
    }

    @Test
    public void theUserTabShowsTheAccountFromTheBackend() throws Exception {
        // Logged in as RICH, whose balance the backend reports as 100.0; the name shows at once
        // and the balance after the request returns.
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "login", Backend.RICH);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_user).performClick();
        TextView name = main.findViewById(R.id.tv_user_name);
        TextView balance = main.findViewById(R.id.tv_balance);
        assertEquals(Backend.RICH, name.getText().toString());
        waitFor(() -> "100.0".equals(balance.getText().toString()));
    }
}
