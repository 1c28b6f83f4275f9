/*
 * Robolectric tests of the human dubbing flow. They pick a dubber from the list, play its demo,
 * write a script and reach payment, and they check the orders list with its progress screen and
 * share. script walks the path up to the script submit and returns the script screen, leaving the
 * screen started next for the caller to take. A test sets the static PayTask.paid flag to make a
 * payment succeed, and it is reset after each test so a success cannot carry into a later one.
 * userTab comes from RechargeTest.
 */
package com.jalsator.wzzyy;

import static com.jalsator.wzzyy.StartupTest.row;
import static com.jalsator.wzzyy.StartupTest.click;
import static com.jalsator.wzzyy.StartupTest.next;
import static com.jalsator.wzzyy.RechargeTest.userTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.jalsator.wzzyy.mvp.ui.activity.LoginActivity;
import com.jalsator.wzzyy.mvp.ui.activity.MainActivity;
import com.jalsator.wzzyy.mvp.ui.activity.MakeRealPersonActivity;
import com.jalsator.wzzyy.mvp.ui.activity.MyOrderActivity;
import com.jalsator.wzzyy.mvp.ui.activity.ProgressActivity;
import com.jalsator.wzzyy.mvp.ui.activity.RealDetailsActivity;
import com.jalsator.wzzyy.mvp.ui.activity.RealListActivity;
import com.jalsator.wzzyy.mvp.ui.activity.RealPayActivity;
import com.jess.arms.utils.DataHelper;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RealPersonTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @After
    public void unpaid() {
        // Static state outlives a test, so it is cleared after every one.
        PayTask.paid = false;
    }


    /** Home → 真人配音 → the first dubber (赵明, 50 a hundred characters) → its demo plays → 制作真人配音 → the script. */
    static MakeRealPersonActivity script(MainActivity main, String text) throws Exception {
        main.findViewById(R.id.home_real_list).performClick();
        RealListActivity dubbers = next(RealListActivity.class);
        RecyclerView list = dubbers.findViewById(R.id.recyclerView);
        // The adapter may not be set until the load ends, hence the null check before counting.
        StartupTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        row(list, 0).performClick();
        RealDetailsActivity details = next(RealDetailsActivity.class);
        TextView about = details.findViewById(R.id.tv_content);
        StartupTest.waitFor(() -> about.getText().length() > 0);
        List<DataSource> played = new ArrayList<>();
        // The provider records each data source asked for, so the URL the demo click plays can be
        // checked.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        click(details, R.id.ll_play);
        // The first source played must be the dubber's demo file.
        assertEquals(DataSource.toDataSource("http://203.0.113.10:8054/Demo/player122.mp3"), played.get(0));
        click(details, R.id.btn);
        MakeRealPersonActivity make = next(MakeRealPersonActivity.class);
        ((EditText) make.findViewById(R.id.et_content)).setText(text);
        // What follows the submit is left to the caller, which takes either the payment or the
        // login screen itself.
        click(make, R.id.btn_submit);
        return make;
    }

    @Test
    public void aScriptReachesPaymentWithItsAmountAndEitherMethodIsRefused() throws Exception {
        MainActivity main = userTab("13900000701");
        main.findViewById(R.id.tab_home).performClick();
        // 150 copies of one character; the 100 shown below matches 50 for each hundred characters
        // with 150 counted as two hundreds.
        script(main, new String(new char[150]).replace('\0', '字'));
        RealPayActivity pay = next(RealPayActivity.class);
        assertEquals("100元", ((TextView) pay.findViewById(R.id.tv_money)).getText().toString());
        // With paid false, each method must end in a toast; the count is taken first so a new
        // toast is what is waited for.
        for (int method : new int[]{R.id.ll_ali, R.id.ll_wx}) {
            int toasts = ShadowToast.shownToastCount();
            click(pay, method);
            click(pay, R.id.tv_paid);
            StartupTest.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        }
        Thread.sleep(300);
        click(pay, R.id.tv_money);
        // After a pause, a further click must find the screen still open, so neither refused
        // payment closed it.
        assertFalse(pay.isFinishing());
    }

    @Test
    public void aPaidOrderClosesTheScriptAndTheDubber() throws Exception {
        MainActivity main = userTab("13900000702");
        main.findViewById(R.id.tab_home).performClick();
        MakeRealPersonActivity make = script(main, "欢迎光临");
        RealPayActivity pay = next(RealPayActivity.class);
        // Set just before paying, so only this attempt succeeds.
        PayTask.paid = true;
        click(pay, R.id.tv_paid);
        StartupTest.waitFor(pay::isFinishing);
        // A successful payment must also finish the script screen that led to it.
        assertTrue(make.isFinishing());
    }

    @Test
    public void myOrdersShowTheStepAndTheResultDownloadsAndIsShared() throws Exception {
        MainActivity main = userTab("13800000010");
        main.findViewById(R.id.ll_my_order).performClick();
        MyOrderActivity orders = next(MyOrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.recycler_view);
        // This account must have exactly one order, and its row opens the progress screen.
        StartupTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        ProgressActivity progress = next(ProgressActivity.class);
        assertEquals(R.drawable.bg_step_selected, shadowOf(progress.findViewById(R.id.step4_text).getBackground()).getCreatedFromResId());
        click(progress, R.id.shape);
        // The chooser starts only after the result downloads, so the started activity is peeked
        // until one appears.
        StartupTest.waitFor(() -> {
            Intent shared = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return shared != null && Intent.ACTION_CHOOSER.equals(shared.getAction());
        });
    }

    @Test
    public void anEmptyScriptIsRefusedAndALoggedOutUserGoesToLogin() throws Exception {
        MainActivity main = userTab("13900000703");
        main.findViewById(R.id.tab_home).performClick();
        MakeRealPersonActivity make = script(main, "");
        // An empty script must be refused with the startPublish string, and no payment screen
        // follows.
        assertEquals(make.getString(R.string.startPublish), ShadowToast.getTextOfLatestToast());

        // Clearing the stored login on the same screen makes the next submit go to the login
        // screen.
        DataHelper.setStringSF(make, "login", "");
        ((EditText) make.findViewById(R.id.et_content)).setText("欢迎光临");
        click(make, R.id.btn_submit);
        next(LoginActivity.class);
    }
}
